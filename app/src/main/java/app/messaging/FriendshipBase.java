package app.messaging;

/**
 * A node with: friendship, friendship list and pending.
 */
public interface FriendshipBase extends GraphQlNodeMarker {
    Identifiable2 getFriendship();

    UserRefListBase getFriendshipList();

    boolean isPending();
}
