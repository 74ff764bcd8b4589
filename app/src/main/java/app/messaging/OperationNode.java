package app.messaging;

/**
 * Node exposing a GraphQLOperationModel, the same shape as RootLike.
 */
public interface OperationNode extends GraphQlNodeMarker {
    GraphQLOperationModel getOperation();
}
