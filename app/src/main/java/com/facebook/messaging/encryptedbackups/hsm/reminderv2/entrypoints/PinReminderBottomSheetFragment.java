package com.facebook.messaging.encryptedbackups.hsm.reminderv2.entrypoints;

import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;

/**
 * The bottom sheet that reminds of the encrypted backup PIN; PinReminderSheetHolder keeps one.
 */
public class PinReminderBottomSheetFragment extends MigBottomSheetDialogFragment {
}
