package app.messaging;

/** Source, timestamp, text, and count */
public final class TimedSourceTextHolder {
    /**
     * count is a nullable Long while timestamp is a primitive long.
     */
    public Long count;
    public MailboxHandle source;
    public String text;
    public long timestamp;
}
