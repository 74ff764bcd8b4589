/*
 * Holds two no-argument Kotlin functions and an enabled flag that defaults to false.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class FunctionPairV {
    public Function0 first;
    public Function0 second;
    public boolean enabled;
}
