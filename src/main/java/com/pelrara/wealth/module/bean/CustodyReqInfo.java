/*
 * Holds seven string values for one request: user and order ids, amount, fee, fee_taken_on,
 * additional_info and return_url. Every value is text, so amounts keep whatever format they were
 * set in. No getter or setter checks, converts or rounds anything, and any field is null until
 * set.
 */
package com.pelrara.wealth.module.bean;

public class CustodyReqInfo {
	private String user_id;
	private String order_id;
	private String amount;
	private String fee;
	private String fee_taken_on;
	private String additional_info;
	private String return_url;
	public String getUser_id() {
		return user_id;
	}
	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}
	public String getOrder_id() {
		return order_id;
	}
	public void setOrder_id(String order_id) {
		this.order_id = order_id;
	}
	public String getAmount() {
		return amount;
	}
	public void setAmount(String amount) {
		this.amount = amount;
	}
	public String getFee() {
		return fee;
	}
	public void setFee(String fee) {
		this.fee = fee;
	}
	public String getFee_taken_on() {
		return fee_taken_on;
	}
	public void setFee_taken_on(String fee_taken_on) {
		this.fee_taken_on = fee_taken_on;
	}
	public String getAdditional_info() {
		return additional_info;
	}
	public void setAdditional_info(String additional_info) {
		this.additional_info = additional_info;
	}
	public String getReturn_url() {
		return return_url;
	}
	public void setReturn_url(String return_url) {
		this.return_url = return_url;
	}
}
