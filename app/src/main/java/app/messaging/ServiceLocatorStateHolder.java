/*
 * Holds two ServiceLocator7 references plus a LazyValue4 state, all nullable.
 */
package app.messaging;

public final class ServiceLocatorStateHolder {
    public ServiceLocator7 first;
    public ServiceLocator7 second;
    public LazyValue4 state;
}
