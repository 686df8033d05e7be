package com.pelrara.wealth.http.request;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Base of the wrapped requests (CalmStringRequest): the subclass builds mRequest with this object
 * as both listeners, and the results are forwarded to the listeners given here. It counts as
 * running until it is answered or cancelled.
 */
public abstract class CalmRequest<T> implements Response.Listener<T>, Response.ErrorListener {

	protected Context mContext;
	protected Request<T> mRequest;
	private final Response.Listener<T> mListener;
	private final Response.ErrorListener mErrorListener;
	private volatile boolean mFinished;

	public CalmRequest(Context context, Response.Listener<T> listener, Response.ErrorListener errorListener) {
		mContext = context;
		mListener = listener;
		mErrorListener = errorListener;
	}

	public CalmRequest(Response.Listener<T> listener, Response.ErrorListener errorListener) {
		this(null, listener, errorListener);
	}

	@Override
	public void onResponse(T response) {
		mFinished = true;
		if (mListener != null) {
			mListener.onResponse(response);
		}
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		mFinished = true;
		if (mErrorListener != null) {
			mErrorListener.onErrorResponse(error);
		}
	}

	public boolean isRunning() {
		return !mFinished && mRequest != null && !mRequest.isCanceled();
	}

	public void cancel() {
		if (mRequest != null) {
			mRequest.cancel();
		}
	}
}
