/*
 * Holds a CheckoutTracer, ExpressionScheduler and ContextState2 with an Android Context and two
 * ConcurrentHashMaps, which allow concurrent reads and writes without external locking; there are
 * no methods.
 */
package app.messaging;

import android.content.Context;

import java.util.concurrent.ConcurrentHashMap;

public final class CacheRegistry extends java.lang.Object {
    public CheckoutTracer memoryStore;
    public ExpressionScheduler decoder;
    public ContextState2 keyResolver;
    public ConcurrentHashMap entriesByKey;
    public ConcurrentHashMap pendingByKey;
    public Context context;
}
