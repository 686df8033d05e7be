/*
 * Mutable record of one investment entry. The amount and interest are BigDecimal for exact decimal
 * arithmetic, the deal name and status are text, the creation time is a long, and there is an
 * integer flag. It has plain getters and setters only, with no validation, so any field may be
 * null or zero until it is set.
 */
package com.pelrara.wealth.module.bean;

import java.math.BigDecimal;

public class MyLoadInfo {
	private BigDecimal money; // 投资金额
	private String deal_name; // 标的名字
	private BigDecimal lixi; // 利息
	private long create_time; // 投资时间
	private int is_auto; // 是否是复投前投资记录
	private String old_load_id; // 标的id
	private String status; // ”资格报名“ ”流标“ ”未满标“ ”还款中“ ”已还清 “
	/**
	 * Kept as text, like status; nothing here parses it or checks its range.
	 */
	private String uprate;

	public String getDeal_name() {
		return deal_name;
	}

	public void setDeal_name(String deal_name) {
		this.deal_name = deal_name;
	}

	public BigDecimal getMoney() {
		return money;
	}

	public void setMoney(BigDecimal money) {
		this.money = money;
	}

	public BigDecimal getLixi() {
		return lixi;
	}

	public void setLixi(BigDecimal lixi) {
		this.lixi = lixi;
	}

	public long getCreate_time() {
		return create_time;
	}

	public void setCreate_time(long create_time) {
		this.create_time = create_time;
	}

	public int getIs_auto() {
		return is_auto;
	}

	public void setIs_auto(int is_auto) {
		this.is_auto = is_auto;
	}

	public String getOld_load_id() {
		return old_load_id;
	}

	public void setOld_load_id(String old_load_id) {
		this.old_load_id = old_load_id;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getUprate() {
		return uprate;
	}

	public void setUprate(String uprate) {
		this.uprate = uprate;
	}

}
