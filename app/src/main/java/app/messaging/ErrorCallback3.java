/*
 * Receives archive grid results and GraphQL results through several differently named hooks, each
 * doing nothing by default.
 */
package app.messaging;

public interface ErrorCallback3
{
    default void accept(ArchiveGridResult archiveGridResult) {
    }

    default void onFetchComplete(ArchiveGridResult gs) {
    }

    /**
     * Four hooks take the same GraphQlResult; an implementer only sees calls made to the name it
     * overrides.
     */
    default void handleResult(GraphQlResult graphQlResult) {
    }

    default void handleResponse(GraphQlResult graphQlResult) {
    }

    default void handle(GraphQlResult result) {
    }

    default void onAutofillResult(GraphQlResult result) {
    }
}
