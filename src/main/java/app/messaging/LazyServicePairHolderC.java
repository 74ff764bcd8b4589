/*
 * Looks up service 115600 and takes the holder from ViewHelpers.getServiceHolderA, both at
 * construction.
 */
package app.messaging;

public final class LazyServicePairHolderC {
    public final ServiceLocator7 service;
    public final ServiceLocator7 serviceB;

    public LazyServicePairHolderC() {
        this.service = ServiceLocator8.lookup(115600);
        this.serviceB = ViewHelpers.getServiceHolderA();
    }
}
