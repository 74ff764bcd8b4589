/*
 * On the thread-visible event, fetches the ProfileAccessRecorder and records an access for the
 * stored session; any other event name throws an internal error. The name it reports differs from
 * the class name, so code that looks handlers up by name must use that string.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class ProfileAccessEventHandler implements ThreadEventHandler {
    public final FbUserSession session;
    public final ServiceLocator7 profileProvider;

    public ProfileAccessEventHandler(FbUserSession session) {
        this.session = session;
        this.profileProvider = ProviderFactory2.getProvider(114979);
    }

    @Override
    public String getHandlerName() {
        return "ProfileAccessFB4ATimeEventHandler";
    }

    @Override
    public void onEvent(ComposerEvent3 event, String eventName) {
        Preconditions2.checkNotNullAt(event, 0);
        Preconditions2.checkNotNullAt(eventName, 1);
        if (eventName.equals("com.facebook.xapp.messaging.events.common.threadview.threadlifecycle.OnThreadVisible")) {
            ProfileAccessRecorder recorder = (ProfileAccessRecorder) this.profileProvider.provider.get();
            recorder.recordAccess(this.session);
            return;
        }
        throw MessagingUtils2.internalEventError(eventName);
    }
}
