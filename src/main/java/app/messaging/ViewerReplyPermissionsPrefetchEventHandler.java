/*
 * On a thread-opened event, prefetches the viewer's reply permissions for the thread. It first
 * resets the shared seen-event tracking to the new thread and user, then looks up whether the
 * thread is restricted. It may then republish a cached permission and post a main-thread runnable.
 * When config allows, it queues a callback on the session's PermissionCache and starts a fetch for
 * that thread. Other event names throw.
 */
package app.messaging;

import android.os.Handler;
import android.os.Looper;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.xapp.messaging.events.common.threadview.threadlifecycle.OnThreadOpened;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.List;
import java.util.Set;

public final class ViewerReplyPermissionsPrefetchEventHandler implements EventHandler {
    public final ServiceLocator7 appStateProvider;
    /**
     * Bound to the main looper, so posted runnables run on the UI thread.
     */
    public final Handler mainHandler;
    public final ServiceLocator7 permissionsCacheProvider;
    public final FbUserSession session;

    @NeverInline
    public ViewerReplyPermissionsPrefetchEventHandler(FbUserSession fbUserSession) {
        this.session = fbUserSession;
        this.appStateProvider = ProviderFactory2.create(114688);
        this.permissionsCacheProvider = ServiceLocator4.lazyForSession(fbUserSession, 147750);
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    private final void prefetchViewerPermissions(OnThreadOpened onThreadOpened) {
        ThreadKey threadKey = onThreadOpened.A01;
        if (!threadKey.A1X()) {
            return;
        }
        // The decimal string of this id is the key for the cache, the store and the fetch.
        long canonicalId = threadKey.A12();
        String threadId = String.valueOf(canonicalId);
        FbUserSession fbUserSession = this.session;
        Long boxedId = Long.valueOf(canonicalId);
        Set set = ChannelReplyCountPillHelper.seenEvents;
        // Under the set's lock, the current key becomes "<threadId>:<userId>" (for example
        // "123:456") and previously seen events are cleared so they do not carry over. The session
        // must be an FbUserSessionImpl, or the cast throws.
        synchronized (set) {
            ChannelReplyCountPillHelper.currentKey = StringFormatter3.concat(boxedId, ":", CollectionFactory.stringOf(((FbUserSessionImpl) fbUserSession).currentUserId));
            set.clear();
        }
        Boolean bool = null;
        // bool stays null when there is no summary or when the lookup throws; the exception is
        // swallowed.
        try {
            ThreadSummary threadSummary = InternalHelpers.getThreadSummary(threadKey, fbUserSession);
            if (threadSummary != null) {
                bool = Boolean.valueOf(AnimationUtils2.isRestrictedThread(threadSummary));
            }
        } catch (Exception unused) {
        }
        if (MessagingUtils2.isTrueEquals(bool)) {
            return;
        }
        // A null lookup result counts as not restricted.
        boolean isRestricted = RuntimeHelpers.booleanOrDefault(bool, false);
        LazyInstance permissionCacheLazy = this.permissionsCacheProvider.lazy;
        PermissionCache permissionCache = (PermissionCache) permissionCacheLazy.get();
        Boolean cached = permissionCache.getCached(threadId);
        // The cached value is republished and the runnable posted only when a cached value exists
        // and isRestricted is true.
        if (cached != null && isRestricted) {
            PermissionsStore.CACHE.put(threadId, cached);
            this.mainHandler.post(MainThreadRunnable.INSTANCE);
        }
        LazyInstance lazyFromProvider = ThreadViewHelper.getLazyFromProvider(this.appStateProvider);
        if (ConfigHolder9.isEnabled() && CoroutineUtils.getBoolean(ProviderFactory.getMobileConfig(lazyFromProvider), 72343857903319107L)) {
            PermissionCache permissionCache2 = (PermissionCache) permissionCacheLazy.get();
            PermissionsCallbackBridge permissionsCallbackBridge = new PermissionsCallbackBridge(this, threadId, isRestricted);
            AbstractCollection pendingIds = permissionCache2.pendingIds;
            boolean added;
            // The callback is appended and the id marked pending under one lock. The per-thread
            // list is created on first use, so a later request for the same id adds to that same
            // list.
            synchronized (pendingIds) {
                AbstractMap map = permissionCache2.callbacksById;
                List list = (List) map.get(threadId);
                if (list == null) {
                    list = CollectionFactory.newArrayList();
                    map.put(threadId, list);
                }
                PendingCallback pendingCallback = new PendingCallback();
                pendingCallback.callback = permissionsCallbackBridge;
                list.add(pendingCallback);
                added = pendingIds.add(threadId);
            }
            // Only the first request for a thread starts a fetch.
            if (added) {
                FbUserSession cacheSession = permissionCache2.session;
                PermissionFetchCallback permissionFetchCallback = new PermissionFetchCallback(permissionCache2, threadId);
                // The fetch gets both a FetchCompletion and a PermissionFetchCallback, each tied
                // to this cache and thread id.
                PermissionFetcher.fetch(cacheSession, threadId, new FetchCompletion(threadId, permissionCache2, 6), permissionFetchCallback);
            }
        }
    }

    @Override
    public String getHandlerName() {
        return "ViewerReplyPermissionsPrefetchEventHandler";
    }

    @Override
    public void handleEvent(ComposerEvent3 event, String str) {
        Preconditions2.checkNotNullParameter(event, 0);
        Preconditions2.checkNotNullParameter(str, 1);
        if (!str.equals("com.facebook.xapp.messaging.events.common.threadview.threadlifecycle.OnThreadOpened")) {
            throw MessagingUtils2.internalEventError(str);
        }
        prefetchViewerPermissions((OnThreadOpened) event);
    }
}
