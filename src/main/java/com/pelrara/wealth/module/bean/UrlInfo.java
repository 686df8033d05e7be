/*
 * Holds one url string in a public field, without accessors.
 */
package com.pelrara.wealth.module.bean;

public class UrlInfo {
	public String url;
}
