package app.messaging;

/**
 * Holds a string value.
 *
 * Fields:
 *   value: String
 */
public final class StringHolder2 {
    /**
     * Null until assigned, so readers must handle a null string.
     */
    public String value;
}
