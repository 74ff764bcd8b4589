/*
 * Handles the thread-opened event for threads whose extras carry AI thread summary metadata. It
 * needs a fragment host and the typed metadata. It records the metadata's entry point on a global
 * summary logger and logs a load event. It then launches the summary view with the metadata's
 * arguments, unread count, entry point and last seen time. Any other event type throws.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.xapp.messaging.events.common.threadview.threadlifecycle.OnThreadOpened;
import com.facebook.xapp.messaging.threadview.initparams.metadataprovider.metaaithreadsummary.model.MetaAiThreadSummaryMetadata;

// MetaAiThreadSummaryEventHandler
// -----------------------------------------------------------------------------
// Handles OnThreadOpened by logging "threadview_loaded" and launching the
// Meta AI thread summary when the opened thread carries summary metadata.
public final class MetaAiThreadSummaryEventHandler implements ThreadEventHandler {

    public final Context context;
    public final FbUserSession userSession;
    public final FragmentHostProvider threadProvider;
    public final ThreadViewEventSink eventLogger;

    public MetaAiThreadSummaryEventHandler(Context context, FbUserSession userSession,
                                           ThreadViewEventSink eventLogger,
                                           FragmentHostProvider threadProvider) {
        this.context = context;
        this.userSession = userSession;
        this.threadProvider = threadProvider;
        this.eventLogger = eventLogger;
    }

    @Override
    public String getHandlerName() {
        return "MetaAiThreadSummaryEventHandler";
    }

    @Override
    public void onEvent(ThreadEvent operation, String type) {
        if (type.equals("com.facebook.xapp.messaging.events.common.threadview.threadlifecycle.OnThreadOpened")) {
            OnThreadOpened opened = (OnThreadOpened) operation;

            FragmentManager fragmentHost = threadProvider.getFragmentHost();
            // Without a host or metadata the event is ignored and nothing is logged.
            if (fragmentHost == null) return;

            MetaAiThreadSummaryMetadata metadata = (MetaAiThreadSummaryMetadata) opened.extras.getTypedExtra(
                    null, MetaAiThreadSummaryMetadata.class);
            if (metadata == null) return;

            SummaryLogger summaryLogger = (SummaryLogger) GlobalServices.getService(83471);
            ThreadViewLauncher launcher = new ThreadViewLauncher(0);

            // The logger keeps the entry point for the events it logs.
            summaryLogger.entryPoint = metadata.entryPoint;

            SummaryLogger.logEvent(summaryLogger, "threadview_loaded");

            // The launch passes the thread key from the event, a fixed inbox tag, the metadata
            // values and the view event sink given to the constructor.
            launcher.launch(context, fragmentHost, userSession, opened.threadKey,
                    SummaryDefaults.INBOX_TAG, eventLogger,
                    metadata.summaryArgs, metadata.unreadCount, metadata.entryPoint,
                    metadata.lastSeenTime);
        } else {
            throw TraceUtils.internalEventError(type);
        }
    }
}
