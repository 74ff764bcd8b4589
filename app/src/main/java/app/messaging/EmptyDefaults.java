package app.messaging;

/**
 * LogParams2 subclass with no state of its own; the int constructor ignores its argument.
 */
public final class EmptyDefaults extends LogParams2 {
    public EmptyDefaults() {
    }

    public EmptyDefaults(int i) {
        this();
    }
}
