package app.messaging;

/** A GraphQL call gave no usable result. */
public class GraphQlResultException extends RuntimeException {
    public GraphQlResultException(String message) {
        super(message);
    }
}
