/*
 * Holds the ServiceLocator7 from ProviderFactory2.create for one fixed id, fetched at
 * construction.
 */
package app.messaging;

public final class ProviderHolderL2 {

    public final ServiceLocator7 provider;

    public ProviderHolderL2() {
        provider = ProviderFactory2.create(82375);
    }
}
