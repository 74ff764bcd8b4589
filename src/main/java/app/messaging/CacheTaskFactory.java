/*
 * Builds a runnable for the cache, keyed by props. It resolves the cached state for a new request
 * and wraps the cache's context, its listener, a weak reference to the cache and the result's
 * timestamp in a CacheRunnable. When the result is stale and the entry was built from different
 * props, it first executes the request against that entry.
 */
package app.messaging;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class CacheTaskFactory implements TaskFactory2 {
    public CacheManager cache;
    public Map props;

    @Override
    public Object getKey() {
        return this.props;
    }

    @Override
    public Runnable createTask(GarvoriaContext environment, PaymentCallback3 callback, String eventName) {
        Preconditions2.checkNotNullExpression(eventName);
        Preconditions2.checkNotNullIndex(callback);
        CacheManager cache = this.cache;
        Map props = this.props;
        Preconditions2.checkNotNullParameter(props);
        CacheRequest request = new CacheRequest(callback, LazyMode.ARRAY_END, eventName);
        Pair2 pair = CacheManager.resolve(request, cache, callback);
        CacheResult result = (CacheResult)pair.first;
        CacheEntry entry = (CacheEntry)pair.second;
        long timestamp = result.timestamp;
        // Only a weak reference goes into the task, so the task alone does not keep the cache
        // reachable.
        WeakReference reference = CoroutineUtils.weakReference(cache);
        Context context = cache.context;
        CacheListener listener = cache.listener;
        CacheRunnable task = new CacheRunnable(context, listener, reference, timestamp);
        // A fresh result, or a stale one whose entry props equal these, returns the task without
        // executing the request.
        if (result.stale && !entry.props.equals(props)) {
            try {
                request.execute(entry);
                return task;
            } catch (Throwable e) {
                // If execution fails, the task is run at once and the original exception is
                // rethrown, so the caller never receives the task.
                task.run();
                throw e;
            }
        }

        return task;
    }
}
