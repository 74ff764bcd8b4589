/*
 * Holds the ServiceLocator7 from ProviderFactory2.create for one fixed id, fetched at
 * construction.
 */
package app.messaging;

public final class ProviderHolderRA {

    public final ServiceLocator7 provider;

    public ProviderHolderRA() {
        provider = ProviderFactory2.create(131134);
    }
}
