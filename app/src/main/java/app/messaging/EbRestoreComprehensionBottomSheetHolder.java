/*
 * Keeps one EbRestoreComprehensionBottomSheetFragment in a final field; the constructor stores the
 * given reference unchecked, null included, and it stays fixed for the holder's life.
 */
package app.messaging;

import com.facebook.messaging.encryptedbackups.restoreflow.bottomsheet.comprehension.EbRestoreComprehensionBottomSheetFragment;

public final class EbRestoreComprehensionBottomSheetHolder {

    public final EbRestoreComprehensionBottomSheetFragment fragment;

    public EbRestoreComprehensionBottomSheetHolder(EbRestoreComprehensionBottomSheetFragment ebRestoreComprehensionBottomSheetFragment) {
        this.fragment = ebRestoreComprehensionBottomSheetFragment;
    }
}
