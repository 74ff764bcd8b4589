/*
 * Holds the ServiceLocator7 from ProviderFactory2.create for one fixed id, fetched at
 * construction.
 */
package app.messaging;

public final class ProviderHolderW3 {

    public final ServiceLocator7 provider;

    public ProviderHolderW3() {
        provider = ProviderFactory2.create(16441);
    }
}
