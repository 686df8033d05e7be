/*
 * Carries no data; only its type has meaning to whoever receives it.
 */
package com.pelrara.wealth.event;

public class UpdateLoginInfo {

	public UpdateLoginInfo() {
		super();
	}
}
