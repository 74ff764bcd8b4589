/*
 * Tracks whether a thread view is open and which thread it shows. An open event records the
 * thread's A13 id as a string. A close event clears the shared ThreadIdStore entry when it holds
 * that same id, then resets the state. Other event names throw.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.xapp.messaging.events.common.threadview.threadlifecycle.OnThreadOpened;

public final class ThreadViewThemeResourcesUpdateEventHandler implements EventHandler {
    public final Context context;
    public final FbUserSession session;
    /**
     * Replaced with a new ThemeState on every accepted event, never mutated.
     */
    public ThemeState themeState;

    public ThreadViewThemeResourcesUpdateEventHandler(FbUserSession fbUserSession, Context context) {
        this.context = context;
        this.session = fbUserSession;
        this.themeState = new ThemeState(false, null);
    }

    @Override
    public String getHandlerName() {
        return "ThreadViewThemeResourcesUpdateEventHandler";
    }

    @Override
    public void handleEvent(ComposerEvent3 event, String str) {
        ThemeState themeState;
        Preconditions2.checkNotNullParameter(event, 0);
        Preconditions2.checkNotNullParameter(str, 1);
        if (str.equals("com.facebook.xapp.messaging.events.common.threadview.threadlifecycle.OnThreadOpened")) {
            themeState = new ThemeState(true, String.valueOf(((OnThreadOpened) event).A01.A13()));
        } else if (str.equals("com.facebook.xapp.messaging.events.common.threadview.threadlifecycle.OnThreadClosed")) {
            String str2 = this.themeState.threadId;
            // A close with no recorded id, for example one arriving without a prior open, skips
            // the store check.
            if (str2 != null) {
                // Drop the cached theme only if it belongs to the closed thread.
                KeyedPair pair = ThreadIdStore.current;
                // When ThreadIdStore.current is null the comparison is against null and fails, so
                // nothing is cleared.
                if (str2.equals(pair != null ? pair.first : null)) {
                    ThreadIdStore.current = null;
                }
            }
            themeState = new ThemeState(false, null);
        } else {
            throw MessagingUtils2.internalEventError(str);
        }
        this.themeState = themeState;
    }
}
