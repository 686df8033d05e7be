/*
 * Plain data holder pairing two amounts kept as text with a list of ReChargeInfo and a list of
 * CarryNowInfo, each with a getter and setter.
 */
package com.pelrara.wealth.module.bean;

import java.util.List;

public class CapitalFlowInfo {

	private String carry_money;
	private String order_money;
	private List<ReChargeInfo> orderList;
	private List<CarryNowInfo> carryList;

	public String getCarry_money() {
		return carry_money;
	}

	public void setCarry_money(String carry_money) {
		this.carry_money = carry_money;
	}

	public String getOrder_money() {
		return order_money;
	}

	public void setOrder_money(String order_money) {
		this.order_money = order_money;
	}

	public List<ReChargeInfo> getOrderList() {
		return orderList;
	}

	/**
	 * Both setters store the caller's list itself, so later changes to that list show through the
	 * getters; both lists stay null until set.
	 */
	public void setOrderList(List<ReChargeInfo> orderList) {
		this.orderList = orderList;
	}

	public List<CarryNowInfo> getCarryList() {
		return carryList;
	}

	public void setCarryList(List<CarryNowInfo> carryList) {
		this.carryList = carryList;
	}
}
