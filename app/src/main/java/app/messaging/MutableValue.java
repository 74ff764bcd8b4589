package app.messaging;

/**
 * A value that its holders share and change in place.
 */
public final class MutableValue {

    public Object value;

    public void setValue(Object value) {
        this.value = value;
    }
}
