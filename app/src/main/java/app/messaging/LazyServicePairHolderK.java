/*
 * Gets service 131141 from ProviderFactory2 and looks up service 82819, both at construction.
 */
package app.messaging;

public final class LazyServicePairHolderK {
    public final ServiceLocator7 service;
    public final ServiceLocator7 serviceB;

    public LazyServicePairHolderK() {
        this.service = ProviderFactory2.create(131141);
        this.serviceB = ServiceLocator8.lookup(82819);
    }
}
