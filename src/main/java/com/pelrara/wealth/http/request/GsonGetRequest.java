/*
 * Builds a Volley GET request whose query string comes from reflecting the request object's
 * fields. The reply body is decoded with the charset named in its headers, logged, and converted
 * by Gson into the response type through toResponseValue. The parsed value then goes to the
 * listener. Headers are whatever setHttpProperty has stored by the time Volley reads them.
 */
package com.pelrara.wealth.http.request;

import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.pelrara.wealth.utils.Checks;
import com.pelrara.wealth.utils.EnumTypes;
import com.pelrara.wealth.utils.ReflectHelper;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Gson定制的Request，但不支持POST
 * 一个用来解析Json的Request，在请求中将Object转换成查询参数，然后将响应的Json转换成Object
 * 
 * @param <Q> 请求的对象类型
 * @param <R> 响应对象类型
 */
public class GsonGetRequest<Q, R> extends Request<R> {
	
	private static final String TAG = GsonGetRequest.class.getSimpleName();
	private static final boolean isDebug = true;
	
	/** 检索信息的Header */
    private final Map<String, String> httpProperties;
    /** 转换器 */
    private final Gson mGson;
    /** 请求对象 */
    private final Q mRequestObject;
    /** 响应对象 */
    private final Type mResponseType;
    /** 监听 */
    private final Response.Listener<R> mListener;
    
    /** 
     * 编码类型，注意此Request需要传递String和Reflect的参数，但统一用此编码 
     */
    public static final String PROTOCOL_CHARSET = "utf-8";
    
    public static final String PROTOCOL_CONTENT_TYPE = "application/json; charset=" + PROTOCOL_CHARSET;
    
    /**
     * Make an HTTP GET request to a server
     * 
     * @param url Request URL, with its "?s=..." query
     * @param requestObject Object whose fields are appended to the query (GET sends no body)
     * @param responseType Type the response JSON is converted to
     * @param listener A listener to receive the GSON'ed response object
     * @param errorListener Error listener, or null to ignore errors
     */
    public GsonGetRequest(String url, Q requestObject, 
    		                  Type responseType, Response.Listener<R> listener, 
    		                  Response.ErrorListener errorListener)
    {
        // The query string is appended before super runs, so the URL is fixed at construction, and
        // later changes to the request object do not reach it.
        super(Method.GET, url + ReflectHelper.reflectContactGetStr(requestObject), errorListener);
        
        Checks.verifyNotNull(responseType, "responseType");
        Checks.verifyNotNull(listener, "listener");

        mRequestObject = requestObject;
        mResponseType = responseType;
        mListener = listener;
        
        // Insertion order is kept, and setting the same key twice keeps only the last value.
        httpProperties = new LinkedHashMap<String, String>();
        
        // One Gson instance serves both getBody and response parsing, so both share the
        // configuration from EnumTypes.gsonBuilder().
        GsonBuilder gBuilder = EnumTypes.gsonBuilder();
        mGson = gBuilder.create();
    }

    public void setHttpProperty(String key, String value)
    {
    	Checks.verifyNotNull(key, "key");
    	Checks.verifyNotNull(value, "value");
    	
    	httpProperties.put(key, value);
    }
    
    public void setTimeout( int timeout )
    {
        // No retries, so a multiplier of 1 is never used; for example, setTimeout(5000) gives a
        // single attempt of at most 5 seconds.
        setRetryPolicy(new DefaultRetryPolicy(timeout, 0, 1f));
    }
    
    @Override
    public String getBodyContentType() {
        return PROTOCOL_CONTENT_TYPE;
    }

    
    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // Returns the field itself, not a copy.
        return httpProperties;
    }
    
    @Override
    public byte[] getBody() throws AuthFailureError {
        try {
        	// 解析请求的数据对象，不能反解一个String类型
        	String requestBody = null;
        	// A String is sent as it is, because Gson would quote it, turning a=1 into "a=1" with
        	// literal quotes.
        	if (mRequestObject instanceof String) {
        		requestBody = (String)mRequestObject;
        	} else {
        		requestBody = mGson.toJson(mRequestObject);
        	}
        	
        	if (isDebug)
        		Log.i(TAG, "Request--URL: " + this.getUrl() + "\n" + requestBody);
            return requestBody.getBytes(PROTOCOL_CHARSET);
        } catch (UnsupportedEncodingException uee) {
            Log.w("GsonRequest.request", uee);
            // If the charset is rejected, the failure is logged and a null body is returned.
            return null;
        }
    }

    @Override
    protected void deliverResponse(R response) {
        mListener.onResponse(response);
    }

    @Override
    protected Response<R> parseNetworkResponse(NetworkResponse response) 
    {
        try {
        	// Step 1. 获取服务器返回的原始数据
        	String jsonString =
                    new String(response.data, HttpHeaderParser.parseCharset(response.headers));
        	if (isDebug)
        		Log.i(TAG, "Response--" + jsonString);

        	// Step 2: 将原始返回数据转换为用户执行的返回数据
        	R responseValue = toResponseValue(jsonString, mResponseType);
        	
            // The cache entry is derived from the response's own caching headers.
            return Response.success(responseValue, HttpHeaderParser.parseCacheHeaders(response));
            
        } catch (Exception e) {
            // Any failure, whether decoding, Gson syntax or an exception thrown by an overriding
            // toResponseValue, is reported as a ParseError instead of a result.
            return Response.error(new ParseError(e));
        }
    }
    
    /**
     * Subclasses may override this conversion, and anything they throw ends up in the ParseError
     * path above.
     */
    protected R toResponseValue(String jsonString, Type responseType) throws Exception {
    	 return mGson.fromJson(jsonString, responseType);
    }
}
