/*
 * Fixed TranslationConfig values. Every flag is false, the service URL, account and app IDs are
 * null, and the numeric limits are constants rather than read from config.
 */
package app.messaging;

public final class NoOpIabConfig implements TranslationConfig {
    @Override public boolean isIabFeatureEnabled() { return false; }
    /**
     * Null, not empty, matching UserSessionIabConfig, which turns an empty configured string into
     * null.
     */
    @Override public String getIabServiceUrl() { return null; }
    @Override public boolean isIabAutoFill() { return false; }
    @Override public int getIabRetryCount() { return 0; }
    /**
     * Nonzero defaults are a 1000 ms timeout and poll interval, a cache size of 10000, 5 max
     * retries, a batch of 100 and a queue limit of 300. Only the retry count is 0.
     */
    @Override public int getIabTimeoutMs() { return 1000; }
    @Override public int getIabMaxCacheSize() { return 10000; }
    @Override public int getIabMaxRetries() { return 5; }
    @Override public int getIabBatchSize() { return 100; }
    @Override public int getIabPollIntervalMs() { return 1000; }
    @Override public int getIabQueueLimit() { return 300; }
    @Override public String getIabAccountId() { return null; }
    @Override public String getIabAppId() { return null; }
    @Override public boolean isIabLoggingEnabled() { return false; }
    @Override public boolean isIabTestMode() { return false; }
    @Override public boolean isIabShowBanner() { return false; }
    @Override public boolean isIabTrackingOn() { return false; }
    @Override public boolean isIabSecureMode() { return false; }
    @Override public boolean isIabPrefetchOn() { return false; }
    @Override public boolean isIabOfflineMode() { return false; }
}
