/*
 * Holds a lazy provider that ProviderFactory2 creates from a numeric key for each instance.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class LazyProviderHolder6 {
    public final LazyProvider4 provider = ProviderFactory2.lazy(114918);

    @NeverInline
    public LazyProviderHolder6() {}
}
