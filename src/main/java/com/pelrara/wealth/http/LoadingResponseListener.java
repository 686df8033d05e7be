package com.pelrara.wealth.http;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.android.volley.VolleyError;
import com.pelrara.wealth.R;

/**
 * Wraps a ResponseListener with a loading dialog: OpsRequest calls showLoadingDialog before it
 * queues the request, and the dialog is dismissed before the answer is handed on. Only an Activity
 * context gets a dialog; with any other context (or none) the answer is just passed through.
 */
public class LoadingResponseListener<T> implements ResponseListener<T> {

	private static final String TAG = LoadingResponseListener.class.getSimpleName();

	private final ResponseListener<T> mListener;
	private final Context mContext;
	private final Handler mMainHandler = new Handler(Looper.getMainLooper());
	private Dialog mDialog;
	/** Set once the answer came, so a show posted from another thread no longer opens the dialog. */
	private volatile boolean mAnswered;

	private LoadingResponseListener(ResponseListener<T> listener, Context context) {
		mListener = listener;
		mContext = context;
	}

	public static <T> LoadingResponseListener<T> ensure(ResponseListener<T> listener, Context context) {
		if (listener instanceof LoadingResponseListener) {
			return (LoadingResponseListener<T>) listener;
		}
		return new LoadingResponseListener<T>(listener, context);
	}

	/**
	 * May be called from any thread; the dialog is always built on the main thread.
	 */
	public void showLoadingDialog() {
		if (!(mContext instanceof Activity)) {
			return;
		}
		if (Looper.myLooper() == Looper.getMainLooper()) {
			showDialog();
		} else {
			mMainHandler.post(new Runnable() {
				@Override
				public void run() {
					showDialog();
				}
			});
		}
	}

	private void showDialog() {
		Activity activity = (Activity) mContext;
		if (mAnswered || mDialog != null || activity.isFinishing()) {
			return;
		}
		DialogInterface.OnKeyListener keyListener = new DialogInterface.OnKeyListener() {

			@Override
			public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
				return keyCode == KeyEvent.KEYCODE_HOME || keyCode == KeyEvent.KEYCODE_SEARCH;
			}
		};
		mDialog = new AlertDialog.Builder(activity).create();
		mDialog.setOnKeyListener(keyListener);
		mDialog.setCanceledOnTouchOutside(false);
		mDialog.show();
		View contentView = LayoutInflater.from(activity).inflate(R.layout.loading_process_dialog_anim, null, false);
		ImageView progress = (ImageView) contentView.findViewById(R.id.loading_process_dialog_progressBar1);
		Animation operatingAnim = AnimationUtils.loadAnimation(activity, R.anim.rotate);
		operatingAnim.setInterpolator(new LinearInterpolator());
		progress.startAnimation(operatingAnim);
		mDialog.setContentView(contentView);
	}

	private void dismissLoadingDialog() {
		mAnswered = true;
		if (mDialog != null) {
			try {
				mDialog.dismiss();
			} catch (Exception e) {
				// The activity may already be gone.
				Log.w(TAG, "Dismiss loading dialog failed!", e);
			}
			mDialog = null;
		}
	}

	@Override
	public void onResponse(ResponseObject<T> response) {
		dismissLoadingDialog();
		if (mListener != null) {
			mListener.onResponse(response);
		}
	}

	@Override
	public void onError(VolleyError error) {
		dismissLoadingDialog();
		if (mListener != null) {
			mListener.onError(error);
		}
	}
}
