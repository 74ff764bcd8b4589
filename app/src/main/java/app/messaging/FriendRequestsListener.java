package app.messaging;

/**
 * Told by the friend requests repository how a fetch of requests or of their summary ended.
 */
public interface FriendRequestsListener {
    void onFailure();

    void onSuccess();
}
