/*
 * Holds two one-argument Kotlin functions, both null until assigned.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public final class FunctionPairHolder {
    public Function1 first;
    public Function1 second;
}
