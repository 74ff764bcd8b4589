/*
 * Pairs a no-argument Kotlin function with a SessionTriple; both fields start null.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class SessionCallbackHolder {
    public Function0 callback;
    public SessionTriple sessionTriple;
}
