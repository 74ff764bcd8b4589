/*
 * Handles thread-view events for one user session. Only the thread-visible event name is accepted,
 * and it triggers a service lookup by id; any other name makes handleEvent throw.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class AvatarDetailThreadHandler implements EventHandler4 {
    public final Context context;
    public final FbUserSession userSession;

    public AvatarDetailThreadHandler(FbUserSession fbUserSession, Context context) {
        this.context = context;
        this.userSession = fbUserSession;
        ServiceLocator4.getLazy(fbUserSession, 115356);
    }

    @Override
    public String getHandlerName() {
        return "AvatarDetailThreadHandler";
    }

    @Override
    public void handleEvent(ComposerEvent3 composerEvent, String str) {
        NullChecks.checkNotNullParameter(composerEvent, 0);
        NullChecks.checkNotNullParameter(str, 1);
        if (str.equals("com.facebook.xapp.messaging.events.common.threadview.threadlifecycle.OnThreadVisible")) {
            ServiceLocator5.getService(82639);
            return;
        }
        // Every unmatched name reaches this throw, so registering the handler for more events
        // makes it fail on them.
        throw MessagingUtils2.internalEventError(str);
    }
}
