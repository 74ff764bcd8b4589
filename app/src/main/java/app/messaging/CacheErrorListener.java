package app.messaging;

/**
 * What MediaCacheErrorReporter implements: reportError.
 */
public interface CacheErrorListener {
    void reportError(Class cls, Integer num, String str, Throwable th);
}
