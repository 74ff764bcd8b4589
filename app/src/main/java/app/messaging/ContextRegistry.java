/*
 * Groups a ConcurrentHashMap, a Context, a CheckoutTracer and an ExpressionScheduler; the map
 * rejects null keys and values.
 */
package app.messaging;

import android.content.Context;

import java.util.concurrent.ConcurrentHashMap;

public final class ContextRegistry {
    public ConcurrentHashMap map;

    public Context context;

    public CheckoutTracer model;

    public ExpressionScheduler model2;
}
