package app.messaging;

/**
 * Holds a RootLike, two hops from the GraphQLOperationModel.
 */
public interface OperationHolder extends GraphQlNodeMarker {
    RootLike getOperationHolder();
}
