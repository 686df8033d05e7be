/*
 * Holds the fields of an integral exchange request behind plain accessors that store and return
 * values unchanged.
 */
package com.pelrara.wealth.operations;

public class ExchangeIntegralReq {
	private String token;
	private String user_token;
	/**
	 * num is a boxed Integer, so it stays null until set.
	 */
	private Integer num;
	private String type;
	/**
	 * value is a primitive double, so it reads 0.0 until set.
	 */
	private double value;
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
	public Integer getNum() {
		return num;
	}
	public void setNum(Integer num) {
		this.num = num;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public double getValue() {
		return value;
	}
	public void setValue(double value) {
		this.value = value;
	}
}
