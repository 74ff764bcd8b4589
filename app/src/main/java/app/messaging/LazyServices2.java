/*
 * Holds three service locators: two numbered lazy ones and one from the alternate provider, all
 * created when an instance is constructed.
 */
package app.messaging;

public final class LazyServices2 {
    public final ServiceLocator7 first = ProviderFactory2.provideLazy(114918);
    public final ServiceLocator7 second = ProviderFactory.provideAlternate();
    public final ServiceLocator7 third = ProviderFactory2.provideLazy(66096);
}
