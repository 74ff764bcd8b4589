/*
 * Applies the presence-enabled preference to a PresenceManagerV2 and then publishes a copy of its
 * presence store. When presence is on, it starts the gateway and resumes presence. When it is off,
 * it stops the gateway and clears every entry in presenceEntries. In both cases the store's
 * entries are gathered under the store's lock into a ValueRef, which a PresenceSnapshotRunnable
 * receives on the manager's executor.
 */
package app.messaging;

import com.facebook.presence.PresenceManagerV2;
import com.facebook.user.model.UserKey;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class PresencePrefRunnable implements Runnable {
    public final PresenceManagerV2 presenceManager;

    public PresencePrefRunnable(PresenceManagerV2 presenceManagerV2) {
        this.presenceManager = presenceManagerV2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PresenceManagerV2 presenceManagerV2 = this.presenceManager;
        boolean enabled = PresenceManagerV2.getPrefs(presenceManagerV2).isPresenceEnabled();
        PresenceDgwManager dgwManager = PresenceManagerV2.getDgwManager(presenceManagerV2);
        if (enabled) {
            dgwManager.start(presenceManagerV2.subscriptionParams, LazyMode.PREF_ON);
            presenceManagerV2.resumePresence();
        } else {
            dgwManager.stop(LazyMode.PREF_OFF);
            // Only the entries are cleared; presenceEntries itself keeps them, and the gateway
            // stop above happens first.
            Iterator it = CommonUtil.valuesIterator(presenceManagerV2.presenceEntries);
            while (it.hasNext()) {
                PresenceEntry presenceEntry = (PresenceEntry) it.next();
                NullChecks.checkNotNull(presenceEntry);
                PresenceManagerV2.clearPresence(presenceEntry);
            }
        }
        // Snapshot of the store, taken under its lock and handed to the executor.
        kotlin.jvm.internal.Ref.ObjectRef snapshotRef = new kotlin.jvm.internal.Ref.ObjectRef();
        PresenceStore presenceStore = presenceManagerV2.presenceStore;
        // Holding the store's monitor keeps other code that synchronizes on the store from
        // changing the map while its entries are walked.
        synchronized (presenceStore) {
            Set entrySet = presenceStore.asMap().entrySet();
            ArrayList snapshot = ListUtil.newArrayList(entrySet);
            Iterator entries = entrySet.iterator();
            while (entries.hasNext()) {
                Map.Entry nextEntry = CommonUtil.nextEntry(entries);
                // Each key is added to the list together with the result of copyToList on its
                // value collection.
                ListHelper.addPair((UserKey) nextEntry.getKey(), CommonUtil.copyToList((Collection) nextEntry.getValue()), snapshot);
            }
            // snapshotRef is filled inside the lock and handed to the executor only after the lock
            // is released.
            snapshotRef.element = snapshot;
        }
        ExecutorHelper.getExecutor(presenceManagerV2.executorProvider).execute(new PresenceSnapshotRunnable(presenceManagerV2, snapshotRef));
    }
}
