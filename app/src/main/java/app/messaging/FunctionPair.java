/*
 * Holds a one-argument and a three-argument Kotlin function, both as raw untyped references.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class FunctionPair {
    public Function1 mapper;

    public Function3 reducer;
}
