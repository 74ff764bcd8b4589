/*
 * Takes a ServiceLocator7 from ProviderFactory.getServiceD() at construction and keeps it final.
 */
package app.messaging;

public final class LazyServiceHolderD  {
    public final ServiceLocator7 service = ProviderFactory.getServiceD();
}
