package app.messaging;

/**
 * Fields:
 *   count: int
 *   first: boolean
 *   second: boolean
 */
public final class IntBooleanPairHolder {
    /**
     * Count starts at 0 and both flags start false until assigned.
     */
    public int count;
    public boolean first;
    public boolean second;
}
