/*
 * Records named points on the active trace for viewer fragment lifecycle steps, data fetch and
 * subscription events, and per-card render and image-load events. Every callback reads the
 * inherited activeTrace field into a local once, then does nothing if it is null, so events that
 * arrive while no trace is running are dropped. Plain events call markerPoint with a fixed name.
 * Card events and fetch failure call markPoint with a name plus a text annotation built from the
 * callback's arguments.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

/**
 * Instances are driven entirely through the QuicksnapMarkerListener callbacks; the trace itself is
 * owned and set by the QuicksnapTtrcLogger superclass.
 */
public final class QuicksnapPerfLogger extends QuicksnapTtrcLogger implements QuicksnapMarkerListener {
    @Override
    public void onDataReceived() {
        // The field is copied to a local so that the null check and the call act on the same
        // reference even if activeTrace is reassigned in between.
        MarkerLogger markerLogger = activeTrace;
        if (markerLogger != null) {
            markerLogger.markerPoint("data_received");
        }
    }

    @Override
    public void onViewerFragmentCreate() {
        MarkerLogger markerLogger = activeTrace;
        if (markerLogger != null) {
            markerLogger.markerPoint("viewer_fragment_create");
        }
    }

    @Override
    public void onViewerFragmentCreateEnd() {
        MarkerLogger markerLogger = activeTrace;
        if (markerLogger != null) {
            markerLogger.markerPoint("viewer_fragment_create_end");
        }
    }

    @Override
    public void onViewerFragmentCreateView() {
        MarkerLogger markerLogger = activeTrace;
        if (markerLogger != null) {
            markerLogger.markerPoint("viewer_fragment_create_view");
        }
    }

    @Override
    public void onViewerFragmentCreateViewEnd() {
        MarkerLogger markerLogger = activeTrace;
        if (markerLogger != null) {
            markerLogger.markerPoint("viewer_fragment_create_view_end");
        }
    }

    @Override
    public void onViewerFragmentResume() {
        MarkerLogger markerLogger = activeTrace;
        if (markerLogger != null) {
            markerLogger.markerPoint("viewer_fragment_resume");
        }
    }

    @Override
    public void onViewerFragmentResumeEnd() {
        MarkerLogger markerLogger = activeTrace;
        if (markerLogger != null) {
            markerLogger.markerPoint("viewer_fragment_resume_end");
        }
    }

    @Override
    public void onViewerFragmentViewCreated() {
        MarkerLogger markerLogger = activeTrace;
        if (markerLogger != null) {
            markerLogger.markerPoint("viewer_fragment_view_created");
        }
    }

    @Override
    public void onViewerFragmentViewCreatedEnd() {
        MarkerLogger markerLogger = activeTrace;
        if (markerLogger != null) {
            markerLogger.markerPoint("viewer_fragment_view_created_end");
        }
    }

    @Override
    public void onCardImageLoadFail(String quicksnapBucketId, String quicksnapId, boolean isTopItem) {
        // Both ids pass through the null-check helpers before activeTrace is read, so these checks
        // run whether or not a trace is active.
        Preconditions2.checkParamNotNull(quicksnapBucketId);
        Preconditions2.checkArgNotNull(quicksnapId);
        MarkerLogger markerLogger = activeTrace;
        if (markerLogger != null) {
            // The annotation is built from the three labels interleaved, in order, with the bucket
            // id, the quicksnap id and the top-item flag.
            markerLogger.markPoint("quicksnap_card_image_load_fail", StringUtils2.concatBooleanTail("bucket_id=", quicksnapBucketId, ", quicksnap_id=", quicksnapId, ", is_top_item=", isTopItem));
        }
    }

    @Override
    public void onCardImageLoadSuccess(String quicksnapBucketId, String quicksnapId, boolean isTopItem) {
        Preconditions2.checkParamNotNull(quicksnapBucketId);
        Preconditions2.checkArgNotNull(quicksnapId);
        MarkerLogger markerLogger = activeTrace;
        if (markerLogger != null) {
            markerLogger.markPoint("quicksnap_card_image_load_success", StringUtils2.concatBooleanTail("bucket_id=", quicksnapBucketId, ", quicksnap_id=", quicksnapId, ", is_top_item=", isTopItem));
        }
    }

    @Override
    public void onCardRenderEnd(String quicksnapBucketId, String quicksnapId, boolean isTopItem) {
        Preconditions2.checkParamNotNull(quicksnapBucketId);
        Preconditions2.checkArgNotNull(quicksnapId);
        MarkerLogger markerLogger = activeTrace;
        if (markerLogger != null) {
            markerLogger.markPoint("quicksnap_card_render_end", StringUtils2.concatBooleanTail("bucket_id=", quicksnapBucketId, ", quicksnap_id=", quicksnapId, ", is_top_item=", isTopItem));
        }
    }

    @Override
    public void onCardRenderStart(String quicksnapBucketId, String quicksnapId, boolean isTopItem) {
        Preconditions2.checkParamNotNull(quicksnapBucketId);
        Preconditions2.checkArgNotNull(quicksnapId);
        MarkerLogger markerLogger = activeTrace;
        if (markerLogger != null) {
            markerLogger.markPoint("quicksnap_card_render_start", StringUtils2.concatBooleanTail("bucket_id=", quicksnapBucketId, ", quicksnap_id=", quicksnapId, ", is_top_item=", isTopItem));
        }
    }

    @Override
    public void onCachedDataReceived() {
        MarkerLogger markerLogger = activeTrace;
        if (markerLogger != null) {
            // This event uses its own name, distinct from "data_received" in onDataReceived, so
            // cached and fresh arrivals show up as separate points.
            markerLogger.markerPoint("quicksnap_data_fetch_cached_data_received");
        }
    }

    @Override
    public void onDataFetchFail(String reason) {
        // Unlike the card callbacks, reason is not null-checked here; it goes straight into the
        // "reason=" annotation.
        MarkerLogger markerLogger = activeTrace;
        if (markerLogger != null) {
            markerLogger.markPoint("quicksnap_data_fetch_fail", StringUtils2.concatStrings("reason=", reason));
        }
    }

    @Override
    public void onDataFetchStart() {
        MarkerLogger markerLogger = activeTrace;
        if (markerLogger != null) {
            markerLogger.markerPoint("quicksnap_data_fetch_start");
        }
    }

    @Override
    public void onDataFetchSuccess() {
        MarkerLogger markerLogger = activeTrace;
        if (markerLogger != null) {
            markerLogger.markerPoint("quicksnap_data_fetch_success");
        }
    }

    @Override
    public void onSubscribedToData() {
        MarkerLogger markerLogger = activeTrace;
        if (markerLogger != null) {
            markerLogger.markerPoint("subscribed_to_data");
        }
    }

    /**
     * Only forwards the session; the trace state that every callback reads comes from the
     * superclass.
     */
    public QuicksnapPerfLogger(FbUserSession fbUserSession) {
        super(fbUserSession);
    }
}
