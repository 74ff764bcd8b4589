/*
 * What the video cache provider hands to VideoCacheCleanupWorkerInfo: a provider of the
 * VideoCacheConfig and the cleanup flag that the worker info caches after its first read.
 */
package app.messaging;

public final class VideoCacheHolder {
    public final Provider4 configProvider;

    /**
     * Null until the worker info first computes it; the worker info reads and writes it directly.
     */
    public Boolean cachedCleanupEnabled;

    public VideoCacheHolder(Provider4 configProvider) {
        this.configProvider = configProvider;
    }
}
