package com.pelrara.wealth.operations;

/**
 * Token-only request shared by many list and detail calls. p is the page number; it stays null,
 * and so is not sent, unless set.
 */
public class TokenReq {
	private String token;
	private String user_token;
	private Integer p;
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
	public Integer getP() {
		return p;
	}
	public void setP(Integer p) {
		this.p = p;
	}
}
