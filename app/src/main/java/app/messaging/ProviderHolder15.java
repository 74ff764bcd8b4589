/*
 * Holds a StateController slot plus a default provider and a lazy provider, both created when the
 * holder is built.
 */
package app.messaging;

public final class ProviderHolder15 {
    public StateController controller;
    public final ServiceLocator7 provider = ProviderFactory.newLazyProvider();
    public final ServiceLocator7 provider2 = ServiceLocator8.lazy(49209);
}
