/*
 * Holds two Kotlin no-argument callbacks; both start null until assigned.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

/** Pair of callbacks */
public final class CallbackPair {
    public Function0 onPrimary;
    public Function0 onSecondary;
}
