/*
 * The base of the full-screen sheets (pickers, previews, NUX screens): a dialog fragment whose
 * dialog fills the whole window and whose content slides up from the bottom edge when it is first
 * shown. dismissSheet slides the content back down out of sight and then dismisses the dialog.
 * Back presses, inset handling (mDisableInsetHandling) and the host dialog come from the dialog
 * fragment base above it.
 */
package com.facebook.messaging.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import app.messaging.BackPressHandler2;

public abstract class SlidingSheetFullScreenDialogFragment extends BackPressHandler2 {
    /** Set once dismissSheet has started sliding the sheet out, so a second call does nothing. */
    private boolean dismissing;

    /** The framework's short animation time, used for both slides. */
    private long slideDuration() {
        return getResources().getInteger(android.R.integer.config_shortAnimTime);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // The sheet covers the whole window instead of sitting in a centred dialog box.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.dismissing = false;
        // Only a first showing slides in. A sheet restored after recreation is already in place.
        if (bundle == null) {
            view.setTranslationY(getResources().getDisplayMetrics().heightPixels);
            view.animate().translationY(0.0f).setDuration(slideDuration()).start();
        }
    }

    /**
     * Slides the sheet down below the window, then dismisses it. Without a view (not created yet,
     * or already destroyed) the sheet is dismissed at once. A sheet that is no longer added has no
     * manager to dismiss it through, and nothing happens.
     */
    public void dismissSheet() {
        if (this.dismissing || !isAdded()) {
            return;
        }
        this.dismissing = true;
        View view = getView();
        if (view == null) {
            dismissAllowingStateLoss();
            return;
        }
        view.animate()
                .translationY(view.getHeight())
                .setDuration(slideDuration())
                .withEndAction(() -> {
                    // The fragment may have been removed while the sheet was sliding out.
                    if (isAdded()) {
                        dismissAllowingStateLoss();
                    }
                })
                .start();
    }
}
