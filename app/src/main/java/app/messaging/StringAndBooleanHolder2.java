package app.messaging;

/**
 * Holds a string and a flag.
 *
 * Fields:
 *   text: String
 *   flag: boolean
 */
public final class StringAndBooleanHolder2 {
    /**
     * Text starts null and flag false; each is set on its own.
     */
    public String text;
    public boolean flag;
}
