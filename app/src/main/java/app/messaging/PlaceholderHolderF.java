package app.messaging;

/**
 * Final class with no state; both constructors, one ignoring its int, do nothing.
 */
public final class PlaceholderHolderF {
    public PlaceholderHolderF() {}

    public PlaceholderHolderF(int i) {}
}
