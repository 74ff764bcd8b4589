/*
 * Keeps one EbPinResetSuccessBottomSheetFragment in a final field; the constructor stores whatever
 * reference it receives, including null, and nothing reassigns it.
 */
package app.messaging;

import com.facebook.messaging.encryptedbackups.pinreset.bottomsheet.EbPinResetSuccessBottomSheetFragment;

public final class EbPinResetSuccessBottomSheetHolder {

    public final EbPinResetSuccessBottomSheetFragment fragment;

    public EbPinResetSuccessBottomSheetHolder(EbPinResetSuccessBottomSheetFragment ebPinResetSuccessBottomSheetFragment) {
        this.fragment = ebPinResetSuccessBottomSheetFragment;
    }
}
