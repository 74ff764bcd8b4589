/*
 * A view that MediaCacheErrorReporter implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

public interface CacheErrorListener {
    void reportError(Class cls, Integer num, String str, Throwable th);
}
