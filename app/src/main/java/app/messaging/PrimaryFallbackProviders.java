/*
 * Creates two locators from the same factory with different ids; fallback is created before
 * primary.
 */
package app.messaging;

public final class PrimaryFallbackProviders {
    public final ServiceLocator7 primary;
    public final ServiceLocator7 fallback;
    
    public PrimaryFallbackProviders() {
        this.fallback = ProviderFactory2.create(131262);
        this.primary = ProviderFactory2.create(213012);
    }
}
