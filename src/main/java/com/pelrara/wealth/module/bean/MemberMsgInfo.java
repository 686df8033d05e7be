/*
 * One message in NewsCenterFragment's list: its id, title and content, a read flag held as an int,
 * and a showDetail view flag.
 */
package com.pelrara.wealth.module.bean;

public class MemberMsgInfo {
	/**
	 * m_id is what NewsCenterFragment sends to delete the message; with no equals of its own, list
	 * removal matches only this very object.
	 */
	private int m_id;
	private String title;
	private String content;
	private int is_read;
	/**
	 * showDetail starts false and changes only through its setter.
	 */
	private boolean showDetail;
	public int getM_id() {
		return m_id;
	}
	public void setM_id(int m_id) {
		this.m_id = m_id;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public int getIs_read() {
		return is_read;
	}
	public void setIs_read(int is_read) {
		this.is_read = is_read;
	}
	public boolean isShowDetail() {
		return showDetail;
	}
	public void setShowDetail(boolean showDetail) {
		this.showDetail = showDetail;
	}
}
