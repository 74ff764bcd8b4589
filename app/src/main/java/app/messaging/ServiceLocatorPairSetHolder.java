/*
 * Holds two ServiceLocator7 references plus a raw Set, all initially null.
 */
package app.messaging;

public final class ServiceLocatorPairSetHolder {
    public ServiceLocator7 first;
    public ServiceLocator7 second;
    public java.util.Set set;
}
