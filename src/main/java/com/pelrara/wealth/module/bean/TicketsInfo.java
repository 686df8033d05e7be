/*
 * Serializable container of three OuttimeInfo lists, each created empty at construction, so a new
 * instance can be iterated without null checks.
 */
package com.pelrara.wealth.module.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TicketsInfo implements Serializable {
	public List<OuttimeInfo> uprate = new ArrayList<OuttimeInfo>();
	public List<OuttimeInfo> cash = new ArrayList<OuttimeInfo>();
	public List<OuttimeInfo> ticket = new ArrayList<OuttimeInfo>();
}
