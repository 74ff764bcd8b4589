/*
 * Keeps labelState in step with a position in the current source by fetching a title index
 * asynchronously and searching it. requestLabel starts a fetch through fetchFunction under a new
 * requestId, and onIndexReady accepts the index only if the id, the key and resolveLabel still
 * agree, then calls applyState. applyState reads the position from stateProvider, updateLabelAt
 * binary-searches the index for a title, and scheduleUpdate posts a 100 ms debounced callback.
 * cancelRequest and reset advance the generation so late results are discarded.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import com.google.common.util.concurrent.ListenableFuture;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;
import java.util.concurrent.Future;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LabelResolver {
    public boolean enabled;
    public boolean resolvedFlag;
    public boolean paused;
    public Function0 stateProvider;
    public MutableStateFlow labelState;
    public MainThreadVideoCaptionTicker debouncer;
    public MutableStateFlow clock;
    public Function1 onLabelResult;
    public LabelConfigData labelConfig;
    public NamedListStateA dataSource;
    public Function1 fetchFunction;
    public String sourceId;
    /**
     * Generation counter: every cancel or new request bumps it, and onIndexReady ignores any
     * result carrying an older value.
     */
    public long requestId;
    public ListenableFuture pendingFuture;
    /**
     * Key of the fetch in flight, null when none; resolvedKey and resolved describe the index
     * already held in frameIndex.
     */
    public String requestKey;
    public String resolvedKey;
    public boolean resolved;
    public ListArrayHolder frameIndex;

    /**
     * Picks the first entry whose first field equals labelConfig.list and whose third field is
     * non-blank; if none matches, or list is null, the data source name is returned, and null
     * comes back only when there is no data source.
     */
    public static final String resolveLabel(LabelResolver resolver) {
        NamedListStateA dataSource = resolver.dataSource;
        if (dataSource == null)
            return null;
        String key = resolver.labelConfig.list;
        if (key != null) {
            List entries = dataSource.entries;
            Object match = null;
            for (Object item : entries) {
                NameTriple a = (NameTriple) item;
                if (!key.equals(a.first))
                    continue;
                String third = a.third;
                if (third != null && !StringChecks.isBlank(third)) {
                    match = a;
                    break;
                }
            }
            NameTriple nameTriple = (NameTriple) match;
            String value = nameTriple != null ? nameTriple.third : null;
            if (value != null)
                return value;
        }
        return dataSource.name;
    }

    private final void scheduleUpdate() {
        // Any missing precondition cancels an already posted update rather than leaving a stale
        // one queued.
        if (!this.enabled || !this.resolvedFlag || !this.labelConfig.enabled || this.frameIndex == null) {
            this.debouncer.cancel();
            return;
        }

        MainThreadVideoCaptionTicker ticker = this.debouncer;
        // The callback is replaced on every call while the runnable is posted only once, so
        // several calls within 100 ms collapse into one run with the latest callback.
        ticker.value = ViewUtils2.newUpdateCallback(this, 2);
        if (!ticker.scheduled) {
            ticker.scheduled = true;
            ticker.handler.postDelayed(ticker.runnable, 100L);
        }
    }

    public static final void onIndexReady(ListArrayHolder holder, LabelResolver resolver, String requestKey,
            long reqId) {
        if (!resolver.enabled || !resolver.labelConfig.enabled)
            return;
        // Each check rejects a stale delivery: a bumped requestId, a different in-flight key, or a
        // data source whose resolved label no longer equals the requested key.
        if (resolver.requestId != reqId)
            return;
        if (!Preconditions2.areEqual(resolver.requestKey, requestKey))
            return;
        String resolvedLabel = resolveLabel(resolver);
        if (!Preconditions2.areEqual(resolvedLabel, requestKey))
            return;

        resolver.pendingFuture = null;
        resolver.requestKey = null;
        resolver.resolvedKey = requestKey;
        resolver.resolved = true;
        resolver.frameIndex = holder;
        // resolvedFlag is boxed and passed back, so applyState keeps the current flag instead of
        // reading it from the state provider.
        applyState(resolver, resolver.resolvedFlag);
    }

    public static final void updateLabelAt(LabelResolver resolver, int frameIndex) {
        String title = null;
        // The title stays null, clearing the label, when the resolver is disabled or paused, the
        // position is negative, or no index has been delivered.
        if (resolver.enabled && resolver.labelConfig.enabled && !resolver.paused && frameIndex >= 0) {
            ListArrayHolder index = resolver.frameIndex;
            if (index != null) {
                List items = index.items;
                // Binary search for the last entry whose end is at or before frameIndex
                int lo = 0;
                int hi = IterationGuard.lastIndex(items);
                int bestIdx = -1;
                int candidateIdx = -1;
                while (lo <= hi) {
                    int mid = lo + (hi - lo) / 2;
                    IndexedTitle entry = (IndexedTitle) items.get(mid);
                    if (entry.end <= frameIndex) {
                        bestIdx = mid;
                        lo = mid + 1;
                    } else {
                        hi = mid - 1;
                    }
                }
                // Walk back to the earliest entry that still covers frameIndex
                while (bestIdx >= 0) {
                    // candidateIdx ends at the lowest visited entry whose start lies after
                    // frameIndex; the walk moves down one entry at a time and stops at index 0 or
                    // once the parallel indices array holds a value at or before frameIndex.
                    IndexedTitle startEntry = (IndexedTitle) items.get(bestIdx);
                    if (frameIndex < startEntry.start) {
                        candidateIdx = bestIdx;
                    }
                    if (bestIdx == 0)
                        break;
                    bestIdx--;
                    if (index.indices[bestIdx] <= frameIndex)
                        break;
                }
                IndexedTitle item = (IndexedTitle) ListUtils.getOrNull(items, candidateIdx);
                title = item != null ? item.title : null;
            }
        }
        MutableStateFlow holder = resolver.labelState;
        Object current = holder.getValue();
        // Writes only on change, so repeated calls at the same position do not emit a new value.
        if (!Preconditions2.areEqual(current, title)) {
            holder.setValue(title);
        }
    }

    /**
     * A null argument falls back to the provider's own enabled value; nothing happens while
     * disabled or without a provider or state. state.count is the position handed to
     * updateLabelAt.
     */
    public static final void applyState(LabelResolver resolver, Boolean enabled) {
        if (!resolver.enabled)
            return;
        Function0 provider = resolver.stateProvider;
        if (provider == null)
            return;
        IntBoolState state = (IntBoolState) provider.invoke();
        if (state == null)
            return;
        resolver.resolvedFlag = enabled != null ? enabled.booleanValue() : state.enabled;
        updateLabelAt(resolver, state.count);
        resolver.scheduleUpdate();
    }

    public static final void cancelRequest(LabelResolver resolver, boolean flag) {
        // Bumping before cancelling means a callback already running for the old future fails the
        // requestId check in onIndexReady; cancel(true) may interrupt the fetch.
        resolver.requestId++;
        Object future = resolver.pendingFuture;
        resolver.pendingFuture = null;
        resolver.requestKey = null;
        if (future != null) {
            ((Future)future).cancel(true);
        }
        // With flag false the resolved index is kept, which is how reset leaves the last index in
        // place.
        if (flag) {
            resolver.resolvedKey = null;
            resolver.resolved = false;
            resolver.frameIndex = null;
        }
    }

    @NeverInline
    public final void reset() {
        // reset keeps the held index and resolvedKey, so after re-enabling, a requestLabel for the
        // same key reuses it without a new fetch.
        this.enabled = false;
        this.resolvedFlag = false;
        this.paused = false;
        this.stateProvider = null;
        cancelRequest(this, false);
        this.debouncer.cancel();
        MutableStateFlow holder = this.labelState;
        Object current = holder.getValue();
        if (current != null) {
            holder.setValue(null);
        }
    }

    public static final void requestLabel(LabelResolver resolver, String sourceId) {
        if (!resolver.enabled || !resolver.labelConfig.enabled)
            return;

        // A fetch runs only when nothing is resolved or a different key was resolved; otherwise
        // the existing index is reused and only a debounced update is scheduled.
        boolean needRebuild = !resolver.resolved
                || !Preconditions2.areEqual(resolver.resolvedKey, sourceId);

        if (needRebuild) {
            // A request for this key is already in flight
            if (Preconditions2.areEqual(resolver.requestKey, sourceId) && resolver.pendingFuture != null) {
                return;
            }

            // The old index is discarded only when switching keys; refetching the same key keeps
            // it usable until the new one arrives.
            boolean isNewKey = !Preconditions2.areEqual(resolver.resolvedKey, sourceId);

            // Cancel any in-flight request and advance generation
            cancelRequest(resolver, isNewKey);

            // cancelRequest already bumped requestId, so the generation advances twice here, and
            // this second value is the one handed to the callback.
            long reqId = ++resolver.requestId;
            ListenableFuture future = (ListenableFuture) resolver.fetchFunction.invoke(sourceId);
            resolver.requestKey = sourceId;
            resolver.pendingFuture = future;
            // The callback carries sourceId and reqId so the delivered result can be checked
            // against any later request.
            FutureCallbacks.addCallback(new LabelRequestCallback(resolver, sourceId, reqId), future);
        } else {
            resolver.scheduleUpdate();
        }
    }
}
