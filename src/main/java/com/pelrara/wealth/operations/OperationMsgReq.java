/*
 * Holds token, user_token and m_id behind plain accessors.
 */
package com.pelrara.wealth.operations;

/**
 * Reads or deletes one message (MemberMsgInfo.m_id).
 */
public class OperationMsgReq {
	private String token;
	private String user_token;
	/**
	 * A boxed Integer rather than an int, so an unset m_id stays null and ReflectHelper.reflect
	 * leaves it out instead of sending "0".
	 */
	private Integer m_id;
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
	public Integer getM_id() {
		return m_id;
	}
	public void setM_id(Integer m_id) {
		this.m_id = m_id;
	}
}
