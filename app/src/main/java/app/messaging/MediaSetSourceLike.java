package app.messaging;

/**
 * A GraphQL node with: source.
 */
public interface MediaSetSourceLike extends GraphQlNodeMarker {
    GraphQLOperationModel getSource();
}
