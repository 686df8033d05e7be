package com.pelrara.wealth.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateTimeUtil {

	/**
	 * Formats a unix time given in seconds (as the server sends it) with a SimpleDateFormat pattern.
	 */
	public static String formatDateTime(long seconds, String pattern) {
		return new SimpleDateFormat(pattern).format(new Date(seconds * 1000L));
	}
}
