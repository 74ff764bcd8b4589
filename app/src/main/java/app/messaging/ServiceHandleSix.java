/*
 * Holds the ServiceLocator7 that RectFactory.sharedProvider returns, read once per instance.
 */
package app.messaging;

public final class ServiceHandleSix {
    public final ServiceLocator7 service = RectFactory.sharedProvider();
}
