/*
 * Pairs a no-argument Kotlin function with a SecondarySessionTriple; both fields start null.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class SecondarySessionCallbackHolder {
    public Function0 callback;
    public SecondarySessionTriple sessionTriple;
}
