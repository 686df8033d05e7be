/*
 * Holds the strings of a bank verification code request: the two tokens, bank_code, province, city
 * and bank_account_no. Each accessor stores or returns its field unchanged, with no validation or
 * trimming, so unset fields stay null and the account number keeps any leading zeros.
 */
package com.pelrara.wealth.operations;

public class BindBankVerifycodeReq {
	private String token;
	private String user_token;
	private String bank_code;
	private String province;
	private String city;
	private String bank_account_no;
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
	public String getBank_code() {
		return bank_code;
	}
	public void setBank_code(String bank_code) {
		this.bank_code = bank_code;
	}
	public String getProvince() {
		return province;
	}
	public void setProvince(String province) {
		this.province = province;
	}
	public String getCity() {
		return city;
	}
	public void setCity(String city) {
		this.city = city;
	}
	public String getBank_account_no() {
		return bank_account_no;
	}
	public void setBank_account_no(String bank_account_no) {
		this.bank_account_no = bank_account_no;
	}
}
