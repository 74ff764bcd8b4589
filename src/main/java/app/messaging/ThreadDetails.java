package app.messaging;

/**
 * Mutable holder with no checks, so any field may be null.
 */
public final class ThreadDetails implements ContentPayload {
    public ThreadReference thread;
    public String title;
    public String subtitle;
    public String summary;
}
