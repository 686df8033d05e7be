/*
 * Holds the answer of WealthDal.remain: two BigDecimal totals and a list of WaitCollectInfo rows.
 */
package com.pelrara.wealth.operations;

import com.pelrara.wealth.module.bean.WaitCollectInfo;

import java.math.BigDecimal;
import java.util.List;

public class WaitCollectResp {
	/**
	 * BigDecimal keeps the totals exact. Each of the three fields stays null if it is never set.
	 */
	private BigDecimal self_total;
	private BigDecimal lixi_total;
	private List<WaitCollectInfo> list;
	public BigDecimal getSelf_total() {
		return self_total;
	}
	public void setSelf_total(BigDecimal self_total) {
		this.self_total = self_total;
	}
	public BigDecimal getLixi_total() {
		return lixi_total;
	}
	public void setLixi_total(BigDecimal lixi_total) {
		this.lixi_total = lixi_total;
	}
	public List<WaitCollectInfo> getList() {
		return list;
	}
	public void setList(List<WaitCollectInfo> list) {
		this.list = list;
	}

}
