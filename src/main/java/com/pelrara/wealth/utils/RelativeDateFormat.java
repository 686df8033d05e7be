/*
 * Turns a past Date into a short Chinese relative-time label. It measures the milliseconds elapsed
 * since now and picks the first bracket the gap falls under: seconds, minutes, hours, yesterday,
 * days, months or years. The private to* helpers chain integer divisions, so each unit truncates
 * the one before it.
 */
package com.pelrara.wealth.utils;

import java.util.Date;

/**
 * 相对日期：获取相对时间
 * 
 */
public class RelativeDateFormat {
	private static final long ONE_MINUTE = 60 * 1000L; // 一分钟
	private static final long ONE_HOUR = 60 * ONE_MINUTE; // 一小时
	private static final long ONE_DAY = 24 * ONE_HOUR; // 一天
	private static final long ONE_WEEK = 7 * ONE_DAY; // 一周

	private static final String ONE_MONTH_AGO = "月前";
	private static final String ONE_DAY_AGO = "天前";
	private static final String ONE_HOUR_AGO = "小时前";
	private static final String ONE_MINUTE_AGO = "分钟前";
	private static final String ONE_SECOND_AGO = "秒前";
	private static final String ONE_YEAR_AGO = "年前";

	public static String format(Date date) {
		// A future date gives a negative delta, which lands in the seconds bracket, where the
		// non-positive count is lifted to 1.
		long delta = new Date().getTime() - date.getTime();
		if (delta < 1L * ONE_MINUTE) {
			long seconds = toSeconds(delta);
			return (seconds <= 0 ? 1 : seconds) + ONE_SECOND_AGO;
		}
		if (delta < 45L * ONE_MINUTE) {
			long minutes = toMinutes(delta);
			return (minutes <= 0 ? 1 : minutes) + ONE_MINUTE_AGO;
		}
		if (delta < 24L * ONE_HOUR) {
			long hours = toHours(delta);
			return (hours <= 0 ? 1 : hours) + ONE_HOUR_AGO;
		}
		if (delta < 48L * ONE_HOUR) {
			return "昨天";
		}
		if (delta < 30L * ONE_DAY) {
			long days = toDays(delta);
			return (days <= 0 ? 1 : days) + ONE_DAY_AGO;
		}

		// This bracket ends at 336 days, but months divide days by 30. So 335 days gives 11
		// months, while 340 days reaches the year branch, where 340/365 = 0 is lifted to 1.
		if (delta < 12L * 28L * ONE_DAY) {
			long months = toMonths(delta);
			return (months <= 0 ? 1 : months) + ONE_MONTH_AGO;
		} else {
			long years = toYears(delta);
			return (years <= 0 ? 1 : years) + ONE_YEAR_AGO;
		}
	}

	private static long toSeconds(long date) {
		return date / 1000L;
	}

	private static long toMinutes(long date) {
		return toSeconds(date) / 60L;
	}

	private static long toHours(long date) {
		return toMinutes(date) / 60L;
	}

	private static long toDays(long date) {
		return toHours(date) / 24L;
	}

	private static long toMonths(long date) {
		return toDays(date) / 30L;
	}

	private static long toYears(long date) {
		return toDays(date) / 365L;
	}
}
