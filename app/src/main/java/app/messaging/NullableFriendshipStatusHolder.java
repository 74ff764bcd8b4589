/*
 * Mutable FriendshipStatus slot, null after either constructor until it is assigned.
 */
package app.messaging;

public final class NullableFriendshipStatusHolder {
    public FriendshipStatus value;

    public NullableFriendshipStatusHolder() {
    }

    public NullableFriendshipStatusHolder(int i) {
    }
}
