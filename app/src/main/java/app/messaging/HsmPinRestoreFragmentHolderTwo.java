/*
 * Stores a single HsmPinCodeRestoreFragment reference, fixed when this holder is built and
 * readable through the fragment field.
 */
package app.messaging;

import com.facebook.messaging.encryptedbackups.hsm.ui.fragment.HsmPinCodeRestoreFragment;

public final class HsmPinRestoreFragmentHolderTwo {
    public final HsmPinCodeRestoreFragment fragment;

    public HsmPinRestoreFragmentHolderTwo(HsmPinCodeRestoreFragment hsmPinCodeRestoreFragment) {
        this.fragment = hsmPinCodeRestoreFragment;
    }

}
