/*
 * Holds the ServiceLocator7 from ProviderFactory2.create for one fixed id, fetched at
 * construction.
 */
package app.messaging;

public final class ProviderHolderRB {

    public final ServiceLocator7 provider;

    public ProviderHolderRB() {
        provider = ProviderFactory2.create(197313);
    }
}
