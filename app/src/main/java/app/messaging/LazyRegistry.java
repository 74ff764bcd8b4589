/*
 * Creates eight service locators when an instance is built, drawn from three kinds of source:
 * numbered lazy providers, the default provider and direct locator lookups. Every field is final,
 * so each instance keeps the same locators for its whole life.
 */
package app.messaging;

public final class LazyRegistry {
    public final ServiceLocator7 lazyA = ProviderFactory2.provideLazy(82437);
    public final ServiceLocator7 lazyB = ProviderFactory2.provideLazy(131079);
    public final ServiceLocator7 lazyC = ProviderFactory.provideDefault();
    public final ServiceLocator7 lazyD = ServiceLocator8.locate(230563);
    public final ServiceLocator7 lazyE = ServiceLocator8.locate(230613);
    public final ServiceLocator7 lazyF = ProviderFactory2.provideLazy(132560);
    public final ServiceLocator7 lazyG = ServiceLocator8.locate(115159);
    public final ServiceLocator7 lazyH = ProviderFactory2.provideLazy(65806);
}
