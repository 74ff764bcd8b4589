/*
 * Traces scrolling performance for a RecyclerView feed around one QuickPerformanceLogger marker
 * per trace. onTraceStart either calls beginTrace or, while in state 3, keeps a weakly held
 * pending request. beginTrace builds a TraceRecord, starts the marker, snapshots display refresh
 * rates and item counts, records the visible items through collectFrames, and attaches a frame
 * metrics listener and the toggleable hook. endTrace takes the same record and, depending on
 * traceState, either snapshots end data and detaches listeners or drops the marker. traceState and
 * activeTrace are the shared state every entry point checks first, so calls must follow
 * begin-then-end order.
 */
package app.messaging;

import kotlin.ranges.IntRange;

import android.view.Display;
import android.view.Window;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.quicklog.QuickPerformanceLogger;

import java.lang.ref.WeakReference;
import java.util.AbstractCollection;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FrameRateTracer {
    /**
     * Shared by every tracer instance, so trace ids stay distinct across instances;
     * incrementAndGet means the first id handed out is 1.
     */
    public static final AtomicInteger sMarkerIds = new AtomicInteger();
    public SetBundle traceConfig;
    public Function1 viewRefProvider;
    public Function0 clock;
    public boolean enabled;
    public Toggleable frameMetricsHook;
    public QuickPerformanceLogger perfLogger;
    public FrameMetricsMonitor windowObserver;
    public PowerWindowHolder windowHolder;
    public RecyclerView.OnScrollListener frameHistory;
    public Function1 onTraceEnd;
    public long startTimeNanos;
    /**
     * Bumped once per beginTrace call and copied into the record as its frameNumber, so it counts
     * traces begun, not rendered frames.
     */
    public int frameCount;
    public long lastTimeNanos;
    /**
     * Compared by integer value in onTraceStart and endTrace: 0 lets a trace begin, 3 queues a
     * pending start, 1 lets endTrace snapshot and detach, and 2 makes endTrace drop the marker;
     * any other value throws.
     */
    public Integer traceState;
    public TraceRecord activeTrace;
    public boolean hasVsync;
    /**
     * Holds at most one start request that arrived in state 3, with the view held weakly so the
     * queued request does not keep it alive.
     */
    public WeakRefHolder3 pendingStart;

    /**
     * Visits positions range.start through range.end inclusive and reads the config lists at
     * position minus one, e.g. a range of 3..5 reads list indices 2, 3 and 4. Returns without
     * touching anything when there is no config; when start exceeds end, only hasLabels has been
     * set.
     */
    public static final void collectFrames(RecyclerView view, TraceRecord record, FrameRateTracer tracer, boolean count) {
        SetBundle config = tracer.traceConfig;
        if (config == null)
            return;

        record.hasLabels = true;
        IntRange range = (IntRange) tracer.viewRefProvider.invoke(view);

        int index = range.getFirst();
        int end = range.getLast();
        if (index > end)
            return;

        while (true) {
            Object key = ListUtils.getOrNull(config.derived, index - 1);
            // Order matters: seenItems.add runs before count is checked, so with count false
            // visible items are only marked as seen and later passes will not count them again; a
            // key already in the set is skipped entirely.
            if (key != null && record.seenItems.add(key) && count) {
                ++record.newItemCount;
                ComposerEvent2 itemWrapper = (ComposerEvent2) ListUtils.getOrNull(config.list, index - 1);

                if (itemWrapper != null) {
                    Number number;
                    // Filtered items take precedence over the type checks and fall into none of
                    // the counters.
                    if (ComposerEvent2.isFiltered(itemWrapper, config.set)) {
                        number = LazyMode.KIND_NONE;
                    } else if (itemWrapper instanceof MerlinRowItem) {
                        number = LazyMode.KIND_A;
                    } else if (itemWrapper instanceof RecordTypeB) {
                        number = LazyMode.KIND_B;
                    } else if (itemWrapper instanceof CardEvent) {
                        CardEvent card = (CardEvent) itemWrapper;
                        // A card is kind C when its own marker, its details marker or its
                        // attachment media marker passes isVideoSource; each nested object is
                        // null-checked before it is read.
                        if (isVideoSource(card.marker)
                                || (card.details != null && card.details.marker != null
                                        && isVideoSource(card.details.marker))) {
                            number = LazyMode.KIND_C;
                        } else if (card.attachment != null && card.attachment.media != null
                                && card.attachment.media.marker != null
                                && isVideoSource(card.attachment.media.marker)) {
                            number = LazyMode.KIND_C;
                        } else {
                            number = LazyMode.KIND_NONE;
                        }
                    } else {
                        // Placeholder and curation rows are the only other accepted types; any
                        // unrecognised wrapper class throws instead of being silently ignored.
                        if (!(itemWrapper instanceof PlaceholderRowItem) && !(itemWrapper instanceof CurationRowItem)) {
                            throw CoroutineUtils.throwUnexpectedState();
                        }
                        number = LazyMode.KIND_NONE;
                    }

                    // The switch works on the integer value of the chosen constant; values other
                    // than 0, 1 and 2 leave all three counters unchanged.
                    switch (number.intValue()) {
                        case 0:
                            ++record.kindACount;
                            break;
                        case 1:
                            ++record.kindBCount;
                            break;
                        case 2:
                            ++record.kindCCount;
                            break;
                        default:
                            break;
                    }
                }
            }

            // Testing for end before incrementing stops the loop without ever computing end + 1,
            // so an end of Integer.MAX_VALUE cannot overflow into a negative index.
            if (index == end)
                break;
            ++index;
        }
    }

    /**
     * Does nothing when disabled. traceState is unboxed directly, so it must be non-null here;
     * states 1 and 2 ignore the request and an unknown state throws.
     */
    public static final void onTraceStart(RecyclerView view, FrameRateTracer tracer) {
        if (!tracer.enabled)
            return;

        Integer state = tracer.traceState;
        int stateVal = state.intValue();

        if (stateVal == 0) {
            // Idle: begin a trace now
            Integer kind = view.getScrollState() == 1 ? LazyMode.KIND_A : LazyMode.KIND_B;
            beginTrace(view, tracer, kind);
        } else if (stateVal == 3) {
            // Finishing: remember the view so a trace can start afterwards
            if (tracer.pendingStart == null) {
                // The null check keeps only the first request made in state 3; later ones are
                // dropped rather than replacing it.
                WeakReference reference = CoroutineUtils.createWeakRef(view);
                Integer kind = view.getScrollState() == 1 ? LazyMode.KIND_A : LazyMode.KIND_B;
                WeakRefHolder3 wrapper = new WeakRefHolder3();
                wrapper.ref = reference;
                wrapper.count = kind;
                tracer.pendingStart = wrapper;
            }
        } else if (stateVal != 1 && stateVal != 2) {
            throw CoroutineUtils.throwUnexpectedState();
        }
    }

    /**
     * Always installs a new record as activeTrace, even when the marker turns out to be off; in
     * that case traceState becomes KIND_C and the method returns before any snapshot, listener or
     * hook is set up. elapsed is the clock reading minus startTimeNanos.
     */
    public static final void beginTrace(RecyclerView view, FrameRateTracer tracer, Integer kind) {
        long time = MessagingUtils2.invokeAsLong(tracer.clock);
        int traceId = sMarkerIds.incrementAndGet();
        int frameNum = ++tracer.frameCount;
        long elapsed = time - tracer.startTimeNanos;
        Preconditions2.checkNotNull(kind);

        TraceRecord record = new TraceRecord();
        record.traceId = traceId;
        record.orientation = kind;
        record.frameNumber = frameNum;
        record.elapsedNanos = elapsed;
        record.flags = TraceDefaults.defaultFlags;
        record.seenItems = CollectionFactory.newHashSet();
        // -1 marks a size that was never captured; each stays -1 when traceConfig is null at its
        // snapshot.
        record.startSize = -1;
        record.endSize = -1;
        record.frameRateCounter = new RateCounter(0);

        tracer.activeTrace = record;
        tracer.lastTimeNanos = time;

        boolean allStarted;
        // Start the performance marker for this trace
        QuickPerformanceLogger logger = tracer.perfLogger;
        logger.markerStart(1023162265, traceId, "module", "close_friends_feed");

        // When the logger reports the marker as off, the trace is not set up further and no
        // listener or hook is attached.
        allStarted = logger.isMarkerOn(1023162265, traceId, false);
        if (!allStarted) {
            tracer.traceState = LazyMode.KIND_C;
            return;
        }

        tracer.traceState = LazyMode.KIND_B;

        // Snapshot refresh rates into the record
        tracer.fillRefreshRates(record);

        // Record the starting item count
        SetBundle config = tracer.traceConfig;
        if (config != null) {
            record.startSize = config.size;
        }

        // count is false, so the items visible at the start are only recorded in seenItems and do
        // not raise newItemCount or the kind counters.
        collectFrames(view, record, tracer, false);

        // Attach a frame metrics listener to the window
        FrameMetricsMonitor windowObserver = tracer.windowObserver;
        if (windowObserver != null) {
            RateCounter counter = record.frameRateCounter;
            Preconditions2.checkArg(counter, 0);

            Display display = windowObserver.windowHolder.window.getDecorView().getDisplay();
            float refreshRate = display != null ? display.getRefreshRate() : 0.0f;
            // A missing display or non-positive rate falls back to 60 Hz; the budget is one frame
            // in nanoseconds, e.g. 60 Hz gives 1e9 / 60 ≈ 16,666,666 ns and 120 Hz gives 8,333,333
            // ns.
            float r = refreshRate > 0.0f ? refreshRate : 60.0f;
            long frameBudget = (long) (1000000000d / (double) r);

            FrameMetricsListener metricsListener = new FrameMetricsListener(counter, windowObserver, frameBudget);

            try {
                windowObserver.window.addOnFrameMetricsAvailableListener(metricsListener, windowObserver.handler);
                // listener is stored only after a successful add, so endTrace never tries to
                // remove a listener that was never registered; a failed add is swallowed and the
                // trace continues without frame metrics.
                windowObserver.listener = metricsListener;
            } catch (IllegalStateException | NullPointerException e) {
            }
        }

        // Enable frame metrics hook
        try {
            tracer.frameMetricsHook.enable();
        } catch (IllegalStateException | NullPointerException e) {
            // A hook that cannot be enabled ends the trace right away with the enable-failed
            // reason.
            endTrace(tracer, LazyMode.REASON_ENABLE_FAILED);
        }
    }

    /**
     * The refresh rate is overwritten only with a positive reading, so a later call with no
     * display keeps the earlier value. The supported-rate array is built only while it is still
     * null; once filled it is never rebuilt, and it stays null when there is no display or no
     * modes.
     */
    private final void fillRefreshRates(TraceRecord record) {
        // Refresh rate snapshot
        PowerWindowHolder holder = this.windowHolder;
        Display display = holder.window.getDecorView().getDisplay();
        if (display != null) {
            float rate = display.getRefreshRate();
            if (rate > 0.0f) {
                record.refreshRate = rate;
            }
        }

        if (record.supportedRefreshRates == null) {
            Display display2 = holder.window.getDecorView().getDisplay();
            double[] rates = null;
            if (display2 != null) {
                Display.Mode[] modes = display2.getSupportedModes();
                if (modes != null) {
                    int len = modes.length;
                    AbstractCollection collection = CollectionFactory.newCollection(len);
                    for (int i = 0; i < len; i++) {
                        // Each mode's float rate is widened to double, e.g. modes at 60 and 90 Hz
                        // end up as 60.0 and 90.0 in the array.
                        collection.add((double) modes[i].getRefreshRate());
                    }
                    List list = ListUtils.toList(collection);
                    if (list != null) {
                        List nullableList = ListUtils.copyOrNull(list);
                        if (nullableList != null) {
                            rates = new double[nullableList.size()];
                            int idx = 0;
                            for (Object item : nullableList) {
                                double d = CoroutineUtils.unboxDouble(item);
                                rates[idx++] = d;
                            }
                        }
                    }
                }
            }
            record.supportedRefreshRates = rates;
        }
    }

    /**
     * No-op without an active record or in states 0 and 3. State 1 captures end data and tears
     * down listeners, state 2 drops the marker, and any other state throws.
     */
    public static final void endTrace(FrameRateTracer tracer, Integer reason) {
        TraceRecord record = tracer.activeTrace;
        if (record == null)
            return;

        int stateVal = tracer.traceState.intValue();
        if (stateVal == 0 || stateVal == 3)
            return;

        if (stateVal == 1) {
            // The reason is stored only on this path; a trace dropped in state 2 keeps no end
            // reason.
            record.endReason = reason;

            // Refresh rate snapshot
            tracer.fillRefreshRates(record);

            // Record the ending item count
            SetBundle config = tracer.traceConfig;
            if (config != null) {
                record.endSize = config.size;
            }

            // Detach window listener
            try {
                FrameMetricsMonitor windowObserver = tracer.windowObserver;
                if (windowObserver != null) {
                    Object listener = windowObserver.listener;
                    if (listener != null) {
                        // The field is cleared before the remove call, so a repeated endTrace
                        // finds null and does not remove twice, even if removal throws.
                        windowObserver.listener = null;
                        windowObserver.window.removeOnFrameMetricsAvailableListener((Window.OnFrameMetricsAvailableListener) listener);
                    }
                }
            } catch (IllegalArgumentException | NullPointerException e) {
            }

            // Set before disabling the hook; when disable succeeds the record stays in activeTrace
            // with the marker still open, and only the failure branch below ends the marker and
            // clears the record.
            tracer.traceState = LazyMode.KIND_NONE;

            // Disable frame metrics hook
            try {
                tracer.frameMetricsHook.disable();
            } catch (IllegalArgumentException | NullPointerException e) {
                QuickPerformanceLogger logger = tracer.perfLogger;
                int tid = record.traceId;
                // The marker is ended with a cancel annotation because the hook could not be
                // disabled; the record is then discarded and traceState moves to KIND_A.
                logger.markerAnnotate(1023162265, tid, "cancel_reason", "frame_listener_error");
                logger.markerEnd(1023162265, tid, (short) 4);
                tracer.activeTrace = null;
                tracer.traceState = LazyMode.KIND_A;

                // Start the trace that was requested while this one was finishing
                WeakRefHolder3 wrapper = tracer.pendingStart;
                if (wrapper != null) {
                    tracer.pendingStart = null;
                    // Replays the start request saved in onTraceStart through onTraceEnd once this
                    // trace is gone; pendingStart is cleared first so it is replayed only once.
                    tracer.onTraceEnd.invoke(ActionCallbacks.createCallback(wrapper, tracer, 123));
                }
                return;
            }
        } else {
            if (stateVal != 2)
                throw CoroutineUtils.throwUnexpectedState();

            // markerDrop discards the marker rather than ending it, and the record is released.
            tracer.perfLogger.markerDrop(1023162265, record.traceId);
            tracer.activeTrace = null;
            tracer.traceState = LazyMode.KIND_A;
        }
    }

    /**
     * True for a RecordTypeC with both title and actionUrl set, or for an ItemList6 holding at
     * least one such RecordTypeC; only RecordTypeC items are recursed into, so nesting goes one
     * level deep. Any other marker, including null, gives false.
     */
    public static final boolean isVideoSource(Marker302 marker) {
        if (marker instanceof RecordTypeC) {
            RecordTypeC w = (RecordTypeC) marker;
            if (w.title != null && w.actionUrl != null)
                return true;
        } else if (marker instanceof ItemList6) {
            List items = ((ItemList6) marker).items;
            if (items instanceof Collection && items.isEmpty())
                return false;
            for (Object item : items) {
                if (item instanceof RecordTypeC && isVideoSource((Marker302) item)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Flags the active record only in state KIND_B, the state beginTrace sets once the marker is
     * on; in any other state, or with no record, the call does nothing.
     */
    public final void markPending() {
        Integer state = this.traceState;
        if (state != LazyMode.KIND_B)
            return;
        TraceRecord record = this.activeTrace;
        if (record == null)
            return;
        record.pending = true;
    }
}
