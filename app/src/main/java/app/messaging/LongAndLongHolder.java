package app.messaging;

/**
 * Holds a long and a nullable Long.
 *
 * Fields:
 *   first: long
 *   second: Long
 */
public final class LongAndLongHolder {
    public long first;

    /**
     * Boxed Long, so unlike first it can hold null.
     */
    public Long second;
}
