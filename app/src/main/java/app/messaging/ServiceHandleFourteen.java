/*
 * Holds the ServiceLocator7 from ServiceLocator8.getProvider, read at construction.
 */
package app.messaging;

public final class ServiceHandleFourteen {
    public final ServiceLocator7 service = ServiceLocator8.getProvider(149186);
}
