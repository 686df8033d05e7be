/*
 * Builds Volley requests through the fluent Executor: the reply JSON is parsed by Gson into
 * ResponseObject<E>. The caller creates an Executor with a URL, sets the request value, the
 * response type, an optional processor and a timeout, then calls execute. execute wraps the
 * caller's ResponseListener in two adapters and builds a POST or GET request, with GET adding the
 * reflected query string to the URL. If the listener supports it, a loading dialog is shown; then
 * the timeout is set and the request is queued with RequestManager under the given tag. Errors are
 * rewritten into localized messages before they reach the listener.
 */
package com.pelrara.wealth.http;

import android.text.TextUtils;
import android.util.Log;

import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.google.gson.internal.$Gson$Types;
import com.pelrara.wealth.MainApplication;
import com.pelrara.wealth.R;
import com.pelrara.wealth.http.request.GsonRequest;
import com.pelrara.wealth.utils.ReflectHelper;

import java.lang.reflect.Type;
import java.util.List;

public class OpsRequest<Q, E> extends GsonRequest<Q, ResponseObject<E>> {

	private final static String TAG = OpsRequest.class.getSimpleName();

	/**
	 * The default timeout is 20 seconds (20 * 1000 = 20000 ms), used when the Executor was given
	 * none.
	 */
	private final static int TIMEOUT_MS = 20 * 1000;

	private static class ListenerAdapter<T> implements
			Response.Listener<ResponseObject<T>> {

		private final ResponseListener<T> mListener;

		ListenerAdapter(ResponseListener<T> listener) {
			mListener = listener;
		}

		@Override
		public void onResponse(ResponseObject<T> response) {
			// With a null listener, a successful response is silently dropped.
			if (mListener != null) {
				mListener.onResponse(response);
			}
		}
	}

	private static class ErrorListenerAdapter implements Response.ErrorListener {

		private final ResponseListener<?> mListener;

		ErrorListenerAdapter(ResponseListener<?> listener) {
			mListener = listener;
		}

		@Override
		public void onErrorResponse(VolleyError error) {
			String errorMsg;
			VolleyError proxyError = error;
			// A null error is still passed to the listener as null, without a mapped message.
			if (error != null) {
				errorMsg = error.getMessage() + ":" + error.getCause();
				Log.w(TAG, errorMsg);
			}

			if (mListener != null) {
				if (error != null) {
					String message;
					if (error instanceof NoConnectionError
							|| error instanceof NetworkError) {
						if (error instanceof BussnessError) {
							message = error.getMessage();
						} else {
							message = MainApplication
									.getInstance()
									.getResources()
									.getString(R.string.connect_network_error);
						}
					} else if (error instanceof ServerError) {
						message = MainApplication.getInstance().getResources()
								.getString(R.string.connect_server_error);
					} else if (error instanceof TimeoutError) {
						message = MainApplication.getInstance().getResources()
								.getString(R.string.connect_timeout_error);
					} else if (error instanceof BussnessError) {
						message = error.getMessage();
					} else {
						message = MainApplication.getInstance().getResources()
								.getString(R.string.connect_exception);
					}

					// The listener gets a new VolleyError holding only the mapped message and the
					// original cause, so the original subclass and its network response are not
					// passed on.
					proxyError = new VolleyError(message, error.getCause());
				}
				mListener.onError(proxyError);
			}
		}
	}

	/**
	 * Lets a caller adjust or replace the parsed response; it runs inside toResponseValue, before
	 * the listener is called.
	 */
	interface ResponseProcessor<E> {
		public ResponseObject<E> process(ResponseObject<E> response);
	}

	private ResponseProcessor<E> mProcessor;

	/**
	 * Requests built without an explicit method default to POST.
	 */
	private OpsRequest(String url, Q requestContent, Type responseContentType,
			ListenerAdapter<E> listener, ErrorListenerAdapter errorListner) {
		this(Method.POST, url, requestContent, responseContentType, listener,
				errorListner);
	}

	private OpsRequest(int method, String url, Q requestContent,
			Type responseContentType, ListenerAdapter<E> listener,
			ErrorListenerAdapter errorListner) {
		super(method, url, requestContent, responseContentType, listener,
				errorListner);
	}

	/**
	 * Parses through GsonRequest first, then applies the processor if one is set; whatever the
	 * processor returns becomes the result.
	 */
	@Override
	protected ResponseObject<E> toResponseValue(String json, Type responseType)
			throws Exception {
		@SuppressWarnings("unchecked")
		ResponseObject<E> ret = (ResponseObject<E>) super.toResponseValue(json,
				responseType);

		if (mProcessor != null) {
			ret = mProcessor.process(ret);
		}

		return ret;
	}

	void setResponseProcessor(ResponseProcessor<E> processor) {
		mProcessor = processor;
	}

	/**
	 * Builds the generic Type that Gson needs for a parameterized envelope; for example, a content
	 * class X gives ResponseObject<X>.
	 */
	static Type getResponseType(Type contentType) {
		return $Gson$Types.newParameterizedTypeWithOwner(null,
				ResponseObject.class, contentType);
	}

	/**
	 * For a class X this yields ResponseObject<List<X>>, so rows is parsed as a list.
	 */
	public static <T> Type getListContentResponseType(Class<T> classType) {
		Type listType = $Gson$Types.newParameterizedTypeWithOwner(null,
				List.class, classType);
		return getResponseType(listType);
	}

	public static class Executor<Q, E> {

		public static <Q, E> Executor<Q, E> create(String url) {
			return new Executor<Q, E>(url);
		}

		private String mUrl;
		private Type mResponseContentType;
		private Q mRequestContent;
		private ResponseProcessor<E> mProcessor;
		/**
		 * Null means no timeout has been set. execute then stores TIMEOUT_MS here, so the value
		 * carries over to later execute calls on the same Executor.
		 */
		private Integer mTimeout;

		private Executor(String url) {
			mUrl = url;
			mRequestContent = null;
			mProcessor = null;
		}

		public Executor<Q, E> requestValue(Q requestContent) {
			mRequestContent = requestContent;
			return this;
		}

		public Executor<Q, E> responseType(Type responseContentType) {
			mResponseContentType = responseContentType;
			return this;
		}

		public Executor<Q, E> responseListClass(Class<E> responseContentClass) {
			return responseType(getListContentResponseType(responseContentClass));
		}

		public Executor<Q, E> responseClass(Class<E> responseContentClass) {
			return responseType(getResponseType(responseContentClass));
		}

		public Executor<Q, E> responseProcessor(ResponseProcessor<E> processor) {
			mProcessor = processor;
			return this;
		}

		public Executor<Q, E> timeout(int timeout) {
			mTimeout = timeout;

			return this;
		}

		public void execute(ResponseListener<E> listener, Object tag) {
			execute(listener, tag, Method.POST);
		}

		public void execute(ResponseListener<E> listener, Object tag, int method) {
			LoadingResponseListener<E> loadingListener = null;
			// Only a LoadingResponseListener gets the loading dialog; any other listener still
			// receives its callbacks through the adapters.
			if (listener instanceof LoadingResponseListener) {
				loadingListener = (LoadingResponseListener<E>) listener;
			}

			ListenerAdapter<E> listenerAdapter = new ListenerAdapter<E>(
					listener);
			ErrorListenerAdapter errorListner = new ErrorListenerAdapter(
					listener);

			OpsRequest<Q, E> request;
			try {
				// For GET, the request content is turned into a query string and appended to mUrl
				// directly; no separator is added here.
				if (method == Method.GET) {
					// GET requests carry the request content as query string
					String queryStr = ReflectHelper
							.reflectContactGetStr(this.mRequestContent);
					String url = this.mUrl;
					if (!TextUtils.isEmpty(queryStr)) {
						url = url.concat(queryStr);
					}
					request = new OpsRequest<Q, E>(Method.GET, url,
							this.mRequestContent, mResponseContentType,
							listenerAdapter, errorListner);
	                Log.i("GsonRequest","Request--URL: "+url);
				} else {
					request = new OpsRequest<Q, E>(this.mUrl,
							this.mRequestContent, this.mResponseContentType,
							listenerAdapter, errorListner);
				}
				request.setResponseProcessor(mProcessor);
			} catch (Exception e) {
				Log.e(TAG, "Create request error!", e);
				String errMsg = e.getMessage();
				Throwable cause = e.getCause();
				if (cause == null) {
					cause = e;
				}
				errorListner.onErrorResponse(new VolleyError(errMsg, cause));
				return;
			}

			// The dialog is shown only after the request was built. If showing it fails, only a
			// warning is logged and the request is still sent.
			if (loadingListener != null) {
				try {
					loadingListener.showLoadingDialog();
				} catch (Exception e) {
					Log.w(TAG, "Show loading dialog faild!", e);
				}
			}

			if (mTimeout == null) {
				mTimeout = TIMEOUT_MS;
			}
			if (request != null) {
				request.setTimeout(mTimeout);
				RequestManager.addRequest(request, tag);
			}
		}
	}
}
