package app.messaging;

/**
 * Supplies a GraphQL query request, built on first use.
 */
public interface QueryProvider {
    GraphQlRequest3 getQuery();
}
