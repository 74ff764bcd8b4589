package app.messaging;

/** A GraphQL mutation came back with an error: the server's detail text and its error code. */
public class GraphQlMutationException extends RuntimeException {
    public final String errorCode;

    public GraphQlMutationException(String detail, String errorCode) {
        super(detail);
        this.errorCode = errorCode;
    }
}
