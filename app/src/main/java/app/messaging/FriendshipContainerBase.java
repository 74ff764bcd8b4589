package app.messaging;

/**
 * A node with its friendship container.
 */
public interface FriendshipContainerBase extends GraphQlNodeMarker {
    FriendshipBase getFriendshipContainer();
}
