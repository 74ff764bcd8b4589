/*
 * Takes a ServiceLocator7 from ProviderFactory.getServiceE() at construction and keeps it final.
 */
package app.messaging;

public final class LazyServiceHolderX2  {
    public final ServiceLocator7 service = ProviderFactory.getServiceE();
}
