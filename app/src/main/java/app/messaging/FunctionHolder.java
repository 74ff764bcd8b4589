/*
 * Wraps one Kotlin Function1 in a final field, set at construction.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public final class FunctionHolder {
    public final Function1 function;
    public FunctionHolder(Function1 function) {
        this.function = function;
    }
}
