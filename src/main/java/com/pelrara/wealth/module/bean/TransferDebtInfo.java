/*
 * Mutable record of one transferable holding. Status codes are ints, the amount and interest are
 * BigDecimal, and the name and status are text. Each field has only a plain getter and setter, so
 * nothing here checks that a code lies in the listed set.
 */
package com.pelrara.wealth.module.bean;

import java.math.BigDecimal;

public class TransferDebtInfo {
	// "deal_status": 4, 1:进行中 2:已转让 3:过期 4:已满标 5:已复投
	// "create_time": 1450242741,
	// "deal_name": "标的ID:[180919]复投",
	// "money": "7366.67",
	// "lixi": "17.95",
	// "is_repay": 1, // 是否还过款 0没还
	// "is_auto": 2,
	// "transfer_status": 1, // 0去出售1已出售2流标3已转让
	// "status": false

	private long create_time;
	private String deal_name;
	private BigDecimal money;
	private BigDecimal lixi;
	private int is_auto;
	private int transfer_status;
	private String status;
	/**
	 * Stays 0 until it is set, which the sample above lists as the not-yet-repaid value.
	 */
	private int is_repay;
	/**
	 * deal_status and transfer_status are separate int codes; nothing in this class links one to
	 * the other.
	 */
	private int deal_status;

	public int getDeal_status() {
		return deal_status;
	}

	public void setDeal_status(int deal_status) {
		this.deal_status = deal_status;
	}

	public int getIs_repay() {
		return is_repay;
	}

	public void setIs_repay(int is_repay) {
		this.is_repay = is_repay;
	}

	public long getCreate_time() {
		return create_time;
	}

	public void setCreate_time(long create_time) {
		this.create_time = create_time;
	}

	public String getDeal_name() {
		return deal_name;
	}

	public void setDeal_name(String deal_name) {
		this.deal_name = deal_name;
	}

	public BigDecimal getMoney() {
		return money;
	}

	public void setMoney(BigDecimal money) {
		this.money = money;
	}

	public BigDecimal getLixi() {
		return lixi;
	}

	public void setLixi(BigDecimal lixi) {
		this.lixi = lixi;
	}

	public int getIs_auto() {
		return is_auto;
	}

	public void setIs_auto(int is_auto) {
		this.is_auto = is_auto;
	}

	public int getTransfer_status() {
		return transfer_status;
	}

	public void setTransfer_status(int transfer_status) {
		this.transfer_status = transfer_status;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

}
