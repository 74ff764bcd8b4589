package com.facebook.messaging.familycenter.scheduledbreaks.reminder;

import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;

/**
 * The bottom sheet that reminds of a scheduled break; ScheduledBreaksReminderHolder keeps one.
 */
public class ScheduledBreaksReminderBottomSheetFragment extends MigBottomSheetDialogFragment {
}
