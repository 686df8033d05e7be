package com.pelrara.wealth.utils;

/**
 * Declares no members, so it offers nothing to call.
 */
public class ToastUtil {
}
