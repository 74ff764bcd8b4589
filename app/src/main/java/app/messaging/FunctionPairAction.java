/*
 * Holds two no-argument Kotlin functions and two suspend-function objects as public fields.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class FunctionPairAction {
    public Function0 first;
    public Function0 second;
    public SuspendFunction2 function;
    public SuspendFunction2 secondFunction;
}
