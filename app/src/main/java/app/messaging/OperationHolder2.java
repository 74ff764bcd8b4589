package app.messaging;

/**
 * Holds a RootLike, two hops from the GraphQLOperationModel.
 */
public interface OperationHolder2 extends GraphQlNodeMarker {
    RootLike getOperationHolder();
}
