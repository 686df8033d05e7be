package com.pelrara.wealth.module.bean;

/**
 * A points-shop item. type is "cash", "ticket" or "uprate"; value is the voucher amount or the rate.
 */
public class IntegralShopInfo {
	private String name;
	private String type;
	private double value;
	private double moneytouse;
	private double consume;
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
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
	public double getMoneytouse() {
		return moneytouse;
	}
	public void setMoneytouse(double moneytouse) {
		this.moneytouse = moneytouse;
	}
	public double getConsume() {
		return consume;
	}
	public void setConsume(double consume) {
		this.consume = consume;
	}
}
