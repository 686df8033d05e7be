/*
 * Plain data holder of fourteen private fields, each with a getter and setter, with no logic or
 * validation.
 */
package com.pelrara.wealth.module.bean;

import java.math.BigDecimal;

public class DeliverInfo {
	private String img;
	private String name;
	/**
	 * The int fields read 0 until set, so a missing value and an explicit 0 look the same to
	 * callers.
	 */
	private int d_status;
	/**
	 * rate and count are kept as text, so a caller must parse them before any arithmetic.
	 */
	private String rate;
	private int repay_time;
	private int repay_time_type;
	private int load_id;
	/**
	 * borrow_amount is a BigDecimal with no default and stays null until set.
	 */
	private BigDecimal borrow_amount;
	/**
	 * The two time fields are longs that read 0 until set; nothing here converts or checks their
	 * unit.
	 */
	private long success_time;
	private long last_repay_time;
	private String count;
	private int transfer_status;
	private int has_repay_day;
	private String jd;

	public String getImg() {
		return img;
	}

	public void setImg(String img) {
		this.img = img;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getD_status() {
		return d_status;
	}

	public void setD_status(int d_status) {
		this.d_status = d_status;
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

	public int getLoad_id() {
		return load_id;
	}

	public void setLoad_id(int load_id) {
		this.load_id = load_id;
	}

	public BigDecimal getBorrow_amount() {
		return borrow_amount;
	}

	public void setBorrow_amount(BigDecimal borrow_amount) {
		this.borrow_amount = borrow_amount;
	}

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

	public String getCount() {
		return count;
	}

	public void setCount(String count) {
		this.count = count;
	}

	public int getTransfer_status() {
		return transfer_status;
	}

	public void setTransfer_status(int transfer_status) {
		this.transfer_status = transfer_status;
	}

	public int getHas_repay_day() {
		return has_repay_day;
	}

	public void setHas_repay_day(int has_repay_day) {
		this.has_repay_day = has_repay_day;
	}

	public String getJd() {
		return jd;
	}

	public void setJd(String jd) {
		this.jd = jd;
	}

}
