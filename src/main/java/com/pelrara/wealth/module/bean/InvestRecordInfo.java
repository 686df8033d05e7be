/*
 * Serializable data holder for one record: a user string, a BigDecimal amount, an int, a long time
 * and a public uprate string.
 */
package com.pelrara.wealth.module.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class InvestRecordInfo implements Serializable {

	private String load_user;
	private BigDecimal load_money;
	private int is_auto;
	private long load_time;
	/**
	 * Public and starting as "", unlike the private fields, which start as null or 0 and are
	 * reached only through accessors.
	 */
	public String uprate = "";

	public String getLoad_user() {
		return load_user;
	}

	public void setLoad_user(String load_user) {
		this.load_user = load_user;
	}

	public BigDecimal getLoad_money() {
		return load_money;
	}

	public void setLoad_money(BigDecimal load_money) {
		this.load_money = load_money;
	}

	public int getIs_auto() {
		return is_auto;
	}

	public void setIs_auto(int is_auto) {
		this.is_auto = is_auto;
	}

	public long getLoad_time() {
		return load_time;
	}

	public void setLoad_time(long load_time) {
		this.load_time = load_time;
	}

}
