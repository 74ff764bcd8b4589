/*
 * Coalesces requests to refresh unread search data. Callers register callbacks, and only one load
 * starts while a refresh is pending. drainCallbacks later hands every collected callback, together
 * with a success flag, to resultCallback. Requests are ignored unless the caller asks for a
 * refresh and a mobile config gate is on.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.jvm.functions.Function1;

public final class SearchUnreadCache {
    public static final CallbackDispatcher defaultInstance = new CallbackDispatcher(0);

    public FbUserSession userSession;
    public ServiceLocator7 configProvider;
    public Object lock;
    public LinkedHashSet pendingCallbacks;
    public CopyOnWriteArraySet listeners;
    public Function1 resultCallback;
    public SuspendFunction2 loader;
    public boolean refreshPending;
    public volatile long lastRefreshMs;
    public volatile Map cache;
    public volatile boolean refreshing;

    /**
     * Copies and clears the pending set inside lock but invokes resultCallback outside it.
     * Callbacks registered during delivery therefore start the next batch rather than joining this
     * one.
     */
    public static final void drainCallbacks(SearchUnreadCache jcb, boolean z) {
        List callbacks;
        synchronized (jcb.lock) {
            jcb.refreshPending = false;
            LinkedHashSet linkedHashSet = jcb.pendingCallbacks;
            callbacks = ListUtils.toList(linkedHashSet);
            linkedHashSet.clear();
        }
        jcb.resultCallback.invoke(new ThreadUiFunction(4, callbacks, z));
    }

    public final void requestRefresh(boolean z, Function1 callback) {
        Checks.checkNotNullParameter(callback, 1);
        if (z) {
            ServiceLocator7.ensureOpen(this.configProvider);
            if (CoroutineUtils.getBoolean(ProviderFactory.getMobileConfig(this.userSession), 72344210090507121L)) {
                boolean shouldRefresh;
                synchronized (this.lock) {
                    // The LinkedHashSet keeps registration order and ignores a callback that is
                    // already waiting.
                    this.pendingCallbacks.add(callback);
                    // Only the first caller of a batch starts the load; later callers wait for the
                    // same drain.
                    if (!this.refreshPending) {
                        this.refreshPending = true;
                        shouldRefresh = true;
                    } else {
                        shouldRefresh = false;
                    }
                }
                if (shouldRefresh) {
                    int batchSize = CoroutineUtils.getInt(ServiceLocator7.getConfig(this.configProvider), 72625685067270659L);
                    // Falls back to 200 when the configured value is not positive.
                    if (batchSize <= 0) {
                        batchSize = 200;
                    }
                    try {
                        this.loader.invoke(batchSize, new BotCtaTask(this, batchSize, 8));
                    } catch (Exception e) {
                        Logger4.logError("SearchUnreadCache", "Unread refresh failed to start", e);
                        // If starting the load throws, every waiting callback is drained with
                        // false, so none stays pending and refreshPending is reset.
                        drainCallbacks(this, false);
                    }
                }
            }
        }
    }
}
