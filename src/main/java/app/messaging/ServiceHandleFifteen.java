/*
 * Holds the ServiceLocator7 that ViewHelpers.getServiceHolderA returns, fetched per instance.
 */
package app.messaging;

public final class ServiceHandleFifteen {
    public final ServiceLocator7 service = ViewHelpers.getServiceHolderA();
}
