/*
 * Holds two lazily provided service locators, both created when an instance is constructed.
 */
package app.messaging;

public final class ServicePair2 {
    public final ServiceLocator7 firstLazy = ProviderFactory2.provideLazy(131162);
    public final ServiceLocator7 secondLazy = ProviderFactory2.provideLazy(114918);
}
