package app.messaging;

/**
 * The result of a GraphQL call that succeeded: the data it returned.
 */
public class GraphQlSuccess extends GraphQlResult {
    public GraphQlSuccess(Object data) {
        super(data);
    }
}
