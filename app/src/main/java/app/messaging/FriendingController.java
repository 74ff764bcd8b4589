package app.messaging;

/**
 * Controller of friending actions, wrapped by FriendingControllerHolder.
 */
public interface FriendingController {}
