/*
 * Pairs an image string, img, with a url string; both are null until set.
 */
package com.pelrara.wealth.module.bean;

public class ImageInfoResp {
	private String img;
	private String url;
	public String getImg() {
		return img;
	}
	public void setImg(String img) {
		this.img = img;
	}
	public String getUrl() {
		return url;
	}
	public void setUrl(String url) {
		this.url = url;
	}
}
