/*
 * Pairs an int with a long; both default to 0.
 */
package app.messaging;

public final class IntLongHolder {
    public int intValue;
    public long longValue;
}
