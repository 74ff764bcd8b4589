package app.messaging;

/**
 * Something that knows the thread it serves (MainThreadClock keeps the main thread).
 */
public interface ThreadAware {
}
