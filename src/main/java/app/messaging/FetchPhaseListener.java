/*
 * Records which phase a fetch reached and how it failed, and marks trace stages for the request in
 * a shared NetworkTraceState. The listener owns one FetchPhaseState. markDispatched, also reached
 * from onStart, installs that state as the shared state's current phase state. Every later
 * callback returns early unless it is still the installed one, so a listener replaced by a newer
 * dispatch stops writing. Stage marks need a request id, taken from requestId or else from
 * idHolder. With neither, the phase still advances but no stage is marked.
 */
package app.messaging;

import com.facebook.quicklog.QuickPerformanceLogger;

import redex.$StoreFenceHelper;

public final class FetchPhaseListener implements FetchListener {
    /**
     * Private to this listener and compared by identity against traceState.phaseState.
     */
    public final FetchPhaseState phaseState;
    public final NetworkTraceState traceState;

    public FetchPhaseListener(NetworkTraceState traceState) {
        this.traceState = traceState;
        this.phaseState = new FetchPhaseState();
    }

    @Override // app.messaging.FetchListener
    public void onStart(FetchRequest request, long requestTimeMs) {
        markDispatched(request);
    }

    @Override // app.messaging.FetchListener
    public void markDispatched(FetchRequest request) {
        NetworkTraceState state = this.traceState;
        FetchPhaseState tracer = this.phaseState;
        // Dispatch never checks ownership: it advances this listener's phase and then claims the
        // shared state.
        tracer.ref.updateAndGet(new FetchPhaseUpdate(FetchPhase.DISPATCH, 1));
        state.phaseState = tracer;
        Number requestId = state.requestId;
        if (requestId == null) {
            RequestIdHolder idHolder = state.idHolder;
            if (idHolder == null) {
                return;
            }
            requestId = idHolder.intValue;
        }
        int id = requestId.intValue();
        state.segmentTracer.markStage(id, "fetch_dispatched");
    }

    @Override // app.messaging.FetchListener
    public void markResponseReceived(FeedResponseSource source) {
        NetworkTraceState state = this.traceState;
        FetchPhaseState tracer = this.phaseState;
        if (state.phaseState != tracer) {
            return;
        }
        tracer.ref.updateAndGet(new FetchPhaseUpdate(FetchPhase.RESPONSE, 1));
        Number requestId = state.requestId;
        if (requestId == null) {
            RequestIdHolder idHolder = state.idHolder;
            if (idHolder == null) {
                return;
            }
            requestId = idHolder.intValue;
        }
        int id = requestId.intValue();
        state.segmentTracer.markStage(id, "first_response_received");
    }

    @Override // app.messaging.FetchListener
    public void markParsed(int subStoriesCount, int feedStoriesCount) {
        NetworkTraceState state = this.traceState;
        FetchPhaseState tracer = this.phaseState;
        if (state.phaseState != tracer) {
            return;
        }
        tracer.ref.updateAndGet(new FetchPhaseUpdate(FetchPhase.PARSE, 1));
        Number requestId = state.requestId;
        if (requestId == null) {
            RequestIdHolder idHolder = state.idHolder;
            if (idHolder == null) {
                return;
            }
            requestId = idHolder.intValue;
        }
        int id = requestId.intValue();
        // The flag is set once and never cleared here, so parse_complete is marked at most once
        // per listener. The item-count annotations below repeat on every parse.
        if (tracer.atomicFlag.compareAndSet(false, true)) {
            state.segmentTracer.markStage(id, "parse_complete");
        }
        SegmentTracer segmentTracer = state.segmentTracer;
        // Counts are annotated only while the tracer still holds an active marker for this id.
        if (!segmentTracer.activeMarkers.containsKey(id)) {
            return;
        }
        QuickPerformanceLogger logger = ServiceLocator.get(segmentTracer.loggerProvider);
        int markerId = segmentTracer.markerId;
        logger.markerAnnotate(markerId, id, "response_item_count", subStoriesCount);
        ServiceLocator.get(segmentTracer.loggerProvider).markerAnnotate(markerId, id, "mapped_item_count", feedStoriesCount);
    }

    @Override // app.messaging.FetchListener
    public void onComplete() {
    }

    /**
     * Errors are not recorded here; only onFailure and onTimeout set the failure.
     */
    @Override // app.messaging.FetchListener
    public void onError(Throwable error) {
    }

    @Override // app.messaging.FetchListener
    public void onFailure(Throwable error) {
        FetchPhaseState tracer = this.phaseState;
        if (this.traceState.phaseState != tracer) {
            return;
        }
        ServiceError serviceError = ErrorMapper.INSTANCE.toServiceError(error);
        FetchFailure failure;
        if (serviceError instanceof FailureReason) {
            FailureReason failureReason = (FailureReason) serviceError;
            ErrorCategory category = failureReason.reason;
            Object currentPhase = tracer.ref.get();
            // The phase is recorded only when the failure struck during RESPONSE. Any other
            // current phase, DISPATCH or PARSE included, leaves it null.
            FetchPhase failedPhase = currentPhase != FetchPhase.RESPONSE ? null : FetchPhase.RESPONSE;
            String unmappedErrorClass = failureReason.unmappedErrorClass;
            failure = new FetchFailure();
            failure.category = category;
            failure.phase = failedPhase;
            failure.unmappedErrorClass = unmappedErrorClass;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        } else {
            // A FetchSuccess mapping clears any earlier failure. Any other ServiceError throws
            // from KotlinSupport.unreachable.
            if (!serviceError.equals(FetchSuccess.INSTANCE)) {
                throw KotlinSupport.unreachable();
            }
            failure = null;
        }
        tracer.failure = failure;
    }

    @Override // app.messaging.FetchListener
    public void onTimeout() {
        FetchPhaseState tracer = this.phaseState;
        if (this.traceState.phaseState != tracer) {
            return;
        }
        // Timeouts are always recorded as TIMEOUT in the RESPONSE phase, whatever phase was
        // reached, and they overwrite any earlier failure.
        FetchFailure failure = new FetchFailure();
        failure.category = ErrorCategory.TIMEOUT;
        failure.phase = FetchPhase.RESPONSE;
        failure.unmappedErrorClass = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        tracer.failure = failure;
    }

    /**
     * Finishing, completion and page visibility leave the phase state untouched.
     */
    @Override // app.messaging.FetchListener
    public void onFinished(FetchResult result) {
    }

    @Override // app.messaging.FetchListener
    public void onPageVisible(int page, boolean isVisible) {
    }
}
