package app.messaging;

import kotlin.jvm.functions.Function1;

/**
 * Calls on kotlin functions with primitive arguments, boxed for invoke.
 */
public final class FunctionExt {
    private FunctionExt() {
    }

    /** Calls function with value boxed as a Long; the result is dropped. */
    public static void invokeWithLong(Function1 function, long value) {
        function.invoke(Long.valueOf(value));
    }
}
