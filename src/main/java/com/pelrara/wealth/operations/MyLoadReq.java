/*
 * Holds token, user_token and the int ds for one request.
 */
package com.pelrara.wealth.operations;

public class MyLoadReq {
	private String token;
	private String user_token;
	/**
	 * A primitive, so it is never null: ReflectHelper.reflect always sends ds, as "0" if it was
	 * never set.
	 */
	private int ds;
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
	public int getDs() {
		return ds;
	}
	public void setDs(int ds) {
		this.ds = ds;
	}
}
