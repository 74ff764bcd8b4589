/*
 * Turns media state callbacks into actions dispatched to the owning sync owner. Completion becomes
 * a sync start action, progress becomes a delta range action carrying all four values, and a size
 * change becomes a subscription action. Each of these looks up the user session from the current
 * scope first. Errors and visibility changes are ignored.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SyncStateListener implements MediaStateListener {
    public final SyncOwner owner;

    public SyncStateListener(SyncOwner syncOwner) {
        this.owner = syncOwner;
    }

    @Override
    public void onComplete() {
        FbUserSession fbUserSession = UserSessions.get((UserSessionProvider) ServiceLocator.get(ServiceLocatorKeys.currentScope(), 114948));
        SyncOwner syncOwner = this.owner;
        SyncOwner.dispatch(syncOwner, new SyncStartAction(fbUserSession, syncOwner, 0));
    }

    @Override
    public void onError(int i) {
    }

    @Override
    public void onProgress(long j, long j2, long j3, long j4) {
        UserSessions.get((UserSessionProvider) ServiceLocator.get(ServiceLocatorKeys.currentScope(), 114948));
        SyncOwner syncOwner = this.owner;
        // The four progress values go through in the order received, alongside the owner.
        SyncOwner.dispatch(syncOwner, new DeltaRangeAction(syncOwner, j, j2, j3, j4));
    }

    @Override
    public void onSizeChanged(int i, int i2) {
        FbUserSession fbUserSession = UserSessions.get((UserSessionProvider) ServiceLocator.get(ServiceLocatorKeys.currentScope(), 114948));
        SyncOwner syncOwner = this.owner;
        SyncOwner.dispatch(syncOwner, new SubscriptionAction(fbUserSession, i, syncOwner, i2, 1));
    }

    @Override
    public void onVisibilityChanged(boolean z, int i) {
    }
}
