/*
 * Holds token, user_token and deal_id, the last as a String rather than a number;
 * ReflectHelper.reflect sends each non-null one under its field name.
 */
package com.pelrara.wealth.operations;

public class TransDetailReq {
	private String token;
	private String user_token;
	private String deal_id;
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
	public String getDeal_id() {
		return deal_id;
	}
	public void setDeal_id(String deal_id) {
		this.deal_id = deal_id;
	}
}
