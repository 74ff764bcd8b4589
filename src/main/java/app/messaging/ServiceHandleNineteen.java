/*
 * Holds the ServiceLocator7 from MessagingUtils.getFeature16390, fetched when the instance is
 * built.
 */
package app.messaging;

public final class ServiceHandleNineteen {
    public final ServiceLocator7 service = MessagingUtils.getFeature16390();
}
