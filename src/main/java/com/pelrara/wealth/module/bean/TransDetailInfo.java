/*
 * Serializable detail view of one deal and the user's stake in it. It bundles deal data (name,
 * rate, amounts, term, status text), times (as long timestamps and as strings such as
 * t_success_time), repayment progress, and a list of InvestRecordInfo entries. Fields are declared
 * in scattered places, some after the accessors that use them; Java resolves fields wherever they
 * appear. Every accessor is a plain get or set with no validation, and unset fields hold null or
 * zero.
 */
package com.pelrara.wealth.module.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class TransDetailInfo implements Serializable {
	private String dstatus; // 0:去投资1：流标2：未满标3：已完成4:还款中
	/**
	 * Success and last repayment times are longs, while t_success_time below holds a separate text
	 * value; nothing here derives one from the other.
	 */
	private long success_time;
	private long last_repay_time;
	private int transfer_status;

	private String t_success_time;
	/**
	 * 还款进度
	 */
	private String has_repay_day; // 已还天

	public String getDstatus() {
		return dstatus;
	}

	public void setDstatus(String dstatus) {
		this.dstatus = dstatus;
	}

	public String getLoad_sum() {
		return load_sum;
	}

	public void setLoad_sum(String load_sum) {
		this.load_sum = load_sum;
	}

	public String getTotal_repay_day() {
		return total_repay_day;
	}

	public void setTotal_repay_day(String total_repay_day) {
		this.total_repay_day = total_repay_day;
	}

	/**
	 * Progress is kept twice, as rjd (BigDecimal) and as jd (String). They are independent fields,
	 * and nothing keeps them in step.
	 */
	private BigDecimal rjd; // 实际进度
	private BigDecimal count; // 投资总额
	private String rate;
	private String miaoshu;
	private String deal_status_info; // 资格报名
	private String jd;
	private BigDecimal borrow_amount;
	private String name;
	private int deal_id;
	private int repay_time;
	private int repay_time_type; // 是不是天标 1
	private String deal_sn;
	/**
	 * Here start_time is a String, unlike NewInvestInfo, where the same name is a long.
	 */
	private String start_time;
	/**
	 * load_time is a long, while t_create_time at the end of the class is text.
	 */
	private long load_time;

	/**
	 * Holds whatever list the setter receives, so it is null until setLoadList runs, and later
	 * edits to that list show through getLoadList.
	 */
	private List<InvestRecordInfo> loadList;

	/**
	 * Total and elapsed repayment days are strings; this class does no arithmetic on them.
	 */
	private String total_repay_day; // 总还天
	private String load_sum;// 出借

	public BigDecimal getCount() {
		return count;
	}

	public void setCount(BigDecimal count) {
		this.count = count;
	}

	public String getDeal_status_info() {
		return deal_status_info;
	}

	public void setDeal_status_info(String deal_status_info) {
		this.deal_status_info = deal_status_info;
	}

	public String getJd() {
		return jd;
	}

	public void setJd(String jd) {
		this.jd = jd;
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

	/**
	 * Another BigDecimal amount, independent of count and borrow_amount; no method here relates
	 * them.
	 */
	private BigDecimal load_money;

	private String load_id;

	public long getSuccess_time() {
		return success_time;
	}

	public void setSuccess_time(long success_time) {
		this.success_time = success_time;
	}

	public long getLast_repay_time() {
		return last_repay_time;
	}

	public void setLast_repay_time(long last_repay_time) {
		this.last_repay_time = last_repay_time;
	}

	public String getMiaoshu() {
		return miaoshu;
	}

	public void setMiaoshu(String miaoshu) {
		this.miaoshu = miaoshu;
	}

	public String getDeal_sn() {
		return deal_sn;
	}

	public void setDeal_sn(String deal_sn) {
		this.deal_sn = deal_sn;
	}

	public String getStart_time() {
		return start_time;
	}

	public void setStart_time(String start_time) {
		this.start_time = start_time;
	}

	public BigDecimal getBorrow_amount() {
		return borrow_amount;
	}

	public void setBorrow_amount(BigDecimal borrow_amount) {
		this.borrow_amount = borrow_amount;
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

	public String getRate() {
		return rate;
	}

	public void setRate(String rate) {
		this.rate = rate;
	}

	public String getLoad_id() {
		return load_id;
	}

	public void setLoad_id(String load_id) {
		this.load_id = load_id;
	}

	public BigDecimal getLoad_money() {
		return load_money;
	}

	public void setLoad_money(BigDecimal load_money) {
		this.load_money = load_money;
	}

	public long getLoad_time() {
		return load_time;
	}

	public void setLoad_time(long load_time) {
		this.load_time = load_time;
	}

	public int getTransfer_status() {
		return transfer_status;
	}

	public void setTransfer_status(int transfer_status) {
		this.transfer_status = transfer_status;
	}

	public String getT_create_time() {
		return t_create_time;
	}

	public void setT_create_time(String t_create_time) {
		this.t_create_time = t_create_time;
	}

	public String getT_success_time() {
		return t_success_time;
	}

	public void setT_success_time(String t_success_time) {
		this.t_success_time = t_success_time;
	}

	public List<InvestRecordInfo> getLoadList() {
		return loadList;
	}

	public void setLoadList(List<InvestRecordInfo> loadList) {
		this.loadList = loadList;
	}

	public String getHas_repay_day() {
		return has_repay_day;
	}

	public void setHas_repay_day(String has_repay_day) {
		this.has_repay_day = has_repay_day;
	}

	/**
	 * Declared last but read by getT_create_time above; it starts null.
	 */
	private String t_create_time;

	public BigDecimal getRjd() {
		return rjd;
	}

	public void setRjd(BigDecimal rjd) {
		this.rjd = rjd;
	}

}
