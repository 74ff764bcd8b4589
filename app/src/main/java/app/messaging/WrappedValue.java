package app.messaging;

/**
 * A value handed on in a wrapper, as a flow emits it or a holder keeps it; readers unwrap it
 * through value.
 */
public final class WrappedValue {
    public final Object value;

    public WrappedValue(Object value) {
        this.value = value;
    }
}
