/*
 * Pairs a no-argument callback with a delay in milliseconds, both fixed at construction.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class TimedCallback {
    public final long delayMillis;
    public final Function0 callback;

    public TimedCallback(Function0 callback, long delayMillis) {
        this.delayMillis = delayMillis;
        this.callback = callback;
    }
}
