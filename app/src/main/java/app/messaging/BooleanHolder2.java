package app.messaging;

/**
 * A mutable flag. Both constructors leave value false.
 */
public final class BooleanHolder2 {
    public boolean value;

    public BooleanHolder2() {
        value = false;
    }

    // Leaves the field at its default value.
    public BooleanHolder2(int i) {}
}
