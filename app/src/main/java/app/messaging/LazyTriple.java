/*
 * Holds three service locators, two lazily provided and one from a direct lookup, all created when
 * an instance is constructed.
 */
package app.messaging;

public final class LazyTriple {
    public final ServiceLocator7 first = ProviderFactory2.provideLazy(82362);
    public final ServiceLocator7 second = ProviderFactory2.provideLazy(114918);
    public final ServiceLocator7 third = ServiceLocator8.locate(232043);
}
