/*
 * Formats a double with two decimals using half-even rounding: 0.125 gives "0.12".
 */
package com.pelrara.wealth.utils;

import java.text.DecimalFormat;

public class NumberUtils {
    public static String saveTwoDecimal(double number){
        DecimalFormat df = new DecimalFormat("0.00");
        return df.format(number);
    }
}
