package app.messaging;

/**
 * Fills its provider from MessagingUtils.getFeature16409() each time an instance is built.
 */
public final class LazyHolderQ {
    public final Provider4 lazy = MessagingUtils.getFeature16409();
}
