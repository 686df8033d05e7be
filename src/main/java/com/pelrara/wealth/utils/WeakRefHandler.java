/*
 * Handler base that holds its owner only through a weak reference, so queued messages don't keep
 * the owner alive. Once the owner has been collected, incoming messages are dropped without a
 * call.
 */
package com.pelrara.wealth.utils;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

public abstract class WeakRefHandler<T> extends Handler {
	private WeakReference<T> mActivityReference;

	public WeakRefHandler(T activity) {
		mActivityReference = new WeakReference<T>(activity);
	}

	@Override
	public void handleMessage(Message msg) {
		T outer = mActivityReference.get();
		if (outer != null) {
			handleMessage(outer, msg);
		}
	}
	
	public abstract void handleMessage(T outer, Message msg);
}
