package app.messaging;

// Box object using Object type
public final class ValueHolder10 {
    /**
     * Starts null until assigned. There is no synchronization.
     */
    public Object value;
}
