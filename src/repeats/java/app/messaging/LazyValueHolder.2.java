package app.messaging;

/**
 * Holder for a LazyValue instance.
 */
public final class LazyValueHolder {
    public final LazyValue4 value;

    /**
     * Constructs the holder with a LazyValue instance created with argument 5.
     */
    public LazyValueHolder() {
        // Obtained once per holder; the argument 5 is passed through as is.
        this.value = ErrorCodes.lazyValue(5);
    }
}
