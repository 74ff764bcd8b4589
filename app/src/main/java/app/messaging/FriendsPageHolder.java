package app.messaging;

/**
 * A GraphQL node with: friends page.
 */
public interface FriendsPageHolder extends GraphQlNodeMarker {
    RankedFriends getFriendsPage();
}
