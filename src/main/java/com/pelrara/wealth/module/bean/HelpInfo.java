/*
 * One question and answer pair, with an isShowDetail flag.
 */
package com.pelrara.wealth.module.bean;

public class HelpInfo {
	private String questions;
	private String answers;
	/**
	 * isShowDetail starts false and is changed only through setIsShowDetail.
	 */
	private boolean isShowDetail;
	public String getQuestions() {
		return questions;
	}
	public void setQuestions(String questions) {
		this.questions = questions;
	}
	public String getAnswers() {
		return answers;
	}
	public void setAnswers(String answers) {
		this.answers = answers;
	}
	public boolean isShowDetail() {
		return isShowDetail;
	}
	public void setIsShowDetail(boolean isShowDetail) {
		this.isShowDetail = isShowDetail;
	}
}
