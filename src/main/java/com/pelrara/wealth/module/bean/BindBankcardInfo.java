/*
 * Carries one text value, ticket, which is null until set.
 */
package com.pelrara.wealth.module.bean;

public class BindBankcardInfo {
	private String ticket;
	public String getTicket() {
		return ticket;
	}
	public void setTicket(String ticket) {
		this.ticket = ticket;
	}
}
