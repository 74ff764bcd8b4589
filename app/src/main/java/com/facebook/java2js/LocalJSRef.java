package com.facebook.java2js;

/**
 * A reference to a JavaScript value, local to the JSExecutionScope it was made in; a JsFunction
 * takes its arguments and gives its result as these.
 */
public interface LocalJSRef {
}
