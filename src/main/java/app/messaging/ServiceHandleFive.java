/*
 * Holds the ServiceLocator7 returned by MessagingUtils.getFeature16390 at construction time.
 */
package app.messaging;

public final class ServiceHandleFive {
    public final ServiceLocator7 service = MessagingUtils.getFeature16390();
}
