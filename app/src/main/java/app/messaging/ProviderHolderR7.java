/*
 * Holds the ServiceLocator7 from ServiceLocator8.get for one fixed id, fetched at construction.
 */
package app.messaging;

public final class ProviderHolderR7 {

    public final ServiceLocator7 provider;

    public ProviderHolderR7() {
        provider = ServiceLocator8.get(213096);
    }
}
