/*
 * Decides on each call whether an upsell should appear over the preview tiles, and if so schedules
 * it. invoke first checks that the preview is visible, the ranking hold and the debug force mode.
 * It then reads dismissal and eligibility, folds the latest preview data into the view model's
 * state flow with a compare-and-set loop, and builds an ArchivedRecord snapshot from per-user
 * prefs. From that it picks an Action out of the registered sources. A chosen action is published
 * to the upsell type state, the view model moves to an active state, and a runnable is posted on
 * the main handler after a delay; the caller receives a wrapper around a callback that holds that
 * runnable and handler, and every other path returns null.
 */
package app.messaging;

import kotlin.ranges.IntRange;

import android.os.Handler;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;
import androidx.credentials.provider.Action;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlinx.coroutines.flow.StateFlow;

/**
 * A zero-argument function whose fields are the state holders, stores and gates it reads. Every
 * field is assigned once in the constructor, while invoke may run many times and reads current
 * values afresh on each call, so nothing computed in one pass carries over to the next except
 * through those holders.
 */
public final class UpsellStateComputation extends LambdaBase implements Function0 {
    /**
     * Holds the last debug force generation acted on; a forced pass compares it with
     * $debugForceGeneration and stores that generation here before proceeding, so one generation
     * is handled once.
     */
    public final AnimationHandle $lastHandledDebugForceGeneration;
    /**
     * Fixed at 0L by the constructor; it is both the value compared against and the value written
     * into $lastHandledDebugForceGeneration on a forced pass.
     */
    public final long $debugForceGeneration;
    /**
     * Debug mode; EFFECTS, VIDEO and RECAP make isDebugForced true, which skips dismissal,
     * eligibility, gating and the baseline recheck, and its ordinal later chooses the forced
     * source kind.
     */
    public final PeekDebugMode $debugForceMode;
    public final MutableStateHolder2 $isGtmOverlayVisible;
    /**
     * Passed into the consumption check built for sources whose kind has ordinal 1 during gating.
     */
    public final ArchiveEligibility $msgrQuicksnapConsumptionGating;
    /**
     * Lazy gate provider used for corner peek eligibility, opened before reading the long flags
     * for cycle duration and show delay, and handed to the per-kind gate actions.
     */
    public final LazyProvider4 $msgrQuicksnapCornerPeekGating$delegate;
    public final boolean $shouldAnimateInPeekTiles;
    /**
     * When this handle reads false, ResourceLoader.load runs before the record is built; the
     * handle is also handed to the posted runnable.
     */
    public final AnimationHandle $hasConsumedConsumptionDisplay;
    public final AnimationHandle $hasConsumedCreationDisplay;
    /**
     * Called instead of any upsell work when the preview is visible but the host controller is
     * active or the ranking hold is held.
     */
    public final PostUpsellRouter $postUpsellRouter;
    public final LazyProvider4 $cornerPeekTweaksGating$delegate;
    /**
     * Owns the state flow that both compare-and-set loops update, plus the dismissed flag and
     * lastShownAt written here.
     */
    public final UpsellViewModel $upsellViewModel;
    /**
     * third is the primary, ordered list of sources scanned for an action and must be non-empty
     * for any upsell; first is consulted only as a fallback when a forced debug kind has no match
     * in third.
     */
    public final ListHolder17 $upsellRegistry;
    public final AnimationHandle $gtmEligibilityTracker;
    /**
     * Its own monitor guards every read here; it supplies per-user prefs and the dismissed and
     * shown session sets keyed by user id.
     */
    public final UpsellPrefsStore $upsellPrefsStore;
    public final RankingHold $rankingHold;
    public final AnimationHandle $curvedTextAnimating;
    public final IdleMotionController $compositeIdleMotionController;
    /**
     * Receives a ThresholdMapper holding the cycle duration, and only when the chosen action
     * resolves to the INSTANTS or VIDEO kind.
     */
    public final MutableStateHolder2 $videoTrainCycleDurationMs;
    public final MutableStateHolder2 $isSwipeHidden;
    /**
     * When false, invoke clears the view model and returns null, so no selection path runs without
     * it.
     */
    public final boolean $showCreationEntryPoint;
    public final MutableStateHolder2 $isPreviewDataLoaded;
    /**
     * Supplies the user session used for every prefs lookup and gate, and the host controller
     * checked at the start.
     */
    public final TileOwner this$0;
    /**
     * Receives the chosen action just before the view model is moved to an active state.
     */
    public final MutableStateHolder2 $upsellTypeState;
    /**
     * Holds PreviewData; items, secondaryItems, position, locked, pending, didConsume and
     * newestTakenAtSec are all read from its current value once per pass.
     */
    public final MutableStateHolder2 $previewData;

    /**
     * Stores each argument in a field; the parameter order differs from the field order, for
     * example mutableStateHolder23 becomes $previewData and z2 becomes $shouldAnimateInPeekTiles,
     * so callers must follow this positional order exactly.
     */
    public UpsellStateComputation(
            LazyProvider4 lazyProvider4,
            LazyProvider4 lazyProvider42,
            AnimationHandle animationHandle,
            AnimationHandle animationHandle2,
            AnimationHandle animationHandle3,
            AnimationHandle animationHandle4,
            AnimationHandle animationHandle5,
            MutableStateHolder2 mutableStateHolder2,
            MutableStateHolder2 mutableStateHolder22,
            MutableStateHolder2 mutableStateHolder23,
            MutableStateHolder2 mutableStateHolder24,
            MutableStateHolder2 mutableStateHolder25,
            MutableStateHolder2 mutableStateHolder26,
            RankingHold rankingHold,
            TileOwner tileOwner,
            PeekDebugMode peekDebugMode,
            IdleMotionController idleMotionController,
            UpsellPrefsStore upsellPrefsStore,
            ListHolder17 listHolder17,
            PostUpsellRouter postUpsellRouter,
            UpsellViewModel upsellViewModel,
            ArchiveEligibility archiveEligibility,
            boolean z,
            boolean z2) {
        super(0);
        this.$lastHandledDebugForceGeneration = animationHandle;
        this.$hasConsumedConsumptionDisplay = animationHandle2;
        this.$hasConsumedCreationDisplay = animationHandle3;
        this.$isPreviewDataLoaded = mutableStateHolder2;
        this.$isSwipeHidden = mutableStateHolder22;
        this.$videoTrainCycleDurationMs = mutableStateHolder24;
        this.$upsellTypeState = mutableStateHolder25;
        this.$rankingHold = rankingHold;
        this.$msgrQuicksnapConsumptionGating = archiveEligibility;
        this.$msgrQuicksnapCornerPeekGating$delegate = lazyProvider4;
        this.$cornerPeekTweaksGating$delegate = lazyProvider42;
        this.$gtmEligibilityTracker = animationHandle4;
        this.$compositeIdleMotionController = idleMotionController;
        this.$shouldAnimateInPeekTiles = z2;
        this.$curvedTextAnimating = animationHandle5;
        this.$isGtmOverlayVisible = mutableStateHolder26;
        this.this$0 = tileOwner;
        this.$debugForceMode = peekDebugMode;
        this.$previewData = mutableStateHolder23;
        this.$showCreationEntryPoint = z;
        this.$upsellViewModel = upsellViewModel;
        this.$debugForceGeneration = 0L;
        this.$upsellPrefsStore = upsellPrefsStore;
        this.$upsellRegistry = listHolder17;
        this.$postUpsellRouter = postUpsellRouter;
    }

    @Override
    public Object invoke() {
        // These locals are filled only when gating applies, in the normal path with neither
        // eligibility flag set, and they are read only inside the gating switch, which runs only
        // under that same condition.
        LazyProvider4 tweaksGatingDelegate = null;
        ObjectRef gatingCache = null;
        boolean hasPreviewItems = false;
        ArchiveEligibility consumptionGating = null;
        LazyProvider4 cornerPeekGatingDelegate = null;
        TileOwner owner = null;
        // Nothing happens unless preview data is loaded and the tiles are not swipe-hidden;
        // otherwise the method falls through to the final return with no side effect.
        if (ConnectorStateHolder.readBoolean($isPreviewDataLoaded) && !ConnectorStateHolder.readBoolean($isSwipeHidden)) {
            TileOwner tileOwner = this$0;
            RankingHold rankingHold = $rankingHold;
            ControllerRef2 host = tileOwner.host;
            // A null host or null hold counts as inactive; if either is active the whole
            // computation is skipped and the post-upsell router runs instead.
            if ((host == null || !((ControllerState) host).active) && (rankingHold == null || !rankingHold.held)) {
                PeekDebugMode debugMode = $debugForceMode;
                // Any other mode value takes the normal path; this flag controls eligibility,
                // gating and the recheck, while the forced kind itself is picked later from the
                // mode's ordinal.
                boolean isDebugForced = debugMode == PeekDebugMode.EFFECTS
                        || debugMode == PeekDebugMode.VIDEO
                        || debugMode == PeekDebugMode.RECAP;
                // The preview snapshot is read once, so every later step in this pass works from
                // the same items and flags even if the holder changes meanwhile.
                PreviewData previewData = (PreviewData) $previewData.getValue();
                List items = previewData.items;
                boolean hasItems = !items.isEmpty();
                boolean didConsume = previewData.didConsume;
                // Without the creation entry point flag the view model is cleared and null
                // returned.
                if ($showCreationEntryPoint) {
                    if (!isDebugForced) {
                        // In the normal path a preview that was already consumed clears the view
                        // model and ends the pass before any prefs are read.
                        if (didConsume) {
                            $upsellViewModel.clear();
                            return null;
                        }
                    } else {
                        // A forced pass returns at once when the stored generation equals the
                        // current one; otherwise it records the generation and clears the view
                        // model, so a repeat call with the same generation returns here.
                        long lastHandled = CollectionUtils2.toLong(DrawableFactory.getValue($lastHandledDebugForceGeneration));
                        long generation = $debugForceGeneration;
                        if (lastHandled == generation) {
                            return null;
                        }
                        $lastHandledDebugForceGeneration.setValue(generation);
                        $upsellViewModel.clear();
                    }
                    UpsellPrefsStore prefsStore = $upsellPrefsStore;
                    FbUserSession session = this$0.userSession;
                    boolean dismissed;
                    // Locks the prefs store so session setup and the dismissal lookup see one
                    // consistent state; the same monitor is taken again when the record is built.
                    synchronized (prefsStore) {
                        Preconditions2.checkNotNullAt(session, 0);
                        // The user id keys both ensureSession and the dismissed-session lookup, so
                        // setup must run before the contains check.
                        String userId = ((FbUserSessionImpl) session).userId;
                        UpsellPrefsStore.ensureSession(prefsStore, userId);
                        dismissed = prefsStore.dismissedSessions.contains(userId);
                    }
                    boolean showCreation = $showCreationEntryPoint;
                    TileOwner creationOwner = this$0;
                    boolean creationEligible;
                    // Creation eligibility needs normal mode, an unconsumed preview, the entry
                    // point flag, no dismissal and a true ArchiveEligibility.forCreation; the &&
                    // chain stops before the eligibility call when an earlier test fails.
                    if (!isDebugForced && !didConsume && showCreation && !dismissed) {
                        creationEligible = ContextUtil.isTrue(ArchiveEligibility.forCreation(creationOwner.userSession));
                    } else {
                        creationEligible = false;
                    }
                    boolean cornerPeekEligible;
                    // Corner peek is evaluated only when creation is not eligible, so at most one
                    // of the two flags is ever true; the gate provider is fetched only after the
                    // cheaper checks and forCornerPeek pass.
                    if (!isDebugForced && !creationEligible) {
                        boolean showCornerPeek = $showCreationEntryPoint;
                        TileOwner cornerPeekOwner = this$0;
                        LazyProvider4 gatingDelegate = $msgrQuicksnapCornerPeekGating$delegate;
                        cornerPeekEligible = !didConsume && showCornerPeek && !dismissed
                                && ContextUtil.isTrue(ArchiveEligibility.forCornerPeek(cornerPeekOwner.userSession))
                                && ((NuxFeatureGate) LazyProvider4.get(gatingDelegate)).isEligibleFor(cornerPeekOwner.userSession);
                    } else {
                        cornerPeekEligible = false;
                    }
                    // With no primary sources nothing can be chosen, so the pass returns null
                    // without touching the view model state.
                    if (!$upsellRegistry.third.isEmpty()) {
                        UpsellViewModel viewModel = $upsellViewModel;
                        EmptyList2 noEvents;
                        // Both state updates in this method take the view model monitor;
                        // compareAndSet additionally retries when the value changed between its
                        // read and the write.
                        synchronized (viewModel) {
                            StateFlow stateFlow = viewModel.state;
                            // Captured once before the loop so that, after a successful write, a
                            // move from an active state to any other state can be detected and
                            // recorded in dismissed.
                            UpsellState initialState = (UpsellState) stateFlow.getValue();
                            // Retry until the new state is applied atomically.
                            while (true) {
                                Object expected = stateFlow.getValue();
                                UpsellState current = (UpsellState) expected;
                                boolean isActive = current instanceof ActiveUpsell;
                                // Each branch leaves the next state in current: active and
                                // unlocked with items is refreshed, active and closed is kept,
                                // unlocked with items becomes pending, unlocked without items
                                // becomes closed, and locked becomes LockedUpsell.
                                updated: {
                                    DataClassSuper newState;
                                    if (isActive && !previewData.locked) {
                                        ActiveUpsell active = (ActiveUpsell) current;
                                        // A closed active state is kept as is; the compare-and-set
                                        // then writes the same value back.
                                        if (active.closed) {
                                            break updated;
                                        }
                                        // An active, unlocked state with no items falls through to
                                        // the generic path, which yields a ClosedUpsell with
                                        // IntConstants.DEFAULT as index because the state is
                                        // neither pending nor closed.
                                        if (!items.isEmpty()) {
                                            int position = previewData.position;
                                            Action action = active.action;
                                            UpsellContent content = active.content;
                                            boolean closed = active.closed;
                                            Boolean pending = active.pending;
                                            IteratorUtil.requireAsymmetric(items, action, content);
                                            // The refresh keeps action, content, closed and
                                            // pending from the active state and takes only items
                                            // and position from the preview.
                                            ActiveUpsell refreshed = ActiveUpsell.of(action, content, items, position, closed);
                                            newState = refreshed;
                                            refreshed.pending = pending;
                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                            current = (UpsellState) newState;
                                            break updated;
                                        }
                                    }
                                    // The index is carried forward from a pending or closed state;
                                    // any other state, including an active one falling through,
                                    // restarts at IntConstants.DEFAULT.
                                    boolean isPending = current instanceof PendingUpsell;
                                    Integer index;
                                    if (isPending) {
                                        index = ((PendingUpsell) current).index;
                                    } else if (current instanceof ClosedUpsell) {
                                        index = ((ClosedUpsell) current).index;
                                    } else {
                                        index = IntConstants.DEFAULT;
                                    }
                                    if (!previewData.locked) {
                                        DataClassSuper nextState;
                                        if (!items.isEmpty()) {
                                            int position = previewData.position;
                                            Action action;
                                            // The action is carried over from whichever state
                                            // holds one, so an active state turned pending keeps
                                            // its shown action; a locked or other state yields
                                            // NoAction.
                                            if (isPending) {
                                                action = ((PendingUpsell) current).action;
                                            } else if (current instanceof ClosedUpsell) {
                                                action = ((ClosedUpsell) current).action;
                                            } else if (isActive) {
                                                action = ((ActiveUpsell) current).action;
                                            } else {
                                                action = NoAction.INSTANCE;
                                            }
                                            // pending and secondaryItems come from the preview
                                            // data, not from the previous state.
                                            Boolean pending = previewData.pending;
                                            List secondaryItems = previewData.secondaryItems;
                                            IteratorUtil.requireAsymmetric(items, index, action);
                                            Preconditions2.checkNotNull(secondaryItems);
                                            PendingUpsell pendingUpsell = new PendingUpsell();
                                            nextState = pendingUpsell;
                                            pendingUpsell.items = items;
                                            pendingUpsell.position = position;
                                            pendingUpsell.index = index;
                                            pendingUpsell.action = action;
                                            pendingUpsell.pending = pending;
                                            pendingUpsell.secondaryItems = secondaryItems;
                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        } else {
                                            // With no items the closed state keeps the carried
                                            // index, records whether the preview was consumed, and
                                            // resets the action to NoAction.
                                            NoAction noAction = NoAction.INSTANCE;
                                            Preconditions2.checkNotNullAt(index, 0);
                                            ClosedUpsell closedUpsell = new ClosedUpsell();
                                            nextState = closedUpsell;
                                            closedUpsell.index = index;
                                            closedUpsell.consumed = didConsume;
                                            closedUpsell.action = noAction;
                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        }
                                        current = (UpsellState) nextState;
                                    } else {
                                        // A locked preview keeps only items and position, storing
                                        // an empty item list as null; index and action are
                                        // dropped.
                                        List lockedItems = null;
                                        if (!items.isEmpty()) {
                                            lockedItems = items;
                                        }
                                        int position = previewData.position;
                                        LockedUpsell lockedUpsell = new LockedUpsell();
                                        newState = lockedUpsell;
                                        lockedUpsell.items = lockedItems;
                                        lockedUpsell.position = position;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        current = (UpsellState) newState;
                                    }
                                }
                                // This update never produces events; the pair has the same shape
                                // as the one built in the show step below.
                                noEvents = EmptyList2.EMPTY;
                                Pair2 result = Pair2.of(current, noEvents);
                                UpsellState first = (UpsellState) result.first;
                                List events = (List) result.second;
                                // On failure another write changed the value after expected was
                                // read, so the loop recomputes the next state from the new value.
                                if (!stateFlow.compareAndSet(expected, first)) {
                                    continue;
                                }
                                // Example: an active state whose preview items became empty turns
                                // into ClosedUpsell here, so dismissed is set true and the later
                                // show step writes the state back unchanged.
                                if (initialState instanceof ActiveUpsell && !(stateFlow.getValue() instanceof ActiveUpsell)) {
                                    viewModel.dismissed = true;
                                }
                                for (UpsellEvent event : (List<UpsellEvent>) events) {
                                    viewModel.events.emit(event);
                                }
                                break;
                            }
                        }
                        // Runs before the record is built, and only while the consumption display
                        // handle reads false.
                        if (!StateHandles.readBoolean($hasConsumedConsumptionDisplay)) {
                            ResourceLoader.load();
                        }
                        UpsellPrefsStore recordStore = $upsellPrefsStore;
                        FbUserSession recordSession = this$0.userSession;
                        ArchivedRecord record;
                        // Same monitor as the dismissal read, so the record's flags and prefs are
                        // taken from one consistent state.
                        synchronized (recordStore) {
                            Preconditions2.checkNotNullAt(recordSession, 0);
                            UserPrefs prefs = UpsellPrefsStore.prefsFor(recordSession, recordStore);
                            String userId = ((FbUserSessionImpl) recordSession).userId;
                            UpsellPrefsStore.ensureSession(recordStore, userId);
                            // One gtm_seen entry per kind in MediaKind6.ALL, in that order, keyed
                            // by the kind's enum name; a missing pref reads as false.
                            List kinds = MediaKind6.ALL;
                            int expectedSize = ListCopier2.sizeOf(kinds);
                            // Capacity never goes below 16; for example 5 kinds give 16 and 20
                            // kinds give 20.
                            int capacity = expectedSize < 16 ? 16 : expectedSize;
                            AbstractMap gtmSeen = new LinkedHashMap<>(capacity);
                            for (Object kind : kinds) {
                                gtmSeen.put(kind, prefs.getBoolean(StringUtils2.concatStrings("gtm_seen_", ((MediaKind6) kind).name()), false));
                            }
                            UserPrefs promptPrefs = UpsellPrefsStore.prefsFor(recordSession, recordStore);
                            String promptsVersion = promptPrefs.getString("prompts_version", null);
                            long ttlSeconds = promptPrefs.getLong("prompts_ttl_seconds", 0L);
                            long fetchTimeMs = promptPrefs.getLong("prompts_fetch_time_ms", 0L);
                            int promptCount = promptPrefs.getInt("prompts_count", 0);
                            TraceState prompts;
                            // A zero count yields TraceState.EMPTY without reading any per-index
                            // prompt keys.
                            if (promptCount != 0) {
                                IntRange range = MathUtils.rangeOf(0, promptCount);
                                ArrayList promptList = CollectionUtils2.newArrayList();
                                Iterator iterator = range.iterator();
                                while (iterator.hasNext()) {
                                    int promptIndex = CoroutineErrors.nextIndex(iterator);
                                    // A prompt is kept only when both its id and its text are
                                    // present; if one index lacks its text, that index is skipped
                                    // while its neighbours are still added.
                                    String promptId = promptPrefs.getString(StringUtils2.concatStringInt("prompt_id_", promptIndex), null);
                                    if (promptId != null) {
                                        String promptText = promptPrefs.getString(StringUtils2.concatStringInt("prompt_text_", promptIndex), null);
                                        if (promptText != null) {
                                            DispatchHook hook = MapFactory2.createHook();
                                            KeyValueExtras prompt = new KeyValueExtras();
                                            prompt.key = promptId;
                                            prompt.value = promptText;
                                            prompt.extras = hook;
                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                            promptList.add(prompt);
                                        }
                                    }
                                }
                                // If every index was skipped the result is TraceState.EMPTY, the
                                // same as a zero count, rather than a TraceState with an empty
                                // list.
                                if (!promptList.isEmpty()) {
                                    prompts = new TraceState();
                                    // The version string becomes tag, the TTL seconds startTime
                                    // and the fetch time endTime.
                                    prompts.tag = promptsVersion;
                                    prompts.startTime = ttlSeconds;
                                    prompts.events = promptList;
                                    prompts.endTime = fetchTimeMs;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                } else {
                                    prompts = TraceState.EMPTY;
                                }
                            } else {
                                prompts = TraceState.EMPTY;
                            }
                            long lastFlyoutShownMs = prefs.getLong("last_flyout_shown_ms", 0L);
                            long lastShimmerShownMs = prefs.getLong("last_shimmer_shown_ms", 0L);
                            long lastShuffleShownMs = prefs.getLong("last_shuffle_shown_ms", 0L);
                            // Stored in expiresAt; it is the baseline the recheck step later
                            // compares newestTakenAtSec against, and missing prefs read as 0.
                            long newestTakenAtBaselineSec = prefs.getLong("newest_taken_at_baseline_sec", 0L);
                            boolean isDismissed = recordStore.dismissedSessions.contains(userId);
                            boolean isShown = recordStore.shownSessions.contains(userId);
                            record = new ArchivedRecord();
                            record.metadata = gtmSeen;
                            record.createdAt = lastFlyoutShownMs;
                            record.updatedAt = lastShimmerShownMs;
                            record.publishedAt = lastShuffleShownMs;
                            record.expiresAt = newestTakenAtBaselineSec;
                            record.category = prompts;
                            // featured carries whether this user dismissed, archived whether the
                            // upsell was already shown for this user.
                            record.featured = isDismissed;
                            record.archived = isShown;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        }
                        // A fresh holder per pass means the experiment check behind gating runs at
                        // most once per invoke and is never reused across calls.
                        ObjectRef newGatingCache = DrawableFactory.newObjectRef();
                        boolean checkGating;
                        // Gating applies only in the normal path with neither eligibility flag
                        // set; the captured locals are what the gating switch reads.
                        if (!isDebugForced && !creationEligible && !cornerPeekEligible) {
                            owner = this$0;
                            cornerPeekGatingDelegate = $msgrQuicksnapCornerPeekGating$delegate;
                            consumptionGating = $msgrQuicksnapConsumptionGating;
                            tweaksGatingDelegate = $cornerPeekTweaksGating$delegate;
                            gatingCache = newGatingCache;
                            hasPreviewItems = hasItems;
                            checkGating = true;
                        } else {
                            checkGating = false;
                        }
                        ListHolder17 registry = $upsellRegistry;
                        PeekDebugMode forceMode = $debugForceMode;
                        // The force mode must be present here because its ordinal is read below.
                        Preconditions2.checkNotNullAt(forceMode, 3);
                        List sources = registry.third;
                        Action action;
                        selected: {
                            if (!sources.isEmpty() || !registry.first.isEmpty()) {
                                boolean notConsumed = !didConsume;
                                // Ordinals 1, 2 and 3 select EFFECTS, VIDEO and RECAP as the
                                // forced kind; any other ordinal takes the creation, corner peek
                                // or normal selection below.
                                int ordinal = forceMode.ordinal();
                                Object found = null;
                                evaluated: {
                                    UpsellSource forcedSource;
                                    ArchivedRecord forcedRecord;
                                    forced: {
                                        MediaKind6 forcedKind;
                                        // Debug modes force a specific upsell kind.
                                        if (ordinal != 1) {
                                            if (ordinal != 2) {
                                                if (ordinal != 3) {
                                                    // Creation path: only when creation is eligible, the
                                                    // preview is unconsumed and has no items; only an
                                                    // INSTANTS source is tried, and without one the
                                                    // result is NoAction with no other source tried.
                                                    if (creationEligible && !didConsume && items.isEmpty()) {
                                                        for (Object candidate : sources) {
                                                            if (((UpsellSource) candidate).kind() == MediaKind6.INSTANTS) {
                                                                found = candidate;
                                                                break;
                                                            }
                                                        }
                                                        UpsellSource instantsSource = (UpsellSource) found;
                                                        if (instantsSource != null) {
                                                            // The copied record marks INSTANTS as unseen in the
                                                            // metadata and sets archived true, keeping featured,
                                                            // the timestamps and the baseline.
                                                            Map metadata = MapFactory2.plus(record.metadata, AiBotEligibility.entryOf(MediaKind6.INSTANTS, false));
                                                            long createdAt = record.createdAt;
                                                            long updatedAt = record.updatedAt;
                                                            long publishedAt = record.publishedAt;
                                                            long expiresAt = record.expiresAt;
                                                            TraceState category = record.category;
                                                            boolean featured = record.featured;
                                                            Preconditions2.checkNotNullAt(metadata, 0);
                                                            Preconditions2.checkNotNull(category);
                                                            ArchivedRecord instantsRecord = new ArchivedRecord();
                                                            instantsRecord.metadata = metadata;
                                                            instantsRecord.createdAt = createdAt;
                                                            instantsRecord.updatedAt = updatedAt;
                                                            instantsRecord.publishedAt = publishedAt;
                                                            instantsRecord.expiresAt = expiresAt;
                                                            instantsRecord.category = category;
                                                            instantsRecord.featured = featured;
                                                            instantsRecord.archived = true;
                                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                            // Evaluated against a copy of the preview made by
                                                            // copyDefault with fixed arguments, with true passed
                                                            // as the last argument; a null result becomes
                                                            // NoAction below.
                                                            action = instantsSource.evaluate(instantsRecord,
                                                                    PreviewData.copyDefault(null, previewData, null, 0, 1048573, true, false,
                                                                    false), true);
                                                            break evaluated;
                                                        }
                                                        action = NoAction.INSTANCE;
                                                        break selected;
                                                    }
                                                    // Corner peek path: only a VIDEO source is tried;
                                                    // its record copy zeroes the baseline, keeps
                                                    // featured and gets archived set to true at the
                                                    // shared step below.
                                                    if (cornerPeekEligible && items.isEmpty()) {
                                                        for (Object candidate : sources) {
                                                            if (((UpsellSource) candidate).kind() == MediaKind6.VIDEO) {
                                                                found = candidate;
                                                                break;
                                                            }
                                                        }
                                                        forcedSource = (UpsellSource) found;
                                                        if (forcedSource != null) {
                                                            Map metadata = MapFactory2.plus(record.metadata, AiBotEligibility.entryOf(MediaKind6.VIDEO, false));
                                                            long createdAt = record.createdAt;
                                                            long updatedAt = record.updatedAt;
                                                            long publishedAt = record.publishedAt;
                                                            TraceState category = record.category;
                                                            boolean featured = record.featured;
                                                            Preconditions2.checkNotNullAt(metadata, 0);
                                                            Preconditions2.checkNotNull(category);
                                                            forcedRecord = new ArchivedRecord();
                                                            forcedRecord.metadata = metadata;
                                                            forcedRecord.createdAt = createdAt;
                                                            forcedRecord.updatedAt = updatedAt;
                                                            forcedRecord.publishedAt = publishedAt;
                                                            forcedRecord.expiresAt = 0L;
                                                            forcedRecord.category = category;
                                                            forcedRecord.featured = featured;
                                                            break forced;
                                                        }
                                                        action = NoAction.INSTANCE;
                                                        break selected;
                                                    }
                                                    // Sources are tried in list order, passing whether
                                                    // the preview is unconsumed; the first action that
                                                    // is non-null and not NoAction wins outright without
                                                    // gating, and with gating it wins only if its kind's
                                                    // gate opens, else the next source is tried.
                                                    for (UpsellSource source : (List<UpsellSource>) sources) {
                                                        action = source.evaluate(record, previewData, notConsumed);
                                                        if (action != null && !action.equals(NoAction.INSTANCE)) {
                                                            if (!checkGating) {
                                                                break selected;
                                                            }
                                                            MediaKind6 kind = source.kind();
                                                            Preconditions2.checkNotNullAt(kind, 0);
                                                            Object element = gatingCache.element;
                                                            boolean gateOpen = false;
                                                            // The experiment result is cached in gatingCache:
                                                            // the first gated source computes it and later
                                                            // sources in this pass reuse it; an exception caches
                                                            // false.
                                                            if (element == null) {
                                                                try {
                                                                    LazyProvider4.ensureOpen(cornerPeekGatingDelegate);
                                                                    ConfigContext config = ProviderFactory.configFor(owner.userSession, 0);
                                                                    element = CoroutineErrors.isExperimentEnabled(MobileConfigOptions.ENABLED, config,
                                                                            72343617385936448L);
                                                                } catch (Exception e) {
                                                                    element = false;
                                                                }
                                                                gatingCache.element = element;
                                                            }
                                                            // When the cached experiment check is false every
                                                            // gate stays closed, so the loop ends with NoAction.
                                                            if (Preconditions2.isTrue(element)) {
                                                                try {
                                                                    // The gate depends on the source kind's ordinal: 0,
                                                                    // 1, 2, 3, 7 and 8 each have their own check, and
                                                                    // any other ordinal leaves the gate closed; any
                                                                    // exception thrown by a check also leaves it closed.
                                                                    switch (kind.ordinal()) {
                                                                        case 0:
                                                                            gateOpen = CollectionUtils2.toBoolean(AnimatorAction.create(cornerPeekGatingDelegate, owner, 58).invoke());
                                                                            break;
                                                                        case 1:
                                                                            {
                                                                                AnimatorAction consumptionCheck = new AnimatorAction(owner, consumptionGating, 59);
                                                                                AnimatorAction withoutItemsCheck = AnimatorAction.create(cornerPeekGatingDelegate, owner, 60);
                                                                                AnimatorAction withItemsCheck = AnimatorAction.create(cornerPeekGatingDelegate, owner, 61);
                                                                                // Example: when the consumption check is false the
                                                                                // gate is closed without invoking either other
                                                                                // check; when it is true and the preview has items,
                                                                                // the with-items check decides.
                                                                                gateOpen = !CollectionUtils2.toBoolean(consumptionCheck.invoke()) ? false
                                                                                        : CollectionUtils2.toBoolean(hasPreviewItems ? withItemsCheck.invoke()
                                                                                        : withoutItemsCheck.invoke());
                                                                                break;
                                                                            }
                                                                        case 2:
                                                                            {
                                                                                TweaksGating tweaks = (TweaksGating) LazyProvider4.get(tweaksGatingDelegate);
                                                                                FbUserSession gatingSession = owner.userSession;
                                                                                boolean enabled = false;
                                                                                ConfigContext config = ProviderFactory.configFor(gatingSession, 0);
                                                                                // The && chain reads the final flag only after the
                                                                                // experiment, the NUX gate and the first flag all
                                                                                // pass; that final flag's value then becomes the
                                                                                // gate.
                                                                                if (CoroutineErrors.isExperimentEnabled(MobileConfigOptions.ENABLED, config, 72344360414428437L)
                                                                                        && NuxFeatureGate.isGateEnabled(gatingSession,
                                                                                        (NuxFeatureGate) LazyProvider4.get(tweaks.gateProvider))
                                                                                        && CoroutineErrors.isFlagEnabled(GlobalConfig.instance(),
                                                                                        72343617386001985L)) {
                                                                                    enabled = CoroutineErrors.isFlagEnabled(GlobalConfig.instance(), 72344360414493974L);
                                                                                }
                                                                                gateOpen = enabled;
                                                                                break;
                                                                            }
                                                                        case 3:
                                                                            {
                                                                                TweaksGating tweaks = (TweaksGating) LazyProvider4.get(tweaksGatingDelegate);
                                                                                FbUserSession gatingSession = owner.userSession;
                                                                                boolean enabled = false;
                                                                                ConfigContext config = ProviderFactory.configFor(gatingSession, 0);
                                                                                if (CoroutineErrors.isExperimentEnabled(MobileConfigOptions.ENABLED, config, 72344360414428437L)
                                                                                        && NuxFeatureGate.isGateEnabled(gatingSession,
                                                                                        (NuxFeatureGate) LazyProvider4.get(tweaks.gateProvider))
                                                                                        && CoroutineErrors.isFlagEnabled(GlobalConfig.instance(),
                                                                                        72343617386133059L)) {
                                                                                    enabled = CoroutineErrors.isFlagEnabled(GlobalConfig.instance(), 72344360414559511L);
                                                                                }
                                                                                gateOpen = enabled;
                                                                                break;
                                                                            }
                                                                        case 7:
                                                                            {
                                                                                NuxFeatureGate gate = (NuxFeatureGate) LazyProvider4.get(cornerPeekGatingDelegate);
                                                                                FbUserSession gatingSession = owner.userSession;
                                                                                boolean enabled = false;
                                                                                Preconditions2.checkNotNullAt(gatingSession, 0);
                                                                                // Both the NUX gate and the flag must be on; the
                                                                                // session is checked for presence first.
                                                                                if (NuxFeatureGate.isGateEnabled(gatingSession, gate)
                                                                                        && CoroutineErrors.isFlagEnabled(GlobalConfig.instance(),
                                                                                        72343617386198596L)) {
                                                                                    enabled = true;
                                                                                }
                                                                                gateOpen = enabled;
                                                                                break;
                                                                            }
                                                                        case 8:
                                                                            {
                                                                                NuxFeatureGate gate = (NuxFeatureGate) LazyProvider4.get(cornerPeekGatingDelegate);
                                                                                FbUserSession gatingSession = owner.userSession;
                                                                                boolean enabled = false;
                                                                                Preconditions2.checkNotNullAt(gatingSession, 0);
                                                                                if (NuxFeatureGate.isGateEnabled(gatingSession, gate)
                                                                                        && CoroutineErrors.isFlagEnabled(GlobalConfig.instance(),
                                                                                        72343617386067522L)) {
                                                                                    enabled = true;
                                                                                }
                                                                                gateOpen = enabled;
                                                                                break;
                                                                            }
                                                                        default:
                                                                            break;
                                                                    }
                                                                } catch (Exception e) {
                                                                    // A failing gate check leaves the gate closed.
                                                                }
                                                            }
                                                            // An open gate keeps this source's action and leaves
                                                            // the selection; a closed one moves on to the next
                                                            // source.
                                                            if (ProviderFactory.isTrue(gateOpen)) {
                                                                break selected;
                                                            }
                                                        }
                                                    }
                                                    // Reached only after every source failed or stayed
                                                    // gated; any action evaluated last is discarded.
                                                    action = NoAction.INSTANCE;
                                                    break selected;
                                                }
                                                forcedKind = MediaKind6.RECAP;
                                            } else {
                                                forcedKind = MediaKind6.VIDEO;
                                            }
                                        } else {
                                            forcedKind = MediaKind6.EFFECTS;
                                        }
                                        // Forced path: the first source of the forced kind in
                                        // third is taken, else the first in registry.first, and
                                        // with neither the result is NoAction.
                                        Iterator sourceIterator = sources.iterator();
                                        Object candidate;
                                        do {
                                            if (!sourceIterator.hasNext()) {
                                                candidate = null;
                                                break;
                                            }
                                            candidate = sourceIterator.next();
                                        } while (((UpsellSource) candidate).kind() != forcedKind);
                                        forcedSource = (UpsellSource) candidate;
                                        if (forcedSource == null) {
                                            for (Object fallback : registry.first) {
                                                if (((UpsellSource) fallback).kind() == forcedKind) {
                                                    found = fallback;
                                                    break;
                                                }
                                            }
                                            forcedSource = (UpsellSource) found;
                                            if (forcedSource == null) {
                                                action = NoAction.INSTANCE;
                                                break selected;
                                            }
                                        }
                                        // The forced record marks the kind unseen, zeroes the
                                        // baseline, clears featured and sets archived, and is
                                        // always evaluated with true regardless of consumption.
                                        Map metadata = MapFactory2.plus(record.metadata, AiBotEligibility.entryOf(forcedKind, false));
                                        long createdAt = record.createdAt;
                                        long updatedAt = record.updatedAt;
                                        long publishedAt = record.publishedAt;
                                        TraceState category = record.category;
                                        Preconditions2.checkNotNullAt(metadata, 0);
                                        Preconditions2.checkNotNull(category);
                                        forcedRecord = new ArchivedRecord();
                                        forcedRecord.metadata = metadata;
                                        forcedRecord.createdAt = createdAt;
                                        forcedRecord.updatedAt = updatedAt;
                                        forcedRecord.publishedAt = publishedAt;
                                        forcedRecord.expiresAt = 0L;
                                        forcedRecord.category = category;
                                        forcedRecord.featured = false;
                                    }
                                    // Shared by the corner peek and forced paths, which both break
                                    // out of the labelled block before this step.
                                    forcedRecord.archived = true;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    action = forcedSource.evaluate(forcedRecord, previewData, true);
                                }
                                // A null evaluation is treated exactly like NoAction.
                                if (action == null) {
                                    action = NoAction.INSTANCE;
                                }
                            } else {
                                action = NoAction.INSTANCE;
                            }
                        }
                        // No action ends the pass here; the state update above has already been
                        // applied and is not undone.
                        if (action.equals(NoAction.INSTANCE)) {
                            return null;
                        }
                        // Used for the baseline recheck, the view model's lastShownAt and the
                        // posted runnable.
                        long newestTakenAt = previewData.newestTakenAtSec;
                        MediaKind6 triggerKind;
                        // Maps the action type to a media kind; any other action type leaves
                        // triggerKind null.
                        if (action instanceof KindedUpsell) {
                            triggerKind = ((KindedUpsell) action).kind;
                        } else if (action instanceof VideoUpsell) {
                            triggerKind = MediaKind6.VIDEO;
                        } else if (action instanceof RotatingPromptUpsell) {
                            triggerKind = MediaKind6.ROTATING_PROMPT;
                        } else if (action instanceof CustomUpsell) {
                            triggerKind = MediaKind6.CUSTOM;
                        } else {
                            triggerKind = null;
                        }
                        recheck: {
                            // The recheck applies only to the normal path; forced, creation and
                            // corner peek selections skip it.
                            if (!isDebugForced && !creationEligible && !cornerPeekEligible) {
                                ListHolder17 recheckRegistry = $upsellRegistry;
                                Set allowedKinds;
                                if (triggerKind != null) {
                                    allowedKinds = Collections.singleton(triggerKind);
                                } else {
                                    allowedKinds = EmptySet.INSTANCE;
                                }
                                long baseline = record.expiresAt;
                                // Without newer media than the baseline, another source must still be able to show.
                                if (newestTakenAt <= baseline || baseline <= 0L) {
                                    boolean notConsumed = !didConsume;
                                    List candidates = recheckRegistry.third;
                                    if (!(candidates instanceof Collection) || !candidates.isEmpty()) {
                                        for (UpsellSource source : (List<UpsellSource>) candidates) {
                                            // A source passes only if its kind is in allowedKinds,
                                            // canShow is true and evaluate returns non-null; an
                                            // action equal to NoAction still counts as non-null
                                            // here.
                                            if (allowedKinds != null && !allowedKinds.contains(source.kind())
                                                    || (!source.canShow() || source.evaluate(record, previewData, notConsumed) == null)) {
                                                continue;
                                            }
                                            break recheck;
                                        }
                                    }
                                    // Reached when no candidate passed or the list is empty, so no
                                    // upsell is shown even though an action was chosen.
                                    return null;
                                }
                            }
                        }
                        // Only INSTANTS and VIDEO triggers set a cycle duration: 3600 by default,
                        // replaced by a positive flag value; zero, negative or a failed read keeps
                        // the default.
                        if (triggerKind == MediaKind6.INSTANTS || triggerKind == MediaKind6.VIDEO) {
                            TileOwner cycleOwner = this$0;
                            LazyProvider4 cycleGating = $msgrQuicksnapCornerPeekGating$delegate;
                            long cycleDuration = 3600L;
                            try {
                                LazyProvider4.ensureOpen(cycleGating);
                                long configured = CoroutineErrors.getLong(ProviderFactory.getConfigContext(cycleOwner.userSession), 72625092363421942L);
                                if (configured > 0L) {
                                    cycleDuration = configured;
                                }
                            } catch (Exception e) {
                                // Keeps the default duration.
                            }
                            $videoTrainCycleDurationMs.setValue(new ThresholdMapper(cycleDuration, 2));
                        }
                        // The chosen action is published before the view model state moves to
                        // active.
                        StateWrites.setValue($upsellTypeState, action, 83);
                        UpsellViewModel showViewModel = $upsellViewModel;
                        long showDelayMs;
                        // Second update under the same monitor as the first, so the two never
                        // interleave with each other.
                        synchronized (showViewModel) {
                            StateFlow stateFlow = showViewModel.state;
                            UpsellState initialState = (UpsellState) stateFlow.getValue();
                            while (true) {
                                Object expected = stateFlow.getValue();
                                UpsellState current = (UpsellState) expected;
                                Pair2 result;
                                // Once dismissed is set, by the first update or an earlier pass,
                                // the state is written back unchanged and no upsell becomes
                                // active.
                                if (!showViewModel.dismissed) {
                                    boolean isPending = current instanceof PendingUpsell;
                                    // Only pending or closed states become active; active, locked
                                    // or other states are written back unchanged.
                                    if (isPending || current instanceof ClosedUpsell) {
                                        // Set inside the loop, so a retry assigns the same value
                                        // again.
                                        showViewModel.lastShownAt = newestTakenAt;
                                        Boolean pending = null;
                                        List activeItems;
                                        int position;
                                        resolved: {
                                            PendingUpsell pendingUpsell;
                                            // Items come from the pending state when it has them,
                                            // otherwise the shared empty list; position comes from
                                            // the pending state, and a closed state gets 0.
                                            if (!isPending || (pendingUpsell = (PendingUpsell) current) == null || (activeItems = pendingUpsell.items) == null) {
                                                activeItems = noEvents;
                                                if (!isPending) {
                                                    position = 0;
                                                    break resolved;
                                                }
                                            }
                                            PendingUpsell pendingSource = (PendingUpsell) current;
                                            if (pendingSource != null) {
                                                position = pendingSource.position;
                                            } else {
                                                position = 0;
                                            }
                                        }
                                        EmptyContent emptyContent = EmptyContent.INSTANCE;
                                        boolean wasClosed = current instanceof ClosedUpsell;
                                        if (isPending) {
                                            PendingUpsell pendingState = (PendingUpsell) current;
                                            if (pendingState != null) {
                                                pending = pendingState.pending;
                                            }
                                        }
                                        Preconditions2.checkNotNullValue(activeItems);
                                        // Example: from a ClosedUpsell the new active state has
                                        // the chosen action, empty content and items, position 0,
                                        // closed true and pending null.
                                        ActiveUpsell activeUpsell = ActiveUpsell.of(action, emptyContent, activeItems, position, wasClosed);
                                        activeUpsell.pending = pending;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        result = Pair2.of(activeUpsell, noEvents);
                                    } else {
                                        result = Pair2.of(current, noEvents);
                                    }
                                } else {
                                    result = Pair2.of(current, noEvents);
                                }
                                UpsellState first = (UpsellState) result.first;
                                List events = (List) result.second;
                                if (!stateFlow.compareAndSet(expected, first)) {
                                    continue;
                                }
                                if (initialState instanceof ActiveUpsell && !(stateFlow.getValue() instanceof ActiveUpsell)) {
                                    showViewModel.dismissed = true;
                                }
                                for (UpsellEvent event : (List<UpsellEvent>) events) {
                                    showViewModel.events.emit(event);
                                }
                                // The default delay of 1200 is set after the write succeeds and
                                // may be replaced below by a positive flag value.
                                showDelayMs = 1200L;
                                break;
                            }
                        }
                        try {
                            LazyProvider4.ensureOpen($msgrQuicksnapCornerPeekGating$delegate);
                            // Zero, negative or a failed read keeps the default delay.
                            long configuredDelay = CoroutineErrors.getLong(ProviderFactory.getConfigContext(this$0.userSession), 72625092363290868L);
                            if (configuredDelay > 0L) {
                                showDelayMs = configuredDelay;
                            }
                        } catch (Exception e) {
                            // Keeps the default delay.
                        }
                        // Android's Handler.postDelayed runs the runnable on the handler's looper
                        // after showDelayMs milliseconds.
                        Handler handler = CollectionUtils2.mainHandler();
                        AnimationHandle gtmEligibilityTracker = $gtmEligibilityTracker;
                        UpsellViewModel runnableViewModel = $upsellViewModel;
                        IdleMotionController idleMotionController = $compositeIdleMotionController;
                        AnimationHandle hasConsumedConsumptionDisplay = $hasConsumedConsumptionDisplay;
                        boolean shouldAnimateInPeekTiles = $shouldAnimateInPeekTiles;
                        UpsellPrefsStore runnablePrefsStore = $upsellPrefsStore;
                        TileOwner runnableOwner = this$0;
                        AnimationHandle curvedTextAnimating = $curvedTextAnimating;
                        MutableStateHolder2 isGtmOverlayVisible = $isGtmOverlayVisible;
                        // The runnable receives newestTakenAt and isDebugForced as computed in
                        // this pass, along with the handles, store and view model it works on.
                        UpsellRunnable upsellRunnable = new UpsellRunnable(gtmEligibilityTracker, hasConsumedConsumptionDisplay, curvedTextAnimating,
                                isGtmOverlayVisible, runnableOwner, idleMotionController, runnablePrefsStore, runnableViewModel, newestTakenAt,
                                isDebugForced, shouldAnimateInPeekTiles);
                        handler.postDelayed(upsellRunnable, showDelayMs);
                        IdleMotionController callbackIdleMotion = $compositeIdleMotionController;
                        UpsellPrefsStore callbackPrefsStore = $upsellPrefsStore;
                        TileOwner callbackOwner = this$0;
                        AnimationHandle callbackCurvedText = $curvedTextAnimating;
                        MutableStateHolder2 callbackOverlayVisible = $isGtmOverlayVisible;
                        // Built around the same runnable and handler that were just used for
                        // posting, plus the trigger kind, which may be null.
                        UpsellCallback upsellCallback = new UpsellCallback(3, callbackIdleMotion, upsellRunnable, triggerKind, callbackCurvedText,
                                handler, callbackOverlayVisible, callbackOwner, callbackPrefsStore);
                        // The only non-null result of invoke.
                        return new ActionWrapper2(upsellCallback);
                    }
                    // No primary sources: nothing is shown and the view model is left as it was.
                    return null;
                }
                // The creation entry point flag is off, so any upsell state is cleared.
                $upsellViewModel.clear();
                return null;
            }
            // The preview is visible but the host is active or the ranking is held, so routing
            // replaces upsell selection.
            $postUpsellRouter.route();
        }
        // Preview not loaded or swipe-hidden: no side effects.
        return null;
    }
}
