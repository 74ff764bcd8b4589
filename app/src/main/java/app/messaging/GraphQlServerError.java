package app.messaging;

/** The GraphQL server answered with an error. */
public class GraphQlServerError extends RuntimeException {
}
