/*
 * Holds four service locators, three numbered lazy ones and one from a direct lookup, all created
 * when an instance is constructed.
 */
package app.messaging;

public final class LazyQuad {
    public final ServiceLocator7 first = ProviderFactory2.provideLazy(19);
    public final ServiceLocator7 second = ProviderFactory2.provideLazy(82123);
    public final ServiceLocator7 third = ServiceLocator8.locate(229526);
    public final ServiceLocator7 fourth = ProviderFactory2.provideLazy(16441);
}
