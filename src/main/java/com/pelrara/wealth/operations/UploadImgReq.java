package com.pelrara.wealth.operations;

/**
 * Filled for HttpFileUpTool.uploadImg; imgUrl is the local path of the picture to upload.
 */
public class UploadImgReq {
	private String token;
	private String user_token;
	private String imgUrl;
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
	public String getImgUrl() {
		return imgUrl;
	}
	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}
}
