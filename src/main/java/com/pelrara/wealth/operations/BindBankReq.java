/*
 * Holds the four strings of a bank binding request: two tokens, a ticket and a code. The getters
 * and setters store and return values as given, so any field left unset stays null.
 */
package com.pelrara.wealth.operations;

public class BindBankReq {
	private String token;
	private String user_token;
	private String ticket;
	private String code;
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
	public String getTicket() {
		return ticket;
	}
	public void setTicket(String ticket) {
		this.ticket = ticket;
	}
	public String getCode() {
		return code;
	}
	public void setCode(String code) {
		this.code = code;
	}
}
