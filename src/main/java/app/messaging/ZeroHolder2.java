package app.messaging;

/**
 * Holder for two LazyValue instances created with LazyMode.SECONDARY.
 */
public final class ZeroHolder2 {
    public final LazyValue4 first;
    public final LazyValue4 second;

    public ZeroHolder2() {
        // Both use SECONDARY; only the second argument differs, 88 versus 89.
        this.first = StringRes.lazyValueOf(LazyMode.SECONDARY, 88);
        this.second = StringRes.lazyValueOf(LazyMode.SECONDARY, 89);
    }
}
