/*
 * Holds the ServiceLocator7 from ProviderFactory2.create for one fixed id, fetched at
 * construction.
 */
package app.messaging;

public final class ProviderHolderRr {

    public final ServiceLocator7 provider;

    public ProviderHolderRr() {
        provider = ProviderFactory2.create(16446);
    }
}
