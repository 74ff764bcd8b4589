package app.messaging;

/**
 * A node that holds its friendship.
 */
public interface FriendshipBase extends GraphQlNodeMarker {
    Identifiable2 getFriendship();
}
