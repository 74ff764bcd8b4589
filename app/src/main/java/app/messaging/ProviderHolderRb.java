/*
 * Holds the ServiceLocator7 from ProviderFactory2.create for one fixed id, fetched at
 * construction.
 */
package app.messaging;

public final class ProviderHolderRb {

    public final ServiceLocator7 provider;

    public ProviderHolderRb() {
        provider = ProviderFactory2.create(66291);
    }
}
