package app.messaging;

import com.facebook.msys.mca.Mailbox;

/** Source, timestamp, text, and count */
public final class TimedSourceTextHolder {
    /**
     * count is a nullable Long while timestamp is a primitive long.
     */
    public Long count;
    public Mailbox source;
    public String text;
    public long timestamp;
}
