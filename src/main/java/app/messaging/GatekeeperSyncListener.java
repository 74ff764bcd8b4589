/*
 * Applies gatekeeper values received in a Bundle to the gatekeeper store and records the sync in
 * shared preferences. The boolean array under "gatekeepers" becomes a TriState array only when its
 * length equals the store's gatekeeper count. It is then passed to updateGatekeepers along with a
 * second, empty array. One preferences edit afterwards stamps the last sync time and sets the sync
 * flag to 1. A null bundle is ignored.
 */
package app.messaging;

import android.os.Bundle;

import com.facebook.common.util.TriState;
import com.facebook.gk.store.GatekeeperWriter;
import com.facebook.prefs.shared.FbSharedPreferences;

import dalvik.annotation.optimization.NeverInline;

public final class GatekeeperSyncListener implements BundleListener {
    public final InstanceHolder preferencesProvider = new DeferredInstance(98331);
    public final GatekeeperWriter mGatekeeperWriter = (GatekeeperWriter) ServiceLocator5.getService(131559);

    @NeverInline
    public GatekeeperSyncListener() {
    }

    @Override
    public void applyGatekeepers(final Bundle bundle) {
        if (bundle != null) {
            // Bundle returns null when the key is missing, and the length check then throws
            // NullPointerException before anything is written.
            boolean[] booleanArray = bundle.getBooleanArray("gatekeepers");
            GatekeeperRegistry gatekeeperRegistry = (GatekeeperRegistry) this.mGatekeeperWriter;
            int size = gatekeeperRegistry.store.getGatekeeperCount();
            TriState[] triStateArr = new TriState[size];
            TriState[] triStateArr2 = new TriState[size];
            try {
                // On a length mismatch every entry stays null, e.g. 3 gatekeepers against a
                // 2-element array, and updateGatekeepers still runs with that array.
                if (booleanArray.length == size) {
                    for (int i = 0; i < size; i++) {
                        triStateArr[i] = TriState.valueOf(booleanArray[i]);
                    }
                }
                GatekeeperRegistry.updateGatekeepers(gatekeeperRegistry, triStateArr, triStateArr2, true);
            } catch (Throwable th) {
                throw th;
            }
            InstanceHolder preferencesHolder = this.preferencesProvider;
            PrefsEditor2 edit = ((FbSharedPreferences) preferencesHolder.get()).edit();
            edit.putLong(GatekeeperPrefs.LAST_SYNC_TIME, System.currentTimeMillis());
            FbSharedPreferences preferences = (FbSharedPreferences) preferencesHolder.get();
            PrefKey syncFlag = GatekeeperPrefs.SYNC_FLAG;
            if (preferences.getInt(syncFlag, 0) != 1) {
                edit.putInt(syncFlag, 1);
            }
            edit.commit();
        }
    }
}
