/*
 * Holds a Context, a scheduler, a tracer and a callback; the volatile active flag makes its writes
 * visible to other threads without locking.
 */
package app.messaging;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class ContextFlag {
    public Context context;

    public ExpressionScheduler repository;

    public CheckoutTracer model;

    public Function0 callback;

    public volatile boolean active;
}
