/*
 * Resolves two Provider4 references at construction, from ProviderFactory2 and ServiceLocator8.
 */
package app.messaging;

public final class ServiceLocator13 {
    public final Provider4 primaryService = ProviderFactory2.getProvider(65554);
    public final Provider4 secondaryService = ServiceLocator8.getProvider(82510);

}
