/*
 * Generic envelope that Gson fills from each OpsRequest reply. It holds an int status, a payload
 * in rows of type T and a message in info, plus further optional fields that only some replies
 * carry. A field missing from the JSON stays null, or 0 for status. getRows and getContent return
 * the same field, and isOk compares status with OK.
 */
package com.pelrara.wealth.http;

import com.google.gson.annotations.SerializedName;
import com.pelrara.wealth.module.bean.GetAdvResp;
import com.pelrara.wealth.module.bean.InvertListInfo;
import com.pelrara.wealth.module.bean.NewInvestInfo;
import com.pelrara.wealth.module.bean.SpecialDealInvestInfo;

import java.math.BigDecimal;
import java.util.List;

public class ResponseObject<T> {

	/**
	 * The status value that means success. Any other value counts as failure, including 0, which
	 * status holds when the JSON has no "status" key.
	 */
	public static final int OK = 1;
	@SerializedName("status")
	private int status;
	private T rows;
	private String info;
	private String do_post;    //跳转的url
	private String is_post;     //是否跳转
	private String is_redirect; //是否登录
	/**
	 * Declared as Object, so Gson picks the runtime type from the JSON: an object becomes a map,
	 * an array a list, a number a Double and text a String.
	 */
	private Object img;
	private String moneyTotal, friendTotal;
	private GetAdvResp deal;
	private SpecialDealInvestInfo specialDeal;
	private List<NewInvestInfo> news;
	private InvertListInfo trans;
	/**
	 * BigDecimal keeps decimal amounts exact; 0.1, for example, stays 0.1 with no binary rounding.
	 */
	private BigDecimal total;
	private String notice;
	private String waring;



	public static int getOK() {
		return OK;
	}

	public T getRows() {
		return rows;
	}

	public String getDo_post() {
		return do_post;
	}

	public String getIs_post() {
		return is_post;
	}

	public void setIs_post(String is_post) {
		this.is_post = is_post;
	}


	public void setDo_post(String do_post) {
		this.do_post = do_post;
	}

	public String getIs_redirect() {
		return is_redirect;
	}

	public void setIs_redirect(String is_redirect) {
		this.is_redirect = is_redirect;
	}

	public String getMoneyTotal() {
		return moneyTotal;
	}

	public void setMoneyTotal(String moneyTotal) {
		this.moneyTotal = moneyTotal;
	}

	public String getFriendTotal() {
		return friendTotal;
	}

	public void setFriendTotal(String friendTotal) {
		this.friendTotal = friendTotal;
	}

	public String getInfo() {
		return info;
	}

	public void setInfo(String info) {
		this.info = info;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	/**
	 * Same value as getRows; both read the rows field.
	 */
	public T getContent() {
		return rows;
	}

	public void setRows(T rows) {
		this.rows = rows;
	}

	public Object getImg() {
		return img;
	}

	public void setImg(Object img) {
		this.img = img;
	}

	public GetAdvResp getDeal() {
		return deal;
	}

	public void setDeal(GetAdvResp deal) {
		this.deal = deal;
	}

	public SpecialDealInvestInfo getSpecialDeal() {
		return specialDeal;
	}

	public void setSpecialDeal(SpecialDealInvestInfo specialDeal) {
		this.specialDeal = specialDeal;
	}

	public List<NewInvestInfo> getNews() {
		return news;
	}

	public void setNews(List<NewInvestInfo> news) {
		this.news = news;
	}

	public InvertListInfo getTrans() {
		return trans;
	}

	public void setTrans(InvertListInfo trans) {
		this.trans = trans;
	}

	public BigDecimal getTotal() {
		return total;
	}

	public void setTotal(BigDecimal total) {
		this.total = total;
	}

	public String getNotice() {
		return notice;
	}

	public void setNotice(String notice) {
		this.notice = notice;
	}

	public String getWaring() {
		return waring;
	}

	public void setWaring(String waring) {
		this.waring = waring;
	}

	/**
	 * Status 1 gives true and any other status gives false; a null resp throws
	 * NullPointerException.
	 */
	public static boolean isOk(ResponseObject<?> resp) {
		return (ResponseObject.getOK() == resp.getStatus());
	}

}
