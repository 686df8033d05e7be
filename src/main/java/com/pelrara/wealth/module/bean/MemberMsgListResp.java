package com.pelrara.wealth.module.bean;

/**
 * Result of WealthDal.getMemberMsgList; no caller reads it yet.
 */
public class MemberMsgListResp {
}
