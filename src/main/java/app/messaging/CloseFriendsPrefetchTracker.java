/*
 * Instruments a feed prefetch through one SegmentTracer keyed by the id held in requestId.
 * Dispatch and first response mark stages using a plain read of the id. Failure, completion and
 * finish read the id through AtomicHelpers.take and then close the marker as failed, complete or
 * ended with source, timing and item-count annotations. Every active callback body catches
 * Throwable and logs it, so instrumentation errors never reach the fetch caller.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicReference;

import redex.$StoreFenceHelper;

public final class CloseFriendsPrefetchTracker implements FetchListener {
    public SegmentTracer segmentTracer;
    /**
     * Starts out holding null. While no id is present, every callback does nothing beyond the
     * read.
     */
    public AtomicReference requestId;

    public CloseFriendsPrefetchTracker() {
        SegmentTracer tracer = new SegmentTracer(1023154783);
        this.segmentTracer = tracer;
        this.requestId = AtomicHelpers.newReference(null);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override // app.messaging.FetchListener
    public void markDispatched(FetchRequest request) {
        try {
            Integer id = (Integer) this.requestId.get();
            if (id != null) {
                int it = id.intValue();
                this.segmentTracer.markStage(it, "fetch_dispatched");
            }
        } catch (Throwable e) {
            // Logged, not rethrown; the same catch wraps every active callback.
            Logger4.error("CloseFriendsFeedPrefetchTracker", "Close Friends feed prefetch instrumentation failed", e);
        }
    }

    @Override // app.messaging.FetchListener
    public void markResponseReceived(FeedResponseSource source) {
        try {
            Integer id = (Integer) this.requestId.get();
            if (id != null) {
                int it = id.intValue();
                this.segmentTracer.markStage(it, "first_response_received");
            }
        } catch (Throwable e) {
            Logger4.error("CloseFriendsFeedPrefetchTracker", "Close Friends feed prefetch instrumentation failed", e);
        }
    }

    /**
     * Parse, page visibility, error and timeout events are ignored by this tracker.
     */
    @Override // app.messaging.FetchListener
    public void markParsed(int subStoriesCount, int feedStoriesCount) {
    }

    @Override // app.messaging.FetchListener
    public void onPageVisible(int page, boolean isVisible) {
    }

    @Override // app.messaging.FetchListener
    public void onStart(FetchRequest request, long requestTimeMs) {
        markDispatched(request);
    }

    @Override // app.messaging.FetchListener
    public void onError(Throwable error) {
    }

    @Override // app.messaging.FetchListener
    public void onFailure(Throwable error) {
        try {
            Integer id = (Integer) AtomicHelpers.take(this.requestId);
            if (id != null) {
                int traceId = id.intValue();
                ServiceError serviceError = ErrorMapper.INSTANCE.toServiceError(error);
                if (serviceError instanceof FailureReason) {
                    FailureReason failureReason = (FailureReason) serviceError;
                    // A mapped failure closes the marker with phase UNKNOWN, because this class
                    // tracks no phase.
                    this.segmentTracer.markFailure(failureReason.reason, FetchPhase.UNKNOWN, failureReason.unmappedErrorClass, traceId);
                    return;
                }
                // A FetchSuccess mapping completes the marker instead of failing it. Any other
                // result throws, and the catch logs it.
                if (!(serviceError instanceof FetchSuccess)) {
                    throw KotlinSupport.unreachable();
                }
                this.segmentTracer.completeMarker(traceId);
            }
        } catch (Throwable e) {
            Logger4.error("CloseFriendsFeedPrefetchTracker", "Close Friends feed prefetch instrumentation failed", e);
        }
    }

    @Override // app.messaging.FetchListener
    public void onTimeout() {
    }

    @Override // app.messaging.FetchListener
    public void onComplete() {
        try {
            // Completion closes the marker without any failure annotation.
            Integer id = (Integer) AtomicHelpers.take(this.requestId);
            if (id != null) {
                int it = id.intValue();
                this.segmentTracer.completeMarker(it);
            }
        } catch (Throwable e) {
            Logger4.error("CloseFriendsFeedPrefetchTracker", "Close Friends feed prefetch instrumentation failed", e);
        }
    }

    @Override // app.messaging.FetchListener
    public void onFinished(FetchResult result) {
        try {
            Integer num = (Integer) AtomicHelpers.take(this.requestId);
            if (num != null) {
                int it = num.intValue();
                SegmentTracer segment = this.segmentTracer;
                FeedResponseSource source = result.source;
                Long l = result.timestamp;
                Number itemCount = result.itemCount;
                // The marker is ended only if it was still active. Because it is removed first, a
                // second finish for the same id adds nothing.
                if (segment.activeMarkers.remove(num) != null) {
                    // A null source skips both the content_source and the timing annotations.
                    if (source != null) {
                        int ordinal = source.ordinal();
                        String str;
                        // Source ordinals map to labels: 0 is network, 1 is cache and 2 is
                        // prefetch. Any other ordinal throws and is logged. Example: a source with
                        // ordinal 2 is annotated as prefetch.
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 0) {
                                    throw KotlinSupport.unreachable();
                                }
                                str = "network";
                            } else {
                                str = "prefetch";
                            }
                        } else {
                            str = "cache";
                        }
                        SegmentTracer.annotateString(segment, "content_source", str, it);
                        SegmentTracer.annotateTiming(source, segment, l, it);
                    }
                    // The item count is annotated only when present; the marker ends either way.
                    if (itemCount != null) {
                        int it2 = itemCount.intValue();
                        ServiceLocator.get(segment.loggerProvider).markerAnnotate(segment.markerId, it, "number_of_items", it2);
                    }
                    SegmentTracer.endMarker(segment, it, (short) 2);
                }
            }
        } catch (Throwable e) {
            Logger4.error("CloseFriendsFeedPrefetchTracker", "Close Friends feed prefetch instrumentation failed", e);
        }
    }

    /**
     * This overload initializes neither field.
     */
    public CloseFriendsPrefetchTracker(int i) {
    }
}
