package com.pelrara.wealth.utils;

public class Checks {

	/**
	 * Throws NullPointerException naming the value when it is null.
	 */
	public static void verifyNotNull(Object value, String name) {
		if (value == null) {
			throw new NullPointerException(name + " must not be null");
		}
	}
}
