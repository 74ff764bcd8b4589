/*
 * Holds the ServiceLocator7 from ProviderFactory2.create for one fixed id, fetched at
 * construction.
 */
package app.messaging;

public final class ProviderHolderV {

    public final ServiceLocator7 provider;

    public ProviderHolderV() {
        provider = ProviderFactory2.create(131269);
    }
}
