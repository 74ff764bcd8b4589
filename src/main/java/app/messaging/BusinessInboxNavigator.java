/*
 * Opens a single thread from the business inbox list and then logs the click. It builds
 * thread-view parameters from the thread's summary and hands them to the open call with a
 * navigation trigger tagged "business_tab_m4:business_inbox". After that it records whether the
 * thread was unread on a "marketplace_folder_item_click" event.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.send.trigger.NavigationTrigger;

public abstract class BusinessInboxNavigator {
    public static final void openBusinessInbox(FbUserSession userSession, ThreadListEnv adapter, ThreadData thread) {
        Preconditions2.requireNonNullParameter(thread);
        NavigationTrigger trigger = NavigationTrigger.create(null, "business_tab_m4:business_inbox");
        ThreadViewParamsBuilder builder = new ThreadViewParamsBuilder();
        ThreadSummary summary = thread.threadSummary;
        // Opening needs a thread summary, so a thread without one fails here, before anything is
        // opened or logged.
        builder.threadSummary = CoroutineErrors.requireNonNull(summary);
        TraceUtils.openThreadSummary(adapter, trigger, thread, builder);
        ProviderFactory.touchProvider(231333);
        // The unread state is read after the open call, from the same summary object that was
        // passed in.
        boolean isUnread = ParticipantUtil.isUnread(summary);
        AnalyticsEvent3 event = AnalyticsLogger4.getLogger(userSession).createEvent("marketplace_folder_item_click");
        // Only sampled events are filled and logged; for unsampled ones the flag is never written.
        if (event.isSampled()) {
            event.putBoolean("is_unread", isUnread);
            event.log();
        }
    }
}
