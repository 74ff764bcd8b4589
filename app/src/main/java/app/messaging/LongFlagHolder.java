/*
 * Pairs a boolean flag, false at first, with a long time that starts at 0.
 */
package app.messaging;

public final class LongFlagHolder {
    public boolean flag;
    public long time;
}
