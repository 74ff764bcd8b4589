package app.messaging;

/**
 * Holds three strings.
 *
 * Fields:
 *   first: String
 *   second: String
 *   third: String
 */
public final class StringTripleHolder {
    /**
     * All three strings start null, and each is assigned on its own.
     */
    public String first;
    public String second;
    public String third;
}
