/*
 * Looks up services 115649 and 164208 once, at construction; this matches LazyServicePairHolderA.
 */
package app.messaging;

public final class LazyServicePairHolderG {
    public final ServiceLocator7 service;
    public final ServiceLocator7 serviceB;

    public LazyServicePairHolderG() {
        this.service = ServiceLocator8.lookup(115649);
        this.serviceB = ServiceLocator8.lookup(164208);
    }
}
