/*
 * Wraps a Kotlin no-argument function in a final field set once; null is allowed.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

/**
 * Holds a {@link Function0}.
 */
public final class FunctionHolder3 {

    public final Function0 function;

    public FunctionHolder3(Function0 function) {
        this.function = function;
    }
}
