/*
 * Holds the strings of a pay password change request: two tokens, the new password twice as
 * newpass and repass, and a code. Nothing here compares newpass with repass; each accessor only
 * stores or returns its field.
 */
package com.pelrara.wealth.operations;

public class ChangePayPwdReq {
	private String token;
	private String user_token;
	private String newpass;
	private String repass;
	private String code;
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
	public String getCode() {
		return code;
	}
	public void setCode(String code) {
		this.code = code;
	}
}
