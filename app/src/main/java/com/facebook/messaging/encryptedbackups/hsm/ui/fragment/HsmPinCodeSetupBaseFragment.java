package com.facebook.messaging.encryptedbackups.hsm.ui.fragment;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

/**
 * The screen where the user sets the PIN for their encrypted backup; the setup flow's own screens
 * extend it. It holds the input method manager that hides the keyboard.
 */
public abstract class HsmPinCodeSetupBaseFragment extends Fragment {
    public InputMethodManager inputMethodManager;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /** Whether the screen is attached to its activity and shown, so that it may use the keyboard. */
    public boolean isAttachedAndVisible() {
        return isAdded() && isVisible();
    }
}
