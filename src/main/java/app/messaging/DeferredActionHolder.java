/*
 * Packages a deferred action: its component context, handler, success and error callbacks, a
 * priority and a runnable built around it.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class DeferredActionHolder {

    public final ActionHandler handler;

    public final int priority;

    public final ComponentContext source;

    public final Function0 onSuccess;

    public final Function3 onError;

    public final Runnable task;
    /**
     * The task is created last, after every other field is set. DeferredActionRunnable receives
     * this holder while the constructor is still running.
     */
    @NeverInline
    public DeferredActionHolder(
            ComponentContext source,
            ActionHandler handler,
            Function0 onSuccess,
            Function3 onError,
            int priority) {
        this.priority = priority;
        this.source = source;
        this.handler = handler;
        this.onSuccess = onSuccess;
        this.onError = onError;
        this.task = new DeferredActionRunnable(this);
    }
}
