/*
 * Focuses the PIN input of the HSM setup fragment.
 */
package app.messaging;

import com.facebook.messaging.encryptedbackups.hsm.ui.fragment.HsmPinCodeSetupFragment;

public final class HsmPinCodeSetupRunnable implements Runnable {
    public final HsmPinCodeSetupFragment fragment;

    public HsmPinCodeSetupRunnable(HsmPinCodeSetupFragment hsmPinCodeSetupFragment) {
        this.fragment = hsmPinCodeSetupFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        HsmPinCodeSetupFragment hsmPinCodeSetupFragment = this.fragment;
        // A fragment that is not added to an activity is skipped, so a delayed run after removal
        // does nothing.
        if (hsmPinCodeSetupFragment.isAdded()) {
            hsmPinCodeSetupFragment.focusPinInput();
        }
    }
}
