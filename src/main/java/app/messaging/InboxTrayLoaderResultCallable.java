/*
 * Turns one batch of tray loader results, an immutable map from source keys such as ACTIVENOW,
 * CLOSECONNECTIONS and GROUPSWITHACTIVEMEMBERS to lists of tray items, into a single LoaderState
 * by running the enabled tray processors in a fixed order. call() first resolves the ordered
 * processor key array from the registry and caches it there, then threads one LoaderState through
 * the keys: each matching step reads the current state and the raw results and replaces the state
 * with a rebuilt copy. Later steps depend on fields set by earlier ones, such as the rank type and
 * the instant close-connections flag. Each step is bracketed by trace calls closed in finally
 * blocks.
 */
package app.messaging;

import com.google.common.util.concurrent.ListeningExecutorService;

import android.os.Parcelable;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.messaging.contacts.ranking.logging.RankingLoggingItem;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.montage.model.MontageBucketPreview;
import com.facebook.messaging.tray.model.metadata.montage.TrayListItemMontageMetadata;
import com.facebook.messaging.tray.model.metadata.notes.TrayListItemNotePromptsMetadata;
import com.facebook.messaging.tray.model.metadata.notes.TrayListItemNotesMetadata;
import com.facebook.messaging.tray.model.metadata.rankingreasons.TrayListItemRankingReasonsMetadata;
import com.facebook.messaging.tray.model.metadata.ranklogging.TrayListItemRankLoggingMetadata;
import com.facebook.messaging.tray.plugins.processor.apendcloseconnection.LowInventoryAppendCloseConnectionsProcessor;
import com.facebook.messaging.tray.plugins.processor.contacttypefilter.ContactTypeFilterProcessor;
import com.facebook.messaging.tray.plugins.processor.deduplicate.LoaderResultDeduplicationProcessor;
import com.facebook.messaging.tray.plugins.processor.lthinventoryfilter.LthInventoryFilterProcessor;
import com.facebook.messaging.tray.plugins.processor.missedcallsignal.MissedCallRankingSignalProcessor;
import com.facebook.messaging.tray.plugins.processor.pagesfilter.PagesFilterProcessor;
import com.facebook.messaging.tray.plugins.processor.pinnedstory.PinnedStoryRankingProcessor;
import com.facebook.messaging.tray.plugins.processor.presencelimit.LimitPresenceCountProcessor;
import com.facebook.messaging.tray.plugins.processor.presenceoffrank.PresenceOffLegacyRankingProcessor;
import com.facebook.messaging.tray.plugins.processor.ranktype.TrayRankingTypeProcessor;
import com.facebook.messaging.tray.plugins.processor.unreachable.UnreachableFilterProcessor;
import com.facebook.messaging.tray.plugins.processor.vmrank.LoaderResultValueModelRankingProcessor;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.systrace.Systrace;
import com.facebook.user.model.User;
import com.facebook.xapp.messaging.map.HeterogeneousMap;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.AbstractCollection;
import java.util.AbstractList;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Callable for one tray load. The stored Object fields are cast back to their real types inside
 * call(), and the returned Object is the final LoaderState built by the processor chain.
 */
public final class InboxTrayLoaderResultCallable implements Callable {
    /**
     * Load mode from the caller; call() maps 0 to an initial state kind of 1 and any other value
     * to 0, and no step changes the kind afterwards.
     */
    public final int mode;
    /**
     * Holder whose processorInterface gives access to the registry with the enabled flags, the
     * processor instances and the perf logger; it is read again on every loop pass.
     */
    public final Object processorHolder;
    /**
     * The immutable results map, read by several steps both by key and by iterating its entries.
     * Its values are cast to List or Collection, so each must be a list of TrayListItem; Guava's
     * ImmutableMap already rejects null keys and values.
     */
    public final Object loaderResults;
    /**
     * Seeds the state's timestamp field; the missed-call step only runs when this value is
     * positive, and it is copied unchanged through every other step.
     */
    public final long requestId;

    /**
     * Stores the arguments without checks; a null holder or map only surfaces when call() casts
     * and dereferences them.
     */
    public InboxTrayLoaderResultCallable(ProcessorHolder holder, ImmutableMap map, int mode, long requestId) {
        this.mode = mode;
        this.processorHolder = holder;
        this.loaderResults = map;
        this.requestId = requestId;
    }

    /**
     * Runs the whole pipeline on the calling thread and returns the last state; the only work
     * handed elsewhere is the missed-call task submitted to an executor.
     */
    @Override
    public Object call() {
        int modeValue = this.mode;
        ProcessorHolder holder = (ProcessorHolder) this.processorHolder;
        ImmutableMap results = (ImmutableMap) this.loaderResults;
        long requestIdValue = this.requestId;
        LoaderState state;
        // Mode 0 gives kind 1 and any other mode gives kind 0, e.g. mode 3 gives kind 0.
        int initialMode = modeValue != 0 ? 0 : 1;
        ImmutableList emptyList = ImmutableList.of();
        // Starting state: empty active-now and item lists, rank type 0 and all three flags false,
        // with the request id carried as the timestamp. Steps whose conditions fail leave the
        // state as is, so when the key array is empty call() returns exactly this state.
        state = new LoaderState(emptyList, emptyList, initialMode, 0, requestIdValue, false, false, false);
        ProcessorInterface processorInterface = holder.processorInterface;
        // The processor interface must be set on the holder before call(); otherwise
        // Preconditions2.failMissing is given the field name and the call ends with the exception
        // from ExceptionFactory.
        if (processorInterface == null) {
            Preconditions2.failMissing("processorInterface");
            throw ExceptionFactory.createAndThrow();
        }
        TrayProcessorRegistry registry1 = processorInterface.registryHolder.registry;
        String[] processorNames = registry1.processorNames;
        // The key array is built once per registry and stored on it, so later calls reuse it and
        // skip both passes below. The enabled predicates therefore shape the array only when it is
        // first built, although each step re-checks its own flag inside the loop.
        if (processorNames == null) {
            int enabledCount = registry1.loadState;
            // loadState holds -1 until the enabled count has been computed; the count adds one per
            // true predicate, so with three processors enabled the array gets length 3, and a
            // stored count is reused without rechecking.
            if (enabledCount == -1) {
                enabledCount = TrayProcessorRegistry.isCloseConnectionsLoadStatusEnabled(registry1) ? 1 : 0;
                if (TrayProcessorRegistry.isTrayRankingTypeEnabled(registry1)) {
                    enabledCount++;
                }
                if (TrayProcessorRegistry.isGroupsWithActiveMembersEnabled(registry1)) {
                    enabledCount++;
                }
                if (TrayProcessorRegistry.isLoaderResultDeduplicationEnabled(registry1)) {
                    enabledCount++;
                }
                if (TrayProcessorRegistry.isLoaderResultValueModelRankingEnabled(registry1)) {
                    enabledCount++;
                }
                if (TrayProcessorRegistry.isPresenceOffLegacyRankingEnabled(registry1)) {
                    enabledCount++;
                }
                if (TrayProcessorRegistry.isMissedCallRankingSignalEnabled(registry1)) {
                    enabledCount++;
                }
                if (TrayProcessorRegistry.isLthInventoryFilterEnabled(registry1)) {
                    enabledCount++;
                }
                if (TrayProcessorRegistry.isAiBotLimitEnabled(registry1)) {
                    enabledCount++;
                }
                if (TrayProcessorRegistry.isContactTypeFilterEnabled(registry1)) {
                    enabledCount++;
                }
                if (TrayProcessorRegistry.isLimitPresenceCountEnabled(registry1)) {
                    enabledCount++;
                }
                if (TrayProcessorRegistry.isLowInventoryAppendCloseConnectionsEnabled(registry1)) {
                    enabledCount++;
                }
                if (TrayProcessorRegistry.isPagesFilterEnabled(registry1)) {
                    enabledCount++;
                }
                if (TrayProcessorRegistry.isUnreachableFilterEnabled(registry1)) {
                    enabledCount++;
                }
                if (TrayProcessorRegistry.isPinnedStoryRankingEnabled(registry1)) {
                    enabledCount++;
                }
                registry1.loadState = enabledCount;
            }
            // The fill pass must test the same predicates in the same order as the counting pass,
            // since the array is sized by that count. This order is also the run order, so
            // deduplication runs before value-model ranking whenever both are enabled, and the
            // pinned story step comes last.
            processorNames = new String[enabledCount];
            int index = 0;
            if (TrayProcessorRegistry.isCloseConnectionsLoadStatusEnabled(registry1)) {
                processorNames[0] = "CLOSE_CONNECTIONS_LOAD_STATUS_PROCESSOR_KEY";
                index = 1;
            }
            if (TrayProcessorRegistry.isTrayRankingTypeEnabled(registry1)) {
                processorNames[index] = "RANK_TYPE_PROCESSOR_KEY";
                index++;
            }
            if (TrayProcessorRegistry.isGroupsWithActiveMembersEnabled(registry1)) {
                processorNames[index] = "GROUPS_WITH_ACTIVE_MEMBERS_PROCESSOR_KEY";
                index++;
            }
            if (TrayProcessorRegistry.isLoaderResultDeduplicationEnabled(registry1)) {
                processorNames[index] = "DEDUPLICATE_PROCESSOR_KEY";
                index++;
            }
            if (TrayProcessorRegistry.isLoaderResultValueModelRankingEnabled(registry1)) {
                processorNames[index] = "VALUE_MODEL_RANK_PROCESSOR_KEY";
                index++;
            }
            if (TrayProcessorRegistry.isPresenceOffLegacyRankingEnabled(registry1)) {
                processorNames[index] = "PRESENCE_OFF_LEGACY_RANK_PROCESSOR_KEY";
                index++;
            }
            if (TrayProcessorRegistry.isMissedCallRankingSignalEnabled(registry1)) {
                processorNames[index] = "MISSED_CALL_SIGNAL_PROCESSOR_KEY";
                index++;
            }
            if (TrayProcessorRegistry.isLthInventoryFilterEnabled(registry1)) {
                processorNames[index] = "LTH_INVENTORY_FILTER_PROCESSOR_KEY";
                index++;
            }
            if (TrayProcessorRegistry.isAiBotLimitEnabled(registry1)) {
                processorNames[index] = "AI_BOT_LIMIT_PROCESSOR_KEY";
                index++;
            }
            if (TrayProcessorRegistry.isContactTypeFilterEnabled(registry1)) {
                processorNames[index] = "CONTACT_TYPE_FILTER_PROCESSOR_KEY";
                index++;
            }
            if (TrayProcessorRegistry.isLimitPresenceCountEnabled(registry1)) {
                processorNames[index] = "PRESENCE_COUNT_LIMIT_PROCESSOR_KEY";
                index++;
            }
            if (TrayProcessorRegistry.isLowInventoryAppendCloseConnectionsEnabled(registry1)) {
                processorNames[index] = "APPEND_CLOSE_CONNECTIONS_PROCESSOR_KEY";
                index++;
            }
            if (TrayProcessorRegistry.isPagesFilterEnabled(registry1)) {
                processorNames[index] = "PAGES_FILTER_PROCESSOR_KEY";
                index++;
            }
            if (TrayProcessorRegistry.isUnreachableFilterEnabled(registry1)) {
                processorNames[index] = "REACHABLE_FILTER_PROCESSOR_KEY";
                index++;
            }
            // The last slot needs no index increment because nothing is written after it.
            if (TrayProcessorRegistry.isPinnedStoryRankingEnabled(registry1)) {
                processorNames[index] = "PINNED_STORY_RANK_PROCESSOR_KEY";
            }
            // Caching the array on the shared registry means every later callable using the same
            // registry runs the same key sequence.
            registry1.processorNames = processorNames;
        }
        int length = processorNames.length;
        // Each key is handled in one pass: the shared LoadState2 counter is bumped once per key
        // and again when a step matches, and an outer trace section is opened and closed in the
        // finally at the end even if a step throws.
        for (int i = 0; i < length; i++) {
            String processorName = processorNames[i];
            // The holder's interface and registry are re-read each pass rather than captured once,
            // so a missing interface fails here as well as before the loop.
            ProcessorInterface pInterface = holder.processorInterface;
            if (pInterface == null) {
                Preconditions2.failMissing("processorInterface");
                throw ExceptionFactory.createAndThrow();
            }
            TrayProcessorRegistry registry2 = pInterface.registryHolder.registry;
            AtomicInteger counter = LoadState2.counter;
            counter.getAndIncrement();
            TraceSession3 traceSession = registry2.perfLogger;
            traceSession.beginSection("messaging.tray.processor.InboxTrayLoaderResultProcessorInterfaceSpec", "processLoaderResult");
            try {
                // Each branch pairs its key with a fresh enabled check, so a cached key whose flag
                // has since turned off matches no branch and the pass only opens and closes the
                // outer trace section.
                if (processorName.equals("CLOSE_CONNECTIONS_LOAD_STATUS_PROCESSOR_KEY") && TrayProcessorRegistry.isCloseConnectionsLoadStatusEnabled(registry2)) {
                    counter.getAndIncrement();
                    traceSession.beginMethod("messaging.tray.processor.closeconnections.CloseConnectionsLoadStatusProcessor", "processLoaderResult");
                    boolean instantClose = false;
                    try {
                        // The ACTIVENOW list is read only to set the hasActiveNow flag below;
                        // neither list is copied into the state by this step.
                        List activeNow = (List) results.get("ACTIVENOW");
                        Collection closeConn = (Collection) results.get("CLOSECONNECTIONS");
                        // Close connections only count as instant when no other loader returned items
                        if (closeConn != null && !closeConn.isEmpty()) {
                            boolean hasOthers = false;
                            if (!results.isEmpty()) {
                                // For example {CLOSECONNECTIONS: [a], ACTIVENOW: []} leaves
                                // hasOthers false and sets the instant flag, while any non-empty
                                // list under another key clears it. Values are cast to List here,
                                // so a non-list value would throw.
                                Iterator iterator = ((Map) results).entrySet().iterator();
                                while (iterator.hasNext()) {
                                    Map.Entry entry = (Map.Entry) iterator.next();
                                    Object key = entry.getKey();
                                    List value = (List) entry.getValue();
                                    if (!"CLOSECONNECTIONS".equals(key) && !value.isEmpty()) {
                                        hasOthers = true;
                                        break;
                                    }
                                }
                            }
                            if (!hasOthers) {
                                instantClose = true;
                            }
                        }
                        ImmutableList activeNowList = state.activeNowItems;
                        int mode2 = state.kind;
                        long ts = state.timestamp;
                        ImmutableList items = state.items;
                        int rankType = state.rankType;
                        // Sets three flags: hasActiveNow is true when the ACTIVENOW list is
                        // present and non-empty, hasCloseConnections takes the instant flag
                        // computed above, and hasActiveNowKey is true whenever the key exists,
                        // even with an empty list. Lists, kind, rank type and timestamp are copied
                        // unchanged.
                        boolean hasActiveNow = results.containsKey("ACTIVENOW");
                        boolean hasPendingRequest = activeNow == null || activeNow.isEmpty();
                        state = new LoaderState(activeNowList, items, mode2, rankType, ts, !hasPendingRequest, instantClose, hasActiveNow);
                    } finally {
                        // Closes the per-processor trace span opened by beginMethod so it ends
                        // even when the step throws; each branch below ends with the same pair of
                        // calls.
                        if (Systrace.A0F(4L)) {
                            Systrace2.endSection(4L, 820237276);
                        }
                        Logger4.endLog(2);
                    }
                } else if (processorName.equals("RANK_TYPE_PROCESSOR_KEY") && TrayProcessorRegistry.isTrayRankingTypeEnabled(registry2)) {
                    counter.getAndIncrement();
                    traceSession.beginMethod("messaging.tray.processor.ranktype.TrayRankingTypeProcessor", "processLoaderResult");
                    try {
                        // Rank type stays 0 when the previous step flagged an instant close.
                        // Otherwise it is 1 when active status is off and the config boolean is
                        // false; when either is true it is 2 if the experiment is enabled for this
                        // session, else 0. Later steps branch on it: value-model ranking runs only
                        // for 2, legacy ranking only for 1, and deduplication uses it to choose
                        // which sources to skip.
                        int rankType = 0;
                        TrayRankingTypeProcessor rankTypeProcessor = registry2.trayRankingTypeProcessor;
                        if (!state.hasCloseConnections) {
                            int rank;
                            if (((ActiveStatusUtils) rankTypeProcessor.presenceSettings.provider.get()).isEnabled() || ((MobileConfigUnsafeContext) AuxService.getMobileConfig((AuxService) rankTypeProcessor.experimentConfig.provider.get())).getBoolean(72339605886143491L)) {
                                rank = ((AuxService) rankTypeProcessor.experimentConfig.provider.get()).isEnabledFor(rankTypeProcessor.session) ? 2 : 0;
                            } else {
                                rank = 1;
                            }
                            rankType = rank;
                        }
                        ImmutableList activeNowList = state.activeNowItems;
                        boolean hasActiveNow = state.hasActiveNow;
                        boolean hasCloseConn = state.hasCloseConnections;
                        boolean hasActiveNowKey = state.hasActiveNowKey;
                        int mode2 = state.kind;
                        long ts = state.timestamp;
                        ImmutableList items = state.items;
                        state = new LoaderState(activeNowList, items, mode2, rankType, ts, hasActiveNow, hasCloseConn, hasActiveNowKey);
                    } finally {
                        if (Systrace.A0F(4L)) {
                            Systrace2.endSection(4L, 820237276);
                        }
                        Logger4.endLog(2);
                    }
                } else if (processorName.equals("GROUPS_WITH_ACTIVE_MEMBERS_PROCESSOR_KEY") && TrayProcessorRegistry.isGroupsWithActiveMembersEnabled(registry2)) {
                    counter.getAndIncrement();
                    traceSession.beginMethod("messaging.tray.processor.groupswithactivemembers.GroupsWithActiveMembersProcessor", "processLoaderResult");
                    try {
                        // Uses only the GROUPSWITHACTIVEMEMBERS result; when that result is
                        // missing or empty the state is left untouched.
                        List groups = (List) results.get("GROUPSWITHACTIVEMEMBERS");
                        if (groups != null && !groups.isEmpty()) {
                            AbstractMap linkedMap = new LinkedHashMap();
                            for (TrayListItem item : (List<TrayListItem>) groups) {
                                ThreadKey tk = item.threadKey;
                                // Group threads are keyed by their thread key string and anything
                                // else by user id, both prefixed with group_. The LinkedHashMap
                                // keeps the first position of a key but the last item put under
                                // it, so [x, y, x2] where x and x2 share a key gives [x2, y].
                                String key = Strings2.concatStrings("group_", (tk != null && tk.isGroup()) ? tk.buildKeyString() : item.user.id);
                                linkedMap.put(key, item);
                            }
                            Collection values = linkedMap.values();
                            Preconditions2.checkInRange(values, 0);
                            ImmutableList copy = ImmutableList.copyOf((Iterable) values);
                            boolean hasActAct = state.hasActiveNow;
                            boolean hasActConn = state.hasCloseConnections;
                            boolean hasActNK = state.hasActiveNowKey;
                            int mode2 = state.kind;
                            long ts = state.timestamp;
                            ImmutableList items = state.items;
                            int rankType = state.rankType;
                            // The deduplicated groups go into the active-now list slot, not into
                            // items; items and the flags are copied unchanged.
                            state = new LoaderState(copy, items, mode2, rankType, ts, hasActAct, hasActConn, hasActNK);
                        }
                    } finally {
                        if (Systrace.A0F(4L)) {
                            Systrace2.endSection(4L, 820237276);
                        }
                        Logger4.endLog(2);
                    }
                } else if (processorName.equals("DEDUPLICATE_PROCESSOR_KEY") && TrayProcessorRegistry.isLoaderResultDeduplicationEnabled(registry2)) {
                    counter.getAndIncrement();
                    traceSession.beginMethod("messaging.tray.processor.deduplicate.LoaderResultDeduplicationProcessor", "processLoaderResult");
                    try {
                        LoaderResultDeduplicationProcessor dedupeProcessor = registry2.loaderResultDeduplicationProcessor;
                        ImmutableList activeNowList = state.activeNowItems;
                        boolean hasActiveNow = state.hasActiveNow;
                        boolean hasCloseConn = state.hasCloseConnections;
                        boolean hasActiveNowKey = state.hasActiveNowKey;
                        int mode2 = state.kind;
                        long ts = state.timestamp;
                        int rankType = state.rankType;
                        // Rank type and the instant-close flag are taken from the state as left by
                        // the earlier steps; if those steps are disabled they keep the initial 0
                        // and false.
                        boolean hasCloseConn2 = state.hasCloseConnections;
                        int rankType2 = state.rankType;
                        AbstractMap linkedMap = new LinkedHashMap();
                        // Active status is read once per call and feeds the CLOSECONNECTIONS skip
                        // rule below.
                        boolean presenceEnabled = ((ActiveStatusUtils) dedupeProcessor.presenceSettings.provider.get()).isEnabled();
                        for (Iterator iterator = ((Map) results).entrySet().iterator(); iterator.hasNext(); ) {
                            Map.Entry entry = (Map.Entry) iterator.next();
                            Object key = entry.getKey();
                            Preconditions2.requireNonNull(key);
                            Object value = entry.getValue();
                            Preconditions2.requireNonNull(value);
                            List items = (List) value;
                            // Sources are merged in the map's iteration order.
                            // GROUPSWITHACTIVEMEMBERS is always skipped, ACTIVENOW is skipped when
                            // rank type is 1, and CLOSECONNECTIONS is skipped when active status
                            // is on, no instant close was flagged and rank type is not 1.
                            if ((key.equals("CLOSECONNECTIONS") && presenceEnabled && !hasCloseConn2 && rankType2 != 1) || (key.equals("ACTIVENOW") && rankType2 == 1) || key.equals("GROUPSWITHACTIVEMEMBERS")) {
                                continue;
                            }
                            for (TrayListItem item : (List<TrayListItem>) items) {
                                String userId = item.user.id;
                                // A repeated user id yields one merged item in the first one's
                                // position: the first item's user, its thread key unless null
                                // (then the newer one's), and its metadata with the newer item's
                                // entries added through putAll. E.g. lists [u1, u2] then [u2, u3]
                                // give [u1, merged u2, u3]. Both metadata maps must be non-null.
                                if (linkedMap.containsKey(userId)) {
                                    TrayListItem existing = (TrayListItem) linkedMap.get(userId);
                                    if (existing == null) {
                                        continue;
                                    }
                                    TrayListItemBuilder builder = new TrayListItemBuilder();
                                    builder.setUser(existing.user);
                                    ThreadKey tk = existing.threadKey;
                                    if (tk == null) {
                                        tk = item.threadKey;
                                    }
                                    builder.threadKey = tk;
                                    Parcelable.Creator creator = HeterogeneousMap.CREATOR;
                                    HeterogeneousMap meta1 = existing.getMetadata();
                                    Preconditions2.requireNonNull(meta1);
                                    HeterogeneousMapBuilder mapBuilder = meta1.toBuilder();
                                    HeterogeneousMap meta2 = item.getMetadata();
                                    Preconditions2.requireNonNull(meta2);
                                    mapBuilder.putAll(meta2);
                                    builder.setMetadata(mapBuilder.build());
                                    item = new TrayListItem(builder);
                                }
                                linkedMap.put(userId, item);
                            }
                        }
                        Collection values = linkedMap.values();
                        Preconditions2.checkInRange(values, 0);
                        ImmutableList copy = ImmutableList.copyOf((Iterable) values);
                        // The merged list replaces items wholesale, so anything placed in items
                        // before this step is discarded; the active-now list and flags are kept.
                        state = new LoaderState(activeNowList, copy, mode2, rankType, ts, hasActiveNow, hasCloseConn, hasActiveNowKey);
                    } finally {
                        if (Systrace.A0F(4L)) {
                            Systrace2.endSection(4L, 820237276);
                        }
                        Logger4.endLog(2);
                    }
                } else if (processorName.equals("VALUE_MODEL_RANK_PROCESSOR_KEY") && TrayProcessorRegistry.isLoaderResultValueModelRankingEnabled(registry2)) {
                    counter.getAndIncrement();
                    traceSession.beginMethod("messaging.tray.processor.vmrank.LoaderResultValueModelRankingProcessor", "processLoaderResult");
                    try {
                        LoaderResultValueModelRankingProcessor valueModelProcessor = registry2.loaderResultValueModelRankingProcessor;
                        // Runs only when rank type is 2; for any other rank type the state passes
                        // through unchanged.
                        if (state.rankType == 2) {
                            FbUserSession session = valueModelProcessor.session;
                            InboxUnitGate inboxGate = (InboxUnitGate) ((InboxUnitHolder) valueModelProcessor.sessionProvider.provider.get()).unitGateHolder.provider.get();
                            inboxGate.gateProvider.provider.get();
                            MobileConfigUnsafeContext mobileCtx = (MobileConfigUnsafeContext) MobileConfigProvider.getContext();
                            String config = mobileCtx.getString(36879329394492425L);
                            Preconditions2.requireNonNull(config);
                            // An empty config string falls back to the built-in JSON ranking
                            // config below; a null string fails the non-null check first.
                            if (config.length() == 0) {
                                config = "{\"ctr_multiply_values\" : {\"base_values\" : {\"is_active || is_recently_active\" : {\"viewed\" : \"inbox_active_now\"}, \"top_threads && top_threads_bound\": {\"viewed\": \"-500\"}}},\"ctr_value_features\": {\"inbox_active_now\": \"inbox_active_now\", \"is_active\": \"is_active\", \"is_recently_active\": \"is_recently_active\", \"top_threads\": \"top_thread_index>-1\", \"top_threads_bound\": \"top_thread_index<3\"}}";
                            }
                            AuxService auxService = (AuxService) valueModelProcessor.experimentConfig.provider.get();
                            // The ranking scene is inbox_tray when either of the two config
                            // booleans is true, otherwise null.
                            String rankScene = !((MobileConfigUnsafeContext) AuxService.getMobileConfig(auxService)).getBoolean(72339605904624708L)
                                    && !((MobileConfigUnsafeContext) AuxService.getMobileConfig(auxService)).getBoolean(72339605900102699L) ? null : "inbox_tray";
                            ActiveNowRanker ranker = (ActiveNowRanker) valueModelProcessor.activeNowRanker.provider.get();
                            ImmutableList items = state.items;
                            Extractor extractor = valueModelProcessor.extractor;
                            // The ranker receives the current items plus the config and scene and
                            // returns a snapshot. Its onlineContacts list drives the rest, and
                            // rankings is read at the same index, so rankings must be at least as
                            // long as onlineContacts or get(idx) throws.
                            ActiveNowSnapshot snapshot = ranker.loadSnapshot(session, new ActiveNowRequest(extractor, config, rankScene, items));
                            List filtered = snapshot.rankings;
                            AbstractCollection online = snapshot.onlineContacts;
                            int sizeVal = ListCopier.sizeOrDefault(online, 10);
                            AbstractCollection mapped = new ArrayList(sizeVal);
                            int idx = 0;
                            for (Iterator iterator = online.iterator(); iterator.hasNext(); idx++) {
                                Object user4 = iterator.next();
                                // The negative-index check catches int overflow of the running
                                // index and throws through IndexErrors.
                                if (idx < 0) {
                                    IndexErrors.throwIndexOverflow();
                                    throw ExceptionFactory.createAndThrow();
                                }
                                TrayListItem item = (TrayListItem) user4;
                                TrayListItemBuilder builder = new TrayListItemBuilder(item);
                                Parcelable.Creator creator = HeterogeneousMap.CREATOR;
                                HeterogeneousMap meta1 = item.getMetadata();
                                Preconditions2.requireNonNull(meta1);
                                HeterogeneousMapBuilder mapBuilder = meta1.toBuilder();
                                Object rankingItem = filtered.get(idx);
                                Preconditions2.requireNonNull(rankingItem);
                                RankingLoggingItem rli = (RankingLoggingItem) rankingItem;
                                // Each contact gets rank-logging metadata wrapping the ranking
                                // item at its own index; the rest of its metadata is kept.
                                mapBuilder.put(TrayListItemRankLoggingMetadata.classTag, new TrayListItemRankLoggingMetadata(rli));
                                builder.setMetadata(mapBuilder.build());
                                mapped.add(new TrayListItem(builder));
                            }
                            ImmutableList mappedList = ImmutableList.copyOf((Iterable) mapped);
                            // The remainder is mappedList with its first three items dropped, then
                            // passed through ListUtils.subtract with those of the first three that
                            // pass RankingFilter; rankedList is built only from that remainder.
                            List top3 = ListUtils.takeFirst(mappedList, 3);
                            List filtered2 = ListUtils.filterList(top3, new RankingFilter(valueModelProcessor, 1));
                            AbstractCollection remainder = ListUtils.subtract(ListUtils.dropFirst(mappedList, 3), filtered2);
                            int remSize = ListCopier.sizeOrDefault(remainder, 10);
                            AbstractCollection rankedList = new ArrayList(remSize);
                            int idx2 = 0;
                            for (Object rItem : remainder) {
                                if (idx2 < 0) {
                                    IndexErrors.throwIndexOverflow();
                                    throw ExceptionFactory.createAndThrow();
                                }
                                TrayListItem rt = (TrayListItem) rItem;
                                // The first three entries are marked as sorted by score
                                if (idx2 < 3) {
                                    HeterogeneousMap meta1 = rt.getMetadata();
                                    TrayListItemRankingReasonsMetadata reasonsMeta = (TrayListItemRankingReasonsMetadata) meta1.get(TrayListItemRankingReasonsMetadata.classTag);
                                    // Missing reasons metadata or a null reason set counts as
                                    // empty, so the new set combines SORT_TOP_AN_SCORE with
                                    // whatever reasons already existed.
                                    Set reasons = (reasonsMeta == null || (reasonsMeta.reasons) == null) ? EmptyImmutableSet.EMPTY : reasonsMeta.reasons;
                                    LinkedHashSet combined = ListUtils.linkedHashSetWith(ScoreReason.SORT_TOP_AN_SCORE, reasons);
                                    TrayListItemBuilder rb = new TrayListItemBuilder(rt);
                                    HeterogeneousMapBuilder mb = meta1.toBuilder();
                                    mb.put(TrayListItemRankingReasonsMetadata.classTag, new TrayListItemRankingReasonsMetadata(combined));
                                    rb.setMetadata(mb.build());
                                    rt = new TrayListItem(rb);
                                }
                                rankedList.add(rt);
                                idx2++;
                            }
                            ImmutableList activeNowList = state.activeNowItems;
                            boolean hasActAct = state.hasActiveNow;
                            boolean hasActConn = state.hasCloseConnections;
                            boolean hasActNK = state.hasActiveNowKey;
                            int mode2 = state.kind;
                            long ts = state.timestamp;
                            int rankType = state.rankType;
                            ImmutableList rankedImmutable = ImmutableList.copyOf((Iterable) rankedList);
                            // The ranked list replaces items; the active-now list, flags and rank
                            // type are copied.
                            state = new LoaderState(activeNowList, rankedImmutable, mode2, rankType, ts, hasActAct, hasActConn, hasActNK);
                        }
                    } finally {
                        if (Systrace.A0F(4L)) {
                            Systrace2.endSection(4L, 820237276);
                        }
                        Logger4.endLog(2);
                    }
                } else if (processorName.equals("PRESENCE_OFF_LEGACY_RANK_PROCESSOR_KEY") && TrayProcessorRegistry.isPresenceOffLegacyRankingEnabled(registry2)) {
                    counter.getAndIncrement();
                    traceSession.beginMethod("messaging.tray.processor.presenceoffrank.PresenceOffLegacyRankingProcessor", "processLoaderResult");
                    try {
                        PresenceOffLegacyRankingProcessor legacyProcessor = registry2.presenceOffLegacyRankingProcessor;
                        // Runs only for rank type 1. The processor's session field is filled
                        // lazily from the presence source registry on first use and then stays on
                        // the processor for later calls.
                        if (state.rankType == 1) {
                            if (legacyProcessor.session == null) {
                                legacyProcessor.session = ((PresenceSourceRegistry) legacyProcessor.presenceSourceRegistry.provider.get()).getState(PresenceSource.INBOX_ACTIVE_NOW);
                            }
                            ImmutableList activeNowList = state.activeNowItems;
                            boolean hasActiveNow = state.hasActiveNow;
                            boolean hasCloseConn = state.hasCloseConnections;
                            boolean hasActiveNowKey = state.hasActiveNowKey;
                            int mode2 = state.kind;
                            long ts = state.timestamp;
                            int rankType = state.rankType;
                            ImmutableList items = state.items;
                            Preconditions2.requireNonNull(items);
                            RankIndexMap indexMap = new RankIndexMap(6);
                            RankOrder order = new RankOrder(indexMap, 1);
                            // Items become the output of ListUtils.filterList with a
                            // RankingComparator over a RankOrder; the active-now list and flags
                            // are copied unchanged.
                            List ranked = ListUtils.filterList(items, new RankingComparator(legacyProcessor, order, 1));
                            Preconditions2.checkInRange(ranked, 0);
                            ImmutableList rankedImmutable = ImmutableList.copyOf((Iterable) ranked);
                            state = new LoaderState(activeNowList, rankedImmutable, mode2, rankType, ts, hasActiveNow, hasCloseConn, hasActiveNowKey);
                        }
                    } finally {
                        if (Systrace.A0F(4L)) {
                            Systrace2.endSection(4L, 820237276);
                        }
                        Logger4.endLog(2);
                    }
                } else if (processorName.equals("MISSED_CALL_SIGNAL_PROCESSOR_KEY") && TrayProcessorRegistry.isMissedCallRankingSignalEnabled(registry2)) {
                    counter.getAndIncrement();
                    traceSession.beginMethod("messaging.tray.processor.missedcallsignal.MissedCallRankingSignalProcessor", "processLoaderResult");
                    try {
                        MissedCallRankingSignalProcessor missedCallProcessor = registry2.missedCallRankingSignalProcessor;
                        long ts = state.timestamp;
                        // Runs only when the timestamp field, here the request id, is positive. It
                        // passes the current immutable items list to a MissedCallSignalTask
                        // through the recorder's executor and does not wait for it or change the
                        // state, so later steps that replace items do not affect what the task
                        // receives.
                        if (ts > 0L) {
                            MissedCallSignalRecorder callLog = (MissedCallSignalRecorder) missedCallProcessor.session.provider.get();
                            ImmutableList items = state.items;
                            Preconditions2.requireNonNull(items);
                            ((ListeningExecutorService) callLog.executor.provider.get()).execute(new MissedCallSignalTask(callLog, items, ts));
                        }
                    } finally {
                        if (Systrace.A0F(4L)) {
                            Systrace2.endSection(4L, 820237276);
                        }
                        Logger4.endLog(2);
                    }
                } else if (processorName.equals("LTH_INVENTORY_FILTER_PROCESSOR_KEY") && TrayProcessorRegistry.isLthInventoryFilterEnabled(registry2)) {
                    counter.getAndIncrement();
                    traceSession.beginMethod("messaging.tray.processor.lthinventoryfilter.LthInventoryFilterProcessor", "processLoaderResult");
                    try {
                        LthInventoryFilterProcessor inventoryProcessor = registry2.lthInventoryFilterProcessor;
                        // Applies only when the config boolean is true; otherwise items and the
                        // active-now list pass through.
                        if (((MobileConfigUnsafeContext) AuxService.getMobileConfig((AuxService) inventoryProcessor.experimentConfig.provider.get())).getBoolean(72339605898071078L)) {
                            AbstractCollection items = state.items;
                            Preconditions2.requireNonNull(items);
                            ArrayList filtered = new ArrayList();
                            for (Object item : items) {
                                TrayListItem t = (TrayListItem) item;
                                // Online status is checked per item against the session's
                                // presence; offline items are dropped while order is kept.
                                if (((PresenceManager) inventoryProcessor.presenceManager.provider.get()).isOnline(inventoryProcessor.session, t.user.userKey)) {
                                    filtered.add(item);
                                }
                            }
                            int sz = ListCopier.sizeOrDefault(filtered, 10);
                            AbstractCollection cleaned = new ArrayList(sz);
                            for (Object element : filtered) {
                                TrayListItem el = (TrayListItem) element;
                                TrayListItem t2 = el;
                                HeterogeneousMap meta1 = el.getMetadata();
                                Preconditions2.requireNonNull(meta1);
                                MetadataKey montageKey = TrayListItemMontageMetadata.classTag;
                                // An item is rebuilt only when at least one of the story, note or
                                // note-prompt entries exists; items without them are added as the
                                // same instance.
                                if (meta1.get(montageKey) != null || meta1.get(TrayListItemNotesMetadata.classTag) != null || meta1.get(TrayListItemNotePromptsMetadata.classTag) != null) {
                                    HeterogeneousMapBuilder mb = meta1.toBuilder();
                                    mb.remove(montageKey);
                                    mb.remove(TrayListItemNotesMetadata.classTag);
                                    mb.remove(TrayListItemNotePromptsMetadata.classTag);
                                    HeterogeneousMap newMeta = mb.build();
                                    TrayListItemBuilder tb = new TrayListItemBuilder(el);
                                    tb.setMetadata(newMeta);
                                    t2 = new TrayListItem(tb);
                                }
                                cleaned.add(t2);
                            }
                            ImmutableList resultList = ImmutableList.copyOf((Iterable) cleaned);
                            // The active-now list is set to empty here, dropping any groups placed
                            // by the earlier groups step.
                            LoaderState newState = new LoaderState(ImmutableList.of(), resultList, state.kind, state.rankType, state.timestamp, state.hasActiveNow, state.hasCloseConnections, state.hasActiveNowKey);
                            state = newState;
                        }
                    } finally {
                        if (Systrace.A0F(4L)) {
                            Systrace2.endSection(4L, 820237276);
                        }
                        Logger4.endLog(2);
                    }
                } else if (processorName.equals("AI_BOT_LIMIT_PROCESSOR_KEY") && TrayProcessorRegistry.isAiBotLimitEnabled(registry2)) {
                    counter.getAndIncrement();
                    traceSession.beginMethod("messaging.tray.processor.aibotlimit.AiBotLimitProcessor", "processLoaderResult");
                    try {
                        Collection activeNow = (Collection) results.get("ACTIVENOW");
                        // Applies only when the raw ACTIVENOW result is non-empty, whatever items
                        // now holds after earlier steps.
                        if (activeNow != null && !activeNow.isEmpty()) {
                            AbstractCollection items = state.items;
                            Preconditions2.requireNonNull(items);
                            ImmutableList.Builder builder = ImmutableList.builder();
                            int botCount = 0;
                            for (Object item : items) {
                                TrayListItem t = (TrayListItem) item;
                                boolean shouldAdd = true;
                                // Only the first bot is kept unconditionally; later ones need notes
                                if (t.user.isAiBot()) {
                                    // botCount counts every bot seen, dropped or not, so for
                                    // [bot1, u, bot2 without notes, bot3 with notes] the result is
                                    // [bot1, u, bot3].
                                    if (botCount >= 1) {
                                        Object notesMeta = t.getMetadata().get(TrayListItemNotesMetadata.classTag);
                                        if (notesMeta == null) {
                                            shouldAdd = false;
                                        }
                                    }
                                    botCount++;
                                }
                                if (shouldAdd) {
                                    builder.add(item);
                                }
                            }
                            ImmutableList finalList = builder.build();
                            Preconditions2.requireNonNull(finalList);
                            ImmutableList tray = state.activeNowItems;
                            LoaderState newState = new LoaderState(tray, finalList, state.kind, state.rankType, state.timestamp, state.hasActiveNow, state.hasCloseConnections, state.hasActiveNowKey);
                            state = newState;
                        }
                    } finally {
                        if (Systrace.A0F(4L)) {
                            Systrace2.endSection(4L, 820237276);
                        }
                        Logger4.endLog(2);
                    }
                } else if (processorName.equals("CONTACT_TYPE_FILTER_PROCESSOR_KEY") && TrayProcessorRegistry.isContactTypeFilterEnabled(registry2)) {
                    counter.getAndIncrement();
                    traceSession.beginMethod("messaging.tray.processor.contacttypefilter.ContactTypeFilterProcessor", "processLoaderResult");
                    try {
                        ContactTypeFilterProcessor typeFilterProcessor = registry2.contactTypeFilterProcessor;
                        // Filtering happens only when the experiment is not enabled for the user.
                        if (!((AuxService) typeFilterProcessor.experimentConfig.provider.get()).isEnabledForUser(typeFilterProcessor.session)) {
                            if (Logger4.instance.isLoggable(3)) {
                                AbstractCollection items = state.items;
                                items.size();
                                for (Object item : items) {
                                }
                            }
                            AbstractCollection items = state.items;
                            Preconditions2.requireNonNull(items);
                            ImmutableList.Builder builder = ImmutableList.builder();
                            for (Object item : items) {
                                TrayListItem t = (TrayListItem) item;
                                Integer typeVal = t.user.contactType;
                                // Items whose contact type matches the page or bot constant are
                                // removed; order is kept and the active-now list is copied.
                                if (typeVal != IntConstants.TYPE_PAGE && typeVal != IntConstants.TYPE_BOT) {
                                    builder.add(item);
                                }
                            }
                            ImmutableList finalList = builder.build();
                            Preconditions2.requireNonNull(finalList);
                            ImmutableList tray = state.activeNowItems;
                            LoaderState newState = new LoaderState(tray, finalList, state.kind, state.rankType, state.timestamp, state.hasActiveNow, state.hasCloseConnections, state.hasActiveNowKey);
                            state = newState;
                        }
                    } finally {
                        if (Systrace.A0F(4L)) {
                            Systrace2.endSection(4L, 820237276);
                        }
                        Logger4.endLog(2);
                    }
                } else if (processorName.equals("PRESENCE_COUNT_LIMIT_PROCESSOR_KEY") && TrayProcessorRegistry.isLimitPresenceCountEnabled(registry2)) {
                    counter.getAndIncrement();
                    traceSession.beginMethod("messaging.tray.processor.presencelimit.LimitPresenceCountProcessor", "processLoaderResult");
                    try {
                        LimitPresenceCountProcessor presLimit = registry2.limitPresenceCountProcessor;
                        // Needs active status on and a non-empty raw ACTIVENOW result; otherwise
                        // items pass through.
                        if (((ActiveStatusUtils) presLimit.presenceSettings.provider.get()).isEnabled()) {
                            List activeNow = (List) results.get("ACTIVENOW");
                            if (activeNow != null && !activeNow.isEmpty()) {
                                ActiveNowRankingSyncConfig syncConfig = (ActiveNowRankingSyncConfig) presLimit.configProvider.provider.get();
                                FbUserSession session = presLimit.session;
                                Provider4 logProv = syncConfig.logProvider.provider;
                                int resultCount;
                                // The limit is a config long cast to int when the config boolean
                                // is true, otherwise 30. It is logged before the size check, so it
                                // is logged even when items fit.
                                if (((MobileConfigUnsafeContext) AuxService.getMobileConfig((AuxService) logProv.get())).getBoolean(72339605892303882L)) {
                                    resultCount = (int) ((MobileConfigUnsafeContext) AuxService.getMobileConfig((AuxService) logProv.get())).getLong(72621080868946401L);
                                } else {
                                    resultCount = 30;
                                }
                                ((CounterLogger) ServiceLocator5.get(229707)).logCount("load_active_users_show_count", resultCount);
                                ImmutableList items = state.items;
                                Preconditions2.requireNonNull(items);
                                // Nothing changes unless items exceed the limit; with a limit of
                                // 30, a list of exactly 30 items passes unchanged.
                                if (items.size() > resultCount) {
                                    ImmutableList newItems;
                                    boolean hasOther = false;
                                    // Checks whether any source other than ACTIVENOW and
                                    // CLOSECONNECTIONS returned items; the answer picks between
                                    // the two trimming strategies below.
                                    if (!results.isEmpty()) {
                                        Iterator iterator = ((Map) results).entrySet().iterator();
                                        while (iterator.hasNext()) {
                                            Map.Entry entry = (Map.Entry) iterator.next();
                                            Object key = entry.getKey();
                                            List value = (List) entry.getValue();
                                            if ("ACTIVENOW".equals(key) || "CLOSECONNECTIONS".equals(key) || value.isEmpty()) {
                                                continue;
                                            }
                                            hasOther = true;
                                            break;
                                        }
                                    }
                                    if (hasOther) {
                                        // Beyond the limit, online users are kept only if they have notes or a story
                                        ImmutableList.Builder builder = ImmutableList.builder();
                                        // Offline items are kept; online ones are counted in
                                        // order, and once the count reaches the limit they survive
                                        // only with notes or story metadata. E.g. limit 1 and
                                        // [on1, on2 with notes, on3] give [on1, on2].
                                        int online = 0;
                                        Iterator iterator2 = items.iterator();
                                        while (iterator2.hasNext()) {
                                            Object item = iterator2.next();
                                            TrayListItem t = (TrayListItem) item;
                                            boolean isOnline = ((PresenceManager) presLimit.presenceManager.provider.get()).isOnline(session, t.user.userKey);
                                            boolean addIt = true;
                                            if (isOnline) {
                                                if (online >= resultCount) {
                                                    HeterogeneousMap meta = t.getMetadata();
                                                    Preconditions2.requireNonNull(meta);
                                                    if (meta.get(TrayListItemNotesMetadata.classTag) == null && meta.get(TrayListItemMontageMetadata.classTag) == null) {
                                                        addIt = false;
                                                    }
                                                }
                                                online++;
                                            }
                                            if (addIt) {
                                                builder.add(item);
                                            }
                                        }
                                        newItems = builder.build();
                                    } else {
                                        // Truncates instead: items are copied until the online
                                        // count reaches the limit, and the check runs before the
                                        // next item is added. With a limit of 2, [on1, off1, on2,
                                        // off2, on3] yields [on1, off1, on2], dropping off2 as
                                        // well.
                                        ImmutableList.Builder builder = new ImmutableList.Builder();
                                        Iterator iterator3 = items.iterator();
                                        Preconditions2.requireNonNull(iterator3);
                                        int online = 0;
                                        while (iterator3.hasNext()) {
                                            Object item = iterator3.next();
                                            TrayListItem t = (TrayListItem) item;
                                            if (online >= resultCount) break;
                                            if (((PresenceManager) presLimit.presenceManager.provider.get()).isOnline(session, t.user.userKey)) {
                                                online++;
                                            }
                                            builder.add(item);
                                        }
                                        newItems = builder.build();
                                    }
                                    Preconditions2.requireNonNull(newItems);
                                    ImmutableList tray = state.activeNowItems;
                                    boolean hasActive = state.hasActiveNow;
                                    boolean hasClose = state.hasCloseConnections;
                                    boolean hasActiveKey = state.hasActiveNowKey;
                                    int mode2 = state.kind;
                                    long ts = state.timestamp;
                                    int rankType = state.rankType;
                                    // The trimmed list replaces items; everything else is copied
                                    // unchanged.
                                    LoaderState newState = new LoaderState(tray, newItems, mode2, rankType, ts, hasActive, hasClose, hasActiveKey);
                                    state = newState;
                                }
                            }
                        }
                    } finally {
                        if (Systrace.A0F(4L)) {
                            Systrace2.endSection(4L, 820237276);
                        }
                        Logger4.endLog(2);
                    }
                } else if (processorName.equals("APPEND_CLOSE_CONNECTIONS_PROCESSOR_KEY") && TrayProcessorRegistry.isLowInventoryAppendCloseConnectionsEnabled(registry2)) {
                    counter.getAndIncrement();
                    traceSession.beginMethod("messaging.tray.processor.apendcloseconnection.LowInventoryAppendCloseConnectionsProcessor", "processLoaderResult");
                    try {
                        LowInventoryAppendCloseConnectionsProcessor appendProcessor = registry2.lowInventoryAppendCloseConnectionsProcessor;
                        ImmutableList activeNow = state.items;
                        Preconditions2.requireNonNull(activeNow);
                        // The low-inventory state is given the current item count before isActive
                        // is read, so its answer reflects this tray; this write happens even when
                        // active status is off.
                        LowInventoryState loadState = (LowInventoryState) appendProcessor.loadStateProvider.provider.get();
                        loadState.setSize(activeNow.size());
                        boolean active = ((LowInventoryState) appendProcessor.loadStateProvider.provider.get()).isActive();
                        if (((ActiveStatusUtils) appendProcessor.presenceSettings.provider.get()).isEnabled()) {
                            if (active) {
                                boolean isSelfOnly;
                                // isSelfOnly is true only when items hold exactly one entry whose
                                // user id equals the session's user id.
                                if (activeNow.size() == 1) {
                                    isSelfOnly = Preconditions2.areEqual(((TrayListItem) activeNow.get(0)).user.id, ((FbUserSessionImpl) appendProcessor.session).userId);
                                    if (!isSelfOnly) {
                                        activeNow.isEmpty();
                                    }
                                } else {
                                    isSelfOnly = false;
                                    activeNow.isEmpty();
                                }
                                // Appending needs active status on, low inventory active and a
                                // non-empty CLOSECONNECTIONS result; otherwise items are
                                // unchanged.
                                List closeConnections = (List) results.get("CLOSECONNECTIONS");
                                if (closeConnections != null && !closeConnections.isEmpty()) {
                                    List ranked = closeConnections;
                                    ImmutableList tray = state.activeNowItems;
                                    boolean hasActive = state.hasActiveNow;
                                    boolean hasClose = state.hasCloseConnections;
                                    boolean hasActiveKey = state.hasActiveNowKey;
                                    int mode2 = state.kind;
                                    long ts = state.timestamp;
                                    int rankType = state.rankType;
                                    int count = ListCopier.sizeOrDefault(ranked, 10);
                                    AbstractCollection ranked2 = new ArrayList(count);
                                    // Each close connection gets LOW_INVENTORY_CLOSE_CONNECTION
                                    // added to its ranking reasons, with missing reasons treated
                                    // as empty.
                                    for (Object entry : ranked) {
                                        TrayListItem t = (TrayListItem) entry;
                                        HeterogeneousMap meta1 = t.getMetadata();
                                        MetadataKey reasonKey = TrayListItemRankingReasonsMetadata.classTag;
                                        TrayListItemRankingReasonsMetadata reasonsMeta = (TrayListItemRankingReasonsMetadata) meta1.get(reasonKey);
                                        Set reasons = (reasonsMeta == null || (reasonsMeta.reasons) == null) ? EmptyImmutableSet.EMPTY : reasonsMeta.reasons;
                                        LinkedHashSet combined = ListUtils.linkedHashSetWith(ScoreReason.LOW_INVENTORY_CLOSE_CONNECTION, reasons);
                                        TrayListItemBuilder rankedB = new TrayListItemBuilder(t);
                                        HeterogeneousMapBuilder mb = meta1.toBuilder();
                                        mb.put(reasonKey, new TrayListItemRankingReasonsMetadata(combined));
                                        rankedB.setMetadata(mb.build());
                                        ranked2.add(new TrayListItem(rankedB));
                                    }
                                    ImmutableList finalList;
                                    // When the tray holds only the viewer, all tagged close
                                    // connections are appended; otherwise those whose user id
                                    // already appears in items are skipped, e.g. items [a, b] with
                                    // close connections [b, c] give [a, b, c].
                                    if (isSelfOnly) {
                                        ImmutableList.Builder builder = new ImmutableList.Builder();
                                        builder.addAll((Iterable) activeNow);
                                        builder.addAll((Iterable) ranked2);
                                        finalList = builder.build();
                                    } else {
                                        AbstractCollection userIds = new HashSet();
                                        for (Object item : activeNow) {
                                            userIds.add(((TrayListItem) item).user.id);
                                        }
                                        ImmutableList.Builder builder = new ImmutableList.Builder();
                                        builder.addAll((Iterable) activeNow);
                                        for (Object item : ranked2) {
                                            TrayListItem t = (TrayListItem) item;
                                            if (!userIds.contains(t.user.id)) {
                                                builder.add(item);
                                            }
                                        }
                                        finalList = builder.build();
                                    }
                                    Preconditions2.requireNonNull(finalList);
                                    LoaderState newState = new LoaderState(tray, finalList, mode2, rankType, ts, hasActive, hasClose, hasActiveKey);
                                    state = newState;
                                }
                            }
                        }
                    } finally {
                        if (Systrace.A0F(4L)) {
                            Systrace2.endSection(4L, 820237276);
                        }
                        Logger4.endLog(2);
                    }
                } else if (processorName.equals("PAGES_FILTER_PROCESSOR_KEY") && TrayProcessorRegistry.isPagesFilterEnabled(registry2)) {
                    counter.getAndIncrement();
                    traceSession.beginMethod("messaging.tray.processor.pagesfilter.PagesFilterProcessor", "processLoaderResult");
                    try {
                        PagesFilterProcessor pagesFilter = registry2.pagesFilterProcessor;
                        AbstractCollection items = state.items;
                        Preconditions2.requireNonNull(items);
                        // Removes each item whose user is a page and replaces items even when
                        // nothing was removed.
                        ImmutableList.Builder builder = ImmutableList.builder();
                        for (Object item : items) {
                            if (!((TrayListItem) item).user.isPage()) {
                                builder.add(item);
                            }
                        }
                        ImmutableList filtered = builder.build();
                        Preconditions2.requireNonNull(filtered);
                        LazyProvider4 activeNowLogger = ServiceLocator4.getInstance(pagesFilter.session, 147558);
                        // A marker is logged only when filtering removed something, detected by
                        // comparing the lists; the logger is locked while logging.
                        if (!filtered.equals(items)) {
                            ActiveNowLogger logger = (ActiveNowLogger) activeNowLogger.provider.get();
                            synchronized (logger) {
                                ActiveNowLogger.logMarker(logger, "active_now_has_page", "active_now_has_page");
                            }
                        }
                        ImmutableList tray = state.activeNowItems;
                        boolean hasActive = state.hasActiveNow;
                        boolean hasClose = state.hasCloseConnections;
                        boolean hasActiveKey = state.hasActiveNowKey;
                        int mode2 = state.kind;
                        long ts = state.timestamp;
                        int rankType = state.rankType;
                        state = new LoaderState(tray, filtered, mode2, rankType, ts, hasActive, hasClose, hasActiveKey);
                    } finally {
                        if (Systrace.A0F(4L)) {
                            Systrace2.endSection(4L, 820237276);
                        }
                        Logger4.endLog(2);
                    }
                } else if (processorName.equals("REACHABLE_FILTER_PROCESSOR_KEY") && TrayProcessorRegistry.isUnreachableFilterEnabled(registry2)) {
                    counter.getAndIncrement();
                    traceSession.beginMethod("messaging.tray.processor.unreachable.UnreachableFilterProcessor", "processLoaderResult");
                    try {
                        UnreachableFilterProcessor unreachFilter = registry2.unreachableFilterProcessor;
                        AuxService auxService = (AuxService) unreachFilter.experimentConfig.provider.get();
                        FbUserSession session = unreachFilter.session;
                        // The experiment flag decides whether users with a story are looked up in
                        // the user cache.
                        boolean enabled = auxService.isEnabled(session);
                        AbstractCollection items = state.items;
                        Preconditions2.requireNonNull(items);
                        ImmutableList.Builder builder = ImmutableList.builder();
                        for (Object item : items) {
                            TrayListItem t = (TrayListItem) item;
                            HeterogeneousMap meta = t.getMetadata();
                            Object montageMeta = meta.get(TrayListItemMontageMetadata.classTag);
                            boolean hasMontage;
                            if (montageMeta != null) {
                                hasMontage = true;
                            } else {
                                hasMontage = false;
                            }
                            User checkUser;
                            // Users with a story are re-read from the cache to get a fresh reachability state
                            if (enabled && hasMontage) {
                                UserCache cache = (UserCache) unreachFilter.userCache.provider.get();
                                User original = t.user;
                                User cached = cache.get(original.userKey);
                                // A cache miss falls back to the item's own user. Only the
                                // reachability check uses the cached user; the kept item is the
                                // original.
                                checkUser = cached != null ? cached : original;
                            } else {
                                checkUser = t.user;
                            }
                            ParticipantPermission perm = checkUser.reachabilityType;
                            // Items are dropped when the reachability type equals either
                            // unreachable constant; any other value, including null, keeps them. A
                            // marker is then logged if anything was dropped.
                            if (perm != ParticipantPermission.UNREACHABLE_USER_TYPE && perm != ParticipantPermission.UNREACHABLE_ADULT_TYPE) {
                                builder.add(item);
                            }
                        }
                        ImmutableList filtered = builder.build();
                        Preconditions2.requireNonNull(filtered);
                        LazyProvider4 logger2 = ServiceLocator4.getInstance(session, 147558);
                        if (!filtered.equals(items)) {
                            ActiveNowLogger logger = (ActiveNowLogger) logger2.provider.get();
                            synchronized (logger) {
                                ActiveNowLogger.logMarker(logger, "active_now_has_unreachable", "active_now_has_unreachable");
                            }
                        }
                        ImmutableList tray = state.activeNowItems;
                        boolean hasActive = state.hasActiveNow;
                        boolean hasClose = state.hasCloseConnections;
                        boolean hasActiveKey = state.hasActiveNowKey;
                        int mode2 = state.kind;
                        long ts = state.timestamp;
                        int rankType = state.rankType;
                        state = new LoaderState(tray, filtered, mode2, rankType, ts, hasActive, hasClose, hasActiveKey);
                    } finally {
                        if (Systrace.A0F(4L)) {
                            Systrace2.endSection(4L, 820237276);
                        }
                        Logger4.endLog(2);
                    }
                } else if (processorName.equals("PINNED_STORY_RANK_PROCESSOR_KEY") && TrayProcessorRegistry.isPinnedStoryRankingEnabled(registry2)) {
                    counter.getAndIncrement();
                    traceSession.beginMethod("messaging.tray.processor.pinnedstory.PinnedStoryRankingProcessor", "processLoaderResult");
                    try {
                        PinnedStoryRankingProcessor pinnedProcessor = registry2.pinnedStoryRankingProcessor;
                        ImmutableList items = state.items;
                        Preconditions2.requireNonNull(items);
                        // Needs at least four items, since only an item at index 3 or later can be
                        // moved.
                        if (items.size() >= 4) {
                            IndexedIterable indexed = ListUtils.indexed(items);
                            AbstractCollection pinned = new ArrayList();
                            for (Object entry : indexed) {
                                ContainerHolder2 holder2 = (ContainerHolder2) entry;
                                Object val = holder2.value;
                                Preconditions2.requireNonNull(val);
                                TrayListItem t = (TrayListItem) val;
                                RankingSignalStore signalStore = (RankingSignalStore) pinnedProcessor.rankingSignalStore.provider.get();
                                String userId = t.user.id;
                                Preconditions2.requireNonNull(userId);
                                Boolean muted;
                                synchronized (signalStore) {
                                    // A stored ranking signal decides candidacy by itself through
                                    // isPinnedSignal, even when the item has a pinned story
                                    // preview; with no signal, an item qualifies only if its story
                                    // metadata has a preview marked pinned. The store is locked
                                    // during the lookup.
                                    RankingSignal signal = signalStore.getSignal(userId);
                                    if (signal != null) {
                                        muted = RankingSignalStore.isPinnedSignal(signal, signalStore);
                                    } else {
                                        muted = null;
                                    }
                                }
                                if (muted != null) {
                                    if (!muted) {
                                        continue;
                                    }
                                } else {
                                    TrayListItemMontageMetadata montageMeta = (TrayListItemMontageMetadata) t.getMetadata().get(TrayListItemMontageMetadata.classTag);
                                    if (montageMeta == null) {
                                        continue;
                                    }
                                    MontageBucketPreview preview = montageMeta.preview;
                                    if (preview == null || !preview.isPinned) {
                                        continue;
                                    }
                                }
                                pinned.add(entry);
                            }
                            // Pick the pinned candidate with the highest note score
                            Iterator iterator = pinned.iterator();
                            // Scores are compared only with two or more candidates; the strict
                            // less-than on Double.compare keeps the earliest candidate on ties,
                            // and a single candidate wins without a score lookup.
                            ContainerHolder2 best = iterator.hasNext() ? (ContainerHolder2) iterator.next() : null;
                            if (best != null && iterator.hasNext()) {
                                Provider4 rankingStore = pinnedProcessor.rankingSignalStore.provider;
                                RankingSignalStore ss = (RankingSignalStore) rankingStore.get();
                                Object bestVal = best.value;
                                Preconditions2.requireNonNull(bestVal);
                                String bestUserId = ((TrayListItem) bestVal).user.id;
                                Preconditions2.requireNonNull(bestUserId);
                                double bestScore = ss.getNoteScore(bestUserId);
                                do {
                                    Object candidate = iterator.next();
                                    ContainerHolder2 ch = (ContainerHolder2) candidate;
                                    RankingSignalStore ss2 = (RankingSignalStore) rankingStore.get();
                                    Object cVal = ch.value;
                                    Preconditions2.requireNonNull(cVal);
                                    String cUserId = ((TrayListItem) cVal).user.id;
                                    Preconditions2.requireNonNull(cUserId);
                                    double cScore = ss2.getNoteScore(cUserId);
                                    if (Double.compare(bestScore, cScore) < 0) {
                                        best = ch;
                                        bestScore = cScore;
                                    }
                                } while (iterator.hasNext());
                            }
                            // The winner moves only when it sits at index 3 or later and the
                            // configured one-based target is 3 or 4; any other config value leaves
                            // the order unchanged.
                            if (best != null && best.index > 2) {
                                AuxService auxService2 = (AuxService) pinnedProcessor.experimentConfig.provider.get();
                                int targetPos = (int) ((MobileConfigUnsafeContext) AuxService.getMobileConfig(auxService2)).getLong(72621080883102216L);
                                boolean reorder = targetPos == 3 || targetPos == 4;
                                if (reorder) {
                                    int zeroBasedTarget = targetPos - 1;
                                    // E.g. target 3 and the winner at index 5 of six items: it is
                                    // removed and inserted at index 2, giving [0, 1, winner, 2, 3,
                                    // 4]; with target 4 and the winner at index 3 nothing moves.
                                    if (zeroBasedTarget >= 0 && best.index > zeroBasedTarget) {
                                        ImmutableList tray = items;
                                        TrayListItem p = (TrayListItem) tray.get(best.index);
                                        HeterogeneousMap meta = p.getMetadata();
                                        TrayListItemRankingReasonsMetadata rankMeta = (TrayListItemRankingReasonsMetadata) meta.get(TrayListItemRankingReasonsMetadata.classTag);
                                        Set reasons = (rankMeta == null || (rankMeta.reasons) == null) ? EmptyImmutableSet.EMPTY : rankMeta.reasons;
                                        TrayListItemBuilder rb = new TrayListItemBuilder(p);
                                        HeterogeneousMapBuilder mb = meta.toBuilder();
                                        // The moved item also gets PINNED_STORY added to its
                                        // ranking reasons; other items keep their instances.
                                        LinkedHashSet combined = ListUtils.linkedHashSetWith(ScoreReason.PINNED_STORY, reasons);
                                        mb.put(TrayListItemRankingReasonsMetadata.classTag, new TrayListItemRankingReasonsMetadata(combined));
                                        rb.setMetadata(mb.build());
                                        TrayListItem ranked = new TrayListItem(rb);
                                        AbstractList mutable = new ArrayList(tray);
                                        mutable.remove(best.index);
                                        mutable.add(zeroBasedTarget, ranked);
                                        ImmutableList activeNowItems = state.activeNowItems;
                                        boolean hasActive = state.hasActiveNow;
                                        boolean hasClose = state.hasCloseConnections;
                                        boolean hasActiveKey = state.hasActiveNowKey;
                                        int mode2 = state.kind;
                                        long ts = state.timestamp;
                                        int rankType = state.rankType;
                                        ImmutableList finalList = ImmutableList.copyOf((Iterable) mutable);
                                        LoaderState newState = new LoaderState(activeNowItems, finalList, mode2, rankType, ts, hasActive, hasClose, hasActiveKey);
                                        state = newState;
                                    }
                                }
                            }
                        }
                    } finally {
                        if (Systrace.A0F(4L)) {
                            Systrace2.endSection(4L, 820237276);
                        }
                        Logger4.endLog(2);
                    }
                }
            } finally {
                // Closes the outer trace section for this key, whether or not a step matched or
                // threw.
                traceSession.end();
            }
        }
        // Returns the state left by the last step that changed it, or the starting state when none
        // did.
        return state;
    }
}
