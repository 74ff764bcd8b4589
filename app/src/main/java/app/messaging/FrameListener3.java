/*
 * Notified when a FrameInfo is added or removed, or its event starts or finishes, each with a
 * boxed Integer that may be null.
 */
package app.messaging;

public interface FrameListener3 {
    default void onAdded(FrameInfo frameInfo, Integer num) {
    }

    default void onRemoved(FrameInfo frameInfo, Integer num) {
    }

    default void onEventStarted(FrameInfo frameInfo, Integer num) {
    }

    default void onEventFinished(FrameInfo frameInfo, Integer num) {
    }
}
