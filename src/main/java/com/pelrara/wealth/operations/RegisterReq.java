/*
 * Holds the values of one registration form: token, mobile, name, v, password, repassword and
 * recommen, all strings with plain accessors. Any check that password equals repassword has to
 * happen in the caller, because nothing here compares them. With ReflectHelper.reflect, an unset
 * recommen stays null and is simply omitted.
 */
package com.pelrara.wealth.operations;

public class RegisterReq {
	private String token;
	private String mobile;
	private String name;
	private String v;
	private String password;
	private String repassword;
	private String recommen;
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
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getV() {
		return v;
	}
	public void setV(String v) {
		this.v = v;
	}
	public String getPassword() {
		return password;
	}
	public void setPassword(String password) {
		this.password = password;
	}
	public String getRepassword() {
		return repassword;
	}
	public void setRepassword(String repassword) {
		this.repassword = repassword;
	}
	public String getRecommen() {
		return recommen;
	}
	public void setRecommen(String recommen) {
		this.recommen = recommen;
	}
}
