/*
 * Stand-in for the GraphQL runtime's handle of a running request, which can't be had: GraphQlExecutor
 * returns it from execute, and cancel stops any callback that has not run yet.
 */
package app.messaging;

public interface Cancellable3 {
    void cancel();
}
