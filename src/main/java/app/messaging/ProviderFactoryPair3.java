package app.messaging;

public final class ProviderFactoryPair3 {
    public final ServiceLocator7 provider;
    public final LazyValue4 factory;
    
    /**
     * The locator is created now; the factory comes from LazyFactory2.createLazy.
     */
    public ProviderFactoryPair3() {
        this.provider = ServiceLocator8.create(98315);
        this.factory = LazyFactory2.createLazy(new DependencyProvider(34));
    }
}
