/*
 * Shares a ServiceLocator7 for a fixed id and a LazyValue4 built from LazyMode.fallbackValue and
 * 128.
 */
package app.messaging;

public abstract class ServiceHolder9 {
    public static final ServiceLocator7 service = ProviderFactory2.providerOf(181032);
    public static final LazyValue4 settings = LazyValueFactory2.createValueHolder(LazyMode.fallbackValue, 128);
}
