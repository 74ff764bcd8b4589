/*
 * Handles the review step of reporting selected messages. submitReport checks that the params,
 * report text, thread key, selection, summary and selected ids are all present. If the fragment is
 * attached, it refreshes the fragment with the current messages, then sends a ReportRequest
 * through a callback that holds the collection and summary. Unless z is true, it also logs a
 * sampled analytics event. logPreviewClosed dismisses the fragment if attached and logs a closing
 * event under the same sampling and thread-key gate.
 */
package app.messaging;

import android.app.Application;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.integrity.frx.model.FRXParams;
import com.facebook.messaging.integrity.frx.selectmessages.ReviewSelectedMessagesFragment;
import com.facebook.messaging.model.messages.MessagesCollection;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.user.model.UserKey;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

import redex.$StoreFenceHelper;

public final class ReviewSelectedMessagesFragment2 extends FragmentBase {
    /**
     * Required by submitReport; logPreviewClosed skips logging when it is null.
     */
    public FRXParams params;
    public MessageSelection messageSelection;
    public MessageStore messageStore;
    public ThreadSummary summary;
    public String entryPoint;
    public String reportText;
    /**
     * The ids the user chose; copied before they are sent.
     */
    public ArrayList selectedIds;
    /**
     * Looked up once, when the instance is created, and passed to the viewer logging in both
     * methods.
     */
    public final ReportSubmitter reportSubmitter = (ReportSubmitter) ServiceLocator5.get(149159);

    public static final void submitReport(FbUserSession fbUserSession, ReviewSelectedMessagesFragment2 reviewSelectedMessagesFragment2, boolean z) {
        FRXParams fRXParams = reviewSelectedMessagesFragment2.params;
        // Missing params throw before anything else runs.
        if (fRXParams == null) {
            throw CollectionFactory.throwNullIllegalState();
        }
        ThreadSummary summary = reviewSelectedMessagesFragment2.summary;
        MessageSelection messageSelection = reviewSelectedMessagesFragment2.messageSelection;
        ThreadKey key = fRXParams.threadKey;
        String reportText2 = reviewSelectedMessagesFragment2.reportText;
        ArrayList selectedIds2 = reviewSelectedMessagesFragment2.selectedIds;
        // If any required value is null, the method returns without sending or logging anything.
        if (reportText2 != null && key != null && messageSelection != null && summary != null && selectedIds2 != null) {
            MessagesCollection collection = messageSelection.getCollection();
            ImmutableList messageStream = messageSelection.state.messages;
            // The attached fragment is refreshed before the request goes out, so it shows the
            // collection being reported.
            if (reviewSelectedMessagesFragment2.hasFragment()) {
                ((ReviewSelectedMessagesFragment) reviewSelectedMessagesFragment2.getFragment()).refreshMessages(collection, summary, true);
            }
            // The callback keeps the collection and summary used for this submission.
            ReportCallback reportCallback = new ReportCallback(reviewSelectedMessagesFragment2, collection, summary);
            ServiceLocator5.get(149167);
            Application appContext = AppContextProvider.get();
            UserKey userKey = fRXParams.userKey;
            // A null user key sends a null user id.
            String userId = userKey != null ? userKey.id : null;
            ReportRequest request = new ReportRequest();
            request.application = appContext;
            request.userId = userId;
            request.params = fRXParams;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // Guava's ImmutableList.copyOf throws NullPointerException if any selected id is null.
            ImmutableList ids = ImmutableList.copyOf(selectedIds2);
            // Along with the chosen ids and the text, the ids taken from the selection's message
            // stream are sent.
            ReportRequest.submit(fbUserSession, reportCallback, request, key, ids, reportText2, ReportRequest.extractIds(messageStream));
            // Analytics are logged only when z is false.
            if (!z) {
                ReportSubmitter submitter = reviewSelectedMessagesFragment2.reportSubmitter;
                ThreadKey threadKey = fRXParams.threadKey;
                ThreadSettingsSource source = fRXParams.source;
                String str = reviewSelectedMessagesFragment2.entryPoint;
                // The count is the size of the collection's messages, not the number of selected
                // ids.
                int size = collection.messages.size();
                ActionTarget target = fRXParams.target;
                HoneyAnalyticsEvent2 honeyClientEvent = AnalyticsLoggerProvider.forSession(fbUserSession).newEvent(StringTable11.getString(1759));
                // The event is filled and logged only when it is sampled and a thread key exists.
                // For example, a collection of 3 messages is logged as selected_message_count 3.
                if (honeyClientEvent.isSampled() && threadKey != null) {
                    FrxLogging.logViewer(honeyClientEvent, fbUserSession, submitter);
                    honeyClientEvent.putLong("selected_message_count", (long) size);
                    SpacingFactory.logThreadContext(honeyClientEvent, fbUserSession, source, threadKey);
                    FrxLogging.logThreadEntryEvent(honeyClientEvent, fbUserSession, threadKey, target, str);
                    honeyClientEvent.logEvent();
                }
            }
        }
    }

    public void logPreviewClosed(FbUserSession fbUserSession) {
        // Dismissal does not depend on params; only the logging below does.
        if (hasFragment()) {
            DrawableFactory.dismiss(getFragment());
        }
        FRXParams fRXParams = this.params;
        if (fRXParams != null) {
            ReportSubmitter reportSubmitter2 = this.reportSubmitter;
            ThreadKey threadKey = fRXParams.threadKey;
            ThreadSettingsSource source = fRXParams.source;
            String str = this.entryPoint;
            ActionTarget target = fRXParams.target;
            HoneyAnalyticsEvent2 honeyClientEvent = AnalyticsLoggerProvider.forSession(fbUserSession).newEvent("frx_messenger_feedback_preview_report_closed");
            // The same sampled-and-thread-key gate as submitReport applies, but without a message
            // count.
            if (honeyClientEvent.isSampled() && threadKey != null) {
                FrxLogging.logViewer(honeyClientEvent, fbUserSession, reportSubmitter2);
                SpacingFactory.logThreadContext(honeyClientEvent, fbUserSession, source, threadKey);
                FrxLogging.logThreadEntryEvent(honeyClientEvent, fbUserSession, threadKey, target, str);
                honeyClientEvent.logEvent();
            }
        }
    }
}
