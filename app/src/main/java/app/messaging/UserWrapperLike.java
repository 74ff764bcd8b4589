package app.messaging;

/**
 * A GraphQL node with: account node.
 */
public interface UserWrapperLike extends GraphQlNodeMarker {
    UserContainerLike getAccountNode();
}
