package app.messaging;

/**
 * Gives a thread's subtitle; ThreadSubtitleWrapper holds one.
 */
public final class ThreadSubtitleDelegate {
}
