package app.messaging;

/**
 * A GraphQL node with: page container.
 */
public interface FriendsPageQueryBase extends GraphQlNodeMarker {
    FriendsPageHolder getPageContainer();
}
