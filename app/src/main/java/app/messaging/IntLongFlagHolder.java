/*
 * Holds a long time, an int count and an enabled flag, zero or false by default.
 */
package app.messaging;

public final class IntLongFlagHolder {
    public long time;
    public int count;
    public boolean enabled;
}
