/*
 * Keeps string-keyed integer values stamped with the time they were stored, using a clock that can
 * be replaced and defaults to elapsed realtime.
 */
package app.messaging;

import java.util.AbstractMap;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

/** Holds a mutable map of keyed entries. */
public final class CacheHolder {
    public final EntryMap entries = new EntryMap(5);
    /**
     * Any Function0 returning a long can replace this; putWithTimestamp reads it once per put.
     */
    public Function0 clock = ElapsedRealtimeClock.INSTANCE;

    public static final void putWithTimestamp(CacheHolder holder, Integer value, String key) {
        AbstractMap map = holder.entries;
        map.remove(key);
        long now = TraceUtils.invokeAsLong(holder.clock);
        TimestampedValue4 entry = new TimestampedValue4();
        entry.value = value;
        entry.timestampMs = now;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        map.put(key, entry);
    }
}
