/*
 * Holds token and v as strings; under ReflectHelper.reflect, a field left null is not sent.
 */
package com.pelrara.wealth.operations;

public class GetAdvReq {
	private String token;
	private String v;
	public String getToken() {
		return token;
	}
	public void setToken(String token) {
		this.token = token;
	}
	public String getV() {
		return v;
	}
	public void setV(String v) {
		this.v = v;
	}
}
