/*
 * Pairs an int code with a JSExecutionScope; the scope starts null.
 */
package app.messaging;

import com.facebook.java2js.JSExecutionScope;

public final class JsScopeHolder {
    public int code;
    public JSExecutionScope scope;
}
