/*
 * Shows the message sharing feature nux only if every condition holds at run time. The fragment
 * must allow it, a nux controller must exist, the view must be visible, and the nux must not have
 * been shown yet.
 */
package app.messaging;

import android.view.View;

import com.facebook.messaging.aibot.nux.MetaAiMessageSharingFeatureNuxFragment;

public final class MetaAiNuxResumeRunnable implements Runnable {
    public static final String __redex_internal_original_name = "MetaAiMessageSharingFeatureNuxFragment$onResume$1";
    public final MetaAiMessageSharingFeatureNuxFragment fragment;

    public MetaAiNuxResumeRunnable(MetaAiMessageSharingFeatureNuxFragment metaAiMessageSharingFeatureNuxFragment) {
        this.fragment = metaAiMessageSharingFeatureNuxFragment;
    }

    @Override
    public void run() {
        MetaAiMessageSharingFeatureNuxFragment metaAiMessageSharingFeatureNuxFragment = this.fragment;
        if (MetaAiMessageSharingFeatureNuxFragment.canShowNux(metaAiMessageSharingFeatureNuxFragment)) {
            MetaAiMessageSharingFeatureNuxFragment metaAiMessageSharingFeatureNuxFragment2 = this.fragment;
            if (metaAiMessageSharingFeatureNuxFragment2.nuxController != null) {
                View view = metaAiMessageSharingFeatureNuxFragment2.mView;
                // A null or hidden view skips the run without setting the flag, so a later run can
                // still show the nux.
                if (view != null && view.isShown() && !this.fragment.nuxShown) {
                    // The flag is set before showNux, so further runs do nothing while it stays
                    // set.
                    this.fragment.nuxShown = true;
                    MetaAiMessageSharingFeatureNuxFragment.showNux(this.fragment, false);
                }
            }
        }
    }
}
