/*
 * Looks up services 115649 and 164208 once, at construction; LazyServicePairHolderE, F and G use
 * the same ids.
 */
package app.messaging;

public final class LazyServicePairHolderA {
    public final ServiceLocator7 service;
    public final ServiceLocator7 serviceB;

    public LazyServicePairHolderA() {
        this.service = ServiceLocator8.lookup(115649);
        this.serviceB = ServiceLocator8.lookup(164208);
    }
}
