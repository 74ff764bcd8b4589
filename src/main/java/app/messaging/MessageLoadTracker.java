/*
 * Tracks tail message loads for one thread as performance-logger interactions under one marker id.
 * Instance ids are derived from the thread key: one for older-message loads and the next id for
 * newer ones. invoke starts or updates an interaction and stores a message count baseline.
 * onMdcoreFetchEnd annotates the fetch outcome and, on success, parks the load in
 * pendingPaginations with a 2000 ms delayed task. onTailMessagesLoaded ends loads that rendered
 * more messages. finishPagination ends those that did not. recordTailLoadCompletion ends each load
 * at most once per stored baseline, and reset drops all per-load state.
 */
package app.messaging;

import android.os.Handler;
import android.os.Looper;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messenger.platform_logger.MPLTracker;
import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

import redex.$StoreFenceHelper;

public final class MessageLoadTracker implements SuspendFunction2 {
    public final ThreadKey threadKey;
    public final ServiceLocator7 qplProvider;
    public final ServiceLocator7 threadViewSourceProvider;
    public final ServiceLocator7 clockProvider;
    public final ExperimentConfig quickExperiments;

    /** Latest message count reported by {@link #onTailMessagesLoaded}. */
    public final AtomicReference messagesAtEnd;

    /** Message count at the start of each load, keyed by QPL instance id; baseline for the growth check in
     * {@link #onTailMessagesLoaded}. */
    public final ConcurrentHashMap tailMessageCounts;

    /** Loads whose fetch succeeded but which have not shown message growth yet, keyed by QPL instance id. */
    public final ConcurrentHashMap pendingPaginations;

    public final Handler mainHandler;

    /** Fetch source (local/remote/unknown) per QPL instance id. */
    public final ConcurrentHashMap fetchSources;

    /** Counter incremented on every load request. */
    public final AtomicInteger loadSequence;

    public MessageLoadTracker(ThreadKey threadKey) {
        this.threadKey = threadKey;
        this.qplProvider = ProviderFactory2.getProvider(16390);
        this.threadViewSourceProvider = ProviderFactory2.getProvider(82223);
        this.clockProvider = ProviderFactory2.getProvider(65595);
        this.quickExperiments = MobileConfigProvider.getExperimentConfig();
        this.messagesAtEnd = new AtomicReference(null);
        this.tailMessageCounts = new ConcurrentHashMap();
        this.pendingPaginations = new ConcurrentHashMap();
        Looper mainLooper = Looper.getMainLooper();
        this.mainHandler = new Handler(mainLooper);
        this.fetchSources = new ConcurrentHashMap();
        this.loadSequence = new AtomicInteger(0);
    }

    private QuickPerformanceLogger getLogger() {
        return (QuickPerformanceLogger)qplProvider.provider.get();
    }

    /**
     * Updates the stored source for the id through fetchSources.compute. The marker is annotated
     * only when the updater leaves the flag set. With forceSet, a remote source on an
     * advanced-crypto thread also adds the expected eb_restore_message_end point.
     */
    private void annotateFetchSource(int qplInstanceId, String fetchSource, boolean forceSet) {
        MutableFlag ref = new MutableFlag(0);
        fetchSources.compute(qplInstanceId, new FetchSourceUpdater(this, fetchSource, ref));

        if (ref.element) {
            this.getLogger().markerAnnotate(66070073, qplInstanceId, "fetch_source", fetchSource);
            if (forceSet && "remote".equals(fetchSource) && this.threadKey.isAdvancedCrypto()) {
                MPLTracker.expectPoint(66070073, qplInstanceId, "eb_restore_message_end", true);
            }
        }
    }

    /**
     * The two-argument remove succeeds only while the map still holds this exact reference, so a
     * stale call cannot finish a newer load that replaced it under the same id. A stored render
     * without growth supplies its timestamp and count as pagination_success_no_growth. Otherwise
     * the fetch-end timestamp is used with no count, as pagination_success_no_render.
     */
    public static final void finishPagination(TimestampedReference timestampedReference, MessageLoadTracker tracker, int qplInstanceId) {
        if (tracker.pendingPaginations.remove(Integer.valueOf(qplInstanceId), timestampedReference)) {
            CountDuration countDuration = (CountDuration) timestampedReference.pendingValue.get();
            long completionTimestamp;
            Integer messageCount;
            String reason;
            if (countDuration != null) {
                completionTimestamp = countDuration.durationMs;
                messageCount = countDuration.count;
                reason = "pagination_success_no_growth";
            } else {
                completionTimestamp = timestampedReference.timestamp;
                reason = "pagination_success_no_render";
                messageCount = null;
            }
            tracker.recordTailLoadCompletion(messageCount, reason, qplInstanceId, completionTimestamp);
        }
    }

    /**
     * Does nothing unless a baseline is still stored for the id. Removing the baseline makes
     * completion happen at most once per load, and the pending entry is dropped as well. The delta
     * is count minus baseline, or 0 when the count is null: a baseline of 20 and a count of 25
     * give 5.
     */
    private void recordTailLoadCompletion(Integer messageCount, String reason, int interactionInstanceId, long completionTimestamp) {
        Number baselineCount = (Number) tailMessageCounts.remove(interactionInstanceId);
        if (baselineCount != null) {
            int baseline = baselineCount.intValue();
            pendingPaginations.remove(interactionInstanceId);
            getLogger().markerAnnotate(66070073, interactionInstanceId, "tail_load_completion", reason);
            final int delta = (messageCount != null ? messageCount.intValue() : baseline) - baseline;
            getLogger().markerAnnotate(66070073, interactionInstanceId, "message_delta", delta);
            MPLTracker.recordPoint(66070073, interactionInstanceId, "tail_load_render_or_terminal", completionTimestamp);
        }
    }

    /**
     * Finishes every pending pagination with its stored render or timestamp. It then zeroes the
     * sequence, clears every map and removes all callbacks posted to mainHandler, pending delayed
     * tasks included.
     */
    public final void reset() {
        // Iterate over a copy, finishPagination removes entries from the map.
        for (Map.Entry pendingEntry : (List<Map.Entry>) CollectionSnapshots.toList(pendingPaginations.entrySet())) {
            int qplInstanceId = ((Number) pendingEntry.getKey()).intValue();
            TimestampedReference timestampedReference = (TimestampedReference) pendingEntry.getValue();
            finishPagination(timestampedReference, this, qplInstanceId);
        }
        messagesAtEnd.set(null);
        loadSequence.set(0);
        tailMessageCounts.clear();
        pendingPaginations.clear();
        mainHandler.removeCallbacksAndMessages(null);
        fetchSources.clear();
    }

    /**
     * Accepts only the id equal to the hash of the thread key string, and ignores closed markers.
     * It annotates the mdcore source, using none when it is null, and the end reason. Only the
     * network and disk sources reach annotateFetchSource, mapped to remote and local; any other
     * source returns after the switch.
     */
    public final void onMdcoreFetchEnd(int qplInstanceId, String fetchSource, String endReason, boolean isLoadMoreOldMessages) {
        if (qplInstanceId != threadKey.buildKeyString().hashCode()) {
            return;
        }
        // Loads of newer messages use the next instance id.
        if (!isLoadMoreOldMessages) {
            qplInstanceId++;
        }
        if (!getLogger().isMarkerOn(66070073, qplInstanceId)) {
            return;
        }
        String mdcoreFetchSource = fetchSource == null ? "none" : fetchSource;
        getLogger().markerAnnotate(66070073, qplInstanceId, "mdcore_fetch_source", mdcoreFetchSource);
        getLogger().markerAnnotate(66070073, qplInstanceId, "mdcore_end_reason", endReason);
        switch (endReason) {
            case "success": {
                long now = ((Clock) clockProvider.provider.get()).now();
                final TimestampedReference timestampedReference = new TimestampedReference();
                timestampedReference.timestamp = now;
                timestampedReference.pendingValue = new AtomicReference(null);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                pendingPaginations.put(qplInstanceId, timestampedReference);

                // The delayed task gets this exact reference. Unless it has already run, reset
                // removes it through removeCallbacksAndMessages.
                final PaginationTimeoutTask timeoutTask = new PaginationTimeoutTask(timestampedReference, this, qplInstanceId);
                mainHandler.postDelayed(timeoutTask, 2000L);
                break;
            }
            case "empty_cursor":
            case "no_more_messages_from_server": {
                long now = ((Clock) clockProvider.provider.get()).now();
                // Nothing more can be fetched, so the load ends now with the latest known count
                // from messagesAtEnd.
                recordTailLoadCompletion((Integer) messagesAtEnd.get(), "pagination_exhausted", qplInstanceId, now);
                break;
            }
            default:
                // Any other end reason drops the pending entry without recording a completion.
                pendingPaginations.remove(qplInstanceId);
        }

        String fetch;
        if ("network".equals(fetchSource)) {
            fetch = "remote";
        } else if ("disk".equals(fetchSource)) {
            fetch = "local";
        } else {
            return;
        }
        annotateFetchSource(qplInstanceId, fetch, false);
    }

    /**
     * Cancels both interaction ids of this thread, the key hash and the hash plus one, with the
     * given timestamp and reason.
     */
    public final void cancelInteractions(long timestamp, String reason) {
        Integer[] qplInstanceIds = new Integer[2];
        int keyHash = threadKey.buildKeyString().hashCode();
        qplInstanceIds[0] = keyHash;
        qplInstanceIds[1] = keyHash + 1;
        for (Integer qplInstanceKey : Arrays.asList(qplInstanceIds)) {
            MPLTracker.interactionCancel(66070073, qplInstanceKey.intValue(), timestamp, reason);
        }
    }

    public final void onTailMessagesLoaded(Integer messageCount, long timestamp) {
        Integer[] qplInstanceIds = new Integer[2];
        int keyHash = threadKey.buildKeyString().hashCode();
        qplInstanceIds[0] = keyHash;
        qplInstanceIds[1] = keyHash + 1;
        List<Integer> threads = Arrays.asList(qplInstanceIds);
        // The count is stored before the null check, so a null count also clears the value invoke
        // reads for num_messages_at_start.
        messagesAtEnd.set(messageCount);

        if (messageCount == null) { return; }
        final int messageCountInt = messageCount;

        // per-instance: log messages, look up baseline, decide growth vs pending pagination
        for (Integer qplInstanceKey : threads) {
            final int threadId = qplInstanceKey.intValue();
            boolean interactionOpen = getLogger().isMarkerOn(66070073, threadId);
            if (!interactionOpen) { continue; }
            getLogger().markerAnnotate(66070073, threadId, "num_messages_at_end", messageCountInt);

            Number tailMessageCountBaseline = (Number) tailMessageCounts.get(threadId);

            // No baseline means the load has already completed or was not started by invoke, so
            // there is nothing to compare.
            if (tailMessageCountBaseline == null) { continue; }

            // The comparison is strict. A baseline of 20 with a count of 25 completes as
            // rendered_growth; a count of 20 falls through to the pending check.
            if (messageCountInt > tailMessageCountBaseline.intValue()) {
                recordTailLoadCompletion(messageCount, "rendered_growth", threadId, timestamp);
                continue;
            }

            TimestampedReference timestampedReference = (TimestampedReference) pendingPaginations.get(threadId);

            // Without a pending entry, the fetch has not yet ended in success, so the render is
            // not recorded.
            if (timestampedReference == null || timestampedReference.pendingValue == null) {
                continue;
            }

            // Keep the first render without growth for finishPagination.
            CountDuration countDuration = new CountDuration();
            countDuration.durationMs = timestamp;
            countDuration.count = messageCountInt;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;

            AtomicRefUtils.compareAndSetRef(timestampedReference.pendingValue, null, countDuration);
        }
    }

    /**
     * p1 tells whether older messages are loaded. p2 is the load-more state: 0, 1 or 2 map to
     * unknown, local or remote, and any other value throws. Returns Unit.INSTANCE.
     */
    @Override
    public Object invoke(Object p1, Object p2) {
        final boolean isLoadMoreOldMessages = ((Boolean) p1).booleanValue();
        int loadMoreState = ((Number) p2).intValue();
        String fetchSource;
        switch (loadMoreState) {
            case 0:
                fetchSource = "unknown";
                break;
            case 1:
                fetchSource = "local";
                break;
            case 2:
                fetchSource = "remote";
                break;
            default:
                throw ExceptionFactory.create("Unexpected load more state: ", loadMoreState);
        }

        boolean isLoadFromRemote = "remote".equals(fetchSource);

        int interactionWithOffsetId = MetricsUtils.getKeyId(threadKey);
        // Loads of newer messages use the next instance id.
        if (!isLoadMoreOldMessages) {
            interactionWithOffsetId++;
        }

        boolean msysInteractionOn = getLogger().isMarkerOn(66070073, interactionWithOffsetId);
        String sequenceAnnotationName = StringTable.get(98);
        // For an already open interaction, the experiment decides what happens. When it is
        // disabled, the interaction is kept and only gets the next sequence number and the fetch
        // source. When it is enabled, the interaction is cancelled at the current time so that a
        // fresh one starts below.
        if (msysInteractionOn) {
            boolean experimentIsEnabled = CoroutineUtils.isExperimentEnabled(quickExperiments, 72340860017777649L);
            if (!experimentIsEnabled) {
                getLogger().markerAnnotate(66070073, interactionWithOffsetId, sequenceAnnotationName, loadSequence.incrementAndGet());
                annotateFetchSource(interactionWithOffsetId, fetchSource, true);
                return Unit.INSTANCE;
            }

            MPLTracker.interactionCancel(66070073, interactionWithOffsetId, ServiceLocator7.now(clockProvider), "New load triggered");
        }

        Integer messageCountKey = interactionWithOffsetId;
        // Drops any pending pagination from an earlier load under this id. It then stores the
        // baseline from messagesAtEnd, which onTailMessagesLoaded and recordTailLoadCompletion
        // compare against.
        pendingPaginations.remove(messageCountKey);
        CommonHelpers.putInt(messageCountKey, this.tailMessageCounts,
                CollectionFactory.intValueOf((Number) this.messagesAtEnd.get()));

        MPLTracker.startInteraction(66070073, interactionWithOffsetId, ServiceLocator7.now(clockProvider));
        // Every completion path in recordTailLoadCompletion records this expected point.
        MPLTracker.expectPoint(66070073, interactionWithOffsetId, "tail_load_render_or_terminal", true);
        if (isLoadFromRemote && threadKey.isAdvancedCrypto()) {
            MPLTracker.expectPoint(66070073, interactionWithOffsetId, "eb_restore_message_end", true);
        }

        int i = interactionWithOffsetId;
        getLogger().markerAnnotate(66070073, i, "thread_type", ThreadKey.getTypeCode(threadKey.type));
        getLogger().markerAnnotate(66070073, i, "is_load_from_remote", isLoadFromRemote);
        final String loadType = fetchSource;
        // Seeding fetchSources gives the later compute in annotateFetchSource a starting value.
        fetchSources.put(messageCountKey, loadType);
        getLogger().markerAnnotate(66070073, i, "fetch_source", loadType);
        getLogger().markerAnnotate(66070073, i, "is_load_more_old_message", isLoadMoreOldMessages);
        Number messageAtEndExists = (Number) messagesAtEnd.get();
        if (messageAtEndExists != null) {
            int messageAtEndCount = messageAtEndExists.intValue();
            getLogger().markerAnnotate(66070073, i, "num_messages_at_start", messageAtEndCount);
        }
        // Uses the same annotation name as the early-return branch, so both paths number loads in
        // one sequence.
        getLogger().markerAnnotate(66070073, i, sequenceAnnotationName, this.loadSequence.incrementAndGet());

        RenderState threadViewSource = (RenderState) ServiceLocator7.getValue(threadViewSourceProvider);
        String threadViewSourceValue = (String) threadViewSource.threadViewSource.get();
        // The thread view source is annotated only when one is set.
        if (threadViewSourceValue != null) {
            getLogger().markerAnnotate(66070073, i, "thread_view_source", threadViewSourceValue);
        }
        return Unit.INSTANCE;
    }
}
