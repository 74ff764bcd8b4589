/*
 * Trace configuration for opening a thread view: a fixed tag, three empty sets, and one trace
 * event built from the thread id given at construction.
 */
package app.messaging;

import java.util.Collections;
import kotlin.collections.EmptySet;

public final class ThreadViewTtrcConfig implements TraceConfigSpec {
    public final long threadId;

    public ThreadViewTtrcConfig(long threadId) {
        super();
        this.threadId = threadId;
    }

    @Override  // app.messaging.TraceConfigSpec
    public java.util.Set getSetA() {
        return EmptySet.INSTANCE;
    }

    @Override  // app.messaging.TraceConfigSpec
    public java.util.Set getSetB() {
        return EmptySet.INSTANCE;
    }

    @Override  // app.messaging.TraceConfigSpec
    public java.util.Set getSetC() {
        return EmptySet.INSTANCE;
    }

    @Override  // app.messaging.TraceConfigSpec
    public String getTag() {
        return "ThreadViewOpenMessagingTTRC";
    }

    @Override  // app.messaging.TraceConfigSpec
    public java.util.Set getTraceEvents() {
        // Builds a new immutable single-element set on each call, so callers cannot add events to
        // it.
        long id = this.threadId;
        return Collections.singleton(new TraceEvent("thread", 1, id, "orca_temp_message_list"));
    }
}
