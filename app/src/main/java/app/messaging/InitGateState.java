/*
 * The two init gates that NonBlockingApplication.openInitGates opens, each with a flag that is
 * set before its gate opens.
 */
package app.messaging;

import android.os.ConditionVariable;

import java.util.concurrent.atomic.AtomicBoolean;

public final class InitGateState {
    public static final AtomicBoolean primaryReady = new AtomicBoolean();
    public static final ConditionVariable primaryGate = new ConditionVariable();
    public static final AtomicBoolean secondaryReady = new AtomicBoolean();
    public static final ConditionVariable secondaryGate = new ConditionVariable();
}
