/*
 * Holds one string; the field is public, so direct access and the accessors read and write the
 * same value.
 */
package com.pelrara.wealth.module.bean;

public class FormInfo {
	public String form;

	public String getForm() {
		return form;
	}

	public void setForm(String form) {
		this.form = form;
	}
}
