/*
 * Launches the close-friends picker only if this launch is still the one the fragment is waiting
 * for.
 */
package app.messaging;

import com.facebook.common.callercontext.CallerContext;

public final class CloseFriendsPickerLaunchRunnable implements Runnable {
    public static final String __redex_internal_original_name = "StatusComposerFragment$scheduleCloseFriendsPickerLaunchAfterImeSettles$launch$1";
    public final StatusComposerFragment composerFragment;
    public final RunnableHolder launch;

    public CloseFriendsPickerLaunchRunnable(RunnableHolder launch, StatusComposerFragment statusComposerFragment) {
        this.composerFragment = statusComposerFragment;
        this.launch = launch;
    }

    @Override // java.lang.Runnable
    public final void run() {
        StatusComposerFragment statusComposerFragment = this.composerFragment;
        CallerContext callerContext = StatusComposerFragment.CALLER_CONTEXT;
        RunnableHolder pending = statusComposerFragment.viewState.pendingLaunch;
        RunnableHolder current = this.launch;
        // Identity comparison acts as a token: if a newer launch replaced pendingLaunch or it was
        // cleared, this stale task does nothing. Clearing current.runnable before launching marks
        // this launch as used.
        if (pending == current) {
            current.runnable = null;
            StatusComposerFragment.launchCloseFriendsPicker(statusComposerFragment);
        }
    }
}
