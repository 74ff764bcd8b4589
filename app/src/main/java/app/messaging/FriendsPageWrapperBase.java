package app.messaging;

/**
 * A GraphQL node with: result.
 */
public interface FriendsPageWrapperBase extends GraphQlNodeMarker {
    FriendsPageResultBase getResult();
}
