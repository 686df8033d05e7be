/*
 * Plain data holder of eleven private fields, each with a matching getter and setter, with no
 * logic or validation.
 */
package com.pelrara.wealth.module.bean;

public class AutoSetInfo {

	/**
	 * The String fields hold text as given and start as null, so a caller must parse them before
	 * doing any arithmetic.
	 */
	private String number;
	private String totalMoney;
	/**
	 * The int and double fields read 0 until set, so an unset field cannot be told apart from an
	 * explicit 0.
	 */
	private int is_effect;
	private int load_type;
	private String fixed_amount;
	/**
	 * The rate bounds are doubles while the period bounds below are strings; nothing here checks
	 * that a minimum is at most its maximum in either pair.
	 */
	private double min_rate;
	private double max_rate;
	private int period_type;
	private String min_period;
	private String max_period;
	private String remain_amount;

	public String getNumber() {
		return number;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	public String getTotalMoney() {
		return totalMoney;
	}

	public void setTotalMoney(String totalMoney) {
		this.totalMoney = totalMoney;
	}

	public int getLoad_type() {
		return load_type;
	}

	public void setLoad_type(int load_type) {
		this.load_type = load_type;
	}

	public String getFixed_amount() {
		return fixed_amount;
	}

	public void setFixed_amount(String fixed_amount) {
		this.fixed_amount = fixed_amount;
	}

	public double getMin_rate() {
		return min_rate;
	}

	public void setMin_rate(double min_rate) {
		this.min_rate = min_rate;
	}

	public double getMax_rate() {
		return max_rate;
	}

	public void setMax_rate(double max_rate) {
		this.max_rate = max_rate;
	}

	public int getPeriod_type() {
		return period_type;
	}

	public void setPeriod_type(int period_type) {
		this.period_type = period_type;
	}

	public String getMin_period() {
		return min_period;
	}

	public void setMin_period(String min_period) {
		this.min_period = min_period;
	}

	public String getMax_period() {
		return max_period;
	}

	public void setMax_period(String max_period) {
		this.max_period = max_period;
	}

	public String getRemain_amount() {
		return remain_amount;
	}

	public void setRemain_amount(String remain_amount) {
		this.remain_amount = remain_amount;
	}

	public int getIs_effect() {
		return is_effect;
	}

	public void setIs_effect(int is_effect) {
		this.is_effect = is_effect;
	}

}
