/*
 * Assigns the ServiceLocator7 from ServiceLocator8.lazy(83744) in a constructor marked
 * @NeverInline, so construction stays a separate call.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class ProviderHolderJ {

    public final ServiceLocator7 provider;

    @NeverInline
    public ProviderHolderJ() {
        ServiceLocator7 lazyProvider;
        lazyProvider = ServiceLocator8.lazy(83744);
        this.provider = lazyProvider;
    }
}
