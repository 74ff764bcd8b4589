package app.messaging;

/** Text with three timestamps */
public final class TimedTextHolder {
    /**
     * No ordering is enforced among the three timestamps; each defaults to 0.
     */
    public long firstTimestamp;
    public long secondTimestamp;
    public String text;
    public long thirdTimestamp;
}
