/*
 * Holds the fields of the request passed to WealthDal.dospecial, which answers with a String. The
 * fields are the same as DoLoadReq's except tid, which this request does not carry.
 */
package com.pelrara.wealth.operations;

/**
 * dospecial
 * @ClassName: DospecialReq
 */

public class DospecialReq {
	private String user_token;
    private String payPass;
    /**
     * Like the other values here, the amount is kept as a String and passed on unchanged. Fields
     * that are never set stay null.
     */
    private String money;
    private String jx_value;
    private String cash_value;
    private String ticket_value;
    private String token;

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

	public String getPayPass() {
		return payPass;
	}

	public void setPayPass(String payPass) {
		this.payPass = payPass;
	}


	public String getMoney() {
		return money;
	}
	public void setMoney(String money) {
		this.money = money;
	}
	public String getJx_value() {
		return jx_value;
	}
	public void setJx_value(String jx_value) {
		this.jx_value = jx_value;
	}
	public String getCash_value() {
		return cash_value;
	}
	public void setCash_value(String cash_value) {
		this.cash_value = cash_value;
	}
	public String getTicket_value() {
		return ticket_value;
	}
	public void setTicket_value(String ticket_value) {
		this.ticket_value = ticket_value;
	}


}
