/*
 * A view that PushViewCompositeListener, CompositePushViewListener implement. It holds only the
 * methods that the implementers mark @Override.
 */
package app.messaging;

public interface PushViewListener {
    void onPushKey(String key);

    void onPushResult(RequestResponse response, FriendRequestModel request);
}
