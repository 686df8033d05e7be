/*
 * Serializable sign-in state: a list of DaySignStatus entries for the month plus two int flags.
 * The list is created empty, so it is non-null until it is replaced.
 */
package com.pelrara.wealth.module.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserSignInfo implements Serializable {
	private List<DaySignStatus> month = new ArrayList<DaySignStatus>();
	private int today_checked; // 1已签到 0
	/**
	 * Can be negative, so treat it as a code rather than a count.
	 */
	private int check_card; // -1 0没有1可以签到

	public List<DaySignStatus> getMonth() {
		return month;
	}

	public void setMonth(List<DaySignStatus> month) {
		this.month = month;
	}

	public int getToday_checked() {
		return today_checked;
	}

	public void setToday_checked(int today_checked) {
		this.today_checked = today_checked;
	}

	public int getCheck_card() {
		return check_card;
	}

	public void setCheck_card(int check_card) {
		this.check_card = check_card;
	}

}
