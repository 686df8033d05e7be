/*
 * Pairs two lists: the user's cards as UserBankInfo, which BankBindAdapter shows, and province as
 * CityInfo rows. Either is null until set.
 */
package com.pelrara.wealth.module.bean;

import java.util.List;

public class BankListInfo {
	private List<UserBankInfo> userBank;
	private List<CityInfo> province;
	public List<UserBankInfo> getUserBank() {
		return userBank;
	}
	public void setUserBank(List<UserBankInfo> userBank) {
		this.userBank = userBank;
	}
	public List<CityInfo> getProvince() {
		return province;
	}
	public void setProvince(List<CityInfo> province) {
		this.province = province;
	}
}
