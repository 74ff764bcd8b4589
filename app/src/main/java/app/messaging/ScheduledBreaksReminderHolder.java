/*
 * Keeps one ScheduledBreaksReminderBottomSheetFragment in a final field; the constructor stores
 * the given reference unchecked, null included, and it never changes.
 */
package app.messaging;

import com.facebook.messaging.familycenter.scheduledbreaks.reminder.ScheduledBreaksReminderBottomSheetFragment;

public final class ScheduledBreaksReminderHolder {

    public final ScheduledBreaksReminderBottomSheetFragment fragment;

    public ScheduledBreaksReminderHolder(ScheduledBreaksReminderBottomSheetFragment scheduledBreaksReminderBottomSheetFragment) {
        this.fragment = scheduledBreaksReminderBottomSheetFragment;
    }
}
