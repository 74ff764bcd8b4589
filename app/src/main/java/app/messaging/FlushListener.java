package app.messaging;

/**
 * What StreamFlusher implements: onError, onIdle, onNamedEvent, onStart, scheduleFlush,
 * scheduleFlushBatch, setBuffer.
 */
public interface FlushListener {
    void onError();

    void onIdle();

    void onNamedEvent(String name);

    void onStart();

    void scheduleFlush(LogEvent2 event);

    void scheduleFlushBatch(LogEvent2[] events, int offset, int count);

    void setBuffer(Object value);
}
