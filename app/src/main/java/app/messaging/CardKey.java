package app.messaging;

/**
 * The values one interaction log event carries (TalEventLogger reads them): a start and an end,
 * a sequence, an extra text such as a logging token, and the event's id.
 */
public final class CardKey {
    public final Long startTime;
    public final Long endTime;
    public final Long sequence;
    public final String extra;
    public final long id;

    public CardKey(Long startTime, Long endTime, Long sequence, String extra, long id) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.sequence = sequence;
        this.extra = extra;
        this.id = id;
    }
}
