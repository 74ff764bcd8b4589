/*
 * Holds long start, end and offset values with a boolean flag.
 */
package app.messaging;

public final class TimeQuad {
    public long start;
    public long end;
    public long offset;
    public boolean enabled;
}
