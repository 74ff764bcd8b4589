/*
 * Holds several providers that are fetched at construction, and returns the value of lazyRegistry
 * on every get.
 */
package app.messaging;

public final class ServiceRegistrySupplier implements Supplier2 {
    public final ServiceLocator7 primaryProvider = ProviderFactory2.get(197355);
    public final ServiceLocator7 secondaryProvider = ProviderFactory2.get(133283);
    public final ServiceLocator7 tertiaryProvider = ProviderFactory2.get(197432);
    public final LazyValue4 resourceProvider = LazyValueFactory2.createValueHolder(LazyMode.DEFAULT_MODE, 126);
    public final ServiceLocator7 dependency = ServiceLocator8.get(230986);
    /**
     * Declared last because field initializers run in order, so the fields above are already set
     * when this instance is passed to createFunction.
     */
    public final LazyValue4 lazyRegistry = DispatchLambda10.createFunction(this, 16);

    @Override
    public Object get() {
        return this.lazyRegistry.getValue();
    }
}
