/*
 * Looks up service 82815 and gets service 115151 from ProviderFactory2, both at construction.
 */
package app.messaging;

public final class LazyServicePairHolderB {
    public final ServiceLocator7 service;
    public final ServiceLocator7 serviceB;

    public LazyServicePairHolderB() {
        this.service = ServiceLocator8.lookup(82815);
        this.serviceB = ProviderFactory2.create(115151);
    }
}
