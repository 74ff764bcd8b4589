package app.messaging;

/**
 * The media source of a thread (ThreadHeaderHolder provides one).
 */
public final class ThreadMediaSource {
}
