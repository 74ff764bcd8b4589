/*
 * Groups a Context, an ExecutorHolder3, a CheckoutTracer, an ExpressionScheduler and a no-argument
 * callback.
 */
package app.messaging;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class ContextFive {
    public Context context;

    public ExecutorHolder3 model;

    public CheckoutTracer model2;

    public ExpressionScheduler repository;

    public Function0 callback;
}
