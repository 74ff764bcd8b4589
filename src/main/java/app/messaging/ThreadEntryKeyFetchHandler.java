/*
 * On thread open, fetches the thread summary for secure one-to-one or secure-variant threads and
 * hands it to a ThreadSummaryFetchCallback. A mobile config flag read at event time decides
 * whether that callback takes its forced sync path. The session, thread key and config reference
 * stay on this handler so the callback can read them later.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

public final class ThreadEntryKeyFetchHandler implements ThreadEventHandler {
    public final FbUserSession session;
    public final ThreadKey threadKey;
    public final ServiceLocator7 fetcherRef;
    public final ServiceLocator7 mobileConfigRef;

    public ThreadEntryKeyFetchHandler(FbUserSession session, ThreadKey threadKey) {
        this.threadKey = threadKey;
        this.session = session;
        this.fetcherRef = ServiceLocator8.lazyOf(82479);
        this.mobileConfigRef = ServiceLocator4.getLazy(session, 114804);
    }

    @Override
    public final String getHandlerName() {
        return "MinosThreadEntryKeyFetchHandler";
    }

    @Override
    public final void onEvent(ComposerEvent3 input, String eventType) {
        // Only the event type is checked here because the input event itself is never read.
        Preconditions2.checkArgNotNull(eventType, 1);
        if (!eventType.equals("com.facebook.xapp.messaging.events.common.threadview.threadlifecycle.OnThreadOpened")) {
            throw TraceUtils.internalEventError(eventType);
        }

        ThreadKey tk = this.threadKey;
        // Threads of any other kind return without fetching anything.
        if (tk.isSecureOneToOne() || tk.type == ThreadType5.OCCAMADILLO_ONE_TO_ONE || tk.isSecureGroup()) {
            boolean forceSync = ((MobileConfigUnsafeContext) ((UserSessionState5) this.mobileConfigRef.provider.get()).settings)
                    .getBoolean(36314485379834050L);
            ThreadSubscriptionManager manager = (ThreadSubscriptionManager) fetcherRef.provider.get();
            FbUserSession session = this.session;
            CallerContext context = CallerContext.fromName("MinosThreadEntryKeyFetchHandler");

            // The flag is read before subscribing, so the callback keeps the value seen at this
            // event.
            ThreadSubscriptionManager.fetchThreadSummary(SummaryDefaults.DEFAULT, session, context, manager, tk, true, false)
                    .subscribe(new ThreadSummaryFetchCallback(this, forceSync));
        }
    }
}
