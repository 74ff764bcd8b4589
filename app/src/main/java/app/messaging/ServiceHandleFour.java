/*
 * Holds the ServiceLocator7 returned by ServiceLocator8.getProvider when the instance is built.
 */
package app.messaging;

public final class ServiceHandleFour {
    public final ServiceLocator7 service = ServiceLocator8.getProvider(147630);
}
