/*
 * Holds a token, a mobile number and mcode as strings; ReflectHelper.reflect sends them under
 * these exact field names and skips any left null.
 */
package com.pelrara.wealth.operations;

public class IdentifyVerifyCodeReq {
	private String token;
	private String mobile;
	private String mcode;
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
	public String getMcode() {
		return mcode;
	}
	public void setMcode(String mcode) {
		this.mcode = mcode;
	}
}
