/*
 * On thread-open events, logs a games NUX entry for the thread view through the fragment host
 * taken from the store, keyed by the opened thread's key string. Any other event type throws, and
 * when the store returns no fragment manager the event is ignored.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.xapp.messaging.events.common.threadview.threadlifecycle.OnThreadOpened;

import dalvik.annotation.optimization.NeverInline;

public final class SpectraGamesThreadNuxEventHandler implements ThreadEventHandler {
    public final FbUserSession session;
    public final CallController2 threadStateStore;

    @NeverInline
    public SpectraGamesThreadNuxEventHandler(FbUserSession session, CallController2 threadStateStore) {
        this.session = session;
        this.threadStateStore = threadStateStore;
    }

    @Override
    public final String getHandlerName() {
        return "SpectraGamesThreadNuxEventHandler";
    }

    @Override
    public final void onEvent(ComposerEvent3 event, String eventType) {
        Preconditions2.checkArgNotNull(event, 0);
        Preconditions2.checkArgNotNull(eventType, 1);
        // Any other type throws, so the cast below is only reached for thread-open events.
        if (!eventType.equals("com.facebook.xapp.messaging.events.common.threadview.threadlifecycle.OnThreadOpened")) {
            throw TraceUtils.internalEventError(eventType);
        }

        OnThreadOpened opened = (OnThreadOpened) event;
        FragmentManager host = this.threadStateStore.getFragmentManager();
        if (host != null) {
            GamesNuxLauncher.logEntry(host, session, NuxEntryPoint.THREAD_VIEW, opened.threadKey.buildKeyString());
        }
    }

}
