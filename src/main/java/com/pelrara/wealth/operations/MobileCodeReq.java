/*
 * Holds a token and a mobile number; ReflectHelper.reflect sends each under its field name when it
 * is non-null.
 */
package com.pelrara.wealth.operations;

public class MobileCodeReq {
	private String token;
	private String mobile;
	public String getToken() {
		return token;
	}
	public void setToken(String token) {
		this.token = token;
	}
	public String getMobile() {
		return mobile;
	}
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
}
