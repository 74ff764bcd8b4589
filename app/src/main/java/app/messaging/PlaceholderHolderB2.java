package app.messaging;

/**
 * Final class with no state; both constructors, one ignoring its int, do nothing.
 */
public final class PlaceholderHolderB2 {
    public PlaceholderHolderB2() {}

    public PlaceholderHolderB2(int i) {}
}
