/*
 * Records the message sharing NUX as displayed once the view is on screen and the fragment is
 * resumed.
 */
package app.messaging;

import android.view.View;

import com.facebook.messaging.aibot.nux.MetaAiMessageSharingFeatureNuxFragment;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;

public final class MetaAiMessageSharingNuxRunnable implements Runnable {

    public final View view;

    public final MetaAiMessageSharingFeatureNuxFragment fragment;

    public MetaAiMessageSharingNuxRunnable(View view, MetaAiMessageSharingFeatureNuxFragment metaAiMessageSharingFeatureNuxFragment) {
        this.view = view;
        this.fragment = metaAiMessageSharingFeatureNuxFragment;
    }

     @Override
     public final void run() {
        View view = this.view;
        // isShown requires the view and all its ancestors to be visible and attached. Both
        // conditions must hold; otherwise the run does nothing and the flag stays unset.
        boolean isVisibleCheck = view.isShown() && this.fragment.isResumed();

        if (isVisibleCheck) {
            BottomSheetCompanion companion = MigBottomSheetDialogFragment.companion;
            // Only handle the first time the NUX becomes visible
            if (!fragment.nuxShown) {
                // Set before onNuxDisplayed, so any later run skips the call, even one started
                // during it.
                fragment.nuxShown = true;
                MetaAiMessageSharingFeatureNuxFragment.onNuxDisplayed(fragment, false);
            }
        }
        
    }
}
