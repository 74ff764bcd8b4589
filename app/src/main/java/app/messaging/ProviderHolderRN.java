/*
 * Holds the ServiceLocator7 from ProviderFactory2.create for one fixed id, fetched at
 * construction.
 */
package app.messaging;

public final class ProviderHolderRN {

    public final ServiceLocator7 provider;

    public ProviderHolderRN() {
        provider = ProviderFactory2.create(114918);
    }
}
