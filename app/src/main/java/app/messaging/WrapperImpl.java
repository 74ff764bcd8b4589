package app.messaging;

/**
 * The WrapperHolder that holds a wrapped value; WrapperHolder.unwrap reads it back.
 */
public final class WrapperImpl extends WrapperHolder {
    public final WrappedValue value;

    public WrapperImpl(WrappedValue value) {
        this.value = value;
    }
}
