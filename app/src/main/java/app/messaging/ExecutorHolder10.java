/*
 * Carries a Context, an Executor and a no-argument callback, and its strong reference keeps the
 * Context reachable while this object lives.
 */
package app.messaging;

import android.content.Context;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;

public final class ExecutorHolder10 {
    public Context context;

    public Executor executor;

    public Function0 callback;
}
