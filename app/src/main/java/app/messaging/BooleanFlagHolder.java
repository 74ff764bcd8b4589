package app.messaging;

/**
 * A mutable flag. value starts false with either constructor.
 */
public final class BooleanFlagHolder {
    public boolean value;

    public BooleanFlagHolder() {}

    // Leaves the field at its default value.
    public BooleanFlagHolder(int i) {}
}
