/*
 * Holds an int and a long, both zero until assigned.
 */
package app.messaging;

public final class IntLongHolder4 {
    public int count;
    public long time;
}
