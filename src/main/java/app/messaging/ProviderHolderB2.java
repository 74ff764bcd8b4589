package app.messaging;

/**
 * Gets one provider from the messaging service registry and one from ProviderFactory2 by id. It
 * then builds a LazyValue4 in DEFAULT mode over a ValueProvider created with 81.
 */
public final class ProviderHolderB2 {
    public final ServiceLocator7 providerA = MessagingHelpers2.getServiceRegistry();
    public final ServiceLocator7 providerB = ProviderFactory2.of(180781);
    public final LazyValue4 lazy;

    public ProviderHolderB2() {
        this.lazy = LazyFactory2.of(LazyMode.DEFAULT, new ValueProvider(81));
    }
}
