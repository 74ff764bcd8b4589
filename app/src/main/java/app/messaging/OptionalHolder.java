package app.messaging;

public final class OptionalHolder {

    /**
     * Starts null, so the field can be null, not just an empty value.
     */
    public OptionalValue optionalValue;
    public IntegerListener listener;
}
