/*
 * Reads scheduler tuning system properties. It also picks workers in round-robin order from state
 * held in a DefaultSchemaImpl.
 */
package app.messaging;

import java.util.concurrent.TimeUnit;

public abstract class SchedulerConfig {
    static {
        long minutes = Long.getLong("rx2.scheduler.drift-tolerance", 15L).longValue();
        TimeUnit.MINUTES.toNanos(minutes);
    }

    public static int getBoundedIntProperty(String propertyName) {
        // Falls back to 5 when the property is missing or does not parse. The value is capped at
        // 10 with no lower bound, so negative values pass through.
        int parsedValue = Integer.getInteger(propertyName, 5).intValue();
        return Math.min(10, parsedValue);
    }

    public static Worker selectRoundRobinWorker(Object holder) {
        DefaultSchemaImpl schema = (DefaultSchemaImpl) holder;
        RoundRobinState state = (RoundRobinState) schema.roundRobinState.get();
        int index = state.index;
        // index acts as the segment count, so zero means there are no segments and the fallback
        // worker is used.
        if (index == 0) {
            return DefaultSchemaImpl.fallbackWorker;
        }
        // timestamp goes up on each call, so calls cycle through segments 0..index-1. With index 3
        // and timestamp 7, segment 1 is picked and timestamp becomes 8.
        return state.segments[(int)(state.timestamp++ % index)];
    }
}
