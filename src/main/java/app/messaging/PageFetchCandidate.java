/*
 * Shared state for a page fetch: priority, the PageInfo2 and the signaling channel are volatile so
 * other threads see their latest writes, two AtomicReferences hold the pending and current values,
 * and closed and running are plain flags.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicReference;

public final class PageFetchCandidate {
    public volatile Integer priority;
    public volatile PageInfo2 recordingController;
    public ValueCallback permissionChecker;
    public PageSnapshot subscriber;
    public AtomicReference pendingRef;
    public AtomicReference currentRef;
    public long lastUpdate;
    public boolean closed;
    public boolean running;
    public volatile SignalingChannel signalingChannel;
    public PreparedPage stateListener;
}
