/*
 * Holds long start and end values with two boolean flags.
 */
package app.messaging;

public final class TimeFlags {
    public long start;
    public long end;
    public boolean first;
    public boolean second;
}
