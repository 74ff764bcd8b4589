/*
 * Holds three ServiceLocator7 references in public fields, each null until assigned.
 */
package app.messaging;

public final class ServiceLocatorTripleHolder {
    public ServiceLocator7 first;
    public ServiceLocator7 second;
    public ServiceLocator7 third;
}
