/*
 * Creates three lazy providers when the holder is built and keeps them as final fields.
 */
package app.messaging;

public final class ProviderHolder16 {
    public final ServiceLocator7 provider = ServiceLocator8.lazy(148185);
    public final ServiceLocator7 provider2 = ServiceLocator8.lazy(231698);
    public final ServiceLocator7 provider3 = ProviderFactory2.lazy(148147);
}
