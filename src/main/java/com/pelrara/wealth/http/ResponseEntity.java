package com.pelrara.wealth.http;

/**
 * Has no members; any use relies on the type alone.
 */
public class ResponseEntity {
}
