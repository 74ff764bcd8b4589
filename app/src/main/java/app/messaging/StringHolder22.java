package app.messaging;

/* Field: value (String): Holds the string value */
public final class StringHolder22 {
    /**
     * Starts null until assigned; nothing here sets a default.
     */
    public String value;
}
