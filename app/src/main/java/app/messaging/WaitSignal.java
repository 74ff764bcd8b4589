/*
 * Pairs a ConditionVariable with a volatile long lastSignalTime readable across threads.
 */
package app.messaging;

import android.os.ConditionVariable;

public final class WaitSignal {
    public volatile long lastSignalTime;
    public ConditionVariable condition;
}
