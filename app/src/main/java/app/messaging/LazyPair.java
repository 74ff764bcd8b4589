/*
 * Holds a default locator and a numbered lazy locator, both created when an instance is
 * constructed.
 */
package app.messaging;

public final class LazyPair {
    public final ServiceLocator7 firstLazy = ProviderFactory.provideDefault();
    public final ServiceLocator7 secondLazy = ProviderFactory2.provideLazy(132560);
}
