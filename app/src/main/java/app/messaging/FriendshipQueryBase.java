package app.messaging;

/**
 * A node with its friendship query.
 */
public interface FriendshipQueryBase extends GraphQlNodeMarker {
    FriendshipContainerBase getFriendshipQuery();
}
