/*
 * Holds the default and the session providers from ProviderFactory together.
 */
package app.messaging;

public final class ProviderPairHolder4 {
    public final ServiceLocator7 provider = ProviderFactory.provideDefault();
    public final ServiceLocator7 provider2 = ProviderFactory.userScoped();
}
