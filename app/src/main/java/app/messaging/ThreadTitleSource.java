package app.messaging;

/** Source that MessageTextProvider reads a thread title from. */
public interface ThreadTitleSource {
}
