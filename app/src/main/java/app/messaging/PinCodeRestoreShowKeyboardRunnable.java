/*
 * Gives the PIN view focus and then opens the soft keyboard for it on the restore screen.
 */
package app.messaging;

import android.view.View;
import android.view.Window;

import com.facebook.messaging.encryptedbackups.hsm.ui.fragment.HsmPinCodeRestoreFragment;

public final class PinCodeRestoreShowKeyboardRunnable implements Runnable {
    public final HsmPinCodeRestoreFragment fragment;
    public final View view;

    public PinCodeRestoreShowKeyboardRunnable(final View view, final HsmPinCodeRestoreFragment fragment) {
        this.view = view;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        final View view = this.view;
        // The keyboard is opened only if the view accepted focus and the fragment is attached and
        // visible; otherwise the task does nothing.
        if (view.requestFocus()) {
            final HsmPinCodeRestoreFragment fragment = this.fragment;
            if (fragment.isAttachedAndVisible()) {
                final Window window = fragment.requireActivity().getWindow();
                new SoftKeyboardController(view, window).impl.show(8);
            }
        }
    }
}
