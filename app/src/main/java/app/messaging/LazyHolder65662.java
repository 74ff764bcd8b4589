/*
 * Holds one value that ProviderFactory2 creates from a fixed integer key when the holder is built.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class LazyHolder65662 {
    public final ServiceLocator7 lazyValue;

    @NeverInline
    public LazyHolder65662() {
        this.lazyValue = ProviderFactory2.create(65662);
    }

}
