/*
 * Answers Do Not Disturb questions from Android's NotificationManager. isDndActive treats the
 * priority, none and alarms interruption filters (2, 3 and 4) as silenced. isInterruptionsAllowed
 * agrees for none and alarms, but in priority mode it asks the notification policy whether
 * messages can still get through. Any other filter, including all (1) and unknown (0), counts as
 * not silenced.
 */
package app.messaging;

import android.app.NotificationManager;

import dalvik.annotation.optimization.NeverInline;

public final class NotificationFilterUtil {
    public static final NotificationFilterUtil INSTANCE = new NotificationFilterUtil();

    public static final int getInterruptionFilter(NotificationManager notificationManager) {
        Preconditions2.requireNotNull(notificationManager);
        return notificationManager.getCurrentInterruptionFilter();
    }

    public static final boolean allowsPriorityMessages(NotificationManager.Policy policy) {
        // Sender values 0 and 1 are Android's any-sender and contacts-only settings; starred-only
        // (2) or any other value gives false.
        int priorityMessageSenders = policy.priorityMessageSenders;
        if (priorityMessageSenders == 0 || priorityMessageSenders == 1) {
            return true;
        }
        return false;
    }

    public static final boolean hasMessagesCategory(NotificationManager.Policy policy) {
        // Bit value 4 is PRIORITY_CATEGORY_MESSAGES. The policy is read directly, so it must be
        // non-null.
        return (policy.priorityCategories & 4) == 4;
    }

    @NeverInline
    private final boolean isPriorityModeAllowed(NotificationManager notificationManager) {
        NotificationManager.Policy notificationPolicy = notificationManager.getNotificationPolicy();
        // Messages get through priority mode only when a policy exists, it includes the messages
        // category, and it admits their senders.
        if (notificationPolicy == null || !hasMessagesCategory(notificationPolicy) || !allowsPriorityMessages(notificationPolicy)) {
            return false;
        }
        return true;
    }

    public static final boolean isInterruptionsAllowed(NotificationManager notificationManager) {
        Preconditions2.checkNotNull(notificationManager, 0);
        int interruptionFilter = notificationManager.getCurrentInterruptionFilter();
        // Example: in priority mode with messages allowed from contacts this returns true; with
        // starred senders only it returns false.
        if (interruptionFilter == 2) {
            return INSTANCE.isPriorityModeAllowed(notificationManager);
        }
        if (interruptionFilter == 3 || interruptionFilter == 4) {
            return false;
        }
        return true;
    }

    public static final boolean isDndActive(NotificationManager notificationManager) {
        Preconditions2.checkNotNull(notificationManager, 0);
        int interruptionFilter = notificationManager.getCurrentInterruptionFilter();
        if (interruptionFilter == 2) {
            return true;
        }
        if (interruptionFilter == 3 || interruptionFilter == 4) {
            return true;
        }
        return false;
    }
}
