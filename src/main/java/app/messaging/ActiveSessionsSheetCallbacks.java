/*
 * Fragment lifecycle listener that acts only when a fragment's view is created; every other
 * callback is empty. When the fragment implements BackPressHandler2 and its dialog is a
 * LegalSheetDialog, it sets that sheet's peek height to 40% of the display height and attaches an
 * ActiveSessionsSheetCallback carrying the stored session and active sessions detail menu
 * fragment. No state changes between calls, so each qualifying view creation repeats the same
 * setup.
 */
package app.messaging;

import androidx.fragment.app.DialogFragment;
import android.app.Dialog;
import android.content.res.Resources;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.messengerprefs.advancedcrypto.activesessions.ActiveSessionsDetailMenuFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class ActiveSessionsSheetCallbacks implements FragmentCallbacks3 {
    public final FbUserSession session;
    /**
     * Passed unchanged to each sheet callback this listener creates.
     */
    public final ActiveSessionsDetailMenuFragment menuFragment;

    public ActiveSessionsSheetCallbacks(FbUserSession fbUserSession, ActiveSessionsDetailMenuFragment activeSessionsDetailMenuFragment) {
        this.session = fbUserSession;
        this.menuFragment = activeSessionsDetailMenuFragment;
    }

    @Override
    public void onFragmentCreated(Fragment fragment) {
    }

    @Override
    public void onFragmentDestroyed(Fragment fragment) {
    }

    @Override
    public void onFragmentVisibilityChanged(Fragment fragment, boolean z, boolean z2) {
    }

    @Override
    public void onFragmentViewCreated(Fragment fragment) {
        LegalSheetDialog legalSheetDialog;
        if (fragment instanceof BackPressHandler2) {
            // A fragment passing the BackPressHandler2 test is cast to DialogFragment with no
            // further check, so such a fragment must be a DialogFragment or this cast throws
            // ClassCastException.
            Dialog dialog = ((DialogFragment) fragment).getDialog();
            // A missing dialog, before the dialog exists, or a dialog of another type fails the
            // instanceof test, and the sheet is left untouched.
            if ((dialog instanceof LegalSheetDialog) && (legalSheetDialog = (LegalSheetDialog) dialog) != null) {
                BottomSheetBehavior behavior = legalSheetDialog.getBehavior();
                // Resources.getSystem() reports whole-display metrics, not the window's; on a
                // 2400-pixel-tall display the peek below is (int)(0.4 × 2400) = 960 pixels, and
                // false sets it without animation.
                Preconditions2.checkNotNull(behavior);
                // Peek at 40% of the screen height
                behavior.setPeekHeight((int) (0.4d * Resources.getSystem().getDisplayMetrics().heightPixels), false);
                FbUserSession fbUserSession = this.session;
                ActiveSessionsDetailMenuFragment activeSessionsDetailMenuFragment = this.menuFragment;
                // A new callback is added each time a qualifying fragment's view is created; the
                // trailing 0 is passed through as given.
                behavior.addBottomSheetCallback(new ActiveSessionsSheetCallback(fbUserSession, activeSessionsDetailMenuFragment, 0));
            }
        }
    }

    @Override
    public void onFragmentViewDestroyed(Fragment fragment) {
    }
}
