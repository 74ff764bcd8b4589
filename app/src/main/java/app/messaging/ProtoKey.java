/*
 * The key of one field of a date-time format: the field's name, the handle that reads and
 * writes it on the format's target, and the value it takes when a text leaves it out (null when
 * the field has none).
 */
package app.messaging;

public class ProtoKey {
    public final Object defaultValue;
    public final String name;
    public final FieldHandle handle;

    public ProtoKey(Object defaultValue, String name, FieldHandle handle) {
        this.defaultValue = defaultValue;
        this.name = name;
        this.handle = handle;
    }
}
