/*
 * Logs a thread impression, tagged with a surface name, when the thread view reports OnVisible;
 * any other event type throws. One-to-one threads first request a freshly fetched thread model and
 * pass the logging to a ThreadImpressionLogger subscriber. Other threads are logged directly.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class ThreadLoggingContext implements EventHandler4 {
    public final Context context;
    public final ThreadKey threadKey;
    public final ThreadViewMode surface;
    public final FbUserSession userSession;

    public ThreadLoggingContext(Context context, FbUserSession userSession, ThreadKey threadKey, ThreadViewMode surface) {
        this.context = context;
        this.threadKey = threadKey;
        this.surface = surface;
        this.userSession = userSession;
    }

    @Override
    public String getHandlerName() {
        return "ThreadImpressionLogger";
    }

    @Override
    public void handleEvent(ComposerEvent3 event, String eventType) {
        Preconditions2.checkNotNullParameter(event, 0);
        Preconditions2.checkNotNullParameter(eventType, 1);
        if (eventType.equals("com.facebook.xapp.messaging.events.common.lifecycle.OnVisible")) {
            String surfaceString;
            // CHAT_HEAD is chosen whenever NotchDetector.hasNotch returns true, whatever surface
            // was passed. Otherwise the given surface is used, or OTHER when it is null or its
            // toString is null.
            if (NotchDetector.hasNotch(this.context)) {
                surfaceString = ThreadViewMode.CHAT_HEAD.toString();
            } else {
                ThreadViewMode mode = this.surface;
                if (mode == null || (surfaceString = mode.toString()) == null) {
                    surfaceString = ThreadViewMode.OTHER.toString();
                }
            }
            ServiceLocator7 threadEventLogger = ServiceLocator8.create(82598);
            ThreadKey threadKey = this.threadKey;
            if (threadKey.isOneToOne()) {
                FbUserSession userSession = this.userSession;
                ServiceLocator7 userCacheCollection = ServiceLocator4.create(userSession, 147544);
                RequestBuilder4 request = ((ThreadViewModelFactory2) ServiceLocator5.get(82479)).createDefaultModel(userSession, CallerContext.fromName("ThreadImpressionLogger"), threadKey);
                // forceRefresh is set before subscribing, and this branch returns without logging
                // itself. The subscriber receives the event logger, the user cache locator, this
                // context and the surface text.
                request.forceRefresh = true;
                request.subscribe(new ThreadImpressionLogger(threadEventLogger, userCacheCollection, this, surfaceString));
                return;
            }
            threadEventLogger.provider.get();
            // Threads that are not one-to-one are logged at once, with false and a null value
            // passed alongside the surface.
            ThreadEventLogger.logThreadImpression(this.userSession, threadKey, false, null, surfaceString);
            return;
        }
        throw MessagingUtils2.internalEventError(eventType);
    }
}
