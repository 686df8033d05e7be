package com.pelrara.wealth.module.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The whole answer of /Invest/special.html: the special deal and its investment records.
 */
public class SpecilInvestInfo implements Serializable {
	private SpecialDealInvestInfo rows;
	private List<InvestRecordInfo> loadList;
	public SpecialDealInvestInfo getRows() {
		return rows;
	}
	public void setRows(SpecialDealInvestInfo rows) {
		this.rows = rows;
	}
	public List<InvestRecordInfo> getLoadList() {
		return loadList;
	}
	public void setLoadList(List<InvestRecordInfo> loadList) {
		this.loadList = loadList;
	}
}
