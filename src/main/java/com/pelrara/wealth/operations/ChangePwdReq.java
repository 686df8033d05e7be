/*
 * Holds the strings of a password change request: two tokens, oldpass, and the new password twice
 * as newpass and repass. Each accessor only stores or returns its field, so any comparison of the
 * passwords happens elsewhere.
 */
package com.pelrara.wealth.operations;

public class ChangePwdReq {
	private String token;
	private String user_token;
	private String oldpass;
	private String newpass;
	private String repass;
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
	public String getOldpass() {
		return oldpass;
	}
	public void setOldpass(String oldpass) {
		this.oldpass = oldpass;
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
}
