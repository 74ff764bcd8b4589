/*
 * Wraps a one-argument Kotlin Function1, which stays null until a caller assigns it.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public final class FunctionHolderM2 {
    public Function1 function;
}
