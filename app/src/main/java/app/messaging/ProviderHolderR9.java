/*
 * Holds the ServiceLocator7 from ProviderFactory2.create for one fixed id, fetched at
 * construction.
 */
package app.messaging;

public final class ProviderHolderR9 {

    public final ServiceLocator7 provider;

    public ProviderHolderR9() {
        provider = ProviderFactory2.create(82726);
    }
}
