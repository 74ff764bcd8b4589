/*
 * Builds the audience dial for quicksnap creation and publishes it as a DialState on
 * dialStateFlow. syncDialState copies the scope's source state into currentDialSource and then
 * calls updateDialState. For a bound source, updateDialState merges any pending page of items with
 * the loaded audience options, resolves the selected item, syncs the tracked selection to
 * preferences, launches custom-list and close-friends fetches, and publishes the result; for any
 * other source it publishes a cached or placeholder list. The wasPrefetched and isPendingReset
 * flags decide whether a sync or a finished page load rebuilds the state. close resets pending
 * window state before releasing resources.
 */
package com.facebook.messaging.quicksnap.creation.audiencedial.dial.source;

import kotlinx.coroutines.CoroutineScope;

import com.facebook.msys.mca.MailboxFutureImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.AudienceDialCoordinator;
import app.messaging.AudienceItem;
import app.messaging.AudienceJson;
import app.messaging.AudienceKey;
import app.messaging.AudienceKind;
import app.messaging.AudienceListBuilder;
import app.messaging.AudienceOptionItem;
import app.messaging.AudiencePageLoader;
import app.messaging.AudienceReadyCheck;
import app.messaging.AudienceSelection;
import app.messaging.AudienceSelectionContinuation;
import app.messaging.AudienceSelectionHandler;
import app.messaging.AudienceSelectionState;
import app.messaging.AudienceSettingsRepo;
import app.messaging.AudienceSourceState;
import app.messaging.AudienceStore;
import app.messaging.AudienceSurface;
import app.messaging.CloseFriendsPromptItem;
import app.messaging.CommonUtils;
import app.messaging.CoroutineUtils;
import app.messaging.CoroutineLauncher;
import app.messaging.CountedItems;
import app.messaging.CounterListAppender;
import app.messaging.CustomListPrefetcher;
import app.messaging.DedupHelpers;
import app.messaging.DialBound;
import app.messaging.DialBuilder;
import app.messaging.DialConfig;
import app.messaging.DialEventSink;
import app.messaging.DialItem;
import app.messaging.DialItemsSnapshot;
import app.messaging.DialPagination;
import app.messaging.DialResult;
import app.messaging.DialScopeState;
import app.messaging.DialSettingsWriter;
import app.messaging.DialState;
import app.messaging.DialStateBuilder;
import app.messaging.DialStatus;
import app.messaging.DialUpdateContext;
import app.messaging.DialWindowState;
import kotlin.collections.EmptyList;
import app.messaging.EmptyMapValue;
import app.messaging.EmptyOptionMarker;
import app.messaging.EmptySetValue;
import app.messaging.FlowHelpers;
import app.messaging.FlowUpdates;
import app.messaging.FrameSource;
import app.messaging.HiddenAudienceCheck;
import kotlin.ranges.IntRange;
import app.messaging.IntHelpers;
import app.messaging.ItemHelpers;
import app.messaging.ItemListBuilder;
import app.messaging.ItemLookup;
import app.messaging.IterationGuard;
import app.messaging.IteratorHelpers;
import app.messaging.LazyValue;
import app.messaging.ListBuilders;
import app.messaging.ListHelpers;
import app.messaging.ListUtils;
import app.messaging.MapFactory;
import app.messaging.MapHelpers;
import app.messaging.MultiSiteCoroutine;
import app.messaging.NamedAudienceOption;
import app.messaging.NullSafety;
import app.messaging.OptionFactory;
import app.messaging.OptionHelpers;
import app.messaging.OptionOrderSync;
import app.messaging.OptionSerializer;
import app.messaging.PageSnapshot;
import app.messaging.PairFactory;
import app.messaging.PendingAudienceSelection;
import app.messaging.PlaceholderItem;
import app.messaging.PrefetchRequest;
import app.messaging.PrefsEditor2;
import app.messaging.ProviderHelpers;
import app.messaging.ReadyStateFlow;
import app.messaging.RepositorySyncTask;
import app.messaging.RepositoryTasks;
import app.messaging.ResourceCloseable;
import app.messaging.ResultHelpers;
import app.messaging.SelectFriendsItem;
import app.messaging.SelectedKeyResolver;
import app.messaging.SelectionLimit;
import app.messaging.SelectionSnapshot;
import app.messaging.SelectionTracker;
import app.messaging.ServiceLocator;
import app.messaging.SingleAudienceOptionItem;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.messaging.StateHelpers;
import app.messaging.TaskContinuation;
import app.messaging.ThrowHelper;
import app.messaging.UnavailableState;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.quicksnap.creation.audiencedial.audience.model.MsgrQuicksnapAudienceOption;
import com.facebook.messaging.quicksnap.creation.audiencedial.audience.repository.MsgrQuicksnapAudienceOptionRepository;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapAudience;
import com.facebook.messaging.socialmessenger.creation.audience.model.AudienceType;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;

import redex.$StoreFenceHelper;

/**
 * Holds the dial's collaborators and flags as public fields, which the static helpers below read
 * and write through the instance passed to them.
 */
public final class MsgrQuicksnapAudienceOptionDialSource implements AutoCloseable {
    public static final String TAG = MsgrQuicksnapAudienceOptionDialSource.class.getName();
    public FbUserSession userSession;
    public ServiceLocator sessionHolder;
    public MsgrQuicksnapAudienceOptionRepository audienceOptionRepository;
    public AudienceSettingsRepo audienceSettingsRepo;
    public AudienceSelectionHandler audienceSelectionHandler;
    public DialScopeState dialScopeState;
    /**
     * Copy of the scope's source state taken in syncDialState; updateDialState and
     * findOptionByAudienceId read this copy, so they see the source as of the last sync rather
     * than the live flow value.
     */
    public AudienceSourceState currentDialSource;
    public AudienceDialCoordinator dialController;
    public AudienceSelectionState dialStateMachine;
    public DialUpdateContext dialUpdateContext;
    public OptionOrderSync selectionSync;
    public DialEventSink dialEventSink;
    public ResourceCloseable resourceCloser;
    public SelectionTracker selectionTracker;
    public MsgrQuicksnapSavedPageFirstFrame savedPageFrame;
    public DialBuilder dialBuilder;
    public LazyValue pageFlow;
    public LazyValue audienceFlow;
    public LazyValue selectionFlow;
    public CoroutineScope coroutineScopeHolder;
    /**
     * Receives each state built by updateDialState; findOptionByAudienceId searches its items when
     * the bound source has no match.
     */
    public MutableStateFlow dialStateFlow;
    /**
     * Read by loadInitialState: when its DialState has READY status, its items are returned
     * without loading the first frame.
     */
    public ReadyStateFlow lifecycleHolder;
    /**
     * When set and no reset is pending, syncDialState and loadAudienceOptions leave the published
     * state alone; updateDialState also passes it to selection resolution as the prefetched flag.
     */
    public boolean wasPrefetched;
    /**
     * Passed to orderSync.refreshOldestPage on each bound rebuild.
     */
    public boolean wasPreselected;
    public boolean needsRefresh;
    /**
     * Forces a rebuild even when wasPrefetched is set; resetPendingState clears it and tears down
     * the active window state.
     */
    public boolean isPendingReset;

    /**
     * Scans the options backwards for the last one present in the map and returns its mapped index
     * together with the number of options after it (or the whole size when none matches).
     */
    public static final IntRange computeSelectionRange(List list, Map map) {
        // Starts past the last element so the loop walks backwards and stops at the last option,
        // in list order, whose id the map contains.
        ListIterator iterator = ListHelpers.listIteratorAtEnd(list);
        int index;
        int count;
        while (true) {
            boolean hasPrevious = iterator.hasPrevious();
            // index is reset to -1 on each pass, so it stays -1 unless a match is found below.
            index = -1;
            if (hasPrevious) {
                // Options absent from the map are skipped; previous() has already moved the cursor
                // back one place.
                if (!map.containsKey(((MsgrQuicksnapAudienceOption) iterator.previous()).id)) {
                    continue;
                }
                // After previous(), nextIndex() is the position of the element just returned, that
                // is, the matched option.
                int nextIndex = iterator.nextIndex();
                if (nextIndex >= 0) {
                    // The returned index is the map's value for that id, a position in whatever
                    // list the map was built from, not the option's position in this list.
                    index = CommonUtils.toInt(MapHelpers.getValue(((MsgrQuicksnapAudienceOption) list.get(nextIndex)).id, map));
                    // Counts the options after the match: for five options matched at position 1,
                    // lastIndex 4 minus 1 gives 3.
                    count = CoroutineUtils.lastIndex(list) - nextIndex;
                    break;
                }
            }
            // Reached when no option matches, including an empty list: index stays -1 and count is
            // the whole size, for example 0 for an empty list.
            count = list.size();
            break;
        }
        IntRange result = new IntRange();
        result.index = index;
        result.count = count;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return result;
    }

    /**
     * Suspending page load: resolves the AudiencePageLoader, runs its work on the loader's
     * dispatcher, and when a page comes back may auto-select an option and rebuild the dial state.
     * Returns COROUTINE_SUSPENDED while the load is in flight and Unit once it finishes; the
     * continuation passed in resumes the call at the saved step.
     */
    public static final Object loadAudienceOptions(MsgrQuicksnapAudienceOptionDialSource source, TaskContinuation continuation) {
        AudienceSelectionContinuation state;
        int label;
        // Resume an existing state machine or start a new one
        if (continuation instanceof AudienceSelectionContinuation
                && (state = (AudienceSelectionContinuation) continuation).tag == 10
                && ((label = state.label) & 0x80000000) != 0) {
            // A continuation with the sign bit set is being resumed; clearing the bit restores the
            // step label saved before suspension.
            state.label = label - Integer.MIN_VALUE;
        } else {
            // Tag 10 marks continuations of this function, so one created for another function is
            // not reused here.
            state = new AudienceSelectionContinuation(source, continuation, 10);
        }
        Object coroutineResult = state.result;
        CoroutineSingletons suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        int labelState = state.label;
        // Only step 0 (fresh start) and step 1 (after the page load) exist; any other label is an
        // illegal resume.
        if (labelState != 0) {
            if (labelState != 1) {
                throw CoroutineUtils.illegalResumeState();
            }
            ResultHelpers.throwOnFailure(coroutineResult);
        } else {
            ResultHelpers.throwOnFailure(coroutineResult);
            AudiencePageLoader loader = (AudiencePageLoader) ServiceLocator.resolve(source.sessionHolder);
            // The label is saved before calling withContext so that, if it suspends, the resumed
            // call skips the load and reads the page from state.result.
            state.label = 1;
            coroutineResult = CoroutineLauncher.withContext(state, loader.dispatcher, new MultiSiteCoroutine(loader, null, 52));
            if (coroutineResult == suspendMarker) {
                return suspendMarker;
            }
        }
        DialResult pageResult = (DialResult) coroutineResult;
        // A null page leaves both the selection and the dial state untouched.
        if (pageResult != null) {
            DialEventSink eventSink = source.dialEventSink;
            // Auto-selection only runs while the event sink is both enabled and on.
            if (eventSink.enabled && eventSink.isOn()) {
                DialBuilder builder = eventSink.builder;
                boolean defaultSelected = builder.defaultSelection.isEnabled();
                // Items are built from the new page alone, with no recent options and an empty
                // index map, and the first candidate may be picked because the flag is true; a
                // found option is emitted together with its key.
                MsgrQuicksnapAudienceOption autoSelect = DialEventSink.findAutoSelect(eventSink,
                        AudienceListBuilder.buildAudienceItems(builder.currentOption(), null, pageResult,
                                EmptyList.INSTANCE, MapFactory.emptyMap(), defaultSelected),
                        true);
                if (autoSelect != null) {
                    DialEventSink.emitSelection(AudienceKey.keyOf(autoSelect), autoSelect, eventSink);
                } else {
                    // No candidate in the new page drops the previous selection instead of keeping
                    // a stale one.
                    eventSink.tracker.clearSelection();
                }
            }
            // Same gate as syncDialState: a prefetched dial is only rebuilt when a reset is
            // pending.
            if (!source.wasPrefetched || source.isPendingReset) {
                source.updateDialState();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Keeps every counted item by appending its count to the result and drops single options that
     * the bound marks hidden; any other item kind throws, so the input may only hold these two
     * kinds. Output order follows input order.
     */
    public static final ArrayList filterDialItems(DialBound dialBound, List list) {
        ArrayList result = CommonUtils.newArrayList();
        for (DialItem item : (List<DialItem>) list) {
            if (item instanceof CountedItems) {
                // Counted items are not added as they are but passed through appendCount, which
                // receives the result list and the count.
                CounterListAppender.appendCount(result, ((CountedItems) item).count);
                continue;
            }
            if (!(item instanceof SingleAudienceOptionItem)) {
                throw CoroutineUtils.noWhenBranchMatched();
            }
            if (!HiddenAudienceCheck.isHidden(dialBound, ((SingleAudienceOptionItem) item).option.id)) {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * Maps each single option's id to its position in the list. Positions count every element,
     * counted items included, so a value can be used directly as an index into the same list; for
     * example [count, optA, optB] maps optA to 1 and optB to 2.
     */
    public static final HashMap indexOptionsByAudience(List list) {
        HashMap map = CommonUtils.newHashMap();
        int index = 0;
        for (Object element : list) {
            int nextIndex = index + 1;
            // Guards the int position: it becomes negative only if the list holds more than
            // Integer.MAX_VALUE elements.
            if (index < 0) {
                IterationGuard.throwIndexOverflow();
                throw ThrowHelper.createAndThrow();
            }
            DialItem item = (DialItem) element;
            if (item instanceof SingleAudienceOptionItem) {
                CommonUtils.putInt(((SingleAudienceOptionItem) item).option.id, map, index);
            }
            index = nextIndex;
        }
        return map;
    }

    /**
     * Returns the custom-list options from the list in order, each added through addIfNew keyed on
     * its id against the bound's seenIds set; options of any other kind are skipped.
     */
    public static final List collectCustomListOptions(DialBound dialBound, List list) {
        ArrayList result = CommonUtils.newArrayList();
        for (Object item : list) {
            MsgrQuicksnapAudienceOption option = (MsgrQuicksnapAudienceOption) item;
            if (option.type == AudienceKind.CUSTOM_LIST) {
                Set seenIds = dialBound.seenIds;
                DedupHelpers.addIfNew(option.id, item, result, seenIds);
            }
        }
        return result;
    }

    /**
     * Only acts while a reset is pending, and clears the flag first, so a second call is a no-op.
     * When the window state is active it is deactivated, its token dropped, its job cancelled if
     * one exists, and its setting key removed through the resolved settings writer.
     */
    public static final void resetPendingState(MsgrQuicksnapAudienceOptionDialSource source) {
        if (source.isPendingReset) {
            source.isPendingReset = false;
            DialWindowState state = (DialWindowState) source.audienceFlow.getValue();
            if (state.isActive) {
                state.isActive = false;
                state.pendingToken = null;
                MailboxFutureImpl job = state.job;
                if (job != null) {
                    job.cancel(null);
                }
                ((DialSettingsWriter) ServiceLocator.resolve(state.writerProvider)).remove(state.settingKey);
            }
        }
    }

    /**
     * Finds the option whose audience id equals targetId: first among the bound source's loaded
     * audience list, then among the items of the last published dial state. Returns null when
     * neither has a match; targetId must not be null, since equals is called on it.
     */
    public final MsgrQuicksnapAudienceOption findOptionByAudienceId(String targetId) {
        AudienceSourceState currentDial = currentDialSource;
        boolean isBound = currentDial instanceof DialBound;
        MsgrQuicksnapAudienceOption result = null;
        if (isBound) {
            DialBound dialBound = (DialBound) currentDial;
            if (dialBound != null) {
                DialResult audienceList = dialBound.audienceList;
                if (audienceList != null) {
                    List items = audienceList.items;
                    if (items != null) {
                        Iterator iterator = items.iterator();
                        Object match;
                        String audienceId;
                        do {
                            if (!iterator.hasNext()) {
                                match = null;
                                break;
                            }
                            match = iterator.next();
                            MsgrQuicksnapAudienceOption option = (MsgrQuicksnapAudienceOption) match;
                            // Each option is wrapped and read back through AudienceOptionItem
                            // before its audience is read; a null option or audience gives a null
                            // id, which never equals targetId.
                            MsgrQuicksnapAudienceOption itemOption = new AudienceOptionItem(option).option;
                            MsgrQuicksnapAudience audience;
                            if (itemOption != null && (audience = itemOption.getAudience()) != null) {
                                audienceId = audience.id;
                            } else {
                                audienceId = null;
                            }
                        } while (!targetId.equals(audienceId));
                        MsgrQuicksnapAudienceOption found = (MsgrQuicksnapAudienceOption) match;
                        if (found != null) {
                            return found;
                        }
                    }
                }
            }
        }
        // Fallback search over the published state, where only option items carry an audience id.
        Iterator iterator = ((DialState) dialStateFlow.getValue()).items.iterator();
        Object match;
        String audienceId;
        do {
            if (!iterator.hasNext()) {
                match = null;
                break;
            }
            match = iterator.next();
            AudienceItem item = (AudienceItem) match;
            MsgrQuicksnapAudienceOption itemOption;
            MsgrQuicksnapAudience audience;
            if (item instanceof AudienceOptionItem && (itemOption = ((AudienceOptionItem) item).option) != null
                    && (audience = itemOption.getAudience()) != null) {
                audienceId = audience.id;
            } else {
                audienceId = null;
            }
        } while (!targetId.equals(audienceId));
        // A match is only returned when it is an option item; with no match, result stays null.
        if (match instanceof AudienceOptionItem) {
            AudienceOptionItem optionItem = (AudienceOptionItem) match;
            if (optionItem != null) {
                result = optionItem.option;
            }
        }
        return result;
    }

    /**
     * Returns the ready items without suspending when lifecycleHolder holds a READY state with
     * non-null items; otherwise suspends on savedPageFrame.loadFirstFrame and returns what it
     * produces. Tag 9 keeps its continuations apart from those of the page load.
     */
    public Object loadInitialState(TaskContinuation continuation) {
        AudienceSelectionContinuation state;
        int label;
        // Resume an existing state machine or start a new one
        if (continuation instanceof AudienceSelectionContinuation
                && (state = (AudienceSelectionContinuation) continuation).tag == 9
                && ((label = state.label) & 0x80000000) != 0) {
            state.label = label - Integer.MIN_VALUE;
        } else {
            state = new AudienceSelectionContinuation(this, continuation, 9);
        }
        Object coroutineResult = state.result;
        CoroutineSingletons suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        int labelState = state.label;
        notReady: {
            if (labelState != 0) {
                if (labelState != 1) {
                    if (labelState != 2) {
                        throw CoroutineUtils.illegalResumeState();
                    }
                    // Step 2 resumes after the first-frame load, whose result is returned as it
                    // is.
                    ResultHelpers.throwOnFailure(coroutineResult);
                    return coroutineResult;
                }
                ResultHelpers.throwOnFailure(coroutineResult);
            } else {
                ResultHelpers.throwOnFailure(coroutineResult);
                // Label 1 is set before checking readiness; a resumed call at step 1 goes straight
                // to the null check on the result.
                state.label = 1;
                Object value = lifecycleHolder.getValue();
                // Any status other than READY is treated as no state and leads to the first-frame
                // load.
                DialState readyState = (DialState) (((DialState) value).status != DialStatus.READY ? null : value);
                if (readyState == null) {
                    break notReady;
                }
                coroutineResult = readyState.items;
                if (coroutineResult == suspendMarker) {
                    return suspendMarker;
                }
            }
            // Null ready items also fall through to the first-frame load.
            if (coroutineResult != null) {
                return coroutineResult;
            }
        }
        MsgrQuicksnapSavedPageFirstFrame frame = savedPageFrame;
        // Step 2 is recorded so a suspended first-frame load resumes by returning its result.
        state.label = 2;
        coroutineResult = frame.loadFirstFrame(state);
        if (coroutineResult == suspendMarker) {
            return suspendMarker;
        }
        return coroutineResult;
    }

    /**
     * Applies the saved first frame while it has not yet been loaded, then refreshes
     * currentDialSource from the scope; updateDialState reads both, so they are set up before it
     * runs. A prefetched dial with no pending reset keeps its state.
     */
    public final void syncDialState() {
        MsgrQuicksnapSavedPageFirstFrame frame = savedPageFrame;
        if (!FlowHelpers.readBoolean(frame.firstFrameLoaded)) {
            MsgrQuicksnapSavedPageFirstFrame.applyFrame(((FrameSource) frame.frameSource.getValue()).getFrame(), frame);
        }
        currentDialSource = (AudienceSourceState) dialScopeState.sourceState.getValue();
        if (wasPrefetched && !isPendingReset) {
            return;
        }
        updateDialState();
    }

    /**
     * Rebuilds the DialState from currentDialSource and publishes it, then points the state
     * machine's currentKey at the selected item's key. A bound source goes through the full merge,
     * selection and sync path below; any other source gets a cached state or a short placeholder
     * list.
     */
    public final void updateDialState() {
        AudienceSourceState dialSource = currentDialSource;
        DialState finalState;
        if (dialSource instanceof DialBound) {
            DialUpdateContext context = dialUpdateContext;
            DialBound dialBound = (DialBound) dialSource;
            boolean prefetched = wasPrefetched;
            boolean preselected = wasPreselected;
            MsgrQuicksnapSavedPageFirstFrame frame;
            // A pending page is only merged when the dial config has a limit; otherwise, and
            // whenever the merge turns out empty, the plain path below shows the loaded options
            // alone.
            DialPagination pagination = (frame = context.frame).pendingPage;
            DialItemsSnapshot snapshot;
            built: {
                unpaged: {
                    if (pagination != null) {
                        DialConfig pageConfig = dialBound.config;
                        if (pageConfig.hasLimit) {
                            List pendingItems = pagination.items;
                            ArrayList filtered = CommonUtils.newArrayList();
                            // Drops pending options already recorded on the page or excluded by
                            // the bound; counted items are always kept.
                            for (Object pendingItem : pendingItems) {
                                DialItem dialItem = (DialItem) pendingItem;
                                if (dialItem instanceof SingleAudienceOptionItem) {
                                    AbstractCollection recordedIds = pagination.recordedIds;
                                    String optionId = ((SingleAudienceOptionItem) dialItem).option.id;
                                    if (recordedIds.contains(optionId)) {
                                        continue;
                                    }
                                    if (dialBound.excludedIds.contains(optionId)) {
                                        continue;
                                    }
                                }
                                filtered.add(pendingItem);
                            }
                            // Positions of the remaining pending options, used to find where the
                            // loaded custom lists reappear in the pending page.
                            HashMap indexById = indexOptionsByAudience(filtered);
                            List pageOptions = dialBound.audienceList.items;
                            SelectionLimit limit = pageConfig.selectionLimit;
                            int pageSize = pageOptions.size();
                            // The explicit limit's count wins over the config default.
                            int limitCount = limit != null ? limit.count : pageConfig.defaultLimit;
                            // Leading options are all but the last limitCount loaded options; for
                            // example 10 options with a limit of 3 gives the first 7. limitCount
                            // must lie between 0 and the page size or subList throws.
                            List leadingOptions = pageOptions.subList(0, pageSize - limitCount);
                            // Finds the last leading custom list that also appears in the pending
                            // items, giving its pending position and how many leading custom lists
                            // come after it.
                            IntRange leadingRange = computeSelectionRange(collectCustomListOptions(dialBound, leadingOptions), indexById);
                            int lastMatch = leadingRange.index;
                            int afterLastMatch = lastMatch + 1;
                            // Pending items up to and including that position are recorded as
                            // shown; with no match the index is -1, afterLastMatch is 0 and
                            // nothing is recorded.
                            DialPagination.recordItems(dialBound, pagination, filtered.subList(0, afterLastMatch));
                            List trailing;
                            DialStateBuilder builder;
                            ArrayList trailingItems;
                            // Without an explicit limit, everything after the last leading match
                            // is paginated and filtered into the trailing items.
                            if (limit == null) {
                                trailingItems = filterDialItems(dialBound, DialPagination.paginate(pagination,
                                        ListUtils.drop(filtered, afterLastMatch), leadingRange.count, lastMatch != -1, false));
                                trailing = trailingItems;
                                // The merge is abandoned when nothing trails, or when the trailing
                                // items hold only counts and no single option.
                                if (trailing instanceof Collection && trailing.isEmpty()) {
                                    break unpaged;
                                }
                                Iterator trailingIterator = trailingItems.iterator();
                                do {
                                    if (!trailingIterator.hasNext()) {
                                        break unpaged;
                                    }
                                } while (!(trailingIterator.next() instanceof SingleAudienceOptionItem));
                                // Without a limit, all loaded options come first and the trailing
                                // items are appended after them below.
                                builder = new DialStateBuilder(dialBound);
                                builder.appendOptions(pageOptions);
                            } else {
                                // With a limit, the last limitCount loaded options form the tail
                                // block, and its custom lists are matched against the pending
                                // items.
                                List tailOptions = pageOptions.subList(leadingOptions.size(), pageOptions.size());
                                List tailCustomLists = collectCustomListOptions(dialBound, tailOptions);
                                AbstractMap tailIndex = indexOptionsByAudience(filtered);
                                Iterator tailIterator = tailCustomLists.iterator();
                                int position = 0;
                                int firstMatch;
                                // Find the first tail option that is already in the pending items
                                while (true) {
                                    if (tailIterator.hasNext()) {
                                        // position counts tail custom lists before the first one
                                        // present in the pending items.
                                        if (!tailIndex.containsKey(IteratorHelpers.nextOptionId(tailIterator))) {
                                            position++;
                                            continue;
                                        }
                                        if (position >= 0) {
                                            firstMatch = CommonUtils.toInt(MapHelpers.getValue(
                                                    ((MsgrQuicksnapAudienceOption) tailCustomLists.get(position)).id, tailIndex));
                                            break;
                                        }
                                    }
                                    // No tail custom list is pending: firstMatch is -1 and the
                                    // count is the number of tail custom lists.
                                    position = tailCustomLists.size();
                                    firstMatch = -1;
                                    break;
                                }
                                IntRange tailRange = new IntRange();
                                tailRange.index = firstMatch;
                                tailRange.count = position;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                int leadLast = leadingRange.index;
                                int leadAfter = leadLast + 1;
                                // By default the middle block is all pending items after the
                                // leading match; it is narrowed when the tail has a match.
                                List middle = ListUtils.drop(filtered, leadAfter);
                                List tail = EmptyList.INSTANCE;
                                int tailStart = tailRange.index;
                                if (tailStart != -1) {
                                    IntRange lastTailRange = computeSelectionRange(tailCustomLists, tailIndex);
                                    // tailEnd is one past the later of the first and last tail
                                    // matches; for example first at 6 and last at 9 gives 10, and
                                    // pending items 6 to 9 are recorded as shown.
                                    int tailEnd = Math.max(lastTailRange.index, tailStart) + 1;
                                    DialPagination.recordItems(dialBound, pagination, filtered.subList(tailStart, tailEnd));
                                    // The middle is cut to end where the tail match starts, and
                                    // whatever follows the last tail match becomes the rest.
                                    middle = DialPagination.paginate(pagination,
                                            filtered.subList(Math.min(leadAfter, tailStart), tailStart), tailRange.count, true, true);
                                    List rest = DialPagination.paginate(pagination, ListUtils.drop(filtered, tailEnd),
                                            lastTailRange.count, true, false);
                                    // A non-inclusive limit shows nothing after the tail: the rest
                                    // is recorded as shown and replaced by an empty list.
                                    if (!limit.inclusive) {
                                        DialPagination.recordItems(dialBound, pagination, rest);
                                        rest = tail;
                                    }
                                    tail = rest;
                                }
                                // The middle is paginated with the leading range's count; the flag
                                // is true only when a leading match was found.
                                ArrayList middleItems = filterDialItems(dialBound, DialPagination.paginate(pagination, middle,
                                        leadingRange.count, IntHelpers.isDifferent(leadLast, -1), false));
                                trailingItems = filterDialItems(dialBound, tail);
                                trailing = trailingItems;
                                // Nothing to insert between or after the loaded blocks, so the
                                // plain path is used instead.
                                if (middleItems.isEmpty() && trailingItems.isEmpty()) {
                                    break unpaged;
                                }
                                builder = new DialStateBuilder(dialBound);
                                // Order of the merged list: leading options, middle pending items,
                                // tail options, then the trailing items added below.
                                builder.appendOptions(leadingOptions);
                                builder.addItems(middleItems);
                                builder.appendOptions(tailOptions);
                            }
                            // A trailing counted item is taken off the end and kept as
                            // trailingCount rather than shown as an item.
                            Object lastItem = ListUtils.lastOrNull(trailing);
                            CountedItems counted;
                            if (lastItem instanceof CountedItems) {
                                counted = (CountedItems) lastItem;
                                if (counted != null) {
                                    trailing = ListUtils.dropLast(trailing);
                                }
                            } else {
                                counted = null;
                            }
                            builder.addItems(trailing);
                            ArrayList builtItems = builder.items;
                            HashMap builtIndex = builder.indexMap;
                            // Merged snapshots use 0 when there is no count, whereas the plain
                            // path uses null; the two lead to different extra-slot defaults below.
                            Integer trailingCount = counted != null ? counted.count : 0;
                            int itemCount = 0;
                            // itemCount sums what each remaining trailing item reports, after the
                            // count has been removed.
                            for (DialItem trailingItem : (List<DialItem>) trailing) {
                                itemCount += trailingItem.getItemCount();
                            }
                            HashSet builtIds = builder.includedIds;
                            snapshot = new DialItemsSnapshot();
                            snapshot.items = builtItems;
                            snapshot.indexMap = builtIndex;
                            snapshot.trailingCount = trailingCount;
                            snapshot.itemCount = itemCount;
                            snapshot.includedIds = builtIds;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            break built;
                        }
                    }
                }
                // Clearing the pending page keeps it from being merged again on the next rebuild.
                frame.pendingPage = null;
                List plainItems = dialBound.audienceList.items;
                EmptyMapValue emptyMap = MapFactory.emptyMap();
                EmptySetValue emptySet = EmptySetValue.INSTANCE;
                snapshot = new DialItemsSnapshot();
                snapshot.items = plainItems;
                snapshot.indexMap = emptyMap;
                snapshot.trailingCount = null;
                snapshot.itemCount = 0;
                snapshot.includedIds = emptySet;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            }
            AudienceSelectionState selectionState = context.selectionState;
            // With no resolved selected option there are no recent options to show.
            MsgrQuicksnapAudienceOption selectedOption = AudienceSelectionState.resolveOption(dialBound, selectionState);
            List recentOptions;
            if (selectedOption == null) {
                recentOptions = EmptyList.INSTANCE;
            } else {
                List stateItems = ((DialState) selectionState.dialState.getValue()).items;
                // The selected option's position in the state published last time decides which
                // neighbours count as recent.
                int optionIndex = ItemLookup.indexOfKey(new AudienceOptionItem(selectedOption).key, stateItems);
                if (optionIndex < 0) {
                    // Not shown last time: only the selected option itself is recent.
                    recentOptions = Collections.singletonList(selectedOption);
                } else {
                    // Neighbours are collected in both directions from the selected option's
                    // position (-1 and 1) and combined with the selected option itself.
                    ArrayList withSelected = ListUtils.appendItem(selectedOption, OptionHelpers.wrapList(
                            AudienceSelectionState.collectRecentOptions(dialBound, stateItems, optionIndex, -1)));
                    recentOptions = ListUtils.concat(
                            AudienceSelectionState.collectRecentOptions(dialBound, stateItems, optionIndex, 1), withSelected);
                }
            }
            ArrayList recentItems = CommonUtils.newArrayList();
            // Recent options already present in the merged snapshot are skipped, so an id is not
            // shown twice.
            for (Object recent : recentOptions) {
                MsgrQuicksnapAudienceOption recentOption = (MsgrQuicksnapAudienceOption) recent;
                Set knownIds = snapshot.includedIds;
                DedupHelpers.addIfNew(recentOption.id, recent, recentItems, knownIds);
            }
            OptionOrderSync orderSync = context.orderSync;
            DialConfig config = dialBound.config;
            int extraSlots;
            // Extra slots are 0 when the config has no limit or its limit is not inclusive; an
            // inclusive limit takes the trailing count. With no explicit limit, an override gives
            // override minus itemCount clamped to 0..1000 (50 and 12 give 38; 5 and 12 give 0);
            // otherwise the trailing count is used, or 40 when it is null, as on the plain path.
            if (config.hasLimit) {
                SelectionLimit configLimit = config.selectionLimit;
                Number number;
                if (configLimit != null) {
                    if (!configLimit.inclusive) {
                        extraSlots = 0;
                    } else {
                        number = snapshot.trailingCount;
                        if (number == null) {
                            extraSlots = 0;
                        } else {
                            extraSlots = number.intValue();
                        }
                    }
                } else {
                    Number overrideLimit = config.overrideLimit;
                    if (overrideLimit != null) {
                        extraSlots = overrideLimit.intValue() - snapshot.itemCount;
                        if (extraSlots < 0) {
                            extraSlots = 0;
                        } else if (extraSlots > 1000) {
                            extraSlots = 1000;
                        }
                    } else {
                        number = snapshot.trailingCount;
                        if (number == null) {
                            extraSlots = 40;
                        } else {
                            extraSlots = number.intValue();
                        }
                    }
                }
            } else {
                extraSlots = 0;
            }
            DialResult audienceList = dialBound.audienceList;
            List snapshotItems = snapshot.items;
            boolean hasMore = audienceList.hasMore;
            boolean hasPrevious = audienceList.hasPrevious;
            // The visible result holds the merged items but keeps the loaded list's hasMore and
            // hasPrevious flags.
            DialResult visibleResult = new DialResult(snapshotItems, hasMore, hasPrevious);
            DialBuilder builder = context.dialBuilder;
            boolean defaultSelected = builder.defaultSelection.isEnabled();
            MsgrQuicksnapAudienceOption currentOption = builder.currentOption();
            SelectionTracker tracker = context.selectionTracker;
            MsgrQuicksnapAudienceOption closeFriendsOption;
            // The close-friends option comes from the tracker, or from its snapshot when that
            // option has the CLOSE_FRIENDS kind; the bound can suppress it.
            if (!dialBound.skipCloseFriends) {
                closeFriendsOption = tracker.closeFriendsOption;
                if (closeFriendsOption == null) {
                    closeFriendsOption = tracker.snapshot.option;
                    if (closeFriendsOption == null || closeFriendsOption.type != AudienceKind.CLOSE_FRIENDS) {
                        closeFriendsOption = null;
                    }
                }
            } else {
                closeFriendsOption = null;
            }
            Map indexMap;
            // With extra slots, one entry is added to the index map: the number of custom-list
            // options in the snapshot paired with the slot count, so 3 custom lists and 38 slots
            // add the pair 3 to 38.
            if (extraSlots == 0) {
                indexMap = snapshot.indexMap;
            } else {
                Map baseMap = snapshot.indexMap;
                boolean isCollection = snapshotItems instanceof Collection;
                int customListCount = 0;
                if (!isCollection || !snapshotItems.isEmpty()) {
                    Iterator typeIterator = snapshotItems.iterator();
                    while (typeIterator.hasNext()) {
                        // The pre-increment check only fails if the count overflows int.
                        if (OptionHelpers.nextOptionType(typeIterator) == AudienceKind.CUSTOM_LIST && ++customListCount < 0) {
                            IterationGuard.throwCountOverflow();
                            throw ThrowHelper.createAndThrow();
                        }
                    }
                }
                indexMap = MapFactory.plus(baseMap, PairFactory.pairOf(customListCount, extraSlots));
            }
            List dialItems = AudienceListBuilder.buildAudienceItems(currentOption, closeFriendsOption, visibleResult,
                    recentItems, indexMap, defaultSelected);
            DialEventSink eventSink = context.eventSink;
            boolean empty = recentItems.isEmpty();
            int isNewDial = 1;
            boolean hasRecent = !empty;
            // First-item auto-selection is allowed only when the bound is ready to send and no
            // recent options are shown.
            if (eventSink.enabled && eventSink.isOn()) {
                boolean autoSelectFirst;
                if (AudienceReadyCheck.isReadyToSend(dialBound)) {
                    autoSelectFirst = true;
                    if (hasRecent) {
                        autoSelectFirst = false;
                    }
                } else {
                    autoSelectFirst = false;
                }
                MsgrQuicksnapAudienceOption autoSelected = DialEventSink.findAutoSelect(eventSink, dialItems, autoSelectFirst);
                if (autoSelected != null) {
                    // Unlike loadAudienceOptions, only the key is emitted here; the option
                    // argument is null.
                    DialEventSink.emitSelection(AudienceKey.keyOf(autoSelected), null, eventSink);
                } else if (!autoSelectFirst && (!dialBound.canLoadMore || !hasPrevious)) {
                    if (dialBound.pageIndex > 0 && !AudienceReadyCheck.isReadyToSend(dialBound)) {
                        SelectionTracker sinkTracker = eventSink.tracker;
                        SelectionSnapshot sinkSnapshot = sinkTracker.snapshot;
                        AudienceKey sinkKey = sinkSnapshot.key;
                        MsgrQuicksnapAudienceOption sinkOption = sinkSnapshot.option;
                        AudienceKey sinkPreviousKey = sinkSnapshot.previousKey;
                        String sinkName = sinkSnapshot.name;
                        sinkTracker.snapshot = new SelectionSnapshot(sinkKey, sinkPreviousKey, sinkOption, null, sinkName);
                    }
                } else {
                    eventSink.tracker.clearSelection();
                }
            }
            AudienceSelection selection = selectionState.selection;
            EmptyOptionMarker noSelection = EmptyOptionMarker.INSTANCE;
            int selectedIndex;
            resolved: {
                // No explicit selection: a fallback index is chosen. For a prefetched, ready dial
                // with the selection policy on and no resolvable option, that fallback item is
                // remembered as a named selection so later rebuilds keep it.
                if (NullSafety.areEqual(selection, noSelection)) {
                    selectedIndex = AudienceSelectionState.resolveFallbackIndex(dialBound, selectionState, dialItems, prefetched);
                    if (prefetched && selectionState.selectionPolicy.isEnabled() && AudienceReadyCheck.isReadyToSend(dialBound)
                            && AudienceSelectionState.resolveOption(dialBound, selectionState) == null) {
                        String fallbackKey = AudienceItem.nameAt(dialItems, selectedIndex);
                        MsgrQuicksnapAudienceOption fallbackOption = OptionFactory.optionOf((AudienceItem) dialItems.get(selectedIndex));
                        selectionState.selection = new NamedAudienceOption(fallbackOption, fallbackKey);
                    }
                } else if (selection instanceof NamedAudienceOption) {
                    selectedIndex = AudienceSelectionState.resolveSelection(dialBound, (NamedAudienceOption) selection,
                            selectionState, dialItems, prefetched);
                } else {
                    // Any selection kind other than none, named or pending throws.
                    if (!(selection instanceof PendingAudienceSelection)) {
                        throw CoroutineUtils.noWhenBranchMatched();
                    }
                    PendingAudienceSelection pending = (PendingAudienceSelection) selection;
                    AudienceKey pendingKey = pending.key;
                    String resolvedKey;
                    MsgrQuicksnapAudienceOption resolvedOption;
                    // The pending key has no option in the bound. Unless its id is excluded, the
                    // item with the pending option's key is selected, else the item keyed
                    // "select_friends", else the SelectFriendsItem instance.
                    if (OptionFactory.findOption(pendingKey, dialBound) == null) {
                        String pendingId = pendingKey.id;
                        if (!dialBound.excludedIds.contains(pendingId)) {
                            MsgrQuicksnapAudienceOption pendingOption = pending.option;
                            String fallbackKey;
                            if (pendingOption == null || (fallbackKey = new AudienceOptionItem(pendingOption).key) == null) {
                                fallbackKey = "select_friends";
                            }
                            selectedIndex = ItemLookup.indexOfKey(fallbackKey, dialItems);
                            if (selectedIndex < 0) {
                                selectedIndex = dialItems.indexOf(SelectFriendsItem.INSTANCE);
                            }
                            break resolved;
                        }
                        // The pending list is hidden: fall back to the item currently shown
                        Iterator stateIterator = ((DialState) selectionState.dialState.getValue()).items.iterator();
                        Object current;
                        do {
                            if (!stateIterator.hasNext()) {
                                current = null;
                                break;
                            }
                            current = stateIterator.next();
                        } while (!NullSafety.areEqual(((AudienceItem) current).getName(), selectionState.currentKey));
                        AudienceItem currentItem = (AudienceItem) current;
                        if (currentItem == null) {
                            currentItem = SelectFriendsItem.INSTANCE;
                        }
                        resolvedKey = currentItem.getName();
                        resolvedOption = OptionFactory.optionOf(currentItem);
                    } else {
                        // The pending key resolves to an option in the bound, so its key is mapped
                        // onto the new items and the pending option is kept.
                        resolvedKey = SelectedKeyResolver.resolveKey(pendingKey, dialItems);
                        resolvedOption = pending.option;
                    }
                    selectedIndex = AudienceSelectionState.resolveSelection(dialBound,
                            new NamedAudienceOption(resolvedOption, resolvedKey), selectionState, dialItems, prefetched);
                }
            }
            AudienceItem selectedItem = (AudienceItem) dialItems.get(selectedIndex);
            AudienceKey selectedKey = tracker.snapshot.key;
            // A tracked custom list that the bound now excludes is removed from the handler and
            // dropped from the snapshot, which keeps only its previous key and position; if there
            // is no explicit selection, the item chosen above becomes the named selection.
            if (selectedKey != null && selectedKey.kind == AudienceKind.CUSTOM_LIST) {
                String selectedListId = selectedKey.id;
                if (dialBound.excludedIds.contains(selectedListId)) {
                    tracker.handler.removeCustomList(selectedListId);
                    SelectionSnapshot trackerSnapshot = tracker.snapshot;
                    Integer trackerPosition = trackerSnapshot.position;
                    AudienceKey trackerPreviousKey = trackerSnapshot.previousKey;
                    tracker.snapshot = new SelectionSnapshot(null, trackerPreviousKey, null, trackerPosition, null);
                    if (NullSafety.areEqual(selectionState.selection, noSelection)) {
                        String itemKey = selectedItem.getName();
                        MsgrQuicksnapAudienceOption itemOption = OptionFactory.optionOf(selectedItem);
                        selectionState.selection = new NamedAudienceOption(itemOption, itemKey);
                    }
                }
            }
            // Reference comparison: the same bound object as the last rebuild is not a new dial,
            // so the close-friends fetch and page-state publish at the end are skipped.
            if (dialBound == context.lastDial) {
                isNewDial = 0;
            }
            context.lastDial = dialBound;
            // The recent count is kept on the context and feeds the last visible index computed
            // below.
            context.lastCount = recentItems.size();
            orderSync.refreshOldestPage(dialBound, preselected);
            Set includedIds = snapshot.includedIds;
            // With a limit or a previous page, the first saved-order id that is neither hidden nor
            // already included is synced from the repository, but only when the limit key is
            // absent from the order or not before that id; with order [a, b, c] and limit key b, a
            // is synced (1 >= 0) but c is not (1 < 2).
            if (config.hasLimit || hasPrevious) {
                List orderedIds = ListUtils.toList(orderSync.orderStore.getOrderedIds());
                Iterator orderIterator = orderedIds.iterator();
                String savedName;
                Object oldest;
                String candidateId;
                // First ordered list that is neither hidden nor already shown
                do {
                    boolean hasNext = orderIterator.hasNext();
                    savedName = null;
                    if (!hasNext) {
                        oldest = null;
                        break;
                    }
                    oldest = orderIterator.next();
                    candidateId = (String) oldest;
                } while (HiddenAudienceCheck.isHidden(dialBound, candidateId) || includedIds.contains(candidateId));
                String oldestId = (String) oldest;
                if (oldestId != null) {
                    SelectionLimit orderLimit = config.selectionLimit;
                    int limitIndex = orderedIds.indexOf(orderLimit != null ? orderLimit.key : null);
                    if (limitIndex < 0 || limitIndex >= orderedIds.indexOf(oldestId)) {
                        SelectionSnapshot orderSnapshot = orderSync.selectionTracker.snapshot;
                        String snapshotName = orderSnapshot.name;
                        // The snapshot's name is passed along only when the snapshot key names
                        // that same list.
                        if (snapshotName != null) {
                            AudienceKey snapshotKey = orderSnapshot.key;
                            if (oldestId.equals(snapshotKey != null ? snapshotKey.id : null)) {
                                savedName = snapshotName;
                            }
                        }
                        MsgrQuicksnapAudienceOptionRepository repository = orderSync.repository;
                        CoroutineScope repositoryScope = repository.scope;
                        CoroutineLauncher.launch(new RepositorySyncTask(repository, savedName, oldestId, null, 5), repositoryScope);
                    }
                }
            }
            // Finds the first close-friends option among the built items; closeFriends is reset on
            // each pass, so it ends null when none is found.
            Iterator closeFriendsIterator = dialItems.iterator();
            MsgrQuicksnapAudienceOption closeFriends;
            while (true) {
                boolean hasNext = closeFriendsIterator.hasNext();
                closeFriends = null;
                if (!hasNext) {
                    break;
                }
                AudienceItem item = (AudienceItem) closeFriendsIterator.next();
                if (!(item instanceof AudienceOptionItem)) {
                    continue;
                }
                AudienceOptionItem optionItem = (AudienceOptionItem) item;
                if (optionItem == null) {
                    continue;
                }
                closeFriends = optionItem.option;
                if (closeFriends != null && closeFriends.type == AudienceKind.CLOSE_FRIENDS) {
                    break;
                }
            }
            tracker.closeFriendsOption = closeFriends;
            SelectionTracker contextTracker = context.selectionTracker;
            AudienceKey trackedKey = contextTracker.snapshot.key;
            // Brings the tracked selection in line with the built items: an option item whose
            // option changed is saved while the event sink is off, and a placeholder in its place
            // clears the saved preference.
            if (trackedKey != null) {
                String trackedItemKey = SelectedKeyResolver.resolveKey(trackedKey, dialItems);
                AudienceItem trackedItem = ItemHelpers.itemAtOrNull(dialItems, ItemLookup.indexOfKey(trackedItemKey, dialItems));
                SelectionSnapshot updatedSnapshot;
                if (trackedItem instanceof AudienceOptionItem) {
                    MsgrQuicksnapAudienceOption trackedOption = ((AudienceOptionItem) trackedItem).option;
                    if (!NullSafety.areEqual(trackedOption, contextTracker.snapshot.option) && !context.eventSink.isOn()) {
                        Integer position = context.positionOf(trackedItemKey, dialItems);
                        AudienceSelectionHandler handler = contextTracker.handler;
                        boolean persist = contextTracker.persistSelection;
                        AudienceKey savedKey = AudienceSelectionHandler.selectedKeyOf(handler);
                        saved: {
                            // Nothing is written unless a saved key exists with the same kind as
                            // the tracked option and, for custom lists, the same id.
                            if (savedKey != null) {
                                AudienceKind savedKind = savedKey.kind;
                                AudienceKind trackedKind = trackedOption.type;
                                if (savedKind == trackedKind
                                        && (trackedKind != AudienceKind.CUSTOM_LIST || NullSafety.areEqual(trackedOption.id, savedKey.id))) {
                                    AudienceSettingsRepo settings = (AudienceSettingsRepo) ServiceLocator.resolve(handler.settingsProvider);
                                    // When the current setting is not saved, saveSelection is used
                                    // if the store has no list id, or its id matches the saved or
                                    // tracked id, or both the tracked option and the stored
                                    // audience type are close friends.
                                    if (!AudienceSettingsRepo.isSaved(settings, AudienceSettingsRepo.currentSetting(settings))) {
                                        AudienceStore store = ProviderHelpers.resolveAudienceStore(settings.audienceStoreProvider);
                                        FbUserSession session = settings.userSession;
                                        AudienceSurface surface = AudienceSurface.QUICKSNAP;
                                        String storedListId = store.getSelectedListId(session, surface);
                                        if (storedListId == null || storedListId.length() == 0) {
                                            handler.saveSelection(trackedOption, position, persist);
                                            break saved;
                                        }
                                        boolean storedCloseFriends = CommonUtils.areSame(
                                                ProviderHelpers.resolveAudienceStore(settings.audienceStoreProvider).getAudienceType(session, surface),
                                                AudienceType.CLOSE_FRIENDS);
                                        if (storedListId.equals(savedKey.id) || storedListId.equals(trackedOption.id)
                                                || trackedOption.type == AudienceKind.CLOSE_FRIENDS && storedCloseFriends) {
                                            handler.saveSelection(trackedOption, position, persist);
                                            break saved;
                                        }
                                    }
                                    // In every other matching case the selection key and the
                                    // option as JSON are written straight to the handler's
                                    // preferences and committed immediately.
                                    PrefsEditor2 editor = ServiceLocator.prefsFor(handler.prefsProvider).edit();
                                    AudienceSelectionHandler.writeSelectionKey(trackedKind, handler, editor, trackedOption.id);
                                    editor.putString(handler.prefKey, AudienceJson.INSTANCE.encode(trackedOption, OptionSerializer.INSTANCE));
                                    editor.commitImmediately();
                                }
                            }
                        }
                        // The snapshot is rebuilt for the tracked option whether or not anything
                        // was persisted.
                        updatedSnapshot = SelectionTracker.snapshotFor(trackedOption, contextTracker);
                        contextTracker.snapshot = updatedSnapshot;
                    }
                } else if (trackedItem instanceof PlaceholderItem && contextTracker.snapshot.option != null) {
                    AudienceSelectionHandler handler = contextTracker.handler;
                    PrefsEditor2 editor = ServiceLocator.prefsFor(handler.prefsProvider).edit();
                    editor.remove(handler.prefKey);
                    editor.commitImmediately();
                    SelectionSnapshot currentSnapshot = contextTracker.snapshot;
                    AudienceKey currentKey = currentSnapshot.key;
                    Integer currentPosition = currentSnapshot.position;
                    AudienceKey currentPreviousKey = currentSnapshot.previousKey;
                    String currentName = currentSnapshot.name;
                    updatedSnapshot = new SelectionSnapshot(currentKey, currentPreviousKey, null, currentPosition, currentName);
                    contextTracker.snapshot = updatedSnapshot;
                }
            }
            SelectionLimit selectionLimit = config.selectionLimit;
            // A limit that carries a name marks its key as a named selection on the tracker.
            if (selectionLimit != null) {
                SelectionTracker limitTracker = orderSync.selectionTracker;
                String limitKey = selectionLimit.key;
                String limitName = selectionLimit.name;
                if (limitName != null) {
                    limitTracker.setNamedSelection(limitKey, limitName);
                }
            }
            CustomListPrefetcher prefetcher = selectionState.customListPrefetcher;
            Set customListIds = selectionState.collectCustomListIds();
            // Requested ids are forgotten when the bound changes, so each custom list is
            // prefetched at most once per bound.
            if (dialBound != prefetcher.lastDial) {
                prefetcher.lastDial = dialBound;
                prefetcher.requestedIds.clear();
            }
            Iterator idIterator = customListIds.iterator();
            while (idIterator.hasNext()) {
                String listId = CommonUtils.nextString(idIterator);
                PrefetchRequest lastRequest = prefetcher.lastRequest;
                // A list matching the last prefetch request needs at least that request's page
                // index; others need page 0.
                int requiredPage = lastRequest != null && NullSafety.areEqual(lastRequest.id, listId) ? lastRequest.pageIndex : 0;
                // A custom list is prefetched when the dial can load more, has no previous page
                // and has reached the required page, or when it is the config's anchor; it must
                // also not be hidden, blocked, excluded or already requested, and adding it to
                // requestedIds records the request.
                if ((dialBound.canLoadMore && !hasPrevious && dialBound.pageIndex >= requiredPage
                        || NullSafety.areEqual(config.anchorId, listId)) && !HiddenAudienceCheck.isHidden(dialBound, listId)
                        && !dialBound.hiddenIds.containsKey(listId) && !dialBound.blockedIds.containsKey(listId)
                        && !dialBound.excludedIds.contains(listId) && prefetcher.requestedIds.add(listId)) {
                    DialScopeState prefetchScope = prefetcher.scopeState;
                    AudienceKind customList = AudienceKind.CUSTOM_LIST;
                    MultiSiteCoroutine.launchIn(prefetchScope, new AudienceKey(customList, listId), prefetchScope.scope, 57);
                }
            }
            // Only for a new bound: request close friends when they are tracked, more can load and
            // the loaded page lacks them, then publish the items and selected index as the page
            // state.
            if (isNewDial != 0) {
                MsgrQuicksnapAudienceOption trackedCloseFriends = tracker.closeFriendsOption;
                fetched: {
                    if (trackedCloseFriends != null && dialBound.canLoadMore) {
                        List pageOptions = audienceList.items;
                        missing: {
                            if (!(pageOptions instanceof Collection) || !pageOptions.isEmpty()) {
                                Iterator optionIterator = pageOptions.iterator();
                                do {
                                    if (!optionIterator.hasNext()) {
                                        break missing;
                                    }
                                } while (OptionHelpers.nextOptionType(optionIterator) != AudienceKind.CLOSE_FRIENDS);
                                break fetched;
                            }
                        }
                        // Close friends is not on the loaded page yet: request it
                        DialScopeState trackerScope = tracker.scopeState;
                        AudienceKind closeFriendsKind = AudienceKind.CLOSE_FRIENDS;
                        String closeFriendsId = trackedCloseFriends.id;
                        MultiSiteCoroutine.launchIn(trackerScope, new AudienceKey(closeFriendsKind, closeFriendsId), trackerScope.scope, 57);
                    }
                }
                MutableStateFlow pageState = frame.pageState;
                PageSnapshot page = new PageSnapshot();
                page.items = dialItems;
                page.selectedIndex = selectedIndex;
                FlowUpdates.updateValue(pageState, null, page);
            }
            // The last visible index adds the recent count, extra slots and trailing item count,
            // for example 2 + 38 + 12 = 52. An inclusive limit marks 53 and ends at 53 plus its
            // count; a config limit alone marks 52 plus defaultLimit; -1 means unset.
            int lastVisibleIndex = context.lastCount + extraSlots + snapshot.itemCount;
            String stateKey = selectedItem.getName();
            Integer status = DialStatus.READY;
            SelectionLimit dialLimit = config.selectionLimit;
            int limitMarker = -1;
            int limitEnd;
            if (dialLimit != null) {
                if (dialLimit.inclusive) {
                    limitMarker = lastVisibleIndex + 1;
                }
                limitEnd = lastVisibleIndex + 1 + dialLimit.count;
            } else {
                if (config.hasLimit) {
                    limitMarker = lastVisibleIndex + 1 + config.defaultLimit - 1;
                }
                limitEnd = -1;
            }
            Set excludedIds = dialBound.excludedIds;
            finalState = new DialState(status, stateKey, dialItems, excludedIds, limitMarker, limitEnd);
        } else {
            // Unbound source: a cached frame state is used if available; otherwise a placeholder
            // list of select-friends, the saved option unless it is FRIENDS, the close-friends
            // prompt unless the saved option is close friends, and the builder's option.
            MsgrQuicksnapSavedPageFirstFrame frame = savedPageFrame;
            boolean unavailable = dialSource instanceof UnavailableState;
            finalState = MsgrQuicksnapSavedPageFirstFrame.cachedState(frame);
            if (finalState == null) {
                SelectionTracker frameTracker = frame.selectionTracker;
                MsgrQuicksnapAudienceOption savedOption = frameTracker.currentSnapshot().option;
                MsgrQuicksnapAudienceOption builderOption = frame.dialBuilder.currentOption();
                ItemListBuilder itemBuilder = ListBuilders.newBuilder();
                itemBuilder.add(SelectFriendsItem.INSTANCE);
                AudienceKind savedKind = null;
                if (savedOption != null) {
                    savedKind = savedOption.type;
                    if (savedKind != AudienceKind.FRIENDS) {
                        itemBuilder.add(new AudienceOptionItem(savedOption));
                    }
                }
                if (savedKind != AudienceKind.CLOSE_FRIENDS) {
                    itemBuilder.add(CloseFriendsPromptItem.INSTANCE);
                }
                if (builderOption != null) {
                    itemBuilder.add(new AudienceOptionItem(builderOption));
                }
                ItemListBuilder items = ListBuilders.build(itemBuilder);
                String selectedKey = frame.labelResolver.selectKey(items);
                AudienceKey trackedKey = frameTracker.snapshot.key;
                // An unavailable source shows UNAVAILABLE; otherwise SELECTED when the tracked key
                // resolves to the label resolver's chosen key, else IDLE.
                Integer status = unavailable ? DialStatus.UNAVAILABLE
                        : trackedKey != null && SelectedKeyResolver.resolveKey(trackedKey, items).equals(selectedKey)
                                ? DialStatus.SELECTED
                                : DialStatus.IDLE;
                EmptySetValue emptySet = EmptySetValue.INSTANCE;
                finalState = new DialState(status, selectedKey, items, emptySet, -1, -1);
            }
        }
        // The state is published first and currentKey updated right after, so the state machine's
        // key matches the state just published.
        StateHelpers.setValue(dialStateFlow, finalState);
        AudienceSelectionState stateMachine = dialStateMachine;
        String targetKey = finalState.selectedKey;
        stateMachine.currentKey = targetKey;
    }

    /**
     * Starts two repository tasks (78 and 81) on the repository's scope, then, if the tracked
     * selection is a custom list with a name, launches a sync for that list carrying the name.
     */
    public final void syncRepositoryState() {
        MsgrQuicksnapAudienceOptionRepository repository = audienceOptionRepository;
        RepositoryTasks.launchTask(repository, repository.scope, 78);
        RepositoryTasks.launchTask(repository, repository.scope, 81);
        SelectionSnapshot currentState = selectionTracker.snapshot;
        AudienceKey key = currentState.key;
        String name = currentState.name;
        if ((key != null ? key.kind : null) == AudienceKind.CUSTOM_LIST && name != null) {
            String listId = key.id;
            CoroutineScope scope = repository.scope;
            CoroutineLauncher.launch(new RepositorySyncTask(repository, name, listId, null, 5), scope);
        }
    }

    /**
     * Resets pending window state first, then launches a repository coroutine with this source on
     * the repository's scope, and finally releases held resources through resourceCloser.
     */
    @Override
    public void close() {
        resetPendingState(this);
        MsgrQuicksnapAudienceOptionRepository repository = audienceOptionRepository;
        MultiSiteCoroutine.launchIn(repository, this, repository.scope, 56);
        resourceCloser.release();
    }
}
