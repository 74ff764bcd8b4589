package app.messaging;

public final class ValueHolder27 {
    /**
     * The cast throws ClassCastException if a non-null service has another type.
     */
    public final AuthStateProvider value = (AuthStateProvider) ServiceLocator6.getService(83128);
}
