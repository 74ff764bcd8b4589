package app.messaging;

/**
 * Holds three booleans.
 *
 * Fields:
 *   first: boolean
 *   second: boolean
 *   third: boolean
 */
public final class BooleanTripleHolder {
    /**
     * All three booleans start false until a caller sets them.
     */
    public boolean first;
    public boolean second;
    public boolean third;
}
