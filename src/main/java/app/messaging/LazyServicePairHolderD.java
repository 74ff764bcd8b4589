/*
 * Takes provideServiceB and looks up service 147780, both at construction.
 */
package app.messaging;

public final class LazyServicePairHolderD {
    public final ServiceLocator7 service;
    public final ServiceLocator7 serviceB;

    public LazyServicePairHolderD() {
        this.service = ThreadSettingsHelpers.provideServiceB();
        this.serviceB = ServiceLocator8.lookup(147780);
    }
}
