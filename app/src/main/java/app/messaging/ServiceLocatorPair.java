/*
 * Resolves two ServiceLocator7 handles from ProviderFactory2 by numeric id during construction and
 * keeps them as final fields.
 */
package app.messaging;

/**
 * Pair of service locators
 */
public final class ServiceLocatorPair {
    public final ServiceLocator7 primaryService;
    public final ServiceLocator7 secondaryService;

    public ServiceLocatorPair() {
        this.primaryService = ProviderFactory2.get(132427);
        this.secondaryService = ProviderFactory2.get(229693);
    }
}
