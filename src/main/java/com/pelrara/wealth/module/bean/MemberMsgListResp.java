package com.pelrara.wealth.module.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of WealthDal.getMemberMsgList: one page of the user's messages, newest first.
 */
public class MemberMsgListResp {
	private List<MemberMsgInfo> list = new ArrayList<MemberMsgInfo>();
	public List<MemberMsgInfo> getList() {
		return list;
	}
}
