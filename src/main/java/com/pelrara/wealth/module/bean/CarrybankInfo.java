/*
 * Plain data holder for a list of UserBankInfo and a BigDecimal fee, both null until set.
 */
package com.pelrara.wealth.module.bean;

import java.math.BigDecimal;
import java.util.List;

public class CarrybankInfo {

	private List<UserBankInfo> userBank;
	private BigDecimal fee;

	public BigDecimal getFee() {
		return fee;
	}

	public void setFee(BigDecimal fee) {
		this.fee = fee;
	}


	public List<UserBankInfo> getUserBank() {
		return userBank;
	}

	public void setUserBank(List<UserBankInfo> userBank) {
		this.userBank = userBank;
	}

}
