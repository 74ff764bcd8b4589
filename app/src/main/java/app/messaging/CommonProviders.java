/*
 * Handles on two services that much of the code shares: the store (id 0x2003E) and the messaging
 * service (id 0x141C7), the ids that ThreadViewHelper's providers of the same names give.
 */
package app.messaging;

public final class CommonProviders {
    private CommonProviders() {
    }

    public static ServiceLocator7 getStoreProvider() {
        return ProviderFactory2.createProvider(0x2003E);
    }

    public static ServiceLocator7 getMessagingProvider() {
        return ProviderFactory2.createProvider(0x141C7);
    }
}
