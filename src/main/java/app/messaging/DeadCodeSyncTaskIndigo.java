/*
 * StartupAction with id 6112 whose apply, ignoring reason, runs DeadCodeConfigSync.runSync for the
 * current user session.
 */
package app.messaging;

import com.facebook.deadcode.DeadCodeConfigSync;

public final class DeadCodeSyncTaskIndigo implements StartupAction {
    public final ServiceLocator7 syncHolder = ProviderFactory2.create(229501);

    @Override
    public int getId() {
        return 6112;
    }

    @Override
    public void apply(int reason) {
        DeadCodeConfigSync sync = (DeadCodeConfigSync) syncHolder.provider.get();
        PrefKey2 key = DeadCodeConfigSync.PREF_KEY;
        // The session comes from the sync object's own session provider, so the sync must be
        // fetched first.
        DeadCodeConfigSync.runSync(
                ((UserSessionProvider2) sync.sessionHolder.provider.get()).getCurrentSession(),
                sync);
    }
}
