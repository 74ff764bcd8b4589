/*
 * Completes a scheduled keyboard-dismiss exit from the status composer: it may tell the view model
 * the keyboard went away and may dismiss the composer, but only while the current card is an
 * activity element.
 */
package app.messaging;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.presence.status.data.model.StatusElementType;

public final class KeyboardDismissExitRunnable implements Runnable {
    public static final String __redex_internal_original_name = "StatusComposerFragment$scheduleKeyboardDismissExit$runnable$1";
    public final StatusComposerFragment composerFragment;
    public final boolean dismiss;

    public KeyboardDismissExitRunnable(StatusComposerFragment statusComposerFragment, boolean z) {
        this.composerFragment = statusComposerFragment;
        this.dismiss = z;
    }

    @Override // java.lang.Runnable
    public final void run() {
        StatusComposerFragment statusComposerFragment = this.composerFragment;
        CallerContext callerContext = StatusComposerFragment.CALLER_CONTEXT;
        // The scheduled reference is cleared first, on every path including the early returns, so
        // the fragment no longer sees a pending dismiss.
        statusComposerFragment.keyboardDismissRunnable = null;
        if (!statusComposerFragment.isAdded() || statusComposerFragment.getActivity() == null) {
            return;
        }
        // The ignore flag is read and reset together, so it suppresses at most one notification
        // even when a later check returns early.
        boolean z = statusComposerFragment.ignoreNextKeyboardDismiss;
        statusComposerFragment.ignoreNextKeyboardDismiss = false;
        if (CardUpdater.getCurrentCard(statusComposerFragment).elementType != StatusElementType.ACTIVITY) {
            return;
        }
        if (!z) {
            StatusComposerFragment.getViewModel(statusComposerFragment).onKeyboardDismissed();
        }
        // dismiss is fixed at construction; with false the composer stays open after the
        // notification.
        if (this.dismiss) {
            StatusComposerFragment.dismissComposer(statusComposerFragment, false);
        }
    }
}
