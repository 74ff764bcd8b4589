/*
 * Holds a lazy provider that ProviderFactory2 makes from a numeric key for each instance.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class LazyProviderHolder8 {
    public final LazyProvider4 provider = ProviderFactory2.lazy(213004);

    @NeverInline
    public LazyProviderHolder8() {}
}
