/*
 * Pairs a ServiceLocator7 with an ItemSource in public mutable fields.
 */
package app.messaging;

public final class ServiceLocatorSourceHolder {
    public ServiceLocator7 first;
    public ItemSource second;
}
