/*
 * Shows the username revocation nux bottom sheet through the support fragment manager of the held
 * activity.
 */
package app.messaging;

import androidx.fragment.app.FragmentActivity;

import com.facebook.messaging.cuckoo.thirdpartychats.usernamerevocation.nux.ThirdPartyChatsUsernameRevocationNuxBottomSheet;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;

public final class ThirdPartyNuxShowRunnable implements Runnable {
    public static final String __redex_internal_original_name = "ThirdPartyChatsUsernameRevocationEventHandlerUtils$showNuxIfNeeded$2";
    public final FragmentActivity activity;

    public ThirdPartyNuxShowRunnable(FragmentActivity fragmentActivity) {
        this.activity = fragmentActivity;
    }

    @Override
    public void run() {
        MigBottomSheetCompanion companion = MigBottomSheetDialogFragment.companion;
        androidx.fragment.app.FragmentManager fragmentManager = this.activity.getSupportFragmentManager();
        // Each run creates a fresh sheet without first looking for one under the tag, so the
        // caller decides whether showing it is needed. The class name serves as the tag, so other
        // code can find the sheet by it.
        new ThirdPartyChatsUsernameRevocationNuxBottomSheet().show(fragmentManager, "ThirdPartyChatsUsernameRevocationNuxBottomSheet");
    }
}
