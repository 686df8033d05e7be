/*
 * Converts between JSON text and objects with a plain Gson that lacks EnumTypes' adapters, and
 * roughly tests whether text looks like JSON.
 */
package com.pelrara.wealth.utils;

import android.text.TextUtils;

import com.google.gson.Gson;

public class JsonUtils {
    /**
     * 将客户端返回的字符串转换为JavaBean对象
     * @param msg
     * @param cls 对象实例.class
     */
    public static <T> T toJsonObjec(String msg, Class<T> cls){
        Gson gson = new Gson();
        return gson.fromJson(msg, cls);
    }

    /**
     * 将JavaBean对象转换为JSON字符串
     * @param obj
     */
    public static String convertJsonString(Object obj){
        Gson gson = new Gson();
        return gson.toJson(obj);
    }

    public static boolean isBadJson(String json) {
        return !isGoodJson(json);
    }

    public static boolean isGoodJson(String json) {
        if (TextUtils.isEmpty(json)) {
            return false;
        }

        // Only the first character is checked: null or empty gives false, " {" with a leading
        // space gives false, and "{broken" gives true.
        return json.startsWith("[") || json.startsWith("{");
    }
}
