/*
 * Wraps a single GraphQlExecutor; GraphQlExecutorHolderRef holds references to this class.
 */
package app.messaging;

public final class GraphQlExecutorHolderS {
    public GraphQlExecutor executor;
}
