/*
 * Two public fields with no accessors: outtime starts as "" and count starts as 0.
 */
package com.pelrara.wealth.module.bean;

public class FuLiInfo {
	public String outtime = "";
	public int count;
}
