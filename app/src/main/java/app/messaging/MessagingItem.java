package app.messaging;

/**
 * A row of the messaging lists; rows such as FriendRequestItem implement it and are told apart by
 * their own class.
 */
public interface MessagingItem {
}
