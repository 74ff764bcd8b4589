/*
 * Holds the ServiceLocator7 from ServiceLocator8.get for one fixed id, fetched at construction.
 */
package app.messaging;

public final class ProviderHolderRV {

    public final ServiceLocator7 provider;

    public ProviderHolderRV() {
        provider = ServiceLocator8.get(82620);
    }
}
