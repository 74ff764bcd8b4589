/*
 * Fetches a ServiceLocator7 from MessagingUtils.getFeature16390() in the constructor and keeps it
 * final.
 */
package app.messaging;

public final class LazyServiceHolderC3 {
    public final ServiceLocator7 serviceLocator;

    public LazyServiceHolderC3() {
        this.serviceLocator = MessagingUtils.getFeature16390();
    }
}
