/*
 * Carries one Function1 callback in a final field, unchecked and not copied.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public final class FunctionHolder {
    public final Function1 function;

    public FunctionHolder(Function1 function1) {
        this.function = function1;
    }
}
