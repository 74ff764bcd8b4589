package app.messaging;

/**
 * Fields:
 *   id: long
 *   first: String
 *   second: String
 *   third: String
 *   fourth: String
 *   fifth: String
 */
public final class LongStringQuintHolder {
    /**
     * Id starts at 0 and all five strings start null until assigned.
     */
    public long id;

    public String first;

    public String second;

    public String third;

    public String fourth;

    public String fifth;
}
