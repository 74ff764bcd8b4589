/*
 * Holds the same three service locator lookups as LazyTriple, each made independently when an
 * instance is constructed.
 */
package app.messaging;

public final class LazyTripleCopy {
    public final ServiceLocator7 first = ProviderFactory2.provideLazy(82362);
    public final ServiceLocator7 second = ProviderFactory2.provideLazy(114918);
    public final ServiceLocator7 third = ServiceLocator8.locate(232043);
}
