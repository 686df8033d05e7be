/*
 * Declares an empty public class with no fields or behaviour of its own.
 */
package com.pelrara.wealth.http.response;

public class BaseResponseSession {
}
