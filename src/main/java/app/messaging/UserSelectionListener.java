/*
 * Reports a selected user by building an animation event from the user's id and dispatching it,
 * with the presenter, to the stored callback through ResultDispatcher.
 */
package app.messaging;

import com.facebook.user.model.User;

public final class UserSelectionListener implements UserSelectionCallback {
    public final ActionCallback resultCallback;
    public final ThreadKeyParam presenter;

    public UserSelectionListener(ThreadKeyParam threadKeyParam, ActionCallback actionCallback) {
        this.resultCallback = actionCallback;
        this.presenter = threadKeyParam;
    }

    @Override
    public final void onUserSelected(User user) {
        // Only user.id goes into the event; no other field of the User is read.
        ResultDispatcher.dispatch(this.presenter, ProviderHelpers.buildAnimationEvent(ProviderHelpers.newAnimationEventBuilder(), user.id), this.resultCallback);
    }
}
