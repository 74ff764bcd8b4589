/*
 * Applies gatekeeper values received in a Bundle. It records the sync time in shared preferences,
 * converts the "gatekeepers" boolean array into TriState values, and loads them into the
 * GatekeeperStore obtained from the service locator. Both dependencies are fetched once in the
 * constructor.
 */
package app.messaging;

import android.os.Bundle;

import com.facebook.common.util.TriState;
import com.facebook.gk.store.GatekeeperWriter;
import com.facebook.prefs.shared.FbSharedPreferences;

import dalvik.annotation.optimization.NeverInline;

public final class GatekeeperBundleSyncer implements BundleListener {
    public final FbSharedPreferences prefs;
    public final GatekeeperWriter gatekeeperWriter;

    @NeverInline
    public GatekeeperBundleSyncer() {
        FbSharedPreferences fbSharedPreferences = (FbSharedPreferences) ServiceLocator8.getInstance(98331);
        GatekeeperStore gatekeeperStore = (GatekeeperStore) ServiceLocator8.getInstance(132338);
        this.prefs = fbSharedPreferences;
        this.gatekeeperWriter = gatekeeperStore;
    }

    @Override
    public void onBundleReceived(Bundle bundle) {
        // A null bundle is ignored and leaves the sync time unchanged.
        if (bundle != null) {
            PrefsEditor2 edit = this.prefs.edit();
            // The timestamp is committed before the values are loaded.
            edit.putLong(SyncPrefKeys.LAST_SYNC, System.currentTimeMillis());
            edit.commit();
            boolean[] booleanArray = bundle.getBooleanArray("gatekeepers");
            GatekeeperStore gatekeeperStore = (GatekeeperStore) this.gatekeeperWriter;
            int count = gatekeeperStore.bitField.count();
            // triStateArr3 is never filled, so every entry passed for it is null.
            TriState[] triStateArr3 = new TriState[count];
            TriState[] triStateArr4 = new TriState[count];
            // Values are copied only when the array length equals the store's gatekeeper count. On
            // a mismatch triStateArr4 stays all null and is still passed to loadGatekeepers.
            if (booleanArray.length == count) {
                for (int i = 0; i < count; i++) {
                    triStateArr4[i] = TriState.valueOf(booleanArray[i]);
                }
            }
            GatekeeperStore.loadGatekeepers(gatekeeperStore, triStateArr4, triStateArr3, true);
        }
    }
}
