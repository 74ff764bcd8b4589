package app.messaging;

/**
 * A listener of drawn frames (ChoreographerFrameListener; MainThreadClock reports to one).
 */
public interface FrameListener6 {
}
