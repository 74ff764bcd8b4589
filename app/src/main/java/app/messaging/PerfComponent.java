package app.messaging;

/**
 * One named, timed part of a performance marker (a thread view's render, a cut-over copy, a sync
 * remediation). Starting and ending it tell its listener; an end without a timestamp (-1) is told
 * as a success that ignores the timestamp.
 */
public final class PerfComponent {
    public final String name;
    public final ComponentListener listener;
    /** Null until started, then LazyMode.STATE_ACTIVE, and LazyMode.STATE_COMPLETED once ended. */
    public Integer state;

    public PerfComponent(String name, ComponentListener listener) {
        this.name = name;
        this.listener = listener;
    }

    public void start(long timestamp) {
        state = LazyMode.STATE_ACTIVE;
        listener.onComponentStarted(this, timestamp);
    }

    public void end(long timestamp) {
        if (state == LazyMode.STATE_COMPLETED) {
            return;
        }
        state = LazyMode.STATE_COMPLETED;
        if (timestamp < 0) {
            listener.onComponentSucceededIgnoringTimestamp(this, timestamp);
        } else {
            listener.onComponentSucceeded(this, timestamp);
        }
    }
}
