/*
 * Holds the values for one profile update: token and user_token plus eight profile strings
 * (birthday, edu, live_address, nickname, salary, sex, work, email), each with a plain getter and
 * setter. Nothing here validates or formats them. When passed to ReflectHelper.reflect, a field
 * left null is left out, so a caller can send only the values it has set.
 */
package com.pelrara.wealth.operations;

public class PersonalProfileInfoReq {
	private String token;
	private String user_token;
	/**
	 * Kept as text; no date type or format is enforced here.
	 */
	private String birthday;
	private String edu;
	private String live_address;
	private String nickname;
	/**
	 * Also a String, sent as given with no number parsing.
	 */
	private String salary;
	private String sex;
	private String work;
	private String email;
	public String getToken() {
		return token;
	}
	public void setToken(String token) {
		this.token = token;
	}
	public String getUser_token() {
		return user_token;
	}
	public void setUser_token(String user_token) {
		this.user_token = user_token;
	}
	public String getBirthday() {
		return birthday;
	}
	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}
	public String getEdu() {
		return edu;
	}
	public void setEdu(String edu) {
		this.edu = edu;
	}
	public String getLive_address() {
		return live_address;
	}
	public void setLive_address(String live_address) {
		this.live_address = live_address;
	}
	public String getNickname() {
		return nickname;
	}
	public void setNickname(String nickname) {
		this.nickname = nickname;
	}
	public String getSalary() {
		return salary;
	}
	public void setSalary(String salary) {
		this.salary = salary;
	}
	public String getSex() {
		return sex;
	}
	public void setSex(String sex) {
		this.sex = sex;
	}
	public String getWork() {
		return work;
	}
	public void setWork(String work) {
		this.work = work;
	}
	public String getEmail() {
		return email;
	}
	public void setEmail(String email) {
		this.email = email;
	}
}
