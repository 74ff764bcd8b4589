/*
 * Mutable state for a Kotlin callback, with completed, cancelled and running flags that all start
 * false.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class DeferredCallback {
    public boolean isCompleted;
    public boolean isCancelled;
    public boolean isRunning;
    public Function0 callback;

    public DeferredCallback() {}

    public DeferredCallback(int unused) {}
}
