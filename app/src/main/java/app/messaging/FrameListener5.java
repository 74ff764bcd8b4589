package app.messaging;

/**
 * Frame Listener5, as its holders and listeners hand it on; none of them calls a member on it.
 */
public interface FrameListener5 {
}
