/*
 * Resolves one locator through ServiceLocator8 and another through ProviderFactory2, each by
 * numeric id, at construction.
 */
package app.messaging;

/**
 * Pair of services
 */
public final class ServicePair3 {
    public final ServiceLocator7 primary;
    public final ServiceLocator7 secondary;

    public ServicePair3() {
        this.primary = ServiceLocator8.get(115030);
        this.secondary = ProviderFactory2.get(196674);
    }
}
