/*
 * Holds the ServiceLocator7 from ProviderFactory2.create for one fixed id, fetched at
 * construction.
 */
package app.messaging;

public final class ProviderHolderR22 {

    public final ServiceLocator7 provider;

    public ProviderHolderR22() {
        provider = ProviderFactory2.create(196674);
    }
}
