package app.messaging;

/**
 * A listener for display frames (ChoreographerFrameListener); MainThreadClock holds one.
 */
public interface FrameListener6 {
}
