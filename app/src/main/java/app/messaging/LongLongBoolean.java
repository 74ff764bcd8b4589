/*
 * Holds a long id and time, both zero initially, and a flag.
 */
package app.messaging;

public final class LongLongBoolean {
    public long id;
    public long time;
    public boolean enabled;
}
