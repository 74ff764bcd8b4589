package app.messaging;

/**
 * A record of a long id and a non-null string value.
 */
public final class LongStringRecordB {
    public long id;
    public String value;
}
