/*
 * Thread view and friend request controls. A FriendRequestModel is passed to accept, decline,
 * insertItemAt and addItem, and loadThread and loadItems report back through Function1 callbacks.
 */
package app.messaging;

import com.facebook.messaging.threadview.params.ThreadViewParams;

import kotlin.jvm.functions.Function1;

public interface ThreadViewController2 {
    void show(ThreadViewParams params);
    void hide(String reason);
    void acceptRequest(FriendRequestModel request);
    void declineRequest(FriendRequestModel request, int reasonCode);
    void openThread(String threadId, int source);
    void loadThread(String threadId, Function1 onLoaded);

    void loadItems(String itemType, Function1 callback);

    void showBanner(String message);

    void insertItemAt(FriendRequestModel item, int index);

    void addItem(FriendRequestModel item);

    void setBadgeCount(String jewelType, int count);

    /**
     * This overload opens a thread from ThreadViewParams, while the other overload takes a thread
     * id and an int source.
     */
    void openThread(ThreadViewParams threadViewParams);
}
