/*
 * Wraps one SharedPreferences file named "wealth" behind a static instance. init must run before
 * any get or put, since sp stays null until then.
 */
package com.pelrara.wealth.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's SharedPreferences; the singleton exists before init(Context) gives it a context.
 */
public class SpHelper {

	private static final SpHelper instance = new SpHelper();

	private SharedPreferences sp;

	public static SpHelper getDefault() {
		return instance;
	}

	public void init(Context context) {
		sp = context.getSharedPreferences("wealth", Context.MODE_PRIVATE);
	}

	public String getString(String key) {
		// A missing key reads as "".
		return sp.getString(key, "");
	}

	public void putString(String key, String value) {
		// apply writes to disk in the background; reads from this instance see the new value at
		// once.
		sp.edit().putString(key, value).apply();
	}

	public void putBoolean(String key, boolean value) {
		sp.edit().putBoolean(key, value).apply();
	}
}
