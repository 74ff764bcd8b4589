/*
 * Insert and delete notifications for a FrameEvent, each paired with a boxed, nullable Integer.
 */
package app.messaging;

public interface FrameListenerProxy {
    void onInserted(FrameEvent frameEvent, Integer num);

    void onDeleted(FrameEvent frameEvent, Integer num);

    default void dispatchStarted(FrameEvent event, Integer num) {}
    default void dispatchFinished(FrameEvent event, Integer num) {}
}
