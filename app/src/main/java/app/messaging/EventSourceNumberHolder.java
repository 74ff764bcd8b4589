/*
 * Mutable holder for an event source and two numbers, all null until assigned.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

import redex.$StoreFenceHelper;

public final class EventSourceNumberHolder {
    public EventSource source;
    public Number first;
    public Number second;

    /**
     * Sets every field to null explicitly before the fence.
     */
    @NeverInline
    public EventSourceNumberHolder() {
        this.source = null;
        this.first = null;
        this.second = null;
        // store fence so the field writes are published
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Ignores its argument and skips the fence; the fields still start at their default null.
     */
    public EventSourceNumberHolder(int i) {
    }
}
