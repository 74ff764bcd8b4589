/*
 * Immutable set of a catch-up state, an ExoPlayer handle, a current video id and a tracker; the
 * constructor takes handler, sink, source, tracker.
 */
package app.messaging;

public final class HandlerSet {
    public final ExoPlayerHandle sink;
    public final CurrentVideoId source;
    public final CatchUpState handler;
    public final TrackerRef tracker;

    public HandlerSet(final CatchUpState handlerVal, final ExoPlayerHandle sinkVal, final CurrentVideoId sourceVal, final TrackerRef trackerVal) {
        this.sink = sinkVal;
        this.source = sourceVal;
        this.handler = handlerVal;
        this.tracker = trackerVal;
    }
}
