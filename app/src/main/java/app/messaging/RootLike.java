package app.messaging;

/**
 * Node exposing a GraphQLOperationModel, which OperationHolder wraps.
 */
public interface RootLike extends GraphQlNodeMarker {
    GraphQLOperationModel getOperation();
}
