/*
 * The bottom sheet that explains the encrypted-backup restore, as
 * EbRestoreComprehensionBottomSheetHolder keeps it.
 */
package com.facebook.messaging.encryptedbackups.restoreflow.bottomsheet.comprehension;

import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;

public class EbRestoreComprehensionBottomSheetFragment extends MigBottomSheetDialogFragment {
}
