/*
 * Holds a token and a deal_id for a car phone request, stored and returned unchanged.
 */
package com.pelrara.wealth.operations;

public class CarPhoneReq {
	private String token;
	private String deal_id;
	public String getToken() {
		return token;
	}
	public void setToken(String token) {
		this.token = token;
	}
	public String getDeal_id() {
		return deal_id;
	}
	public void setDeal_id(String deal_id) {
		this.deal_id = deal_id;
	}
}
