/*
 * Holds two providers resolved once at construction, one from the cache helper and one from the
 * feature config helper.
 */
package app.messaging;

public final class ThreadDataHolder {
    public final ServiceLocator7 preferences;
    public final ServiceLocator7 summaryCache;

    public ThreadDataHolder() {
        this.summaryCache = ThreadViewHelper.getCacheProvider();
        this.preferences = MessagingUtils.getFeatureConfig();
    }
}
