/*
 * Pairs a GraphQlExecutor with a java.util.concurrent Executor, both initially null.
 */
package app.messaging;

import java.util.concurrent.Executor;

public final class ExecutorHolderA {
    public GraphQlExecutor state;
    public Executor executor;
}
