/*
 * Holds the values of one auto-setting request: besides token and user_token, eight strings giving
 * fixed_amount, load_type, a rate range, period_type, a period range and remain_amount. All are
 * kept as text with plain accessors. Nothing here parses them or checks that a minimum does not
 * exceed its maximum. Under ReflectHelper.reflect each non-null field is sent under its exact
 * field name.
 */
package com.pelrara.wealth.operations;

public class SetAutoSetReq {
	private String token;
	private String user_token;
	private String fixed_amount;
	private String load_type;
	/**
	 * min_rate pairs with max_rate; no order between the two is enforced here.
	 */
	private String min_rate;
	private String max_rate;
	private String period_type;
	/**
	 * min_period pairs with max_period, and like the rates they are unchecked strings.
	 */
	private String min_period;
	private String max_period;
	private String remain_amount;
	public String getToken() {
		return token;
	}
	public void setToken(String token) {
		this.token = token;
	}
	public String getUser_token() {
		return user_token;
	}
	public void setUser_token(String user_token) {
		this.user_token = user_token;
	}
	public String getFixed_amount() {
		return fixed_amount;
	}
	public void setFixed_amount(String fixed_amount) {
		this.fixed_amount = fixed_amount;
	}
	public String getLoad_type() {
		return load_type;
	}
	public void setLoad_type(String load_type) {
		this.load_type = load_type;
	}
	public String getMin_rate() {
		return min_rate;
	}
	public void setMin_rate(String min_rate) {
		this.min_rate = min_rate;
	}
	public String getMax_rate() {
		return max_rate;
	}
	public void setMax_rate(String max_rate) {
		this.max_rate = max_rate;
	}
	public String getPeriod_type() {
		return period_type;
	}
	public void setPeriod_type(String period_type) {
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
}
