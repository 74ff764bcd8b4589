/*
 * The key of a date-time format field whose values run from 1 up to a limit (12 for the month,
 * 31 for the day, 7 for the weekday); extra is a value that callers leave null.
 */
package app.messaging;

public class BoundedFieldKey extends ProtoKey {
    public final Object extra;
    public final int maxValue;

    public BoundedFieldKey(Object defaultValue, String name, Object extra, FieldHandle handle, int maxValue) {
        super(defaultValue, name, handle);
        this.extra = extra;
        this.maxValue = maxValue;
    }
}
