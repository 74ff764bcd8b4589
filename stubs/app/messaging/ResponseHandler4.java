/*
 * Stand-in for the GraphQL runtime's result callback, which can't be had: GraphQlExecutor hands it
 * each result of a request (a cached one first, then the server's), on the executor the caller gave.
 */
package app.messaging;

public interface ResponseHandler4 {
    void onResult(ArchiveGridResult result);
}
