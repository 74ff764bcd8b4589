/*
 * Holds image caching collaborators, a ready callback, a Handler, two ConcurrentHashMaps and an
 * error slot; it has no methods, so the maps and error slot are shared by whoever uses it.
 */
package app.messaging;

import android.content.Context;
import android.os.Handler;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function0;

public final class CachedImageHost extends java.lang.Object {
    public Context context;
    public CheckoutTracer memoryCache;
    public ImageStore imageCache;
    public ExpressionScheduler decoder;
    public ContextHolder17 transformer;
    public CallbackHolder4 fetcher;
    public PropertyFilter requestFactory;
    public Function0 onReady;
    public ConcurrentHashMap memoryByKey;
    public ConcurrentHashMap pendingByKey;
    /**
     * Threads can replace the stored error atomically through get, set or compareAndSet without
     * locking.
     */
    public AtomicReference lastError;
    public Handler handler;
}
