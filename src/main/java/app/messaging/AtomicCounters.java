/*
 * Shared counters: one AtomicLong total, a per-slot AtomicLongArray sized once at class load from
 * CounterSlots.ALL, and three volatile ints.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicLongArray;

public abstract class AtomicCounters {
    
    public static AtomicLong totalCount = new AtomicLong();
    /**
     * Valid slot indexes run from zero to one less than the list size; any other index throws
     * IndexOutOfBoundsException.
     */
    public static AtomicLongArray slotCounts;
    public static volatile int pendingCounter;
    public static volatile int activeCounter;
    public static volatile int totalCounter;
    
    static {
        // One counter slot per entry of the slot list.
        slotCounts = new AtomicLongArray(CounterSlots.ALL.size());
    }
}
