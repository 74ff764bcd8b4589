/*
 * Keeps the Kotlin Function0 passed to the constructor in a final field.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class Function0Holder2 {
    public final Function0 function;

    public Function0Holder2(Function0 function) {
        this.function = function;
    }
}
