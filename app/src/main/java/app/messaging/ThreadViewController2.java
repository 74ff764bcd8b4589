package app.messaging;

import com.facebook.messaging.threadview.params.ThreadViewParams;

import kotlin.jvm.functions.Function1;

public interface ThreadViewController2 {
    default void show(ThreadViewParams params) {
    }
    default void hide(String reason) {
    }
    default void acceptRequest(FriendRequestModel request) {
    }
    /**
     * reasonCode is a plain int, so any int value compiles here.
     */
    default void declineRequest(FriendRequestModel request, int reasonCode) {
    }
    default void openThread(String threadId, int source) {
    }
    /**
     * The loaded result comes back through onLoaded, not as a return value.
     */
    default void loadThread(String threadId, Function1 onLoaded) {
    }

    void loadItems(String itemType, Function1 callback);

    void showBanner(String message);

    void insertItemAt(FriendRequestModel item, int index);

    void addItem(FriendRequestModel item);

    void setBadgeCount(String jewelType, int count);

    void openThread(ThreadViewParams threadViewParams);
}
