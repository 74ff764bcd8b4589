package app.messaging;

/**
 * A time shown on a card: its type (IntConstants.TYPE_NONE, TYPE_TIME or TYPE_DATE) and the
 * millisecond value that goes with each type.
 */
public final class TimeInfo {
    public Integer type;
    public Long nowValue;
    public Long timeValue;
    public Long dateValue;
}
