package com.facebook.messaging.encryptedbackups.hsm.ui.fragment;

import android.view.View;

import java.util.ArrayList;

import app.messaging.PinCodeSetupShowKeyboardRunnable;

/**
 * The screen where the user sets the PIN of their encrypted backup; the setup and reminder flows
 * show it, and their own screens extend it.
 */
public class HsmPinCodeSetupFragment extends HsmPinCodeSetupBaseFragment {
    /**
     * Moves the focus to the PIN input, the first view of the screen that takes focus, and opens
     * the keyboard for it. A screen without a view yet is left as it is.
     */
    public void focusPinInput() {
        View root = getView();
        if (root == null) {
            return;
        }
        ArrayList<View> focusables = root.getFocusables(View.FOCUS_FORWARD);
        if (!focusables.isEmpty()) {
            new PinCodeSetupShowKeyboardRunnable(focusables.get(0), this).run();
        }
    }
}
