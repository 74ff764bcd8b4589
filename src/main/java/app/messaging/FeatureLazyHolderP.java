/*
 * Fetches getFeature16390()'s provider first, then calls ConfigProvider5.INSTANCE.initialize() in
 * the constructor body.
 */
package app.messaging;

public final class FeatureLazyHolderP {

    public final LazyProvider4 value = MessagingUtils.getFeature16390();

    public FeatureLazyHolderP() {
        ConfigProvider5.INSTANCE.initialize();
    }
}
