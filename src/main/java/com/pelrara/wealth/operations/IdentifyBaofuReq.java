/*
 * Holds the fields of the request passed to WealthDal.identifyBaofu, which answers with a
 * FormInfo.
 */
package com.pelrara.wealth.operations;

public class IdentifyBaofuReq {
	private String token;
	private String user_token;
	private String real_name;
	private String bind_code;
	private String id_card;
	/**
	 * This is an int, so it reads 0 unless set.
	 */
	private int has_bf_account;
	public String getToken() {
		return token;
	}
	public void setToken(String token) {
		this.token = token;
	}
	public String getBind_code() {
		return bind_code;
	}
	public void setBind_code(String bind_code) {
		this.bind_code = bind_code;
	}
	public int getHas_bf_account() {
		return has_bf_account;
	}
	public void setHas_bf_account(int has_bf_account) {
		this.has_bf_account = has_bf_account;
	}
	public String getUser_token() {
		return user_token;
	}
	public void setUser_token(String user_token) {
		this.user_token = user_token;
	}

	/**
	 * The accessor names differ from the fields. Realname reads and writes real_name, and Idno
	 * reads and writes id_card.
	 */
	public String getRealname() {
		return real_name;
	}
	public void setRealname(String realname) {
		this.real_name = realname;
	}
	public String getIdno() {
		return id_card;
	}
	public void setIdno(String idno) {
		this.id_card = idno;
	}

}
