package com.pelrara.wealth.operations;

/**
 * The message list of NewsCenterFragment, one page (p, from 1) at a time.
 */
public class MemberMsgReq {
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
