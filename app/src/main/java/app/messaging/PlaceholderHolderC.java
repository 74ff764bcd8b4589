package app.messaging;

/**
 * Final class with no state; both constructors, one ignoring its int, do nothing.
 */
public final class PlaceholderHolderC {
    public PlaceholderHolderC() {}

    public PlaceholderHolderC(int i) {}
}
