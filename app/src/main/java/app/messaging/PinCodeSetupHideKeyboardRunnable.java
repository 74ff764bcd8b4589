/*
 * Hides the soft keyboard for the view's window while the PIN setup fragment is attached and
 * visible.
 */
package app.messaging;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.facebook.messaging.encryptedbackups.hsm.ui.fragment.HsmPinCodeSetupBaseFragment;

public final class PinCodeSetupHideKeyboardRunnable implements Runnable {
    public final HsmPinCodeSetupBaseFragment fragment;
    public final View view;

    public PinCodeSetupHideKeyboardRunnable(final View view, final HsmPinCodeSetupBaseFragment fragment) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public final void run() {
        final HsmPinCodeSetupBaseFragment fragment = this.fragment;
        // A detached or hidden fragment makes the task do nothing.
        if (fragment.isAttachedAndVisible()) {
            final InputMethodManager inputMethodManager = fragment.inputMethodManager;
            if (inputMethodManager != null) {
                // Flag 2 is InputMethodManager.HIDE_NOT_ALWAYS.
                inputMethodManager.hideSoftInputFromWindow(this.view.getWindowToken(), 2);
                return;
            }
            // A visible fragment with no inputMethodManager breaks a precondition: the check fails
            // and an exception is thrown instead of the task skipping.
            Checks.fail("inputMethodManager");
            throw ExceptionFactory.createAndThrow();
        }
    }
}
