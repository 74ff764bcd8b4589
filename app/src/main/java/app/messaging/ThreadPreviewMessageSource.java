/*
 * A data source of the thread preview's composer banners; its implementations share one metadata
 * key (DataSourceHolder2.TAG).
 */
package app.messaging;

public interface ThreadPreviewMessageSource {
}
