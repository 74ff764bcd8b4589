/*
 * Holds one int and one long, both zero until assigned.
 */
package app.messaging;

public final class IntLongHolder2 {
    public int intValue;
    public long longValue;
}
