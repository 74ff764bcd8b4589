/*
 * Holds one HsmPinCodeRestoreFragment in a final field that the constructor sets once and nothing
 * reassigns.
 */
package app.messaging;

import com.facebook.messaging.encryptedbackups.hsm.ui.fragment.HsmPinCodeRestoreFragment;

public final class HsmPinRestoreFragmentHolderOne {
    public final HsmPinCodeRestoreFragment fragment;

    public HsmPinRestoreFragmentHolderOne(HsmPinCodeRestoreFragment hsmPinCodeRestoreFragment) {
        this.fragment = hsmPinCodeRestoreFragment;
    }

}
