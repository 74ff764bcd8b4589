/*
 * A view that StreamFlusher implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface FlushListener {
    void onStart();

    void onError();

    void onNamedEvent(String name);

    void onIdle();

    void scheduleFlush(LogEvent2 event);

    void scheduleFlushBatch(LogEvent2[] events, int offset, int count);

    void setBuffer(Object value);
}
