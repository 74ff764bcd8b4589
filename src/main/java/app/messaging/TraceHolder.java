/*
 * Runs a consumer over every item of a list inside one named trace section, opening it before the
 * loop and closing it afterwards with the recorded start time; a null list does nothing and opens
 * no section.
 */
package app.messaging;

import java.util.List;

public final class TraceHolder extends java.lang.Object {
    public TraceWriter tracker;

    public final void traceEach(ItemConsumer consumer, String name, List items) {
        if (items != null) {
            StringBuilder builder = CollectionFactory.newStringBuilder();
            String sectionName = SharedOps.traceName(name, builder);
            // The start time is taken before begin, so the recorded span covers the whole loop.
            long startTime = SharedOps.startTime(sectionName);
            TraceWriter writer = tracker;
            TraceWriter.begin(writer, builder);
            for (Object item : items) {
                consumer.accept(item);
            }
            TraceWriter.end(writer, sectionName, builder, startTime);
        }
    }
}
