/*
 * Shared key for ThreadPreviewMessageSource implementations, built from that interface and a fixed
 * tag.
 */
package app.messaging;

public abstract class DataSourceHolder2 implements ThreadPreviewMessageSource {
    public static final MetadataKey TAG = new MetadataKey(ThreadPreviewMessageSource.class, "ByosSTAXComposerBannerDataSource");
}
