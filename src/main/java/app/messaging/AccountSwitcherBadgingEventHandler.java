/*
 * Handles one sync-type composer event by launching a coroutine on the shared dispatcher. The
 * session and a lazily resolved service are kept as fields for that work. Any other event name
 * throws.
 */
package app.messaging;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.auth.usersession.FbUserSession;

public final class AccountSwitcherBadgingEventHandler implements EventHandler {
    public final FbUserSession userSession;
    public final LazyInstance lazyService;

    public AccountSwitcherBadgingEventHandler(FbUserSession fbUserSession) {
        this.userSession = fbUserSession;
        // Only a lazy handle is taken here, so the service itself is not obtained during
        // construction.
        this.lazyService = LazyProviders.get(131907);
    }

    @Override
    public final String getHandlerName() {
        return "AccountSwitcherBadgingEventHandler";
    }

    @Override
    public final void handleEvent(ComposerEvent composerEvent, String str) {
        // The name alone picks the branch, and the event object is not read.
        if (!MessagingHelpers.isSyncEvent(str)) {
            throw TraceUtils.internalEventError(str);
        }
        StateCollectorLambda.launchCoroutine(this, DispatcherProvider.getDispatcher(), 50);
    }
}
