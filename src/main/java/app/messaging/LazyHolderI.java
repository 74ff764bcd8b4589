package app.messaging;

/**
 * Fills its field from MessagingUtils.getFeature16390() each time an instance is built.
 */
public final class LazyHolderI {
    public final ServiceLocator7 lazy = MessagingUtils.getFeature16390();
}
