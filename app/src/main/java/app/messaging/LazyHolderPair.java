/*
 * Creates two values from ProviderFactory2 at construction, each from its own fixed integer key:
 * first, then second.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class LazyHolderPair {
    public final ServiceLocator7 first;
    public final ServiceLocator7 second;

    @NeverInline
    public LazyHolderPair() {
        this.first = ProviderFactory2.create(98331);
        this.second = ProviderFactory2.create(131129);
    }

}
