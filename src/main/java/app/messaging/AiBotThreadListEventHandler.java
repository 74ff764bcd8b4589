/*
 * Handles a sync-type composer event by launching AiBotRefreshLambda. The lambda runs in the
 * context from DispatcherProvider, using its dispatcher. The session, a lazy service handle and a
 * lazily built scope are stored for that work. Other event names throw.
 */
package app.messaging;

import kotlin.coroutines.CoroutineContext;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.auth.usersession.FbUserSession;

import dalvik.annotation.optimization.NeverInline;

public final class AiBotThreadListEventHandler implements EventHandler {
    public final FbUserSession userSession;
    public final LazyInstance lazyService;
    public final LazyValue scope;

    @NeverInline
    public AiBotThreadListEventHandler(FbUserSession fbUserSession) {
        this.userSession = fbUserSession;
        this.lazyService = LazyProviders.get(82271);
        // The scope is a lazy value tied to this handler, so building the handler does not create
        // it.
        this.scope = LazyActionInvoker.newLazyState(LazyMode.DEFAULT_MODE, this, 35);
    }

    @Override
    public final String getHandlerName() {
        return "AiBotThreadListEventHandler";
    }

    @Override
    public final void handleEvent(ComposerEvent composerEvent, String str) {
        // The event must be non-null even though only its name decides what happens.
        Checks.checkNotNull(composerEvent);
        if (!MessagingHelpers.isSyncEvent(str)) {
            throw TraceUtils.internalEventError(str);
        }
        CoroutineContext dispatcher = DispatcherProvider.getDispatcher();
        CoroutineLauncher.launchWithContext(DispatcherProvider.getContext(), new AiBotRefreshLambda(this, null, 0), dispatcher);
    }
}
