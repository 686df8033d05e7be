package com.pelrara.wealth.module.bean;

import java.io.Serializable;

/**
 * Serializable summary of an account's figures, all carried as strings, so any number formatting
 * comes from whoever sets them. It also nests a MonthCountInfo and a YearCountInfo; the
 * YearCountInfo holds a list of labels and a list of MonthEarnInfo entries. Every field starts
 * null and only changes through its setter.
 */
public class RealTimeFinancialInfo implements Serializable {
	private String earn;// 已获收益，
	private String selfTotal; // 已投金额
	private String total; // 冻结金额
	private String earnTotal; // 待赚金额
	private String loadCount;// 项目数
	private String loadSum; // 投资总额
	/**
	 * Separate from loadSum despite the matching comment; each has its own getter and setter, and
	 * nothing here keeps them equal.
	 */
	private String loadTotal;// 投资总额

	public String getLoadTotal() {
		return loadTotal;
	}

	public void setLoadTotal(String loadTotal) {
		this.loadTotal = loadTotal;
	}

	public String getLoadSum() {
		return loadSum;
	}

	public void setLoadSum(String loadSum) {
		this.loadSum = loadSum;
	}

	public String getLoadCount() {
		return loadCount;
	}

	public void setLoadCount(String loadCount) {
		this.loadCount = loadCount;
	}

	public String getEarnTotal() {
		return earnTotal;
	}

	public void setEarnTotal(String earnTotal) {
		this.earnTotal = earnTotal;
	}

	public String getTotal() {
		return total;
	}

	public void setTotal(String total) {
		this.total = total;
	}

	public String getSelfTotal() {
		return selfTotal;
	}

	public void setSelfTotal(String selfTotal) {
		this.selfTotal = selfTotal;
	}

	public String getEarn() {
		return earn;
	}

	public void setEarn(String earn) {
		this.earn = earn;
	}

	private MonthCountInfo monthCount;
	/**
	 * The setter stores the given reference itself, so later changes made through that object show
	 * up in this record.
	 */
	private YearCountInfo yearCount;
	private String thisMonthTotal;

	public MonthCountInfo getMonthCount() {
		return monthCount;
	}

	public void setMonthCount(MonthCountInfo monthCount) {
		this.monthCount = monthCount;
	}

	public YearCountInfo getYearCount() {
		return yearCount;
	}

	public void setYearCount(YearCountInfo yearCount) {
		this.yearCount = yearCount;
	}

	public String getThisMonthTotal() {
		return thisMonthTotal;
	}

	public void setThisMonthTotal(String thisMonthTotal) {
		this.thisMonthTotal = thisMonthTotal;
	}
}
