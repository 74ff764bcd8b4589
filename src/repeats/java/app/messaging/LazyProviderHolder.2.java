/*
 * Captures the provider from ProviderFactory.getLazyProvider once, at construction.
 */
package app.messaging;

public final class LazyProviderHolder {
    public final ServiceLocator7 service;

    public LazyProviderHolder() {
        this.service = ProviderFactory.getLazyProvider();
    }
}
