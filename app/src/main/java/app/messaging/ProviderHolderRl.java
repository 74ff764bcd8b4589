/*
 * Holds the ServiceLocator7 from ProviderFactory2.create for one fixed id, fetched at
 * construction.
 */
package app.messaging;

public final class ProviderHolderRl {

    public final ServiceLocator7 provider;

    public ProviderHolderRl() {
        provider = ProviderFactory2.create(213180);
    }
}
