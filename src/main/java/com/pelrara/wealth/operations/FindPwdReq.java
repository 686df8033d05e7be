/*
 * Plain holder for a token, a mobile number, two password strings and a mobile code. When given to
 * ReflectHelper.reflect, each non-null field is sent under its own field name, so renaming a field
 * also renames its wire parameter.
 */
package com.pelrara.wealth.operations;

public class FindPwdReq {
	private String token;
	private String mobile;
	private String newpass;
	private String repass;
	private String mobilecode;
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
	public String getNewpass() {
		return newpass;
	}
	public void setNewpass(String newpass) {
		this.newpass = newpass;
	}
	public String getRepass() {
		return repass;
	}
	public void setRepass(String repass) {
		this.repass = repass;
	}
	public String getMobilecode() {
		return mobilecode;
	}
	public void setMobilecode(String mobilecode) {
		this.mobilecode = mobilecode;
	}
}
