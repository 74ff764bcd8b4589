/*
 * Holds two lazy providers created at construction: a default provider and one obtained from the
 * service locator.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class ProviderDuo {
    public final LazyProvider4 primaryProvider;
    public final LazyProvider4 secondaryProvider;

    @NeverInline
    public ProviderDuo() {
        this.primaryProvider = ResultWrapper.createDefaultProvider();
        this.secondaryProvider = ServiceLocator4.create(83783);
    }
}
