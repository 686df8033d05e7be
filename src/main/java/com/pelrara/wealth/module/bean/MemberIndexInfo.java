/*
 * Holds one string, earnTotal, which starts as "" rather than null.
 */
package com.pelrara.wealth.module.bean;

public class MemberIndexInfo {

	private String earnTotal = "";

	public String getEarnTotal() {
		return earnTotal;
	}

	public void setEarnTotal(String earnTotal) {
		this.earnTotal = earnTotal;
	}

}
