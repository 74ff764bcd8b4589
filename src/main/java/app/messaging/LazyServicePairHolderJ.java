/*
 * Takes provideServiceC and gets service 115268 from ProviderFactory2, both at construction.
 */
package app.messaging;

public final class LazyServicePairHolderJ {
    public final ServiceLocator7 service;
    public final ServiceLocator7 serviceB;

    public LazyServicePairHolderJ() {
        this.service = ThreadSettingsHelpers.provideServiceC();
        this.serviceB = ProviderFactory2.create(115268);
    }
}
