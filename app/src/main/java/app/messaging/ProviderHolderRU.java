/*
 * Holds the ServiceLocator7 from ProviderFactory2.create for one fixed id, fetched at
 * construction.
 */
package app.messaging;

public final class ProviderHolderRU {

    public final ServiceLocator7 provider;

    public ProviderHolderRU() {
        provider = ProviderFactory2.create(229878);
    }
}
