package com.pelrara.wealth.http;

import com.android.volley.VolleyError;

/**
 * Receives the answer of a WealthDal call: the parsed envelope, or an error whose message is ready
 * to show.
 */
public interface ResponseListener<T> {

	void onResponse(ResponseObject<T> response);

	void onError(VolleyError error);
}
