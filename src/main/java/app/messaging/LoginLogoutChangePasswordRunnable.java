/*
 * Shows a new change password bottom sheet on the held fragment manager under a fixed tag, so
 * other code can find it by that tag. It does not first check for an existing sheet.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;
import com.facebook.messaging.messengerprefs.advancedcrypto.improvedsecurityalerts.ChangePasswordBottomSheetFragment;

public final class LoginLogoutChangePasswordRunnable implements Runnable {
    public static final String __redex_internal_original_name = "LoginActivityFragment$handleLogoutDeviceClick$1$onSuccess$2";
    public final FragmentManager fragmentManager;

    public LoginLogoutChangePasswordRunnable(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void run() {
        new ChangePasswordBottomSheetFragment().show(this.fragmentManager, "change_password_bottom_sheet_fragment");
    }
}
