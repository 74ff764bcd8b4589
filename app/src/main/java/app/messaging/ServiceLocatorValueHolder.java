/*
 * Pairs a ServiceLocator7 with a LazyValue4 in public mutable fields.
 */
package app.messaging;

public final class ServiceLocatorValueHolder {
    public ServiceLocator7 serviceLocator;
    public LazyValue4 value;
}
