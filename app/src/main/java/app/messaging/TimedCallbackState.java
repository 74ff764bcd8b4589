/*
 * Holds start and end Kotlin callbacks, a SuspendFunction2, an active flag, a long timestamp and a
 * boxed duration that starts null.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class TimedCallbackState {
    public boolean active;
    public Long duration;
    public Function0 onStart;
    public long timestamp;
    public Function0 onEnd;
    public SuspendFunction2 adapter;
}
