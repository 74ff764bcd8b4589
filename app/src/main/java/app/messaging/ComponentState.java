/*
 * Holds two lazy providers, one from the service locator and one from lazy services, both created
 * at construction, plus a component model that starts null.
 */
package app.messaging;

public final class ComponentState {
    public final LazyProvider4 helper;
    public final LazyProvider4 provider;
    public ComponentModel state;

    public ComponentState() {
        LazyProvider4 providerBlocking = ServiceLocator4.create(114869);
        LazyProvider4 helperProvider = LazyServices.create();
        this.provider = providerBlocking;
        this.helper = helperProvider;
    }
}
