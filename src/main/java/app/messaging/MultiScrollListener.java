/*
 * Packs several unrelated RecyclerView scroll listeners into one class, picking the behaviour by
 * the int type given at construction. The shared target is cast to the class that type expects.
 * onScrolled handles types 0, 1, 3, 4, 5 and 7, and onScrollStateChanged handles 1, 2, 3, 6 and 7;
 * any other pairing does nothing. Callers must pair each type with a matching target, or the cast
 * throws ClassCastException on the first event.
 */
package app.messaging;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.widget.hscrollrecyclerview.HScrollRecyclerView;

import kotlin.jvm.functions.Function1;

public final class MultiScrollListener extends RecyclerScrollListener {
    public final int type;
    /**
     * The receiver of the events. Its class depends on type, and it is never checked before
     * casting.
     */
    public final Object target;

    @Override
    public final void onScrolled(RecyclerView view, int dx, int dy) {
        switch (type) {
            case 0: {
                OverlayParams2 params = (OverlayParams2) target;
                // Adds the scroll deltas to the overlay offsets. For example, dy 10 then dy -4
                // raises offsetY by 6.
                if (dx != 0) params.offsetX += dx;
                if (dy != 0) params.offsetY += dy;
                break;
            }
            case 1: {
                Preconditions2.checkView(view);
                FrameRateTracer tracer = (FrameRateTracer) target;
                // Frames are sampled only while the tracer is ACTIVE. The timestamp is refreshed
                // first, so the gap check in onScrollStateChanged measures from the latest scroll.
                if (tracer.traceState == LazyMode.ACTIVE) {
                    tracer.lastTimeNanos = MessagingUtils2.invokeAsLong(tracer.clock);
                    tracer.frameMetricsHook.onScrolled(dx, dy);
                    TraceRecord trace = tracer.activeTrace;
                    // The deltas and the timestamp are recorded even with no active trace;
                    // collectFrames needs one.
                    if (trace != null) {
                        FrameRateTracer.collectFrames(view, trace, tracer, true);
                    }
                }
                break;
            }
            case 3: {
                ScrollHandler handler = ((JewelListFragment) target).scrollHandler;
                if (handler != null) {
                    handler.onScroll();
                }
                break;
            }
            case 4: {
                Preconditions2.checkView(view);
                // The negated up and down flags go to the view model's upState and downState, and
                // the value returned by the first call is passed into the second.
                boolean canScrollUp = ViewHelpers3.canScrollUp(view);
                boolean canScrollDown = view.canScrollVertically(1);
                ReactionDetailState detailState = (ReactionDetailState) target;
                long delay = ReactionDetailState.DEFAULT_DELAY;
                QuicksnapArchiveViewModel viewModel = detailState.viewModel;
                Object o = ComposeHelpers.nullAfterCall(viewModel.upState, !canScrollUp);
                BrowserHelpers.applyToTarget(viewModel.downState, o, !canScrollDown);
                break;
            }
            case 5: {
                Preconditions2.checkView(view);
                // A negative dy dispatches 61 only while the holder is not enabled. A positive dy
                // dispatches 62 only while it is. A dy of 0 does nothing.
                if (dy < 0) {
                    MutableStateHolder2 stateHolder = (MutableStateHolder2) target;
                    if (!StateUtils.isEnabled(stateHolder)) {
                        LambdaFactory3.dispatchValue(stateHolder, 61);
                    }
                } else if (dy > 0) {
                    MutableStateHolder2 stateHolder = (MutableStateHolder2) target;
                    if (StateUtils.isEnabled(stateHolder)) {
                        LambdaFactory3.dispatchValue(stateHolder, 62);
                    }
                }
                break;
            }
            case 7: {
                HScrollRecyclerView view2 = (HScrollRecyclerView) target;
                float f = RecyclerView.A1E;
                // Unless tracking is suppressed, the first position from A1t and the current
                // offset are stored whenever either differs from the stored pair.
                if (!view2.suppressScrollTracking) {
                    int offset = view2.getOffset();
                    int position = view2.layoutManager.A1t();
                    if (position != view2.lastFirstPosition || offset != view2.lastOffset) {
                        view2.lastFirstPosition = position;
                        view2.lastOffset = offset;
                    }
                }
                break;
            }
        }
    }

    @Override
    public final void onScrollStateChanged(RecyclerView view, int newState) {
        switch (type) {
            case 1: {
                Preconditions2.checkView(view);
                FrameRateTracer tracer = (FrameRateTracer) target;
                // Skipped entirely when hasVsync is set or startTimeNanos is still -1.
                if (!tracer.hasVsync && tracer.startTimeNanos != -1L) {
                    int scrollState = view.getScrollState();
                    // On idle the pending start is dropped and the current trace ends. A new trace
                    // starts at once if the view's own A0j state is still non-zero.
                    if (newState == 0) {
                        tracer.pendingStart = null;
                        FrameRateTracer.endTrace(tracer, null);
                        if (scrollState != 0) {
                            FrameRateTracer.onTraceStart(view, tracer);
                        }
                    } else if (scrollState != 0) {
                        if (scrollState == 1 && tracer.traceState == LazyMode.ACTIVE) {
                            long now = MessagingUtils2.invokeAsLong(tracer.clock);
                            // While dragging, a gap of more than 500 clock units since the last
                            // scroll ends the active trace as IDLE before a new one starts. For
                            // example, a gap of 800 ends it and a gap of 300 does not.
                            if (now - tracer.lastTimeNanos > 500L) {
                                FrameRateTracer.endTrace(tracer, LazyMode.IDLE);
                            }
                        }
                        FrameRateTracer.onTraceStart(view, tracer);
                        tracer.lastTimeNanos = MessagingUtils2.invokeAsLong(tracer.clock);
                    }
                }
                break;
            }
            case 2: {
                ViewHelpers.invokeFunction((kotlin.jvm.functions.Function1) target, newState);
                break;
            }
            case 3: {
                if (newState == 1) {
                    ((JewelListFragment) target).isScrolling = false;
                }
                break;
            }
            case 6: {
                // The toggle is disabled when dragging starts and is never re-enabled by this
                // listener.
                if (newState == 1) {
                    ToggleHolder holder = (ToggleHolder) target;
                    holder.toggle.setEnabled(false);
                }
                break;
            }
            case 7: {
                HScrollRecyclerView view2 = (HScrollRecyclerView) target;
                // The controller is looked up on every state change. Idle stops it for this view,
                // and any other state switches it to SETTLING.
                ScrollController controller = (ScrollController) ServiceLocator7.getService(view2.scrollControllerProvider);
                if (newState == 0) {
                    controller.onStop(view2);
                } else {
                    controller.setMode(view2, LazyMode.SETTLING);
                }
                break;
            }
        }
    }

    public MultiScrollListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
