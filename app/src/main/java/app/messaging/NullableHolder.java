package app.messaging;

/**
 * A mutable slot. value starts null with either constructor.
 */
public final class NullableHolder {
    public Cancellable3 value;

    public NullableHolder() {
        value = null;
    }

    // Leaves the field at its default value.
    public NullableHolder(int i) {}
}
