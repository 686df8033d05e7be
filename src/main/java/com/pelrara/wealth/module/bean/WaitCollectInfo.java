/*
 * Mutable record of one pending payment. The principal and the expected and received interest are
 * BigDecimal, the deal name and uprate are text, and there is a long timestamp. uprate and
 * create_time are declared after some accessors, which Java allows.
 */
package com.pelrara.wealth.module.bean;

import java.math.BigDecimal;

public class WaitCollectInfo {
	private BigDecimal money; // 投资金额
	private String deal_name; // 标的名字
	private BigDecimal lixi; // 预期利息
	/**
	 * Received and expected interest are stored as separate values; nothing here computes what
	 * remains.
	 */
	private BigDecimal received_lixi;// 已收利息

	public BigDecimal getMoney() {
		return money;
	}

	public void setMoney(BigDecimal money) {
		this.money = money;
	}

	public String getDeal_name() {
		return deal_name;
	}

	public void setDeal_name(String deal_name) {
		this.deal_name = deal_name;
	}

	public BigDecimal getReceived_lixi() {
		return received_lixi;
	}

	public void setReceived_lixi(BigDecimal received_lixi) {
		this.received_lixi = received_lixi;
	}

	public BigDecimal getLixi() {
		return lixi;
	}

	public void setLixi(BigDecimal lixi) {
		this.lixi = lixi;
	}

	public String getUprate() {
		return uprate;
	}

	public void setUprate(String uprate) {
		this.uprate = uprate;
	}

	private String uprate;
	private long create_time; // 还款日期

	public long getCreate_time() {
		return create_time;
	}

	public void setCreate_time(long create_time) {
		this.create_time = create_time;
	}
}
