/*
 * Starts a coroutine on a sync-type event and stores its Job. A second event, whose name comes
 * from string resources, cancels that job. Other names throw. The constructor keeps only the
 * context and the session.
 */
package app.messaging;

import kotlin.coroutines.CoroutineContext;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import kotlinx.coroutines.Job;
import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

import dalvik.annotation.optimization.NeverInline;

public final class ThirdPartyUsernameRevocationInboxEventHandler implements EventHandler {
    /**
     * Holds only the latest launched job, and stays null until the first sync event.
     */
    public Job pendingRevocation;
    public final Context appContext;
    public final FbUserSession userSession;

    @NeverInline
    public ThirdPartyUsernameRevocationInboxEventHandler(FbUserSession fbUserSession, Context context) {
        this.appContext = context;
        this.userSession = fbUserSession;
    }

    @Override
    public final String getHandlerName() {
        return "ThirdPartyChatsUsernameRevocationInboxEventHandler";
    }

    @Override
    public final void handleEvent(ComposerEvent composerEvent, String str) {
        if (MessagingHelpers.isSyncEvent(str)) {
            CoroutineContext dispatcher = DispatcherProvider.getDispatcher();
            // A repeated sync event replaces the stored job, leaving only the newest one reachable
            // for cancellation.
            this.pendingRevocation = CoroutineLauncher.launch(new ViewModelSubscriber(this, null, 73), dispatcher);
        } else {
            if (!str.equals(StringResources.getString(32))) {
                throw TraceUtils.internalEventError(str);
            }
            Job jobHandle = this.pendingRevocation;
            // If the cancel event arrives before any sync event, there is nothing to cancel.
            if (jobHandle != null) {
                jobHandle.cancel(null);
            }
        }
    }
}
