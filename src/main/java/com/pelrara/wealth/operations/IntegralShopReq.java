/*
 * Holds only the token; while it is unset, ReflectHelper.reflect sends nothing for it.
 */
package com.pelrara.wealth.operations;

public class IntegralShopReq {
	private String token;
	public String getToken() {
		return token;
	}
	public void setToken(String token) {
		this.token = token;
	}
}
