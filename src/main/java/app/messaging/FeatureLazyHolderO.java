/*
 * The field initializer runs first, so the provider is fetched before
 * ConfigProvider5.INSTANCE.initialize().
 */
package app.messaging;

public final class FeatureLazyHolderO {

    public final LazyProvider4 value = MessagingUtils.getFeature16390();

    public FeatureLazyHolderO() {
        ConfigProvider5.INSTANCE.initialize();
    }
}
