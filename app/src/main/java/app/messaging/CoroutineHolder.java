/*
 * Holds a completion signal and a counter. The no-argument constructor sets count to zero, while
 * the int constructor leaves signal null.
 */
package app.messaging;

import kotlin.Unit;

public final class CoroutineHolder {
    public CompletionSignal signal;
    public int count;

    public CoroutineHolder() {
        // Starts out already completed with Unit
        final BooleanSettingAwaiter signal = new BooleanSettingAwaiter(null);
        signal.setValue(Unit.INSTANCE);
        this.signal = signal;
        this.count = 0;
    }

    public CoroutineHolder(final int n) {
    }
}
