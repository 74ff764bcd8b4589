/*
 * Pairs a no-argument Kotlin function with a Java Runnable; both fields start null.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class RunnableCallbackHolder {
    public Function0 callback;
    public Runnable runnable;
}
