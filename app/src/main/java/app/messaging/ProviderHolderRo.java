/*
 * Holds the ServiceLocator7 from ProviderFactory2.create for one fixed id, fetched at
 * construction.
 */
package app.messaging;

public final class ProviderHolderRo {

    public final ServiceLocator7 provider;

    public ProviderHolderRo() {
        provider = ProviderFactory2.create(131162);
    }
}
