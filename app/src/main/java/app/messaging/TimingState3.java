/*
 * Holds four long time fields, an int code and two flags, which start at zero or false; the boxed
 * count starts null.
 */
package app.messaging;

public final class TimingState3 {
    public boolean enabled;
    public boolean active;
    public int code;
    public long startTime;
    public long endTime;
    public long lastTime;
    public long elapsed;
    public Integer count;
}
