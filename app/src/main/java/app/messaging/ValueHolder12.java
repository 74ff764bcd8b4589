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
}
