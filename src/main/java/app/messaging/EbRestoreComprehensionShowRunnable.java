/*
 * Presents the restore comprehension bottom sheet through the fragment manager of the controller's
 * host.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;
import com.facebook.messaging.encryptedbackups.restoreflow.bottomsheet.comprehension.EbRestoreComprehensionBottomSheetFragment;

public final class EbRestoreComprehensionShowRunnable implements Runnable {
    public static final String __redex_internal_original_name = "EbRestoreComprehensionBottomSheetController$checkChatHasBeenActive$1$1$1";
    public final ThreadSyncTask controller;

    public EbRestoreComprehensionShowRunnable(ThreadSyncTask controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        FragmentManager fragmentManager = this.controller.value.host.getFragmentManager();
        // With no fragment manager there is nothing to present into, so the run ends.
        if (fragmentManager != null) {
            String string = StringTable.getString(1007);
            // The tag lookup keeps repeated runs from adding a second sheet while one is still
            // attached.
            if (fragmentManager.findFragmentByTag(string) == null) {
                new EbRestoreComprehensionBottomSheetFragment().present(fragmentManager, string);
            }
        }
    }
}
