package com.pelrara.wealth.module.bean;

import java.math.BigDecimal;

/**
 * Row of the special-investment list (Member/myspecial): one investment of the user in the special
 * product, as ExplainsInvestListAdapter shows it.
 */
public class ExplainSpeclInfo {
	private String name; // 标的名字
	private BigDecimal money; // 投资金额
	private String rate; // 年利率
	private int repay_time; // 投资期限(天)
	private long create_time; // 投资时间

	public String getName() {
		return name;
	}

	public BigDecimal getMoney() {
		return money;
	}

	public String getRate() {
		return rate;
	}

	public int getRepay_time() {
		return repay_time;
	}

	public long getCreate_time() {
		return create_time;
	}
}
