/*
 * Holds the ServiceLocator7 that RectFactory.getProviderA returns, read once per instance.
 */
package app.messaging;

public final class ServiceHandleSix {
    public final ServiceLocator7 service = RectFactory.getProviderA();
}
