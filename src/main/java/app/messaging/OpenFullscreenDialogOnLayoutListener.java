/*
 * Shows a full-screen dialog fragment as a child of a host fragment at the view tree's next global
 * layout, then unregisters itself from the observer captured at construction.
 */
package app.messaging;

import android.os.Bundle;
import android.view.ViewTreeObserver;

import androidx.fragment.app.Fragment;

import com.facebook.messaging.fullscreendialog.FullScreenDialogFragment;

public final class OpenFullscreenDialogOnLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Fragment fragment;
    public final FullScreenDialogFragment dialogFragment;
    public final ViewTreeObserver observer;

    public OpenFullscreenDialogOnLayoutListener(ViewTreeObserver viewTreeObserver, Fragment fragment, FullScreenDialogFragment fullScreenDialogFragment) {
        this.fragment = fragment;
        this.dialogFragment = fullScreenDialogFragment;
        this.observer = viewTreeObserver;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public void onGlobalLayout() {
        Fragment fragment = this.fragment;
        FullScreenDialogFragment fullScreenDialogFragment = this.dialogFragment;
        FragmentArgsHelper argsHelper = FragmentArgsHelper.forFragment(fragment);
        Bundle arguments = fullScreenDialogFragment.getArguments();
        if (arguments != null) {
            // The dialog's arguments are handed to the host's FragmentArgsHelper before the dialog
            // is shown under the tag open_fullscreen_dialog; a dialog without arguments is not
            // shown at all.
            argsHelper.applyArguments(arguments);
            fullScreenDialogFragment.showDialog(fragment.getChildFragmentManager(), "open_fullscreen_dialog");
        }
        // Runs whether or not the dialog was shown, so the listener fires at most once.
        this.observer.removeOnGlobalLayoutListener(this);
    }
}
