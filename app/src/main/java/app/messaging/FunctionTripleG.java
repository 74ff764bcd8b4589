/*
 * Holds one no-argument and two one-argument Kotlin functions as public fields.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FunctionTripleG {
    public Function0 first;
    public Function1 second;
    public Function1 third;
}
