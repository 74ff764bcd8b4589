package com.facebook.zero.sdk.json;

/**
 * A JSON object of the zero-rating SDK, as a JsonResultListener receives a successful result.
 */
public class JSONObjectImpl {
}
