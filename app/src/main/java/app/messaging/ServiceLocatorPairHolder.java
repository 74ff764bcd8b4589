/*
 * Pairs two ServiceLocator7 references with a Coordinator; all are public and null at first.
 */
package app.messaging;

public final class ServiceLocatorPairHolder {
    public ServiceLocator7 first;
    public ServiceLocator7 second;
    public Coordinator coordinator;
}
