/*
 * Holds the ServiceLocator7 that RectFactory.getProviderB returns, read once per instance.
 */
package app.messaging;

public final class ServiceHandleSeventeen {
    public final ServiceLocator7 service = RectFactory.sharedProvider();
}
