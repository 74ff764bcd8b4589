/*
 * Holds the ServiceLocator7 from ProviderFactory2.create for one fixed id, fetched at
 * construction.
 */
package app.messaging;

public final class ProviderHolderI {

    public final ServiceLocator7 provider;

    public ProviderHolderI() {
        provider = ProviderFactory2.create(16423);
    }
}
