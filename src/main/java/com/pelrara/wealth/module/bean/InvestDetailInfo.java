/*
 * Serializable data holder for one detailed entry: many private fields with accessors, a list of
 * InvestRecordInfo, and a public tickets object that starts non-null. It holds no logic; what
 * matters is the set of fields it carries and their types, several of which differ from the same
 * names in InvertListInfo.
 */
package com.pelrara.wealth.module.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Java serialization writes every non-static, non-transient field, so the list held in loadList
 * and TicketsInfo must also be serializable, or writing throws NotSerializableException;
 * InvestRecordInfo already implements Serializable. No serialVersionUID is declared, so the
 * runtime derives one from the class structure, and adding or removing fields changes it and makes
 * forms written before the change unreadable.
 */
public class InvestDetailInfo implements Serializable {

	private String name;
	private String deal_sn;
	private BigDecimal borrow_amount;
	/**
	 * has_auto, repay_time, user_id, repay_time_type and deal_status are ints and read 0 until
	 * set.
	 */
	private int has_auto;
	private String rate;
	private String loantype;
	private int repay_time;
	private int user_id;
	private int repay_time_type;
	private long start_time;
	private int deal_status;
	/**
	 * The BigDecimal amounts stay null until set.
	 */
	private BigDecimal min_loan_money;
	private long create_time;
	private long success_time;
	private String miaoshu;
	private BigDecimal count;
	private String load_num;
	private String type_name;
	private List<InvestRecordInfo> loadList;
	/**
	 * dstatus, is_start, stay_to_repay, d_status and deal_id are strings here, while
	 * InvertListInfo keeps them as ints or a BigDecimal, so copying values between the two classes
	 * needs parsing.
	 */
	private String dstatus;
	private String is_start;
	private String stay_to_repay;
	private String jd;
	private String d_status;
	private String deal_status_info;
	private String deal_id;

	/**
	 * Starts as "", so getHktype returns "" rather than null until a setter stores null.
	 */
	private String hktype = "";

	/**
	 * Public and created when the object is built, so code can reach it directly or through
	 * getTickets and gets a non-null object until setTickets(null) or a direct assignment replaces
	 * it.
	 */
	public TicketsInfo tickets = new TicketsInfo();

	public String getHktype() {
		return hktype;
	}

	public void setHktype(String hktype) {
		this.hktype = hktype;
	}

	public TicketsInfo getTickets() {
		return tickets;
	}

	public void setTickets(TicketsInfo tickets) {
		this.tickets = tickets;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDeal_sn() {
		return deal_sn;
	}

	public void setDeal_sn(String deal_sn) {
		this.deal_sn = deal_sn;
	}

	public BigDecimal getBorrow_amount() {
		return borrow_amount;
	}

	public void setBorrow_amount(BigDecimal borrow_amount) {
		this.borrow_amount = borrow_amount;
	}

	public int getHas_auto() {
		return has_auto;
	}

	public void setHas_auto(int has_auto) {
		this.has_auto = has_auto;
	}

	public String getRate() {
		return rate;
	}

	public void setRate(String rate) {
		this.rate = rate;
	}

	public String getLoantype() {
		return loantype;
	}

	public void setLoantype(String loantype) {
		this.loantype = loantype;
	}

	public int getRepay_time() {
		return repay_time;
	}

	public void setRepay_time(int repay_time) {
		this.repay_time = repay_time;
	}

	public int getUser_id() {
		return user_id;
	}

	public void setUser_id(int user_id) {
		this.user_id = user_id;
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

	public int getDeal_status() {
		return deal_status;
	}

	public void setDeal_status(int deal_status) {
		this.deal_status = deal_status;
	}

	public BigDecimal getMin_loan_money() {
		return min_loan_money;
	}

	public void setMin_loan_money(BigDecimal min_loan_money) {
		this.min_loan_money = min_loan_money;
	}

	public long getCreate_time() {
		return create_time;
	}

	public void setCreate_time(long create_time) {
		this.create_time = create_time;
	}

	public long getSuccess_time() {
		return success_time;
	}

	public void setSuccess_time(long success_time) {
		this.success_time = success_time;
	}

	public String getMiaoshu() {
		return miaoshu;
	}

	public void setMiaoshu(String miaoshu) {
		this.miaoshu = miaoshu;
	}

	public BigDecimal getCount() {
		return count;
	}

	public void setCount(BigDecimal count) {
		this.count = count;
	}

	public String getLoad_num() {
		return load_num;
	}

	public void setLoad_num(String load_num) {
		this.load_num = load_num;
	}

	public String getType_name() {
		return type_name;
	}

	public void setType_name(String type_name) {
		this.type_name = type_name;
	}

	public List<InvestRecordInfo> getLoadList() {
		return loadList;
	}

	/**
	 * Stores the given list itself, so later changes made through that list show in getLoadList.
	 */
	public void setLoadList(List<InvestRecordInfo> loadList) {
		this.loadList = loadList;
	}

	public String getDstatus() {
		return dstatus;
	}

	public void setDstatus(String dstatus) {
		this.dstatus = dstatus;
	}

	public String getIs_start() {
		return is_start;
	}

	public void setIs_start(String is_start) {
		this.is_start = is_start;
	}

	public String getStay_to_repay() {
		return stay_to_repay;
	}

	public void setStay_to_repay(String stay_to_repay) {
		this.stay_to_repay = stay_to_repay;
	}

	public String getJd() {
		return jd;
	}

	public void setJd(String jd) {
		this.jd = jd;
	}

	public String getD_status() {
		return d_status;
	}

	public void setD_status(String d_status) {
		this.d_status = d_status;
	}

	public String getDeal_status_info() {
		return deal_status_info;
	}

	public void setDeal_status_info(String deal_status_info) {
		this.deal_status_info = deal_status_info;
	}

	public String getDeal_id() {
		return deal_id;
	}

	public void setDeal_id(String deal_id) {
		this.deal_id = deal_id;
	}

}
