/*
 * Reports how processing of a thread delta ended and decides whether it should lead to a
 * notification. Both static methods take an ApplicatorResult and an otid string and report nothing
 * when the otid is null. reportOutcome turns the result into a colon-joined outcome label and
 * sends it to an event logger, a notification event log and a debug breadcrumb. shouldNotify
 * returns true for applied or failed updates and otherwise reports a not-notified reason.
 * Dependencies are lazy providers bound to the user session, resolved only when a report is made.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class ThreadProcessingReporter {
    /**
     * Resolves to a TraceReporter, which supplies the notification event logger, the session and
     * the debug logger used below.
     */
    public final LazyProvider4 traceReporterProvider;
    public final FbUserSession userSession;
    public final LazyProvider4 outcomeProvider;

    @NeverInline
    public ThreadProcessingReporter(FbUserSession fbUserSession) {
        Preconditions2.checkNotNull(fbUserSession);
        this.userSession = fbUserSession;
        this.outcomeProvider = ServiceLocator.getLazy(fbUserSession, 197026);
        this.traceReporterProvider = ServiceLocator.getLazy(fbUserSession, 196655);
    }

    public static final void reportOutcome(ThreadProcessingReporter threadProcessingReporter, ApplicatorResult applicatorResult, String str) {
        if (str != null) {
            TraceReporter traceReporter = (TraceReporter) LazyProvider4.resolve(threadProcessingReporter.traceReporterProvider);
            // Error results give their name, source and message, with a stale delta using a fixed
            // source and message. Any other error result must be a FailedUpdate or
            // DroppedFailureResult, or the cast throws. Resnapshot-thread and skipped-unsupported
            // results give a fixed label plus the thread key or reason, and every other result
            // gives only its name.
            List listAsList = applicatorResult instanceof ErrorResultFactory ? Arrays.asList(((ErrorResultFactory) applicatorResult).getName(), applicatorResult instanceof StaleDeltaResult ? "MDCoreDeltaProcessor" : applicatorResult instanceof FailedUpdate ? ((FailedUpdate) applicatorResult).source : ((DroppedFailureResult) applicatorResult).source, applicatorResult instanceof StaleDeltaResult ? "Delta sequenceId is older than the sync-group sequenceId" : applicatorResult instanceof FailedUpdate ? ((FailedUpdate) applicatorResult).message : ((DroppedFailureResult) applicatorResult).message) : applicatorResult instanceof ResnapshotThreadResult ? Arrays.asList("ResnapshotRequired_Thread", ((ResnapshotThreadResult) applicatorResult).threadKey) : applicatorResult instanceof SkippedUnsupportedResult ? Arrays.asList("Skipped_Unsupported", ((SkippedUnsupportedResult) applicatorResult).reason) : Collections.singletonList(applicatorResult.getName());
            AbstractCollection abstractCollection = CollectionUtils2.newArrayList();
            Iterator it = listAsList.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                String str2 = (String) next;
                // Null and empty parts are dropped so the label has no empty segments. A skipped
                // result with an empty reason becomes "Skipped_Unsupported", and an error with
                // source "X" and message "m" becomes its name followed by ":X:m".
                if (str2 != null && str2.length() != 0) {
                    abstractCollection.add(next);
                }
            }
            String strJoinItems = IteratorUtil.joinItems(":", abstractCollection);
            Preconditions2.checkNotNullResult(strJoinItems);
            // The same joined label goes to all three sinks: this recorder, the PROCESSED
            // notification event and the breadcrumb.
            EventLogger14.getInstance().recordOutcome(str, strJoinItems);
            NotificationEventLogger notificationEventLogger = (NotificationEventLogger) LazyProvider4.resolve(traceReporter.eventLoggerProvider);
            FbUserSession session = traceReporter.userSession;
            KeyValueNode node = new KeyValueNode(com.fasterxml.jackson.databind.node.JsonNodeFactory.instance);
            // A single-field node carries the label under "mdcore_processing_outcome" on the
            // notification event.
            node.put("mdcore_processing_outcome", strJoinItems);
            NotificationEventLogger.log(session, notificationEventLogger, node, IntConstants.PROCESSED, str);
            // The breadcrumb text is "MDCore delta processed, otid=", then the otid, a
            // StringResources entry and the label.
            traceReporter.debugLogger.logBreadcrumb("notif_processing", StringUtils2.concatFourStrings("MDCore delta processed, otid=", str, StringResources.getString(199), strJoinItems));
        }
    }

    public static final boolean shouldNotify(ThreadProcessingReporter threadProcessingReporter, ApplicatorResult applicatorResult, String str) {
        String strConcatStrings;
        // These two result types always notify and report nothing here.
        if ((applicatorResult instanceof DeltaApplicator) || (applicatorResult instanceof FailedUpdate)) {
            return true;
        }
        if (applicatorResult instanceof ResnapshotThreadResult) {
            // A resnapshot-thread result notifies only while this config flag is on. Otherwise it
            // is reported as gated off.
            if (CoroutineErrors.getBoolean(MobileConfigProvider.getConfig(), 2342164692941423604L)) {
                return true;
            }
            strConcatStrings = "resnapshot_thread_gated_off";
        } else if (applicatorResult instanceof ResnapshotInboxResult) {
            strConcatStrings = "resnapshot_inbox";
        } else if (applicatorResult instanceof DroppedFailureResult) {
            strConcatStrings = "dropped_failure";
        } else if (applicatorResult instanceof SkippedUnsupportedResult) {
            strConcatStrings = "skipped_unsupported";
        } else {
            strConcatStrings = "unhandled_result";
        }
        // The reason is reported under DROPPED as "not_notified_" plus the label, for example
        // "not_notified_dropped_failure". With a null otid nothing is reported, but false is still
        // returned.
        if (str != null) {
            ((TraceReporter) LazyProvider4.resolve(threadProcessingReporter.traceReporterProvider)).reportNotNotified(str, IntConstants.DROPPED, StringUtils2.concatStrings("not_notified_", strConcatStrings));
        }
        return false;
    }
}
