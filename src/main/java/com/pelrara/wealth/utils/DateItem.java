/*
 * Declares an empty class with no fields or methods.
 */
package com.pelrara.wealth.utils;

public class DateItem {
}
