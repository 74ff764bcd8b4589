/*
 * Holds the ServiceLocator7 from ServiceLocator8.get for one fixed id, fetched at construction.
 */
package app.messaging;

public final class ProviderHolderH {

    public final ServiceLocator7 provider;

    public ProviderHolderH() {
        provider = ServiceLocator8.get(82820);
    }
}
