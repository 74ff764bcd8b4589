/*
 * Pairs a one-argument Kotlin function with a String name; both fields start null.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public final class StringFunctionHolder {
    public Function1 function;
    public String name;
}
