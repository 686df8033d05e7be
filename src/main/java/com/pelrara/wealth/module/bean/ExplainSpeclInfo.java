package com.pelrara.wealth.module.bean;

/**
 * Row of the special-investment lists; no caller reads a field of it yet.
 */
public class ExplainSpeclInfo {
}
