/*
 * The bottom sheet shown when an encrypted backups PIN reset succeeds, as
 * EbPinResetSuccessBottomSheetHolder keeps it.
 */
package com.facebook.messaging.encryptedbackups.pinreset.bottomsheet;

import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;

public class EbPinResetSuccessBottomSheetFragment extends MigBottomSheetDialogFragment {
}
