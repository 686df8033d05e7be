/*
 * Holds two tokens and a status for an auto-set change request; status is a plain string, so any
 * value passes through unchecked.
 */
package com.pelrara.wealth.operations;

public class ChangeAutoSetReq {
	private String token;
	private String user_token;
	private String status;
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
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
}
