package app.messaging;

/**
 * Holds a string and a flag.
 *
 * Fields:
 *   text: String
 *   flag: boolean
 */
public final class StringAndBooleanHolder
{
    /**
     * Text starts null and flag starts false until assigned.
     */
    public String text;

    public boolean flag;
}
