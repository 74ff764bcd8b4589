/*
 * Bundles a GraphQlExecutor, a plain Executor and a one-argument Kotlin callback, each null until
 * set.
 */
package app.messaging;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function1;

public final class ExecutorHolder3 {
    public GraphQlExecutor graphQlExecutor;
    public Executor executor;
    public Function1 callback;
}
