package com.pelrara.wealth.utils;

import android.content.res.Resources;

public class DensityUtil {

	/**
	 * dp to pixels at the screen's density, rounded.
	 */
	public static int dip2px(int dp) {
		float scale = Resources.getSystem().getDisplayMetrics().density;
		return (int) (dp * scale + 0.5f);
	}
}
