/*
 * One payment order record: order and payment numbers, creation and payment times, total and paid
 * amounts kept as text, an int status and a view flag.
 */
package com.pelrara.wealth.module.bean;

public class ReChargeInfo {
	private String order_sn;
	private String create_time;
	private String total_price;
	private String pay_sn;
	private String pay_time;
	private String pay_amount;
	/**
	 * pay_status is an int, so it reads 0 until set; this class gives no meaning to its values.
	 */
	private int pay_status;
	/**
	 * isExpand starts false and is not tied to any of the order fields; only setIsExpand changes
	 * it.
	 */
	private boolean isExpand;
	public String getOrder_sn() {
		return order_sn;
	}
	public void setOrder_sn(String order_sn) {
		this.order_sn = order_sn;
	}
	public String getCreate_time() {
		return create_time;
	}
	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}
	public String getTotal_price() {
		return total_price;
	}
	public void setTotal_price(String total_price) {
		this.total_price = total_price;
	}
	public String getPay_sn() {
		return pay_sn;
	}
	public void setPay_sn(String pay_sn) {
		this.pay_sn = pay_sn;
	}
	public String getPay_time() {
		return pay_time;
	}
	public void setPay_time(String pay_time) {
		this.pay_time = pay_time;
	}
	public String getPay_amount() {
		return pay_amount;
	}
	public void setPay_amount(String pay_amount) {
		this.pay_amount = pay_amount;
	}
	public int getPay_status() {
		return pay_status;
	}
	public void setPay_status(int pay_status) {
		this.pay_status = pay_status;
	}
	public boolean isExpand() {
		return isExpand;
	}
	public void setIsExpand(boolean isExpand) {
		this.isExpand = isExpand;
	}
}
