/*
 * Holds username, password and token as strings set through setters; the values are stored exactly
 * as given, and ReflectHelper.reflect keys each non-null one by its field name.
 */
package com.pelrara.wealth.operations;

public class LoginReq {
	private String username;
	private String password;
	private String token;
	public String getUsername() {
		return username;
	}
	public void setUsername(String username) {
		this.username = username;
	}
	public String getPassword() {
		return password;
	}
	public void setPassword(String password) {
		this.password = password;
	}
	public String getToken() {
		return token;
	}
	public void setToken(String token) {
		this.token = token;
	}
}
