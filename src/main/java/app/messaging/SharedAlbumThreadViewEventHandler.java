/*
 * Logs shared-album eligibility after a thread's message list has rendered, using data gathered
 * from earlier thread-view events. OnThreadOpened stores the thread key, and OnNewLoaderResult
 * stores the latest thread summary. OnMessageListDataRendered then passes the session, key and
 * summary to a lazily resolved SharedAlbumEligibility. A reset event clears both stored values,
 * and any other event name throws.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.orca.threadview.events.OnNewLoaderResult;
import com.facebook.xapp.messaging.events.common.threadview.threadlifecycle.OnThreadOpened;

import dalvik.annotation.optimization.NeverInline;

public final class SharedAlbumThreadViewEventHandler implements EventHandler4 {
    public final Context context;
    public final LazyProvider4 renderer;
    public ThreadKey threadKey;
    public ThreadSummary threadSummary;
    public final FbUserSession userSession;

    @NeverInline
    public SharedAlbumThreadViewEventHandler(FbUserSession fbUserSession, Context context) {
        this.context = context;
        this.userSession = fbUserSession;
        this.renderer = ServiceLocator8.lazyOf(82724);
    }

    @Override
    public final String getEventHandlerName() {
        return "SharedAlbumThreadViewEventHandler";
    }

    @Override
    public final void dispatchEvent(ComposerEvent3 composerEvent3, String str) {
        // A matching case whose name check fails breaks out of the switch and reaches the throw at
        // the end, just like an unknown name.
        switch (EventDispatchUtil.hashEventName(composerEvent3, str)) {
            case -1991585123:
                if (str.equals("com.facebook.xapp.messaging.events.common.threadview.threadlifecycle.OnThreadOpened")) {
                    this.threadKey = ((OnThreadOpened) composerEvent3).threadKey;
                    return;
                }
                break;
            case -1976370007:
                if (str.equals("com.facebook.orca.threadview.events.OnNewLoaderResult")) {
                    // Each loader result replaces the stored summary, so the render event logs
                    // with the most recent one.
                    this.threadSummary = ((OnNewLoaderResult) composerEvent3).loaderResult.threadSummary;
                    return;
                }
                break;
            case 1956440992:
                if (ResultWrapper.isResetEvent(str)) {
                    this.threadSummary = null;
                    this.threadKey = null;
                    return;
                }
                break;
            case 1964135485:
                if (str.equals("com.facebook.xapp.messaging.threadview.messagelist.event.OnMessageListDataRendered")) {
                    ThreadKey threadKey = this.threadKey;
                    // A render event that comes before any thread has opened, or after a reset,
                    // logs nothing. The summary can still be null here if no loader result has
                    // arrived yet; it is passed on as it is.
                    if (threadKey != null) {
                        SharedAlbumEligibility sharedAlbumEligibility = (SharedAlbumEligibility) LazyProvider4.getInstance(this.renderer);
                        ThreadSummary threadSummary = this.threadSummary;
                        sharedAlbumEligibility.logEligibility(this.userSession, threadKey, threadSummary);
                        return;
                    }
                    return;
                }
                break;
            default:
                break;
        }
        throw MessagingUtils2.internalEventError(str);
    }
}
