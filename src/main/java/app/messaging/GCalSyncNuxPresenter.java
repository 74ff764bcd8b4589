/*
 * Shows a calendar-sync onboarding bottom sheet only when the fragment manager can still accept
 * transactions and all seven required config strings are present and non-empty. The callback
 * wrapper is built first and attached to the fragment before the fragment is shown. When any copy
 * is missing, a warning is logged and nothing is shown.
 */
package app.messaging;

import com.facebook.messaging.homebase.calendars.HomebaseGCalSyncNuxFragment;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;

import kotlin.jvm.functions.Function0;

public abstract class GCalSyncNuxPresenter {
    public static final void showGCalSyncNux(AppFragmentManager fragmentManager, String str, Function0 function0) {
        MigBottomSheetCompanion bottomSheetConfig = MigBottomSheetDialogFragment.companion;
        NuxCallback nuxCallback = new NuxCallback(function0, fragmentManager, str, 9);
        // Showing a dialog after state is saved or after the manager is destroyed would fail, so
        // in those states the method does nothing.
        if (!fragmentManager.isStateSaved() && !fragmentManager.isDestroyed) {
            boolean z = true;
            // Each key is read through the reader that turns empty strings into null, so the first
            // missing value short-circuits the check and clears the flag.
            if (MobileConfigStringReader.getMobileConfigString(MobileConfigProvider.getUnsafeContext(), 1225828754852217603L) == null || MobileConfigStringReader.getMobileConfigString(MobileConfigProvider.getUnsafeContext(), 1225828754851889918L) == null || MobileConfigStringReader.getMobileConfigString(MobileConfigProvider.getUnsafeContext(), 1225828754851824381L) == null || MobileConfigStringReader.getMobileConfigString(MobileConfigProvider.getUnsafeContext(), 1225828754852020992L) == null || MobileConfigStringReader.getMobileConfigString(MobileConfigProvider.getUnsafeContext(), 1225828754851955455L) == null || MobileConfigStringReader.getMobileConfigString(MobileConfigProvider.getUnsafeContext(), 1225828754852152066L) == null || MobileConfigStringReader.getMobileConfigString(MobileConfigProvider.getUnsafeContext(), 1225828754852086529L) == null) {
                z = false;
            }
            if (z) {
                HomebaseGCalSyncNuxFragment homebaseGCalSyncNuxFragment = new HomebaseGCalSyncNuxFragment(0);
                homebaseGCalSyncNuxFragment.callback = nuxCallback;
                homebaseGCalSyncNuxFragment.show(fragmentManager, "HomebaseGCalSyncNuxFragment");
                return;
            }
            Logger4.warn("HomebaseGCalSyncNuxFragment", "Required homebase_strings copy is missing or empty");
        }
    }
}
