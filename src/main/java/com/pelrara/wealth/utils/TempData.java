/*
 * Holds a single mutable static int, starting at zero, shared app-wide.
 */
package com.pelrara.wealth.utils;

public class TempData {
    /**
     * 当前艾泰的位置（头部）
     */
    public static int fragmentNo = 0;

}
