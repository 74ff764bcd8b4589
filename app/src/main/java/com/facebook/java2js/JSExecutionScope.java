package com.facebook.java2js;

/**
 * The scope a call into JavaScript runs in; the JS references made in it are valid only inside it.
 * JsScopeHolder keeps one, and a JsFunction is invoked with one.
 */
public interface JSExecutionScope {
}
