/*
 * Serializable holder for one entry of a year's earnings list in YearCountInfo. It keeps the
 * earnings as text, plus a float jd and an integer max.
 */
package com.pelrara.wealth.module.bean;

import java.io.Serializable;

public class MonthEarnInfo implements Serializable {
	private String earn;
	private float jd;
	private int max;

	public String getEarn() {
		return earn;
	}

	public void setEarn(String earn) {
		this.earn = earn;
	}

	public float getJd() {
		return jd;
	}

	public void setJd(float jd) {
		this.jd = jd;
	}

	public int getMax() {
		return max;
	}

	public void setMax(int max) {
		this.max = max;
	}
}
