/*
 * Focuses the PIN view on the setup screen and opens the soft keyboard for it through the
 * activity's window.
 */
package app.messaging;

import android.view.View;
import android.view.Window;

import com.facebook.messaging.encryptedbackups.hsm.ui.fragment.HsmPinCodeSetupBaseFragment;

public final class PinCodeSetupShowKeyboardRunnable implements Runnable {
    public final HsmPinCodeSetupBaseFragment fragment;
    public final View view;

    public PinCodeSetupShowKeyboardRunnable(final View view, final HsmPinCodeSetupBaseFragment fragment) {
        this.view = view;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        final View view = this.view;
        // Both checks must pass: the view must accept focus and the fragment must be attached and
        // visible, or nothing happens.
        if (view.requestFocus()) {
            final HsmPinCodeSetupBaseFragment fragment = this.fragment;
            if (fragment.isAttachedAndVisible()) {
                final Window window = fragment.requireActivity().getWindow();
                new SoftKeyboardController(view, window).impl.show(8);
            }
        }
    }
}
