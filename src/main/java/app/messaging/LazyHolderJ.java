package app.messaging;

/**
 * Fills its field from MessagingUtils.getFeature16431() each time an instance is built.
 */
public final class LazyHolderJ {
    public final ServiceLocator7 lazy = MessagingUtils.getFeature16431();
}
