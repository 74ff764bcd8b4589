/*
 * When a ShowThread event arrives for an advanced-crypto thread, looks up the current user session
 * and stores the thread key as currentThreadKey on that session's ThreadContextHolder. Other
 * threads and a missing session are ignored, other event names throw, and both constructors are
 * empty.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.analytics.perf.events.events.ShowThread;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class MessengerNextThreadPrefetchEventHandler implements EventHandler4 {
    public MessengerNextThreadPrefetchEventHandler() {
    }

    @Override
    public String getHandlerName() {
        return "MessengerNextThreadPrefetchEventHandler";
    }

    @Override
    public void handleEvent(ComposerEvent3 composerEvent, String str) {
        NullChecks.checkNotNullParameter(composerEvent, 0);
        NullChecks.checkNotNullParameter(str, 1);
        if (str.equals("com.facebook.messaging.analytics.perf.events.events.ShowThread")) {
            // The cast assumes the event object is a ShowThread whenever the name matches; a
            // mismatched pair fails here with a ClassCastException.
            ThreadKey threadKey = ((ShowThread) composerEvent).threadViewParams.threadKey;
            if (threadKey.isAdvancedCrypto()) {
                FbUserSession fbUserSession = ((UserSessionProvider2) ServiceLocator6.getService(82373)).getSession();
                if (fbUserSession != null) {
                    ((ThreadContextHolder) ServiceLocator4.getService(fbUserSession, 114827)).currentThreadKey = threadKey;
                }
            }
            return;
        }
        throw MessagingUtils2.internalEventError(str);
    }

    public MessengerNextThreadPrefetchEventHandler(int i) {
    }
}
