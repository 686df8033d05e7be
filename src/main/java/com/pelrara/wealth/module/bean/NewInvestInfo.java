/*
 * Mutable record of one deal open for investment, filled through setters and read back through
 * getters with no checks. The rate stays text while the borrowable amount is a BigDecimal, so
 * exact decimal arithmetic is only possible on the amount. Apart from hktype, unset fields keep
 * Java defaults: null for references and zero for numbers.
 */
package com.pelrara.wealth.module.bean;

import java.math.BigDecimal;

public class NewInvestInfo {
	// result[]

	private int deal_id;// 标的自增id
	private String name; // 标的名字
	private String rate; // 标的年利率
	private int repay_time; // 投资期限
	private int repay_time_type; // 是不是天标 1
	private long start_time; // 开始计息时间
	private BigDecimal borrow_amount; // 可投金额
	private int restart; // 是否支持复投 1支持
	/**
	 * Unlike start_time, this has no comment giving its meaning; it is zero until setCreate_time
	 * runs.
	 */
	private long create_time;
	/**
	 * Starts as an empty string, unlike the other reference fields, so it is non-null until a
	 * setter passes null.
	 */
	private String hktype = "";
	/**
	 * Has no initializer, so it stays null until setLoantype is called.
	 */
	private String loantype;

	public int getDeal_id() {
		return deal_id;
	}

	public void setDeal_id(int deal_id) {
		this.deal_id = deal_id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getRate() {
		return rate;
	}

	public void setRate(String rate) {
		this.rate = rate;
	}

	public int getRepay_time() {
		return repay_time;
	}

	public void setRepay_time(int repay_time) {
		this.repay_time = repay_time;
	}

	public int getRepay_time_type() {
		return repay_time_type;
	}

	public void setRepay_time_type(int repay_time_type) {
		this.repay_time_type = repay_time_type;
	}

	public long getStart_time() {
		return start_time;
	}

	public void setStart_time(long start_time) {
		this.start_time = start_time;
	}

	public BigDecimal getBorrow_amount() {
		return borrow_amount;
	}

	public void setBorrow_amount(BigDecimal borrow_amount) {
		this.borrow_amount = borrow_amount;
	}

	public int getRestart() {
		return restart;
	}

	public void setRestart(int restart) {
		this.restart = restart;
	}

	public long getCreate_time() {
		return create_time;
	}

	public void setCreate_time(long create_time) {
		this.create_time = create_time;
	}

	public String getHktype() {
		return hktype;
	}

	public void setHktype(String hktype) {
		this.hktype = hktype;
	}

	public String getLoantype() {
		return loantype;
	}

	public void setLoantype(String loantype) {
		this.loantype = loantype;
	}

}
