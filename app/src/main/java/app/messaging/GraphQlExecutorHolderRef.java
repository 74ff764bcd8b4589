/*
 * Points at a GraphQlExecutorHolderS, so the holder itself can be swapped as one unit.
 */
package app.messaging;

public final class GraphQlExecutorHolderRef {
    public GraphQlExecutorHolderS executorHolder;
}
