/*
 * Serializable item whose public text fields start as empty strings, plus one float value;
 * TicketsInfo keeps lists of these.
 */
package com.pelrara.wealth.module.bean;

import java.io.Serializable;

public class OuttimeInfo implements Serializable {
	public String tid = "";
	public String rate_id = "";
	public String cash_id = "";
	public String ticket_id = "";
	public float value;
	public String last_time = "";
	public String create_time = "";
	public String name = "";
}
