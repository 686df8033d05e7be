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
import com.pelrara.wealth.MainApplication;
import com.pelrara.wealth.utils.AndroidUtil;
import com.pelrara.wealth.utils.Checks;
import com.pelrara.wealth.utils.EnumTypes;
import com.pelrara.wealth.utils.JsonUtils;
import com.pelrara.wealth.utils.ReflectHelper;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Gson定制的Request
 * 一个用来解析Json的Request，在请求中将Object转换成表单参数，然后将响应的Json转换成Object
 * 
 * @param <Q> 请求的对象类型
 * @param <R> 响应对象类型
 */
public class GsonRequest<Q, R> extends Request<R> {
	
	private static final String TAG = GsonRequest.class.getSimpleName();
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
    
    public static final String PROTOCOL_CONTENT_TYPE = "application/x-www-form-urlencoded; charset=" + PROTOCOL_CHARSET;

    /**
     * Make an HTTP POST request to a server
     * 
     * @param url Request URL
     * @param requestObject Object whose fields are sent as form parameters
     * @param responseType Type the response JSON is converted to
     * @param listener A listener to receive the GSON'ed response object
     * @param errorListener Error listener, or null to ignore errors
     */
    public GsonRequest(String url, Q requestObject, 
    		                  Type responseType, Response.Listener<R> listener, 
    		                  Response.ErrorListener errorListener)
    {
    	// Defaults to POST, which sends the request object's fields as form parameters.
    	this(Method.POST, url, requestObject, responseType, listener, errorListener);
    }
    
    /**
     * Make an HTTP request with the given method to a server
     * 
     * @param method Request method
     * @param url Request URL
     * @param requestObject Object whose fields are sent as form parameters
     * @param responseType Type the response JSON is converted to
     * @param listener A listener to receive the GSON'ed response object
     * @param errorListener Error listener, or null to ignore errors
     */
    public GsonRequest(int method, String url, Q requestObject, 
    		                  Type responseType, Response.Listener<R> listener, 
    		                  Response.ErrorListener errorListener)
    {
        super(method, url, errorListener);
        
        Checks.verifyNotNull(responseType, "responseType");
        Checks.verifyNotNull(listener, "listener");

        mRequestObject = requestObject;
        mResponseType = responseType;
        mListener = listener;
        
        httpProperties = new LinkedHashMap<String, String>();
        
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
        setRetryPolicy(new DefaultRetryPolicy(timeout, 0, 1f));
    }
    
    @Override
    public String getBodyContentType() {
        return PROTOCOL_CONTENT_TYPE;
    }
    
    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
    	// A new map is built on every call: the headers set through setHttpProperty, and APPUUID.
    	HashMap<String, String> headers = new HashMap<String, String>(httpProperties);
    	headers.put("APPUUID", AndroidUtil.getMacAddress(MainApplication.getInstance()));
    	return headers;
    }
    
    @Override
	protected Map<String, String> getParams() throws AuthFailureError {
        // Volley URL-encodes these as key=value pairs joined by &; a null or empty map means no
        // body.
        return ReflectHelper.reflect(mRequestObject);
	}
    
    @Override
    public byte[] getBody() throws AuthFailureError {
        // Delegates to Volley so that the body is the form-encoded result of getParams.
        return super.getBody();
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
        	// Parsing into a JSONObject first lets "rows" be removed before Gson sees it; a
        	// response that is not an object, such as a top-level array, throws here and becomes a
        	// ParseError.
        	JSONObject jsonObject = new JSONObject(jsonString);
        	// Drop an empty or malformed "rows" so that Gson can still parse the rest
        	if (jsonObject.has("rows"))
        	{
        		try 
        		{
        			// The response type must be parameterized with the row type as its first
        			// argument, e.g. Result<String>.
        			ParameterizedType responseType = (ParameterizedType)mResponseType;
                    Class rowsClass = (Class) responseType.getActualTypeArguments()[0];
                    // For String rows, only an empty "[]" or "{}" is removed.
                    if(rowsClass.getSimpleName().equals("String"))
                    {
                    	String row = jsonObject.getString("rows");
                        if(row.equals("[]")||row.equals("{}"))
                        {
                        	jsonObject.remove("rows");
                        }
                    }
                    else 
                    {
                    	String row = jsonObject.getString("rows");
                        if(row.equals("[]")||row.equals("{}"))
                        {
                        	jsonObject.remove("rows");
                        }
                    	// For other row classes, values that JsonUtils.isBadJson rejects are
                    	// removed as well.
                    	if(JsonUtils.isBadJson(row))
                		{
                			jsonObject.remove("rows");
                		}
                    }
        	    }catch (Exception e)
        	    {
        	    	
        	    	// Reached when the first type argument is itself parameterized, e.g.
        	    	// Result<List<Item>>, so the Class cast above throws a ClassCastException.
        	    	String row = jsonObject.getString("rows");
        	    	// A plain (not parameterized) response type keeps "rows" for Gson to read.
        	    	if(JsonUtils.isBadJson(row) && mResponseType instanceof ParameterizedType)
            		{
	        	    	ParameterizedType responseType = (ParameterizedType)mResponseType;
	                    ParameterizedType rowsType = (ParameterizedType) responseType.getActualTypeArguments()[0];
	                    Class<?> rowClass = (Class<?>) rowsType.getActualTypeArguments()[0];
	
	                    if(rowClass!=null)
	                    {
	                    	jsonObject.remove("rows");
	                    }
            		}
        	    	// The exception is only logged; parsing continues with whatever "rows"
        	    	// remains.
        	    	e.printStackTrace();
        	    }
        	}
        	// Step 2: 将原始返回数据转换为用户执行的返回数据
        	R responseValue = toResponseValue(jsonObject.toString(), mResponseType);
        	
            return Response.success(responseValue, HttpHeaderParser.parseCacheHeaders(response));
            
        } catch (Exception e) {
            return Response.error(new ParseError(e));
        }
    }
    
    protected R toResponseValue(String jsonString, Type responseType) throws Exception {
    	 return mGson.fromJson(jsonString, responseType);
    }
}
