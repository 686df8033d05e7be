package com.pelrara.wealth.utils;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Turns a request object into its wire fields: each declared field name (superclasses included)
 * maps to its value as text. Field names are the keys, not getter names, and null fields are left
 * out.
 */
public class ReflectHelper {

	/**
	 * The POST form fields of obj; an empty map for a null obj.
	 */
	public static Map<String, String> reflect(Object obj) {
		Map<String, String> params = new LinkedHashMap<String, String>();
		if (obj == null) {
			return params;
		}
		for (Class<?> cls = obj.getClass(); cls != null && cls != Object.class; cls = cls.getSuperclass()) {
			for (Field field : cls.getDeclaredFields()) {
				if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()
						|| params.containsKey(field.getName())) {
					continue;
				}
				field.setAccessible(true);
				try {
					Object value = field.get(obj);
					if (value != null) {
						params.put(field.getName(), String.valueOf(value));
					}
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				}
			}
		}
		return params;
	}

	/**
	 * The same fields as a query tail "&k=v&k2=v2" (URL-encoded), to append to a URL that already
	 * has "?s=..."; "" when there is nothing to send.
	 */
	public static String reflectContactGetStr(Object obj) {
		StringBuilder query = new StringBuilder();
		for (Map.Entry<String, String> entry : reflect(obj).entrySet()) {
			query.append('&').append(encode(entry.getKey())).append('=').append(encode(entry.getValue()));
		}
		return query.toString();
	}

	private static String encode(String text) {
		try {
			return URLEncoder.encode(text, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new RuntimeException(e);
		}
	}
}
