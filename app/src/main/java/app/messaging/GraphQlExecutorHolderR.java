/*
 * Holds a single GraphQlExecutor reference that callers set and read directly.
 */
package app.messaging;

public final class GraphQlExecutorHolderR {
    public GraphQlExecutor executor;
}
