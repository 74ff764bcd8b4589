/*
 * Holds the ServiceLocator7 from ProviderFactory2.create, using the same id as ProviderHolderL2.
 */
package app.messaging;

public final class ProviderHolderM {

    public final ServiceLocator7 provider;

    public ProviderHolderM() {
        provider = ProviderFactory2.create(82375);
    }
}
