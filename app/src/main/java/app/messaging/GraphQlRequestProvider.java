package app.messaging;

/**
 * Supplies a GraphQL mutation or query request, built on first use, as an operation and as a
 * handle on the request.
 */
public interface GraphQlRequestProvider {
    GraphQlRequest3 getOperation();

    GraphQlRequest3 getRequestHandle();
}
