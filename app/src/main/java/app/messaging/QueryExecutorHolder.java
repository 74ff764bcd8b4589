package app.messaging;

/**
 * Gives the GraphQL query executor that runs queries for a logged-out user.
 */
public interface QueryExecutorHolder {
    Object getLoggedOutQueryExecutor();
}
