/*
 * Obtains a ServiceLocator7 from ProviderFactory2.get(32787) once per instance and keeps it final.
 */
package app.messaging;

public final class LazyServiceHolderF2 {
    public final ServiceLocator7 serviceLocator = ProviderFactory2.get(32787);
}
