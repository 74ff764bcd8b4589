/*
 * Pairs a boolean enabled flag, false at first, with a one-argument Kotlin function.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public final class FunctionFlagHolder {
    public boolean enabled;
    public Function1 function;
}
