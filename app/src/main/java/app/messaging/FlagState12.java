/*
 * Holds a code, a timestamp, three flags and a boxed value. That value is null until assigned.
 */
package app.messaging;

public final class FlagState12 {
    public int code;
    public long timestamp;
    public Integer value;
    public boolean enabled;
    public boolean visible;
    public boolean selected;
}
