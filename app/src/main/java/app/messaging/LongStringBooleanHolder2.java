package app.messaging;

/**
 * Holds a long time, a label and an enabled flag.
 */
public final class LongStringBooleanHolder2 {
    public long time;
    public String label;
    public boolean enabled;
}
