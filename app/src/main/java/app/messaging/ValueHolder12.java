/*
 * A mutable slot that plugins and handlers share: one value, read and replaced in place.
 */
package app.messaging;

public final class ValueHolder12 {
    public Object value;

    public ValueHolder12(Object value) {
        this.value = value;
    }

    public static ValueHolder12 of(Object value) {
        return new ValueHolder12(value);
    }

    public Object get() {
        return value;
    }

    // Read of a slot that its owner sets before use (a lateinit value): the holder has nothing to
    // make a value from, so a slot still empty fails as Kotlin's lateinit read does.
    public Object createValue() {
        if (value == null) {
            throw new kotlin.UninitializedPropertyAccessException("lateinit property value has not been initialized");
        }
        return value;
    }
}
