/*
 * Gets services 114777 and 163888 from ProviderFactory2, both at construction.
 */
package app.messaging;

public final class LazyServicePairHolderL {
    public final ServiceLocator7 service;
    public final ServiceLocator7 serviceB;

    public LazyServicePairHolderL() {
        this.service = ProviderFactory2.create(114777);
        this.serviceB = ProviderFactory2.create(163888);
    }
}
