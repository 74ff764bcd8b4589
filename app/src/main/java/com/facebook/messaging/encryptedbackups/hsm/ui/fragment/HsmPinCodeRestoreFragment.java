package com.facebook.messaging.encryptedbackups.hsm.ui.fragment;

import androidx.fragment.app.Fragment;

/**
 * The screen where the user enters the PIN that restores their encrypted backup; the restore flow's
 * own screens extend it.
 */
public abstract class HsmPinCodeRestoreFragment extends Fragment {
    /** Whether the screen is attached to its activity and shown, so that it may open the keyboard. */
    public boolean isAttachedAndVisible() {
        return isAdded() && isVisible();
    }
}
