package app.messaging;

/**
 * Holds a long, a string and a flag.
 *
 * Fields:
 *   id: long
 *   text: String
 *   flag: boolean
 */
public final class LongStringBooleanHolder {
    /**
     * Id is 0, text null and flag false until assigned.
     */
    public long id;

    public String text;

    public boolean flag;
}
