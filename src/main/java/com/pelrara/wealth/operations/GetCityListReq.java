/*
 * Holds token, user_token and aid as strings, each with a plain getter and setter;
 * ReflectHelper.reflect sends only the ones set to non-null values.
 */
package com.pelrara.wealth.operations;

public class GetCityListReq {
	private String token;
	private String user_token;
	private String aid;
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
	public String getAid() {
		return aid;
	}
	public void setAid(String aid) {
		this.aid = aid;
	}
}
