/*
 * Passes the time elapsed since a stored time to the callback once, and only when it falls inside
 * a fixed window.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DelayedInvoker {
    public boolean enabled;
    public Function0 startTime;
    public Function1 callback;
    public Long pendingTime;

    public static final void fireIfDue(DelayedInvoker invoker) {
        Number firstTime = invoker.pendingTime;
        if (firstTime != null) {
            long first = firstTime.longValue();
            // The stored time is cleared before the range check, so each stored time fires at most
            // once, even when it is out of range.
            invoker.pendingTime = null;
            long next = ((Number) invoker.startTime.invoke()).longValue() - first;
            // Example: a stored 5000 and a startTime value of 7500 give 2500, which is passed on,
            // while a difference of 999 or 15001 is dropped.
            if (1000L <= next && next < 15001L) {
                invoker.callback.invoke(next);
            }
        }
    }
}
