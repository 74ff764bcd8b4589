/*
 * Holds two no-argument Kotlin functions, each null until a caller assigns it.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class FunctionPairI {
    public Function0 firstAction;
    public Function0 secondAction;
}
