/*
 * A Volley error type whose message OpsRequest hands to listeners unchanged, instead of swapping
 * it for a generic network text.
 */
package com.pelrara.wealth.http;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;

public class BussnessError extends VolleyError {

	public BussnessError() {
		super();
	}

	public BussnessError(NetworkResponse response) {
		super(response);
	}

	public BussnessError(Throwable cause) {
		super(cause);
	}

	public BussnessError(String message) {
		super(message);
	}

}
