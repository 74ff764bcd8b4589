/*
 * Keeps a synced task's enabled state in line with the stored FETA status for one session, and
 * refreshes that status from the server. The constructor reads the saved status under the
 * inherited lock. refresh logs a start event and hands a RefreshCallback to
 * LinkageCacheQueryHelper.fetchFetaInfo.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class FetaInfoUpdater extends SyncedTask {
    public final ServiceLocator7 masterAccountCache;
    public final ServiceLocator7 fetaInfoStore;
    public final ServiceLocator7 linkageCacheRef;
    public final ServiceLocator7 userSessionRef;
    public final FbUserSession session;

    public FetaInfoUpdater(FbUserSession session) {
        Preconditions2.checkNotNull(session, 0);
        this.session = session;
        this.masterAccountCache = ServiceLocator8.create(131462);
        this.fetaInfoStore = ServiceLocator8.create(131301);
        this.linkageCacheRef = ProviderFactory2.create(197313);
        this.userSessionRef = ProviderFactory2.create(16446);

        synchronized (super.lock) {
            Provider4 storeProvider = this.fetaInfoStore.provider;
            FetaInfoStore store = (FetaInfoStore) storeProvider.get();
            int status = store.getFetaStatus(this.session);
            // Only a stored status of 1 enables the task. Both the -1 default for an unsaved
            // status and a stored 0 leave it disabled.
            super.enabled = status != -1 && status != 0 && status == 1;

            ((FetaInfoStore) storeProvider.get()).clearFetaTimestamp(this.session);
        }
    }

    @Override
    public void refresh() {
        RefreshCallback4 callback = new RefreshCallback4(this, 2);
        ((LinkageLogger) ServiceLocator7.get(this.masterAccountCache))
                .logStart();
        LinkageCacheQueryHelper.fetchFetaInfo(this.session, callback);
    }
}
