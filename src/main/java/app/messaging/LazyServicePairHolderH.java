/*
 * Takes provideServiceB and looks up service 115266, both at construction.
 */
package app.messaging;

public final class LazyServicePairHolderH {
    public final ServiceLocator7 service;
    public final ServiceLocator7 serviceB;

    public LazyServicePairHolderH() {
        this.service = ThreadSettingsHelpers.provideServiceB();
        this.serviceB = ServiceLocator8.lookup(115266);
    }
}
