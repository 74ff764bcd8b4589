/*
 * Wraps a Kotlin Function1 as a CallbackHolder13; it only stores the function and never calls it.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public final class Function1Adapter implements CallbackHolder13 {
    public final Function1 callback;

    public Function1Adapter(Function1 function1) {
        this.callback = function1;
    }
}
