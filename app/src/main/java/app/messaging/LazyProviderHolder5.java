/*
 * Fetches one service locator from ProviderFactory each time an instance is created.
 */
package app.messaging;

public final class LazyProviderHolder5 {
    public final ServiceLocator7 provider = ProviderFactory.getLocator();
}
