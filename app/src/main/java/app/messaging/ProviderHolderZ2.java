/*
 * Holds the ServiceLocator7 from ServiceLocator8.get for one fixed id, fetched at construction.
 */
package app.messaging;

public final class ProviderHolderZ2 {

    public final ServiceLocator7 provider;

    public ProviderHolderZ2() {
        provider = ServiceLocator8.get(230605);
    }
}
