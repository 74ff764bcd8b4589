/*
 * Resolves three locators from ProviderFactory2 by numeric id at construction, in the order
 * parser, validator, refSyncProvider.
 */
package app.messaging;

/**
 * Services triad holder
 */
public final class ServiceTriad {
    public final ServiceLocator7 parser;
    public final ServiceLocator7 validator;
    public final ServiceLocator7 refSyncProvider;

    public ServiceTriad() {
        this.parser = ProviderFactory2.get(196674);
        this.validator = ProviderFactory2.get(114688);
        this.refSyncProvider = ProviderFactory2.get(115156);
    }
}
