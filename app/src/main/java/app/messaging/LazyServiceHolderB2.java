/*
 * Obtains a ServiceLocator7 from ProviderFactory.create() once per instance and keeps it final.
 */
package app.messaging;

public final class LazyServiceHolderB2 {
    public final ServiceLocator7 serviceLocator = ProviderFactory.create();
}
