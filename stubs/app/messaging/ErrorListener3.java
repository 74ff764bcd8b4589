/*
 * Stand-in for the GraphQL runtime's failure callback, which can't be had: GraphQlExecutor hands it
 * the Throwable of a request that failed, on the executor the caller gave.
 */
package app.messaging;

public interface ErrorListener3 {
    void onFailure(Throwable throwable);
}
