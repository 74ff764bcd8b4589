/*
 * Immutable wrapper around the Function0 passed to its constructor.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class Function0Holder5 {
    public final Function0 function;

    public Function0Holder5(Function0 function) {
        this.function = function;
    }
}
