/*
 * Creates a wrapper through ResultWrapper and looks up service 83522, both at construction.
 */
package app.messaging;

public final class LazyServicePairHolderN {
    public final ServiceLocator7 service;
    public final ServiceLocator7 serviceB;

    public LazyServicePairHolderN() {
        this.service = ResultWrapper.createWrapper();
        this.serviceB = ServiceLocator8.lookup(83522);
    }
}
