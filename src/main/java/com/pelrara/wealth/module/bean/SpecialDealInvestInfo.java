/*
 * Serializable record of a special deal. The name and rate are text, the face amount and
 * investable total are BigDecimal, the term is an int and the creation time is a long. Fields are
 * set and read through plain accessors with no checks.
 */
package com.pelrara.wealth.module.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class SpecialDealInvestInfo implements Serializable {
	private String name; // 标的名字
	private BigDecimal limit_amount; // 投资面额
	private String rate; // 标的年利率
	private int repay_time; // 投资期限
	private BigDecimal total; // 可投金额
	/**
	 * Stored as a long with no conversion here; it is zero until set.
	 */
	private long create_time;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public BigDecimal getLimit_amount() {
		return limit_amount;
	}

	public void setLimit_amount(BigDecimal limit_amount) {
		this.limit_amount = limit_amount;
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

	public long getCreate_time() {
		return create_time;
	}

	public void setCreate_time(long create_time) {
		this.create_time = create_time;
	}

	public BigDecimal getTotal() {
		return total;
	}

	public void setTotal(BigDecimal total) {
		this.total = total;
	}

}
