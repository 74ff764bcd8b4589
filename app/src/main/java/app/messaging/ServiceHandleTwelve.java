/*
 * Holds the ServiceLocator7 from ServiceLocator8.getProvider, obtained at construction.
 */
package app.messaging;

public final class ServiceHandleTwelve {
    public final ServiceLocator7 service = ServiceLocator8.getProvider(149229);
}
