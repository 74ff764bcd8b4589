/*
 * Responds to a message toggle for one entry of the shared notification settings state. It logs a
 * RESUME_MESSAGES or STOP_MESSAGES event, then pushes the new status through the state's
 * statusUpdater. index selects the entry, whose first string identifies it both in the log and,
 * converted to a long, in the update.
 */
package app.messaging;

import android.widget.CompoundButton;

import com.facebook.auth.usersession.FbUserSession;

public final class MessageNotificationToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final int index;
    public final NotificationSettingsState settings;

    public MessageNotificationToggleListener(NotificationSettingsState notificationSettingsState, int i) {
        this.settings = notificationSettingsState;
        this.index = i;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        NotificationSettingsState notificationSettingsState = this.settings;
        FbUserSession fbUserSession = notificationSettingsState.session;
        StringFlagsHolderA[] entries = notificationSettingsState.loadingContext;
        int i = this.index;
        String str = entries[i].first;
        ThreadSummaryHelper2 threadSummaryHelper2 = notificationSettingsState.threadInfo;
        long j = threadSummaryHelper2.threadId;
        // The thread id is passed to the logger and the updater both as a decimal string and as
        // the raw long.
        String valueOf = String.valueOf(j);
        // Checked means messages resume and unchecked means they stop; the same flag chooses the
        // logged event name.
        Integer num = z ? LazyMode.resumeValue : LazyMode.stopValue;
        ThreadEventLogger2.logEvent(fbUserSession, str, valueOf, z ? "RESUME_MESSAGES" : "STOP_MESSAGES");
        notificationSettingsState.statusUpdater.update(fbUserSession, notificationSettingsState.updateTarget, num, ProviderFactory.toLong(entries[i].first), valueOf, j);
    }
}
