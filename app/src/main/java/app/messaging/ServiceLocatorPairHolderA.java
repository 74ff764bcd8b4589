/*
 * Carries two ServiceLocator7 references, first and second, with no methods.
 */
package app.messaging;

public final class ServiceLocatorPairHolderA {
    public ServiceLocator7 first;
    public ServiceLocator7 second;
}
