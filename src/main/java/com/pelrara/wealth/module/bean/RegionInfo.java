/*
 * Maps a row of the ORMLite table region, with two columns, id and pid.
 */
package com.pelrara.wealth.module.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "region")
public class RegionInfo {
	/**
	 * id = true makes id the primary key, supplied by the code rather than generated by the
	 * database.
	 */
	@DatabaseField(id = true)
	private Integer id;
	@DatabaseField
	private int pid;
	public Integer getId() {
		return id;
	}
	public void setId(Integer id) {
		this.id = id;
	}
	public int getPid() {
		return pid;
	}
	public void setPid(int pid) {
		this.pid = pid;
	}
}
