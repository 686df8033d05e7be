/*
 * Groups three public FuLiInfo fields, each built at construction, so a fresh instance holds no
 * nulls.
 */
package com.pelrara.wealth.module.bean;

public class MyFuliInfo {
	public FuLiInfo uprates = new FuLiInfo();
	public FuLiInfo cashs = new FuLiInfo();
	public FuLiInfo tickets = new FuLiInfo();
}
