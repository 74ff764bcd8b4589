/*
 * Handles PYMK fetch results for two kinds of owner, chosen by tag. Tag 0 drives a list adapter
 * and a router; any other tag updates a jewel view model and closes an optional performance trace.
 * When a tracker is present, the jewel path records a "pymk_fetch_end" point and then either
 * finishes the trace as failed or stores a result summary and starts rendering. That tracing
 * happens under the tracker's lock, and only while a fetch is active and unfinished. Jewel state
 * is then written in a loop around tryUpdate until it succeeds.
 */
package app.messaging;

import android.os.SystemClock;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.List;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Triple;

public final class PymkFetchCallback implements PymkResultListener {
    // Selects which of the bundled callbacks this instance runs.
    public final int type;
    public final Object target;
    /**
     * A JewelViewModel for non-zero tags and a PymkRouter for tag 0.
     */
    public final Object owner;

    public PymkFetchCallback(Object obj, Object obj2, int i) {
        this.type = i;
        this.target = obj;
        this.owner = obj2;
    }

    @Override
    public void onFailure() {
        switch (this.type) {
            case 0:
                // Tag 0 ignores failures.
                break;
            default:
                JewelViewModel jewelViewModel = (JewelViewModel) this.owner;
                SpacingFactory.checkActive(jewelViewModel.jewelJob);
                PymkTracker pymkTracker = (PymkTracker) this.target;
                if (pymkTracker != null) {
                    // The timestamp is taken once, before locking, so the end point and the trace
                    // finish share it.
                    long jUptimeMillis = SystemClock.uptimeMillis();
                    synchronized (pymkTracker) {
                        // Skips tracing when no fetch is active or the trace has already finished,
                        // so a late failure cannot end a trace twice.
                        if (pymkTracker.activeFetch != null && !pymkTracker.finished) {
                            PymkTracker.recordPoint(pymkTracker, "pymk_fetch_end", jUptimeMillis);
                            PymkTracker.finishTrace(pymkTracker, "failed", 0, jUptimeMillis, false);
                        }
                    }
                }
                MutableStateFlow mutableStateFlow = jewelViewModel.jewelState;
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    PymkStateUpdater current = (PymkStateUpdater) mutableStateFlow.getValue();
                    // Writes the current items back through tryUpdate and retries until it
                    // succeeds.
                    if (PymkStateUpdater.tryUpdate(current, current.items, value, mutableStateFlow)) {
                        return;
                    }
                }
        }
    }

    @Override
    public void onResult(Triple triple) {
        if (this.type != 0) {
            Checks.checkIndex(triple, 0);
            JewelViewModel jewelViewModel = (JewelViewModel) this.owner;
            SpacingFactory.checkActive(jewelViewModel.jewelJob);
            PymkTracker pymkTracker = (PymkTracker) this.target;
            if (pymkTracker != null) {
                // An empty result gives EMPTY with count 0; for example, three suggestions give
                // HAS_RESULTS with count 3.
                Integer outcome = ((AbstractCollection) triple.getFirst()).isEmpty() ? FetchOutcome.EMPTY : FetchOutcome.HAS_RESULTS;
                int size = ((AbstractCollection) triple.getFirst()).size();
                long uptimeMillis = SystemClock.uptimeMillis();
                synchronized (pymkTracker) {
                    if (pymkTracker.activeFetch != null && !pymkTracker.finished) {
                        PymkTracker.recordPoint(pymkTracker, "pymk_fetch_end", uptimeMillis);
                        PymkFetchSummary summary = new PymkFetchSummary();
                        summary.status = outcome;
                        summary.count = size;
                        pymkTracker.fetchSummary = summary;
                        // Fetch end and render start are stamped with the same time.
                        PymkTracker.recordPoint(pymkTracker, "pymk_render_start", uptimeMillis);
                    }
                }
            }
            MutableStateFlow mutableStateFlow = jewelViewModel.jewelState;
            while (true) {
                Object value = mutableStateFlow.getValue();
                // Stores the fetched list in the jewel state, retrying while a concurrent change
                // makes tryUpdate fail.
                if (PymkStateUpdater.tryUpdate((PymkStateUpdater) value, (ImmutableList) triple.getFirst(), value, mutableStateFlow)) {
                    return;
                }
            }
        } else {
            Checks.checkNotNull(triple);
            boolean empty = ((AbstractCollection) triple.getFirst()).isEmpty();
            Object adapter = this.target;
            // A non-empty result is handed to the adapter as a pending action.
            if (!empty) {
                ((PymkListAdapter) adapter).submit(new PendingAction(triple, 85));
                return;
            }
            // An empty result navigates to the next story card only if the adapter also shows no
            // items; otherwise nothing changes.
            if (((List) ListHelpers.currentItems(adapter)).isEmpty()) {
                ((PymkRouter) this.owner).navigator.navigate(MoveToNextStoryCardAction.INSTANCE);
            }
        }
    }

    @Override
    public void onSuccess() {
    }
}
