/*
 * Holds the ServiceLocator7 from ProviderFactory2.create for one fixed id, fetched at
 * construction.
 */
package app.messaging;

public final class ProviderHolderRn {

    public final ServiceLocator7 provider;

    public ProviderHolderRn() {
        provider = ProviderFactory2.create(82373);
    }
}
