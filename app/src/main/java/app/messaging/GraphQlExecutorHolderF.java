/*
 * Wraps one GraphQlExecutor reference in a public field, null by default.
 */
package app.messaging;

public final class GraphQlExecutorHolderF {
    public GraphQlExecutor executor;
}
