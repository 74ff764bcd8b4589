/*
 * Shows a toast with a fixed string resource, using the context of the fragment's root view.
 */
package app.messaging;

import android.view.View;

public final class MomentsRevertToastRunnable implements Runnable {
    public static final String __redex_internal_original_name = "MomentsSettingsFragment$revertToggle$2";
    public final MomentsSettingsFragment fragment;

    public MomentsRevertToastRunnable(MomentsSettingsFragment momentsSettingsFragment) {
        this.fragment = momentsSettingsFragment;
    }

    @Override
    public void run() {
        View view = ((BaseSettingsFragment) this.fragment).rootView;
        // With no root view, null is passed as the context, and AlphaMath.showToast decides what
        // happens.
        AlphaMath.showToast(view != null ? view.getContext() : null, 2132034009, 0);
    }
}
