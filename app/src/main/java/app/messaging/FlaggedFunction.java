/*
 * Holds a one-argument Kotlin function together with a boolean flag that starts false.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public final class FlaggedFunction {
    public Function1 function;

    public boolean flag;
}
