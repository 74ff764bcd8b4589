/*
 * Holds two longs, a boxed Integer count that starts null, a ScheduledExecutorService, a
 * ScheduledFuture and a Function0 callback.
 */
package app.messaging;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

import kotlin.jvm.functions.Function0;

public final class ScheduledFutureState {
    public long first;
    public long second;
    public Integer count;
    public ScheduledExecutorService executor;
    public ScheduledFuture future;
    public Function0 callback;
}
