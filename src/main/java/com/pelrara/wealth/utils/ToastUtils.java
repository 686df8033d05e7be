/*
 * init stores the application context and a main-looper Handler. Every showToast with text posts
 * to that handler, so the toast is made on the main thread. Before init, any call with non-empty
 * text throws because handler is null.
 */
package com.pelrara.wealth.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Shows short toasts with the application context; callable from any thread.
 */
public class ToastUtils {

	private static Context context;
	private static Handler handler;

	public static void init(Context ctx) {
		// The application context is kept so that this static field does not hold an activity.
		context = ctx.getApplicationContext();
		handler = new Handler(Looper.getMainLooper());
	}

	public static void showToast(int resId) {
		showToast(context.getString(resId));
	}

	public static void showToast(final String text) {
		// Null or empty text shows nothing.
		if (TextUtils.isEmpty(text)) {
			return;
		}
		handler.post(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
			}
		});
	}
}
