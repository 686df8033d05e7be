/*
 * Holds two tokens and the content of a feedback request; the content is stored as given, with no
 * check on its length or emptiness.
 */
package com.pelrara.wealth.operations;

public class FeedBackReq {
	private String token;
	private String user_token;
	private String content;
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
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
}
