/*
 * Data holder for one list entry: many private fields with accessors, a nested entry of the same
 * type, and two nested info objects. The only logic is compareTo, which orders entries by
 * investtype. Sorting a list of these with Collections.sort arranges them by ascending investtype
 * and changes no field.
 */
package com.pelrara.wealth.module.bean;

import java.math.BigDecimal;

public class InvertListInfo implements Comparable<InvertListInfo> {

	private int deal_id;
	private String name;
	private String rate;
	private int repay_time;
	private int repay_time_type;
	private String img;
	/**
	 * borrow_amount, count and stay_to_repay are BigDecimals that stay null until set, while the
	 * int and long fields read 0.
	 */
	private BigDecimal borrow_amount;
	private long start_time;

	/**
	 * restart, dstatus, is_start and d_status are ints here but strings in InvestDetailInfo, so
	 * copying values between the two classes needs conversion.
	 */
	private int restart;
	/**
	 * deal_status, dstatus and d_status are three separate fields with their own accessors;
	 * setting one leaves the others unchanged.
	 */
	private int deal_status;
	private long success_time;
	private BigDecimal count;
	private int dstatus;
	private int is_start;
	private BigDecimal stay_to_repay;
	private int d_status;
	private String deal_status_info;
	private int investtype;
	private String loantype;
	private String jd;
	/**
	 * Null until set; nothing here creates a default instance.
	 */
	private NewInvestInfo newinvestinfo;
	/**
	 * Holds another InvertListInfo, so entries can nest; compareTo reads only investtype and
	 * ignores this field.
	 */
	private InvertListInfo trans;
	private int load_id;

	/**
	 * Starts as "", so getHktype returns "" rather than null until a setter stores null.
	 */
	private String hktype = "";

	public NewInvestInfo getNewinvestinfo() {
		return newinvestinfo;
	}

	public void setNewinvestinfo(NewInvestInfo newinvestinfo) {
		this.newinvestinfo = newinvestinfo;
	}

	public InvertListInfo getTrans() {
		return trans;
	}

	public void setTrans(InvertListInfo trans) {
		this.trans = trans;
	}

	/**
	 * Declared among the accessors rather than with the other fields; like newinvestinfo, it stays
	 * null until set.
	 */
	private SpecialDealInvestInfo specialDealInvestInfo;

	public SpecialDealInvestInfo getSpecialDealInvestInfo() {
		return specialDealInvestInfo;
	}

	public void setSpecialDealInvestInfo(SpecialDealInvestInfo specialDealInvestInfo) {
		this.specialDealInvestInfo = specialDealInvestInfo;
	}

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

	public String getImg() {
		return img;
	}

	public void setImg(String img) {
		this.img = img;
	}

	public BigDecimal getBorrow_amount() {
		return borrow_amount;
	}

	public void setBorrow_amount(BigDecimal borrow_amount) {
		this.borrow_amount = borrow_amount;
	}

	public long getStart_time() {
		return start_time;
	}

	public void setStart_time(long start_time) {
		this.start_time = start_time;
	}

	public int getRestart() {
		return restart;
	}

	public void setRestart(int restart) {
		this.restart = restart;
	}

	public int getDeal_status() {
		return deal_status;
	}

	public void setDeal_status(int deal_status) {
		this.deal_status = deal_status;
	}

	public long getSuccess_time() {
		return success_time;
	}

	public void setSuccess_time(long success_time) {
		this.success_time = success_time;
	}

	public BigDecimal getCount() {
		return count;
	}

	public void setCount(BigDecimal count) {
		this.count = count;
	}

	public int getDstatus() {
		return dstatus;
	}

	public void setDstatus(int dstatus) {
		this.dstatus = dstatus;
	}

	public int getIs_start() {
		return is_start;
	}

	public void setIs_start(int is_start) {
		this.is_start = is_start;
	}

	public BigDecimal getStay_to_repay() {
		return stay_to_repay;
	}

	public void setStay_to_repay(BigDecimal stay_to_repay) {
		this.stay_to_repay = stay_to_repay;
	}

	public int getD_status() {
		return d_status;
	}

	public String getLoantype() {
		return loantype;
	}

	public void setLoantype(String loantype) {
		this.loantype = loantype;
	}

	public String getJd() {
		return jd;
	}

	public void setJd(String jd) {
		this.jd = jd;
	}

	/**
	 * This setter sits apart from getD_status further up; both use the same field.
	 */
	public void setD_status(int d_status) {
		this.d_status = d_status;
	}

	public String getDeal_status_info() {
		return deal_status_info;
	}

	public void setDeal_status_info(String deal_status_info) {
		this.deal_status_info = deal_status_info;
	}

	public int getInvesttype() {
		return investtype;
	}

	public void setInvesttype(int investtype) {
		this.investtype = investtype;
	}

	public String getHktype() {
		return hktype;
	}

	public void setHktype(String hktype) {
		this.hktype = hktype;
	}

	public int getLoad_id() {
		return load_id;
	}

	public void setLoad_id(int load_id) {
		this.load_id = load_id;
	}

	/**
	 * Orders by investtype through subtraction: 1 against 3 gives -2, so the first entry sorts
	 * earlier, and equal types give 0. Because equals is not overridden, two different entries can
	 * compare as 0 without being equal, and Collections.sort, which is stable, keeps their
	 * incoming order. A null argument throws NullPointerException.
	 */
	@Override
	public int compareTo(InvertListInfo another) {
		return this.getInvesttype() - another.getInvesttype();
	}
}
