/*
 * Subscribes the memory dump timeline; it records only once enabled.
 */
package app.messaging;

public final class MemoryDumpTimelineSubscriber {
    public volatile boolean enabled;
}
