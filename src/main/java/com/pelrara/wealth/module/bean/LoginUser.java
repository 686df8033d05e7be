/*
 * Holds the signed-in user's profile as plain fields, each read and written unchecked through its
 * getter and setter. Most values are text; sex and edu are ints and have_money is a BigDecimal.
 */
package com.pelrara.wealth.module.bean;

import java.math.BigDecimal;

/**
 * The signed-in user, as login and the profile calls return it. sex 2 is male; edu is 1 to 4.
 * score is text, read back with Integer.parseInt after an exchange.
 */
public class LoginUser {
	private String name;
	private String nickname;
	private String mobile;
	private String email;
	private String real_name;
	private String idno;
	/**
	 * head is stored as given; nothing here checks what form the string takes.
	 */
	private String head;
	/**
	 * Being ints, sex and edu read 0 until set, a value outside both ranges given above.
	 */
	private int sex;
	private int edu;
	private String birthday;
	private String work;
	private String salary;
	private String live_address;
	/**
	 * have_money is a BigDecimal, so it can be compared or summed exactly; lock_money and score
	 * are text and need parsing first.
	 */
	private BigDecimal have_money;
	private String lock_money;
	/**
	 * Any String field may be null until set, and Integer.parseInt on a null or non-numeric score
	 * throws NumberFormatException.
	 */
	private String score;
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getNickname() {
		return nickname;
	}
	public void setNickname(String nickname) {
		this.nickname = nickname;
	}
	public String getMobile() {
		return mobile;
	}
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	public String getEmail() {
		return email;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	public String getReal_name() {
		return real_name;
	}
	public void setReal_name(String real_name) {
		this.real_name = real_name;
	}
	public String getIdno() {
		return idno;
	}
	public void setIdno(String idno) {
		this.idno = idno;
	}
	public String getHead() {
		return head;
	}
	public void setHead(String head) {
		this.head = head;
	}
	public int getSex() {
		return sex;
	}
	public void setSex(int sex) {
		this.sex = sex;
	}
	public int getEdu() {
		return edu;
	}
	public void setEdu(int edu) {
		this.edu = edu;
	}
	public String getBirthday() {
		return birthday;
	}
	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}
	public String getWork() {
		return work;
	}
	public void setWork(String work) {
		this.work = work;
	}
	public String getSalary() {
		return salary;
	}
	public void setSalary(String salary) {
		this.salary = salary;
	}
	public String getLive_address() {
		return live_address;
	}
	public void setLive_address(String live_address) {
		this.live_address = live_address;
	}
	public BigDecimal getHave_money() {
		return have_money;
	}
	public void setHave_money(BigDecimal have_money) {
		this.have_money = have_money;
	}
	public String getLock_money() {
		return lock_money;
	}
	public void setLock_money(String lock_money) {
		this.lock_money = lock_money;
	}
	public String getScore() {
		return score;
	}
	public void setScore(String score) {
		this.score = score;
	}
}
