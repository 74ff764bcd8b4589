/*
 * On a thread-opened event whose key passes A1X, updates the session's FollowStore for that
 * thread's primary id. It clears the pending and unvisited entries, rewrites any stored follow
 * state, then asks the store to refresh that id. Other event names throw.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.events.common.threadview.threadlifecycle.OnThreadOpened;

public final class ChannelOwnerFollowVisitEventHandler implements EventHandler {
    public final ServiceLocator7 followStoreProvider;
    public final FbUserSession session;

    public ChannelOwnerFollowVisitEventHandler(FbUserSession fbUserSession) {
        this.session = fbUserSession;
        // The store is per session and is resolved only when an event passes the key check.
        this.followStoreProvider = ServiceLocator4.lazyForSession(fbUserSession, 66201);
    }

    @Override
    public String getHandlerName() {
        return "ChannelOwnerFollowVisitEventHandler";
    }

    @Override
    public void handleEvent(ComposerEvent3 event, String str) {
        FollowState followState;
        Preconditions2.checkNotNullParameter(event, 0);
        Preconditions2.checkNotNullParameter(str, 1);
        if (!str.equals("com.facebook.xapp.messaging.events.common.threadview.threadlifecycle.OnThreadOpened")) {
            throw MessagingUtils2.internalEventError(str);
        }
        ThreadKey threadKey = ((OnThreadOpened) event).A01;
        if (!threadKey.A1X()) {
            return;
        }
        FollowStore followStore = (FollowStore) ServiceLocator7.resolve(this.followStoreProvider);
        long j = threadKey.primaryId;
        // Pending-visit removal happens even for untracked ids. An untracked id returns from
        // inside the lock, skipping both the state rewrite and the refresh.
        synchronized (followStore) {
            followStore.pendingVisitIds.remove(Long.valueOf(j));
            if (!followStore.trackedIds.contains(Long.valueOf(j))) {
                return;
            }
            followStore.unvisitedIds.remove(Long.valueOf(j));
            followState = (FollowState) followStore.statesById.get(Long.valueOf(j));
        }
        if (followState != null) {
            String str2 = followState.ownerId;
            String str3 = followState.ownerName;
            boolean z = followState.following;
            // Rebuilds the state with the sixth create argument set to false and every other field
            // copied.
            FollowStore.updateState(followStore, FollowState.create(str2, str3, followState.status, z, followState.source, false, followState.extras), j);
        }
        followStore.refresh(j);
    }
}
