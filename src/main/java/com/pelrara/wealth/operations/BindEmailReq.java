/*
 * Holds two tokens, a code and an email for an email binding request. The accessors do no checks,
 * so the email is carried exactly as given.
 */
package com.pelrara.wealth.operations;

public class BindEmailReq {
	private String token;
	private String user_token;
	private String code;
	private String email;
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
	public String getCode() {
		return code;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public String getEmail() {
		return email;
	}
	public void setEmail(String email) {
		this.email = email;
	}
}
