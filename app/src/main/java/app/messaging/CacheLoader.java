/*
 * Holds a Context, a no-argument miss callback, a CheckoutTracer and ExpressionScheduler, a
 * ConcurrentHashMap of waiters and an AtomicReference whose value threads can swap atomically
 * without a lock.
 */
package app.messaging;

import android.content.Context;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function0;

public final class CacheLoader extends java.lang.Object {
    public Context context;
    public Function0 onMiss;
    public CheckoutTracer memoryStore;
    public ExpressionScheduler decoder;
    public ConcurrentHashMap waiters;
    public AtomicReference lastError;
}
