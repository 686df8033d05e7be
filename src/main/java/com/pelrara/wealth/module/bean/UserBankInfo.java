/*
 * Serializable record of one bank card linked to a user. Every field, including the identifiers,
 * the verification state and the creation time, is stored as a String. The accessors assign and
 * return values as given, so no format check or parsing happens here, and unset fields stay null.
 */
package com.pelrara.wealth.module.bean;

import java.io.Serializable;

public class UserBankInfo implements Serializable {
	private String name;
	private String bid;
	private String bank_no;
	private String belong;
	private String bank_type;
	private String attribute;
	/**
	 * The verification state is text, not a boolean, so its values are whatever strings were set.
	 */
	private String veryfied;
	private String created_at;
	private String is_safy; // 是否主卡

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getBid() {
		return bid;
	}

	public void setBid(String bid) {
		this.bid = bid;
	}

	public String getBank_no() {
		return bank_no;
	}

	public void setBank_no(String bank_no) {
		this.bank_no = bank_no;
	}

	public String getBelong() {
		return belong;
	}

	public void setBelong(String belong) {
		this.belong = belong;
	}

	public String getBank_type() {
		return bank_type;
	}

	public void setBank_type(String bank_type) {
		this.bank_type = bank_type;
	}

	public String getAttribute() {
		return attribute;
	}

	public void setAttribute(String attribute) {
		this.attribute = attribute;
	}

	public String getVeryfied() {
		return veryfied;
	}

	public void setVeryfied(String veryfied) {
		this.veryfied = veryfied;
	}

	public String getCreated_at() {
		return created_at;
	}

	public void setCreated_at(String created_at) {
		this.created_at = created_at;
	}

	public String getIs_safy() {
		return is_safy;
	}

	public void setIs_safy(String is_safy) {
		this.is_safy = is_safy;
	}

}
