/*
 * Starts callback as the function from ConsentKeys.getKey(34); the field stays mutable, so it can
 * be replaced.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public final class NotifierFunctionHolder {
    public Function1 callback;

    public NotifierFunctionHolder() {
        this.callback = ConsentKeys.getKey(34);
    }
}
