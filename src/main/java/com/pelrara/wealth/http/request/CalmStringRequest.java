/*
 * Wraps a Volley StringRequest in a CalmRequest, so the inner request reports success and failure
 * to the wrapper rather than straight to the caller's listeners. The caller's HTTP method is used,
 * and setTimeout can later replace the retry policy.
 */
package com.pelrara.wealth.http.request;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

public class CalmStringRequest extends CalmRequest<String> {

    public CalmStringRequest(Context context, int method, String url, Response.Listener<String> successlistener, Response.ErrorListener errorListener) {
        super(context, successlistener, errorListener);
        // The wrapper passes itself as both listeners and sends with the caller's method.
        mRequest = new StringRequest(method,url,this,this);
    }

    public CalmStringRequest(int method, String url, Response.Listener<String> successlistener, Response.ErrorListener errorListener) {
        super( successlistener, errorListener);
        mRequest = new StringRequest(method,url,this,this);
    }

    public void setTimeout( int timeout )
    {
        // Zero retries means one attempt bounded by the timeout in milliseconds, so the backoff
        // multiplier never applies.
        mRequest.setRetryPolicy(new DefaultRetryPolicy(timeout, 0, 0.0f));
    }
}
