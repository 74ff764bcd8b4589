/*
 * Handles a loaded MessageListParams for a MessageListLoader and records it on QPL marker
 * 554572334 under the perf logger's instanceKey. The kind chosen at construction selects the
 * branch: zero treats the result as the primary source and applies it to the loader first,
 * non-zero as the secondary source. Both branches add a marker point plus count and sort-key
 * annotations, then either feed pagination or, on error, reset it and end the marker with a
 * failure reason if the marker is still on.
 */
package app.messaging;

import com.facebook.messaging.analytics.perf.events.events.MDCoreE2eeMessageListDataLoaded;
import com.facebook.quicklog.MarkerEditor;
import com.facebook.quicklog.QuickPerformanceLogger;

public final class MessageListLoadCallback implements ObjectListener {
    public final int kind;
    public final Object loader;

    @Override
    public void onObject(Object result) {

        MessageListPerfLogger bundle;

        int idx = this.kind;

        MessageListParams params = (MessageListParams) result;

        // Non-zero kind handles the secondary source, zero the primary one.
        if (idx != 0) {
            // Unlike the primary branch, the secondary result is never passed to applyResult; it
            // only reaches logging and pagination.
            Preconditions2.checkNotNullAt(params, 0);

            MessageListLoader loader = (MessageListLoader) this.loader;

            bundle = loader.perfLogger;
            MessageListSource holder = loader.dataSource;

            Preconditions2.checkNotNullAt(holder, 0);

            // Only a MessageListDataSource also posts the MDCoreE2eeMessageListDataLoaded event,
            // tagged with the logger's instanceKey.
            if (holder instanceof MessageListDataSource) {
                MessageListPerfLogger ids = bundle;
                AnalyticsLogger4.post(null, new MDCoreE2eeMessageListDataLoaded(ids.instanceKey));
            }

            QuickPerformanceLogger logger = LazyProvider4.getPerformanceLogger(bundle.qplProvider);
            int messageId = bundle.instanceKey;
            logger.markerPoint(554572334, messageId, "secondary_loaded");

            MarkerEditor editor = LazyProvider4.getPerformanceLogger(bundle.qplProvider).withMarker(554572334, messageId);
            // A null message collection is logged as a count of 0.
            editor.annotate("secondary_message_count", params.messages != null ? params.messages.getCount() : 0);
            editor.annotate("secondary_min_sort_key", params.minSortKey);
            editor.annotate("secondary_max_sort_key", params.maxSortKey);

            // Closes the editing session opened by withMarker after the three annotations.
            editor.markerEditingCompleted();

            if (params.error == null) {
                // false tells PaginationUpdater this is the secondary result; the primary branch
                // passes true.
                PaginationUpdater.apply(loader.pagination, params, false);
                return;
            }

            // On error, pagination is reset before the failure is logged.
            loader.pagination.reset();

            MessageListPerfLogger ids = bundle;
            QuickPerformanceLogger log2 = LazyProvider4.getPerformanceLogger(ids.qplProvider);
            messageId = bundle.instanceKey;
            // If the other branch already ended the marker, isMarkerOn is false and this failure
            // is neither annotated nor ended again.
            if (log2.isMarkerOn(554572334, messageId)) {
                // failureLogged is flagged before the marker gets its failure_reason and is ended
                // with action code 3.
                AnalyticsLoggerFactory.setFlag(ids.failureLogged);
                LazyProvider4.getPerformanceLogger(ids.qplProvider).markerAnnotate(554572334, messageId, "failure_reason", "secondary_source_error");
                LazyProvider4.getPerformanceLogger(ids.qplProvider).markerEnd(554572334, messageId, (short) 3);
                return;
            }

            return;
        }

        Preconditions2.checkNotNullParameter(params);

        MessageListLoader loader = (MessageListLoader) this.loader;

        // The primary data reaches the loader before any logging, so a failure in logging cannot
        // hold it back.
        loader.applyResult(params);

        bundle = loader.perfLogger;
        QuickPerformanceLogger logger = LazyProvider4.getPerformanceLogger(bundle.qplProvider);
        int messageId = bundle.instanceKey;
        logger.markerPoint(554572334, messageId, "primary_loaded");

        MarkerEditor editor = LazyProvider4.getPerformanceLogger(bundle.qplProvider).withMarker(554572334, messageId);
        editor.annotate("primary_message_count", params.messages != null ? params.messages.getCount() : 0);
        editor.annotate("primary_min_sort_key", params.minSortKey);
        editor.annotate("primary_max_sort_key", params.maxSortKey);

        editor.markerEditingCompleted();

        if (params.error == null) {
            // true marks the primary result for pagination.
            PaginationUpdater.apply(loader.pagination, params, true);
            return;
        }

        loader.pagination.reset();

        QuickPerformanceLogger log2 = LazyProvider4.getPerformanceLogger(bundle.qplProvider);
        messageId = bundle.instanceKey;
        // Same guard as the secondary branch: the failure is recorded only while the marker is
        // still running.
        if (log2.isMarkerOn(554572334, messageId)) {
            AnalyticsLoggerFactory.setFlag(bundle.failureLogged);
            LazyProvider4.getPerformanceLogger(bundle.qplProvider).markerAnnotate(554572334, messageId, "failure_reason", "primary_source_error");
            LazyProvider4.getPerformanceLogger(bundle.qplProvider).markerEnd(554572334, messageId, (short) 3);
        }
    }

    public MessageListLoadCallback(MessageListLoader messageListLoader, int i) {
        this.kind = i;
        this.loader = messageListLoader;
    }
}
