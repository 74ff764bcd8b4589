/*
 * Called with a JS execution scope and argument refs, returning one LocalJSRef.
 */
package app.messaging;

import com.facebook.java2js.JSExecutionScope;
import com.facebook.java2js.LocalJSRef;

public interface JsFunction
{
    LocalJSRef invoke(JSExecutionScope scope, LocalJSRef[] args);
}
