/*
 * Serializable pair of lists for yearly earnings: year_str holds labels and year_earn holds
 * MonthEarnInfo entries. Nothing here keeps their lengths equal.
 */
package com.pelrara.wealth.module.bean;

import java.io.Serializable;
import java.util.List;

public class YearCountInfo implements Serializable {

	private List<String> year_str;
	private List<MonthEarnInfo> year_earn;

	public List<String> getYear_str() {
		return year_str;
	}

	public void setYear_str(List<String> year_str) {
		this.year_str = year_str;
	}

	public List<MonthEarnInfo> getYear_earn() {
		return year_earn;
	}

	public void setYear_earn(List<MonthEarnInfo> year_earn) {
		this.year_earn = year_earn;
	}

}
