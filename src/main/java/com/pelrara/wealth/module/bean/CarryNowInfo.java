/*
 * One record of a bank card, a money amount kept as text, an int status and creation and update
 * times, plus an isExpand view flag.
 */
package com.pelrara.wealth.module.bean;

public class CarryNowInfo {
	private String bankcard;
	private String create_time;
	private String update_time;
	private String money;
	/**
	 * status reads 0 until it is set.
	 */
	private int status;
	/**
	 * isExpand starts false and changes only through setIsExpand, apart from the record's data.
	 */
	private boolean isExpand;
	public String getBankcard() {
		return bankcard;
	}
	public void setBankcard(String bankcard) {
		this.bankcard = bankcard;
	}
	public String getCreate_time() {
		return create_time;
	}
	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}
	public String getUpdate_time() {
		return update_time;
	}
	public void setUpdate_time(String update_time) {
		this.update_time = update_time;
	}
	public String getMoney() {
		return money;
	}
	public void setMoney(String money) {
		this.money = money;
	}
	public int getStatus() {
		return status;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	public boolean isExpand() {
		return isExpand;
	}
	public void setIsExpand(boolean isExpand) {
		this.isExpand = isExpand;
	}
}
