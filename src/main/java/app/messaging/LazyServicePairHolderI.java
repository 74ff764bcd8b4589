/*
 * Takes provideServiceB and looks up service 115266 at construction; this matches
 * LazyServicePairHolderH.
 */
package app.messaging;

public final class LazyServicePairHolderI {
    public final ServiceLocator7 service;
    public final ServiceLocator7 serviceB;

    public LazyServicePairHolderI() {
        this.service = ThreadSettingsHelpers.provideServiceB();
        this.serviceB = ServiceLocator8.lookup(115266);
    }
}
