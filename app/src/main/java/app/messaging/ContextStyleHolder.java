package app.messaging;

/**
 * Holder for a pair of values.
 */
public final class ContextStyleHolder {
    public final ComponentContext3 first;
    public final ContextStyle second;

    /**
     * Constructs the holder with two values.
     *
     * @param context3 the first value
     * @param style the second value
     */
    public ContextStyleHolder(ComponentContext3 context3, ContextStyle style) {
        // Both values stored as given, without null checks; neither can be reassigned.
        this.first = context3;
        this.second = style;
    }
}
