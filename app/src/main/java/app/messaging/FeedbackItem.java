/*
 * Immutable record tying a friend request model to the user-interest feedback extension component
 * that presents it, together with an int position; all three are stored as passed.
 */
package app.messaging;

import com.facebook.messaging.inbox.jewel.plugins.userinterestfeedback.extensioncomponent.UserInterestFeedbackExtensionComponentImpl;

public final class FeedbackItem {
    public final UserInterestFeedbackExtensionComponentImpl presenter;
    public final FriendRequestModel component;
    public final int position;

    public FeedbackItem(FriendRequestModel friendRequestModel, UserInterestFeedbackExtensionComponentImpl userInterestFeedbackExtensionComponentImpl, int i) {
        this.presenter = userInterestFeedbackExtensionComponentImpl;
        this.component = friendRequestModel;
        this.position = i;
    }
}
