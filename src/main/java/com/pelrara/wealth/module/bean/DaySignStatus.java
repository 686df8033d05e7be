package com.pelrara.wealth.module.bean;

import java.io.Serializable;

/**
 * One day of UserSignInfo.month; Serializable because UserSignInfo travels in an Intent.
 */
public class DaySignStatus implements Serializable {
	private int day;
	private int status;
	public int getDay() {
		return day;
	}
	public void setDay(int day) {
		this.day = day;
	}
	public int getStatus() {
		return status;
	}
	public void setStatus(int status) {
		this.status = status;
	}
}
