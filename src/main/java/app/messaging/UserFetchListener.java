package app.messaging;

import com.facebook.user.model.User;

public final class UserFetchListener implements UserCallback {
    public final CallbackFunction1 listener;
    public final BkGarvoriaEnvironment sessionSource;

    public UserFetchListener(BkGarvoriaEnvironment sessionSource, CallbackFunction1 listener) {
        this.listener = listener;
        this.sessionSource = sessionSource;
    }

    /**
     * Only the fetched user's id is sent back to the Garvoria callback; a null user throws here.
     */
    @Override
    public void onUserFetched(User user) {
        CallbackFunction1 callback = this.listener;
        GarvoriaCallbackResult userInfo = ProviderHelpers.buildAnimationEvent(ProviderHelpers.newAnimationEventBuilder(), user.id);
        BkGarvoriaEnvironment environment = this.sessionSource;
        GarvoriaStateHandler.dispatch(environment, userInfo, callback);
    }
}
