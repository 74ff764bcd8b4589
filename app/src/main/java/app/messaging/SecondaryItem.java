package app.messaging;

/**
 * One entry of a config's secondary list; readers keep only its value.
 */
public final class SecondaryItem {
    private final Object value;

    public SecondaryItem(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return this.value;
    }
}
