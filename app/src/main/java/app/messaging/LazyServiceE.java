package app.messaging;

/**
 * Holds the {@link LazyProvider4} resolved by {@link ProviderFactory} for id 82818.
 */
public final class LazyServiceE {

    /**
     * Resolved through ProviderFactory, not ServiceLocator4, once per instance.
     */
    public final LazyProvider4 service =
            ProviderFactory.resolve(82818);
}
