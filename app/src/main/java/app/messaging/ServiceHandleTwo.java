/*
 * Holds the ServiceLocator7 from ServiceLocator8.getProvider, fetched when the instance is
 * constructed.
 */
package app.messaging;

public final class ServiceHandleTwo {
    public final ServiceLocator7 service = ServiceLocator8.getProvider(148046);
}
