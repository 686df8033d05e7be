/*
 * Debounces calls on the main thread. Each postTrigger replaces the listener and restarts a 400 ms
 * countdown, so after a quick burst only the last listener runs, 400 ms after the final call.
 */
package com.pelrara.wealth.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

public class RunRecentlyTrigger {
	private static RunRecentlyTrigger instance;
	private final int WHAT = 111;
	private final int DELAY_TIME = 400;
	private Handler mHandler;
	private TriggerListener mListener;

	@SuppressLint("HandlerLeak")
	private RunRecentlyTrigger(Context context) {
		mHandler = new Handler(context.getMainLooper()) {

			@Override
			public void handleMessage(Message msg) {
				switch (msg.what) {
				case WHAT:
					if (mListener != null) {
						mListener.onTrigger();
					}
					break;

				default:
					break;
				}
			}

		};

	}

	/**
	 * Lazily builds one shared instance; the Context passed on the first call fixes the looper,
	 * and later contexts are ignored.
	 */
	public static RunRecentlyTrigger getInstance(Context context) {
		if (instance == null) {
			instance = new RunRecentlyTrigger(context);
		}

		return instance;
	}

	public void postTrigger(TriggerListener listener) {
		mListener = listener;
		mHandler.removeMessages(WHAT);
		mHandler.sendEmptyMessageDelayed(WHAT, DELAY_TIME);
	}

	public interface TriggerListener {
		void onTrigger();
	}
}
