package app.messaging;

import kotlinx.coroutines.Job;

import com.facebook.auth.usersession.FbUserSession;

public final class SyncStateHolder2 {
    /**
     * Mutable and initially null. It is assigned after construction.
     */
    public Job syncState;
    public final int syncType;
    public final ServiceLocator7 lazyDb;
    public final ConfigContext timer;

    public SyncStateHolder2(FbUserSession fbUserSession, int syncType) {
        this.syncType = syncType;
        this.lazyDb = ServiceLocator4.lazyProvider(fbUserSession, 114832);
        // The config context is captured once, at construction.
        this.timer = MobileConfigProvider.getConfigContext();
    }
}
