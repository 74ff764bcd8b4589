/*
 * Holds the state of one pending request: a clock, a cache, an observer and a timeout, plus two
 * separate lock objects, a last timestamp starting at 0, and a volatile isActive flag starting
 * false.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class PendingRequestState {
    public final Object lock = CollectionFactory.newObject();
    public final Object stateLock = CollectionFactory.newObject();
    public long lastTimestamp = 0;
    public volatile boolean isActive = false;
    public final ClockSource scheduler;
    public final RequestCache cache;
    public final RequestObserver listener;
    public final long timeoutMs;

    @NeverInline
    public PendingRequestState(ClockSource clock, RequestCache requestCache, RequestObserver requestListener, long timeout) {
        this.scheduler = clock;
        this.cache = requestCache;
        this.listener = requestListener;
        this.timeoutMs = timeout;
    }
}
