/*
 * Handles only the thread-opened event, and any other event name throws. When a mobile config
 * check passes, it starts a forced thread summary request for the handler's thread, whose result
 * goes to a DemotionCheckCallback.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

public final class CallingDemotionEventHandler implements EventHandler {
    public final Context context;
    public final FbUserSession session;
    public final ThreadKey threadKey;
    public final ServiceLocator7 controllerProvider;

    public CallingDemotionEventHandler(Context context, FbUserSession fbUserSession, ThreadKey threadKey) {
        this.context = context;
        this.session = fbUserSession;
        this.threadKey = threadKey;
        // The loader is resolved from this lazy provider only when a request is actually made.
        this.controllerProvider = ServiceLocator8.lazyInstance(82479);
    }

    @Override
    public String getHandlerName() {
        return "CallingDemotionEventHandler";
    }

    @Override
    public void handleEvent(ComposerEvent3 event, String str) {
        Preconditions2.checkNotNullParameter(event, 0);
        Preconditions2.checkNotNullParameter(str, 1);
        if (!str.equals("com.facebook.xapp.messaging.events.common.threadview.threadlifecycle.OnThreadOpened")) {
            throw MessagingUtils2.internalEventError(str);
        }
        FbUserSession fbUserSession = this.session;
        // If this config check fails, the event is accepted but nothing else happens.
        if (((MobileConfigUnsafeContext) MobileConfigProvider.getConfig()).B1R(36320657226678182L)) {
            ThreadSummaryRequest request = ResultWrapper.createRequest(fbUserSession, (ThreadSummaryLoader) ServiceLocator7.resolve(this.controllerProvider), this.threadKey, "CallingDemotionEventHandler");
            // Set before start, so the request runs with forceFetch on.
            request.forceFetch = true;
            request.start(new DemotionCheckCallback(this, 9));
        }
    }
}
