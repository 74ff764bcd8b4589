/*
 * Immutable wrapper around a single object, which may be null.
 */
package app.messaging;

public final class ObjectValueHolder {
    public final Object value;

    public ObjectValueHolder(Object value) {
        this.value = value;
    }
}
