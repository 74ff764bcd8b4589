/*
 * Returns, as its display name, the label of the SessionInfo6 that the provider yields, fetched
 * again on each call.
 */
package app.messaging;

public final class LazyStringProvider
implements Labeled3 {
    public final int kind;
    public final Object lazySource;

    public LazyStringProvider(Provider4 provider4, int n) {
        this.kind = n;
        this.lazySource = provider4;
    }

    @Override
    public String getDisplayName() {
        return ((SessionInfo6)((Provider4)this.lazySource).get()).getLabel();
    }
}
