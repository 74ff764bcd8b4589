/*
 * ValueBase wrapper around one StoredValue, compared through Preconditions2.areEqual on that
 * value.
 */
package app.messaging;

public final class ObjectValue extends ValueBase {
    public StoredValue value;

    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof ObjectValue) {
                final ObjectValue other = (ObjectValue) o;
                return Preconditions2.areEqual(value, other.value);
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Delegates straight to the wrapped StoredValue, so a null value throws
        // NullPointerException here.
        return value.hashCode();
    }
}
