/*
 * Returns the stored entry status for a session. It returns null when optional value 555 is absent
 * or when the service locator yields no store for that session.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.hatchkit.setup.entrystatus.store.MuseEntryStatusStore;

public abstract class EntryStatusProvider {
    public static final EntryStatus getEntryStatus(FbUserSession userSession) {
        EntryStatus entryStatus;
        Preconditions2.checkNotNull(userSession);
        if (DirDbUtils.getOptionalValue(555) == null) {
            return null;
        }
        MuseEntryStatusStore store = (MuseEntryStatusStore) ServiceLocator4.getService(userSession, 98539);
        if (store == null) {
            return null;
        }
        // The initialized flag and cachedStatus are read under the store's monitor; a store that
        // is not initialized reads its persisted status through readStoredStatus instead.
        synchronized (store) {
            entryStatus = store.initialized ? store.cachedStatus : MuseEntryStatusStore.readStoredStatus(store);
        }
        return entryStatus;
    }
}
