/*
 * Holds the ServiceLocator7 from ProviderFactory2.create for one fixed id, fetched at
 * construction.
 */
package app.messaging;

public final class ProviderHolderP {

    public final ServiceLocator7 provider;

    public ProviderHolderP() {
        provider = ProviderFactory2.create(115481);
    }
}
