/*
 * Plain data holder whose String fields start as "", so their getters return "" rather than null
 * until a setter stores null.
 */
package com.pelrara.wealth.module.bean;

import java.math.BigDecimal;

public class GetAdvResp {
	/**
	 * deal_id, repay_time, repay_time_type and restart are strings here, while InvertListInfo
	 * holds the same names as ints, so copying values between the two classes needs parsing.
	 */
	private String deal_id = "";
	private String name = "";
	private String rate = "";
	private String repay_time = "";
	private String repay_time_type = "";
	/**
	 * start_time and create_time read 0 until set.
	 */
	private long start_time;
	/**
	 * The two BigDecimal fields have no default and stay null until set, unlike the strings in
	 * this class.
	 */
	private BigDecimal borrow_amount;
	private String restart = "";
	private long create_time;
	private String load_num = "";
	private BigDecimal loadsum;
	/**
	 * loantype is an int here but a String in InvertListInfo and InvestDetailInfo.
	 */
	private int loantype;

	public String getDeal_id() {
		return deal_id;
	}

	public void setDeal_id(String deal_id) {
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

	public String getRepay_time() {
		return repay_time;
	}

	public void setRepay_time(String repay_time) {
		this.repay_time = repay_time;
	}

	public String getRepay_time_type() {
		return repay_time_type;
	}

	public void setRepay_time_type(String repay_time_type) {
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

	public String getRestart() {
		return restart;
	}

	public void setRestart(String restart) {
		this.restart = restart;
	}

	public long getCreate_time() {
		return create_time;
	}

	public void setCreate_time(long create_time) {
		this.create_time = create_time;
	}

	public String getLoad_num() {
		return load_num;
	}

	public void setLoad_num(String load_num) {
		this.load_num = load_num;
	}

	public BigDecimal getLoadsum() {
		return loadsum;
	}

	public void setLoadsum(BigDecimal loadsum) {
		this.loadsum = loadsum;
	}

	public int getLoantype() {
		return loantype;
	}

	public void setLoantype(int loantype) {
		this.loantype = loantype;
	}
}
