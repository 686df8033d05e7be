/*
 * Serializable holder of a list of strings and a list of MonthEarnInfo, both null until set;
 * serializing it also requires MonthEarnInfo to be serializable.
 */
package com.pelrara.wealth.module.bean;

import java.io.Serializable;
import java.util.List;

public class MonthCountInfo implements Serializable {

	private List<String> month_str;
	private List<MonthEarnInfo> month_earn;

	public List<String> getMonth_str() {
		return month_str;
	}

	public void setMonth_str(List<String> month_str) {
		this.month_str = month_str;
	}

	public List<MonthEarnInfo> getMonth_earn() {
		return month_earn;
	}

	public void setMonth_earn(List<MonthEarnInfo> month_earn) {
		this.month_earn = month_earn;
	}

}
