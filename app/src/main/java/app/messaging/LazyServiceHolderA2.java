/*
 * Fetches a ServiceLocator7 from ProviderFactory2 by a fixed key at construction and keeps it
 * final.
 */
package app.messaging;

public final class LazyServiceHolderA2  {
    public final ServiceLocator7 service = ProviderFactory2.getService(65670);
}
