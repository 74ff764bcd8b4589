/*
 * Packs five unrelated coroutine bodies into one suspend lambda, with caseIndex choosing which one
 * runs: a keyword search that fans out per keyword and merges the hits, a bottom sheet that is
 * shown, updated or dismissed to follow a state value, a reload of households for a dashboard view
 * model, a fetch of a promotion definition that is then posted for display, and an asynchronous
 * build of an attachment list. Each constructor stores its captured values in the generic numbered
 * slots. create copies them into a fresh instance and adds the coroutine's incoming value, and
 * invoke runs that copy from label 0. invokeSuspend is a resumable state machine: before each
 * suspending call it writes its locals back into the slots and sets label, returns
 * COROUTINE_SUSPENDED if the call suspends, and on re-entry reads the slots again in the branch
 * that label selects.
 */
package app.messaging;

import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.messaging.aiagent.messagingconsent.MobiClawE2EESearchRunner;
import app.messaging.BaseFragment;
import com.facebook.messaging.encryptedbackups.onetimecode.restoreflow.fragment.EbOneTimeCodeVerifiedDevicesBottomSheet;
import com.facebook.messaging.encryptedbackups.onetimecode.restoreflow.model.BottomSheetState;
import com.facebook.messaging.encryptedbackups.onetimecode.restoreflow.model.BottomSheetState$Error;
import com.facebook.messaging.encryptedbackups.onetimecode.restoreflow.model.BottomSheetState$Hidden;
import com.facebook.messaging.encryptedbackups.onetimecode.restoreflow.model.BottomSheetState$LoadingDeviceList;
import com.facebook.messaging.encryptedbackups.onetimecode.restoreflow.model.BottomSheetState$Visible;
import com.facebook.messaging.homebase.HomebaseDashboardViewModel;
import com.facebook.messaging.homebase.data.HomebaseHousehold;
import com.facebook.messaging.homebase.repository.HomebaseRepository;
import com.facebook.messaging.quickpromotion.plugins.threadview.banner.ThreadViewServerQpBanner;
import com.facebook.messaging.sharedalbum.model.Photos;
import com.facebook.messaging.sharedalbum.repository.RepositoryHelperKt$getAttachmentListFromPhotos$2$attachments$1;
import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.quickpromotion.ondemand.OnDemandControllerManager;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SuspendingTaskLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point of the state machine: 0 on the first call, then set to the number of the
     * suspending call just made, so a resumed invokeSuspend jumps to the code after that call.
     * Case 1, case 3 and the default case throw on any label value they never set.
     */
    public int label;
    // Selects which of the five coroutine bodies this instance runs.
    public final int caseIndex;
    /**
     * The seven numbered slots have no fixed meaning: each case assigns them its own captured
     * values in its constructor, and invokeSuspend reuses them to keep locals alive across a
     * suspension, clearing some to null once they are no longer read.
     */
    public Object secondArg;
    public Object firstArg;
    public Object fourthArg;
    public Object fifthArg;
    public Object thirdArg;
    public Object sixthArg;
    public Object seventhArg;

    /**
     * Case 2 captures only the view model; create puts the coroutine's incoming value in firstArg,
     * which invokeSuspend reads as the scope and saves again before its first suspension.
     */
    public SuspendingTaskLambda(HomebaseDashboardViewModel model, Continuation continuation) {
        super(2, continuation);
        this.caseIndex = 2;
        this.seventhArg = model;
    }

    /**
     * Case 1 captures the fragment, the sheet arguments, the controller whose lock guards the
     * sheet, the reference holding the live sheet, and two functions: thirdArg creates a new sheet
     * and fifthArg is handed to AbstractMutableState.finish. create puts the incoming state value
     * in sixthArg.
     */
    public SuspendingTaskLambda(BaseFragment fragment, SheetArgs args, BottomSheetController controller, AtomicReference reference, Continuation continuation, Function0 function, Function0 function1) {
        super(2, continuation);
        this.caseIndex = 1;
        this.seventhArg = controller;
        this.fourthArg = fragment;
        this.firstArg = reference;
        this.thirdArg = function;
        this.secondArg = args;
        this.fifthArg = function1;
    }

    /**
     * Case 4 captures the inputs for the attachment task; create stores the incoming value in
     * sixthArg, where invokeSuspend reads it as the CoroutineScope to launch into.
     */
    public SuspendingTaskLambda(FbUserSession session, Photos photos, MediaTypeChecker checker, MediaThreadContext context, GalleryPrefetcher prefetcher, Continuation continuation) {
        super(2, continuation);
        this.caseIndex = 4;
        this.fourthArg = photos;
        this.firstArg = session;
        this.secondArg = prefetcher;
        this.fifthArg = context;
        this.thirdArg = checker;
    }

    /**
     * Case 0 captures the repository proxy and the search parameters; create stores the incoming
     * value in thirdArg, which is read as the CoroutineScope the per-keyword searches are launched
     * in.
     */
    public SuspendingTaskLambda(RepositoryProxy proxy, SearchParams params, Continuation continuation) {
        super(2, continuation);
        this.caseIndex = 0;
        this.secondArg = params;
        this.firstArg = proxy;
    }

    /**
     * Case 3 fills all seven slots from its arguments, so create keeps no incoming value for it;
     * sixthArg here is the trigger, not a scope.
     */
    public SuspendingTaskLambda(InterstitialTrigger trigger, ServiceLocator7 locator, ThreadChangeType type, ThreadViewServerQpBanner banner, ThreadViewHostCallback callback, TriggerParams params, OnDemandScope scope, Continuation continuation) {
        super(2, continuation);
        this.caseIndex = 3;
        this.fourthArg = scope;
        this.sixthArg = trigger;
        this.fifthArg = params;
        this.seventhArg = banner;
        this.secondArg = locator;
        this.firstArg = callback;
        this.thirdArg = type;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SuspendingTaskLambda lambda;
        switch (this.caseIndex) {
            case 0:
            SearchParams searchParams = (SearchParams) this.secondArg;
            RepositoryProxy proxy = (RepositoryProxy) this.firstArg;
            SuspendingTaskLambda lambda2 = new SuspendingTaskLambda(proxy, searchParams, continuation);
            lambda2.thirdArg = value;
            return lambda2;
            case 1:
            BottomSheetController controller = (BottomSheetController) this.seventhArg;
            BaseFragment fragment = (BaseFragment) this.fourthArg;
            AtomicReference reference = (AtomicReference) this.firstArg;
            Function0 function0 = (Function0) this.thirdArg;
            SheetArgs args = (SheetArgs) this.secondArg;
            Function0 function02 = (Function0) this.fifthArg;
            lambda = new SuspendingTaskLambda(fragment, args, controller, reference, continuation, function0, function02);
            break;
            case 2:
            HomebaseDashboardViewModel model = (HomebaseDashboardViewModel) this.seventhArg;
            SuspendingTaskLambda lambda3 = new SuspendingTaskLambda(model, continuation);
            lambda3.firstArg = value;
            return lambda3;
            case 3:
            OnDemandScope scope = (OnDemandScope) this.fourthArg;
            InterstitialTrigger trigger = (InterstitialTrigger) this.sixthArg;
            TriggerParams params = (TriggerParams) this.fifthArg;
            ThreadViewServerQpBanner banner = (ThreadViewServerQpBanner) this.seventhArg;
            ServiceLocator7 locator7 = (ServiceLocator7) this.secondArg;
            ThreadViewHostCallback callback = (ThreadViewHostCallback) this.firstArg;
            ThreadChangeType type = (ThreadChangeType) this.thirdArg;
            return new SuspendingTaskLambda(trigger, locator7, type, banner, callback, params, scope, continuation);
            default:
            Photos photos = (Photos) this.fourthArg;
            FbUserSession session = (FbUserSession) this.firstArg;
            GalleryPrefetcher prefetcher = (GalleryPrefetcher) this.secondArg;
            MediaThreadContext context2 = (MediaThreadContext) this.fifthArg;
            MediaTypeChecker checker = (MediaTypeChecker) this.thirdArg;
            lambda = new SuspendingTaskLambda(session, photos, checker, context2, prefetcher, continuation);
            break;
        }
        // Only the two cases that break out of the switch reach this line; cases 0, 2 and 3 have
        // already returned.
        lambda.sixthArg = value;
        return lambda;
    }

    @Override
    public Object invoke(Object value, Object value2) {
        // Builds the runnable copy through CoroutineUtils.createInstance and runs its first step
        // at once, passing Unit as the resume value for that step.
        return ((SuspendingTaskLambda) CoroutineUtils.createInstance(value2, value, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Object obj = object;
        switch (this.caseIndex) {
            case 0: {
                // The scope is needed to launch the per-keyword searches on the label 0 and label
                // 1 paths; it is saved before the first suspension and cleared to null before the
                // second, so a label 2 resume reads null and does not use it.
                CoroutineScope coroutineScope2 = (CoroutineScope) this.thirdArg;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i = this.label;
                Integer scopeCount = null;
                List allKeywords;
                List keywords;
                List scopeResults;
                awaitBatches: {
                    // Any label other than 0 or 1 is the resume after awaiting all keyword
                    // searches: the three lists come back from their slots, and obj, the awaited
                    // value, holds the batches read after this block.
                    if (i != 0) {
                        if (i != 1) {
                            scopeResults = (List) this.sixthArg;
                            keywords = (List) this.fifthArg;
                            allKeywords = (List) this.fourthArg;
                            ResultUnwrapper2.throwOnFailure(object);
                            break awaitBatches;
                        }
                        // Resume after the scope search: obj is its result list, and the keyword
                        // lists come back from the slots where they were saved before suspending.
                        keywords = (List) this.fifthArg;
                        allKeywords = (List) this.fourthArg;
                        ResultUnwrapper2.throwOnFailure(object);
                        scopeResults = (List) obj;
                    } else {
                        ResultUnwrapper2.throwOnFailure(object);
                        // Duplicate keywords are dropped first, then keywords takes a bound of 5
                        // from that list. Whenever allKeywords ends up longer than keywords, the
                        // result reports that more exists; for example, 7 distinct keywords with 5
                        // searched gives a truncation flag of true.
                        allKeywords = ListUtils.distinct(((SearchParams) this.secondArg).keywords);
                        keywords = ListUtils.take(allKeywords, 5);
                        SearchParams params = (SearchParams) this.secondArg;
                        // An empty query skips the scope search and leaves scopeResults null. A
                        // null list is passed on to each keyword search, while an empty list from
                        // a scope search that ran ends the search at the check below.
                        if (params.query.length() == 0) {
                            scopeResults = null;
                        } else {
                            MobiClawE2EESearchRunner runner = MobiClawE2EESearchRunner.instance;
                            Object firstObject = this.firstArg;
                            SuspendRunner suspendRunner = new SuspendRunner(firstObject, params, null, 0);
                            // The scope and both keyword lists are saved into slots and label is
                            // set to 1 before the call, because a suspension returns from this
                            // method and the resumed step reads them back from the slots.
                            this.thirdArg = coroutineScope2;
                            this.fourthArg = allKeywords;
                            this.fifthArg = keywords;
                            this.label = 1;
                            obj = MobiClawE2EESearchRunner.runSearch(runner, "scope_resolution", this, suspendRunner);
                            if (obj == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                            scopeResults = (List) obj;
                        }
                    }
                    // A scope search that ran but found nothing ends the search with a count of 0
                    // and no entries; the hasMore flag still reflects keywords cut by the bound
                    // above. A null list from an empty query does not stop here.
                    if (scopeResults != null && scopeResults.isEmpty()) {
                        EmptyList emptyList = EmptyList.INSTANCE;
                        Integer zero = IteratorUtil.boxInt(0);
                        boolean hasMoreKeywords = allKeywords.size() > keywords.size();
                        SearchType searchType = SearchType.KEYWORD;
                        return new SearchResult(searchType, zero, null, emptyList, hasMoreKeywords);
                    }
                    int searchLimit = SearchLimits.limit;
                    ConcurrencyCounter concurrencyCounter = new ConcurrencyCounter(4);
                    RepositoryProxy proxy = (RepositoryProxy) this.firstArg;
                    // One child coroutine is launched in the scope for each searched keyword. All
                    // children share the same proxy, scope results and counter object, and their
                    // handles are collected into searches so they can be awaited together.
                    ArrayList searches = ListCopier2.newSizedList(keywords);
                    for (String keyword : (List<String>) keywords) {
                        CoroutineJobs.launchCoroutine(searches,
                            new MomentShareCoroutine(proxy, keyword, scopeResults, null, concurrencyCounter), coroutineScope2);
                    }
                    // Before suspending on the joint wait, the scope slot is cleared and the three
                    // lists are saved, so the label 2 resume can restore them.
                    this.thirdArg = null;
                    this.fourthArg = allKeywords;
                    this.fifthArg = keywords;
                    this.sixthArg = scopeResults;
                    this.seventhArg = null;
                    this.label = 2;
                    obj = ListCollector.awaitAllCollection(searches, this);
                    if (obj == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                // Each batch adds its entries to one flat list, so an entry hit by two keywords
                // appears twice until it is grouped below.
                List batches = (List) obj;
                List entries = CollectionUtils2.create();
                for (ThreadEntryBatch batch : (List<ThreadEntryBatch>) batches) {
                    EnumSubList.addAllTo(batch.entries, entries);
                }
                int maxResults = ((SearchParams) this.secondArg).maxResults;
                // Entries found by several keywords share the same id and type; group them.
                AbstractMap groups = CoroutineUtils.newLinkedHashMap();
                for (Object entry : entries) {
                    ThreadEntry threadEntry = (ThreadEntry) entry;
                    ((List) MapHelpers.getOrCreateList(Pair2.of(threadEntry.id, threadEntry.type), groups)).add(entry);
                }
                // Each group collapses to a single entry. It takes the first non-null snippet and
                // the first non-null thread id found across the group, the distinct union of
                // matched keywords, and every other field from the group's first entry. For
                // example, two entries with the same id and type, snippets null and "s", and
                // keywords [x] and [x, y], merge into one entry with snippet "s" and keywords [x,
                // y].
                Collection groupLists = groups.values();
                AbstractCollection mergedEntries = ListCopier2.newSizedList(groupLists);
                for (List group : (Collection<List>) groupLists) {
                    ThreadEntry first = (ThreadEntry) ListUtils.first(group);
                    ArrayList snippets = CollectionUtils2.create();
                    for (ThreadEntry candidate : (List<ThreadEntry>) group) {
                        String candidateSnippet = candidate.snippet;
                        if (candidateSnippet != null) {
                            snippets.add(candidateSnippet);
                        }
                    }
                    String snippet = (String) ListUtils.firstOrNull(snippets);
                    ArrayList matched = CollectionUtils2.create();
                    for (ThreadEntry candidate : (List<ThreadEntry>) group) {
                        EnumSubList.addAllTo(candidate.matchedKeywords, matched);
                    }
                    List matchedKeywords = ListUtils.distinct(matched);
                    ArrayList threadIds = CollectionUtils2.create();
                    for (ThreadEntry candidate : (List<ThreadEntry>) group) {
                        Long candidateThreadId = candidate.threadId;
                        if (candidateThreadId != null) {
                            threadIds.add(candidateThreadId);
                        }
                    }
                    Long threadId = (Long) ListUtils.firstOrNull(threadIds);
                    String id = first.id;
                    String type = first.type;
                    String title = first.title;
                    long timestampMs = first.timestampMs;
                    String subtitle = first.subtitle;
                    List participants = first.participants;
                    IteratorUtil.checkAllNotNull(id, type, title);
                    Preconditions2.requireString(subtitle);
                    Preconditions2.requireList(matchedKeywords);
                    mergedEntries.add(new ThreadEntry(threadId, id, type, snippet, title, subtitle, matchedKeywords, participants, timestampMs));
                }
                // The merged list, in group order, is cut to maxResults. scopeCount stays null
                // when no scope search ran; otherwise it is the number of scope results.
                List results = ListUtils.take(SubListProvider.subList(mergedEntries, 0), maxResults);
                if (scopeResults != null) {
                    scopeCount = IteratorUtil.boxInt(scopeResults.size());
                }
                boolean hasTruncatedFlag;
                // Truncation is reported in three cases. The first is when keywords were left out
                // by the bound. The second is when any batch says it has more. Failing both, it is
                // reported when a count taken over a sequence built from the unmerged entries
                // exceeds maxResults.
                if (allKeywords.size() <= keywords.size()) {
                    hasTruncatedFlag = false;
                    for (ThreadEntryBatch batch : (List<ThreadEntryBatch>) batches) {
                        if (batch.hasMore) {
                            hasTruncatedFlag = true;
                            break;
                        }
                    }
                    if (!hasTruncatedFlag) {
                        MultiIterable mainIterable = new MultiIterable(entries, 1);
                        DispatchFunction3 dispatchFunction = DispatchFunction3.create(1);
                        int count = SequenceUtils.count(SequenceUtils.toSequence(new IteratorSequence(dispatchFunction, mainIterable)));
                        int limit = ((SearchParams) this.secondArg).maxResults;
                        if (count > limit) {
                            hasTruncatedFlag = true;
                        }
                    }
                } else {
                    hasTruncatedFlag = true;
                }
                SearchType searchType = SearchType.KEYWORD;
                return new SearchResult(searchType, scopeCount, null, results, hasTruncatedFlag);
            }
            case 1: {
                // The state comes from the value create stored. This case never suspends, so any
                // label but 0 is rejected.
                BottomSheetState state = (BottomSheetState) this.sixthArg;
                if (this.label != 0) {
                    throw CoroutineUtils.invalidLabel();
                }
                ResultUnwrapper2.throwOnFailure(object);
                // A hidden state dismisses the sheet held in the reference and clears the
                // reference. This is done under the controller's lock, so it does not interleave
                // with the add below in another holder of that lock. This path breaks out without
                // calling finish.
                if (state instanceof BottomSheetState$Hidden) {
                    BottomSheetController controller = (BottomSheetController) this.seventhArg;
                    Fragment fragment = (Fragment) this.fourthArg;
                    AtomicReference reference = (AtomicReference) this.firstArg;
                    synchronized (controller.lock) {
                        EbOneTimeCodeVerifiedDevicesBottomSheet bottomSheet = (EbOneTimeCodeVerifiedDevicesBottomSheet) reference.get();
                        if (bottomSheet != null) {
                            MessagingHelpers.dismiss(bottomSheet, fragment.getParentFragmentManager());
                            reference.set(null);
                        }
                    }
                    break;
                }
                // Only the loading, visible and error states go on; any other kind of state
                // throws.
                if (!(state instanceof BottomSheetState$LoadingDeviceList)
                    && !(state instanceof BottomSheetState$Visible)
                    && !(state instanceof BottomSheetState$Error)) {
                    throw CoroutineUtils.missingState();
                }
                BottomSheetController controller = (BottomSheetController) this.seventhArg;
                Fragment fragment = (Fragment) this.fourthArg;
                AtomicReference reference = (AtomicReference) this.firstArg;
                Function0 function0 = (Function0) this.thirdArg;
                // The sheet is created from thirdArg and added in a transaction only while the
                // reference is empty. The check and the set happen under the same lock, so no
                // other holder of that lock can add a sheet between them. The transaction tag
                // comes from StringTable.
                synchronized (controller.lock) {
                    if (reference.get() == null) {
                        SheetTransaction transaction = MessagingUtils.beginTransaction(fragment.getParentFragmentManager());
                        EbOneTimeCodeVerifiedDevicesBottomSheet newSheet = (EbOneTimeCodeVerifiedDevicesBottomSheet) function0.invoke();
                        transaction.add(newSheet, StringTable.lookupString(117));
                        transaction.commit();
                        reference.set(newSheet);
                    }
                }
                // The sheet is read again outside the lock. When present, it receives the new
                // state and args, but its content view is rebuilt only while its lifecycle is
                // RESUMED.
                EbOneTimeCodeVerifiedDevicesBottomSheet bottomSheet = (EbOneTimeCodeVerifiedDevicesBottomSheet) ((AtomicReference) this.firstArg).get();
                if (bottomSheet != null) {
                    SheetArgs args = (SheetArgs) this.secondArg;
                    Preconditions2.requireNonNullState(state);
                    Preconditions2.requireNonNullArgs(args);
                    bottomSheet.state = state;
                    bottomSheet.args = args;
                    if (bottomSheet.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                        bottomSheet.getContentView().setComponent(
                            EbOneTimeCodeVerifiedDevicesBottomSheet.createContent(args, bottomSheet, state));
                    }
                }
                // fifthArg, the second function passed to the constructor, goes to
                // AbstractMutableState.finish after each non-hidden state.
                AbstractMutableState.finish(this.fifthArg);
                break;
            }
            case 2: {
                // The view model is read on every entry; the scope slot is saved before the first
                // suspension and is not otherwise used.
                HomebaseDashboardViewModel model = (HomebaseDashboardViewModel) this.seventhArg;
                Object scope = this.firstArg;
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                int li = this.label;
                HomebaseStateFlow stateFlow;
                HomebaseUiState newState;
                publishState: {
                    List households;
                    HomebaseHousehold replacement;
                    Object dashboardResult;
                    loadReplacement: {
                        Object loadResult;
                        // Label 0 starts the household load and label 1 resumes with its result.
                        // Any other label resumes with the replacement dashboard's result,
                        // restoring the filtered households and the chosen replacement from the
                        // slots they were saved in.
                        if (li != 0) {
                            if (li != 1) {
                                replacement = (HomebaseHousehold) this.sixthArg;
                                households = (List) this.thirdArg;
                                dashboardResult = ComposeHelpers.unwrapValue(object);
                                break loadReplacement;
                            }
                            // The load result may be a failure value; it is tested with
                            // exceptionOrNull below rather than thrown.
                            loadResult = ComposeHelpers.unwrapValue(object);
                        } else {
                            ResultUnwrapper2.throwOnFailure(object);
                            HomebaseRepository repository = model.repository;
                            this.firstArg = scope;
                            this.label = 1;
                            loadResult = repository.loadHouseholds(this);
                            if (loadResult == coroutineSingletons2) {
                                return coroutineSingletons2;
                            }
                        }
                        // On a successful load the list is filtered and reconciled with the
                        // dashboard shown; on failure the else branch republishes what is already
                        // known.
                        if (ResultUnwrapper.exceptionOrNull(loadResult) == null) {
                            List loaded = (List) loadResult;
                            // If an earlier load is still running and no selection is pending,
                            // that load's requested household becomes the pending one before the
                            // job is cancelled. This way the selection at the end of this step
                            // still happens.
                            Job loadJob = model.loadJob;
                            if (loadJob != null && loadJob.isActive()) {
                                if (model.pendingHouseholdId == null) {
                                    model.pendingHouseholdId = model.requestedHouseholdId;
                                }
                            }
                            CoroutineJobs.cancel(model.loadJob);
                            households = HomebaseDashboardViewModel.filterHouseholds(model, loaded);
                            // No households are left after filtering. Dashboard data, the refresh
                            // and sync jobs, household state and the repository cache are all
                            // reset, and the logging params are blanked. The empty state is then
                            // published after the labelled block.
                            if (households.isEmpty()) {
                                HomebaseDashboardViewModel.clearDashboardData(model);
                                CoroutineJobs.cancel(model.refreshJob);
                                CoroutineJobs.cancel(model.syncJob);
                                HomebaseDashboardViewModel.clearHouseholdState(model);
                                model.repository.clearCache();
                                EmptyList emptyList = EmptyList.INSTANCE;
                                TabLogParamsHolder.current = new TabLogParams("", null, null, null, emptyList, emptyList);
                                model.households = emptyList;
                                model.pendingHouseholdId = null;
                                stateFlow = model.uiState;
                                newState = HomebaseEmptyState.INSTANCE;
                                break publishState;
                            }
                            // When the dashboard is not in its loaded state there is nothing to
                            // reconcile. The pending id is dropped, and the plain break leaves the
                            // switch, returning Unit without publishing the households or any
                            // state.
                            Object currentState = HomebaseDashboardViewModel.getCurrentState(model);
                            if (!(currentState instanceof HomebaseLoadedState)) {
                                model.pendingHouseholdId = null;
                                break;
                            }
                            HomebaseLoadedState loadedState = (HomebaseLoadedState) currentState;
                            HomebaseHousehold current = null;
                            // Looks for the shown household, by id, in the new filtered list.
                            for (Object candidate : households) {
                                if (Preconditions2.areEqual(((HomebaseHousehold) candidate).id, loadedState.household.id)) {
                                    current = (HomebaseHousehold) candidate;
                                    break;
                                }
                            }
                            if (current == null) {
                                // The shown household is gone: load the pending one, or else the first.
                                String pendingId = model.pendingHouseholdId;
                                // Example: the shown household h1 is gone. A pending h3 that is in
                                // the list picks h3; a pending h9 that is not in the list, or no
                                // pending id at all, picks the first household.
                                if (pendingId != null) {
                                    replacement = null;
                                    for (Object candidate : households) {
                                        if (pendingId.equals(((HomebaseHousehold) candidate).id)) {
                                            replacement = (HomebaseHousehold) candidate;
                                            break;
                                        }
                                    }
                                    if (replacement == null) {
                                        replacement = (HomebaseHousehold) ListUtils.first(households);
                                    }
                                } else {
                                    replacement = (HomebaseHousehold) ListUtils.first(households);
                                }
                                String replacementId = replacement.id;
                                // All slots, including the scope, are cleared except the
                                // households and the replacement, which the label 2 resume needs.
                                this.firstArg = null;
                                this.secondArg = null;
                                this.thirdArg = households;
                                this.fourthArg = null;
                                this.fifthArg = null;
                                this.sixthArg = replacement;
                                this.label = 2;
                                // The replacement's dashboard is loaded; its result, success or
                                // failure, is handled after the loadReplacement block.
                                dashboardResult = HomebaseDashboardViewModel.loadDashboard(model, replacementId, this);
                                if (dashboardResult == coroutineSingletons2) {
                                    return coroutineSingletons2;
                                }
                                break loadReplacement;
                            }
                            // Fill missing values of the reloaded household from the one shown.
                            String name = current.name;
                            // An empty name, a null picture, an empty member list or a null
                            // subtitle from the reload each falls back to the shown household's
                            // value. The id and the primary flag always come from the reload.
                            if (name.length() == 0) {
                                name = loadedState.household.name;
                            }
                            String pictureUri = current.pictureUri;
                            if (pictureUri == null) {
                                pictureUri = loadedState.household.pictureUri;
                            }
                            List members = current.members;
                            if (members.isEmpty()) {
                                members = loadedState.household.members;
                            }
                            String currentSubtitle = current.subtitle;
                            String subtitle = currentSubtitle == null ? loadedState.household.subtitle : currentSubtitle;
                            String id = current.id;
                            boolean isPrimary = current.isPrimary;
                            IteratorUtil.checkAllNotNull(id, name, members);
                            HomebaseHousehold merged = new HomebaseHousehold(id, name, pictureUri, subtitle, members, isPrimary);
                            // The merged household replaces the entry with its id in a copy of the
                            // list, keeping order, and the copy becomes model.households.
                            ArrayList updated = ListCopier2.newSizedList(households);
                            for (HomebaseHousehold household : (List<HomebaseHousehold>) households) {
                                if (Preconditions2.areEqual(household.id, merged.id)) {
                                    household = merged;
                                }
                                updated.add(household);
                            }
                            String mergedName = merged.name;
                            // sameName decides whether the shown details survive. When the name
                            // changed, details and banner are dropped, expanded items are emptied
                            // and refreshing is set. Dashboard, member map, mode and the offline
                            // and editable flags are kept either way.
                            boolean sameName = Preconditions2.areEqual(mergedName, loadedState.household.name);
                            model.households = updated;
                            HomebaseStateFlow flow = model.uiState;
                            Object expected;
                            HomebaseUiState next;
                            // compareAndSet retries until the value read is still current when
                            // written, so a concurrent update is rebuilt on rather than lost. A
                            // value that is no longer a loaded state is written back unchanged.
                            do {
                                expected = flow.getValue();
                                next = (HomebaseUiState) expected;
                                if (next instanceof HomebaseLoadedState) {
                                    HomebaseLoadedState loaded2 = (HomebaseLoadedState) next;
                                    HouseholdDetails details;
                                    boolean isRefreshing;
                                    DashboardBanner banner;
                                    Set expandedItems;
                                    if (!sameName) {
                                        details = null;
                                        isRefreshing = true;
                                        banner = null;
                                        expandedItems = EmptySet.INSTANCE;
                                    } else {
                                        details = loaded2.details;
                                        isRefreshing = loaded2.isRefreshing;
                                        banner = loaded2.banner;
                                        expandedItems = loaded2.expandedItems;
                                    }
                                    HouseholdDashboard dashboard = loaded2.dashboard;
                                    Map memberMap = loaded2.memberMap;
                                    boolean isOffline = loaded2.isOffline;
                                    boolean isEditable = loaded2.isEditable;
                                    next = HomebaseLoadedState.copy(dashboard, merged, banner, details, updated, memberMap,
                                        expandedItems, loaded2.mode, isRefreshing, isOffline, isEditable);
                                }
                            } while (!flow.compareAndSet(expected, next));
                            // The dashboard held by the state read earlier gets the merged
                            // household; the name change callbacks run only when sameName is
                            // false.
                            HomebaseDashboardViewModel.updateDashboardHousehold(loadedState.dashboard, merged);
                            if (!sameName) {
                                String mergedId = merged.id;
                                HomebaseDashboardViewModel.notifyNameChanged(model, mergedId, mergedName);
                                HomebaseDashboardViewModel.updateThreadName(model, mergedId, mergedName);
                            }
                            HomebaseDashboardViewModel.publishHouseholds(model, updated);
                        } else {
                            // Failed load: the cached list is republished. With no cache, a loaded
                            // dashboard publishes its single shown household, and any other state
                            // publishes nothing.
                            List cached = model.households;
                            if (cached == null) {
                                Object currentState = HomebaseDashboardViewModel.getCurrentState(model);
                                if (currentState instanceof HomebaseLoadedState) {
                                    cached = Collections.singletonList(((HomebaseLoadedState) currentState).household);
                                    HomebaseDashboardViewModel.publishHouseholds(model, cached);
                                }
                            } else {
                                HomebaseDashboardViewModel.publishHouseholds(model, cached);
                            }
                        }
                        // Both the reconcile path and the failure path end here. A pending id is
                        // cleared before it is selected, and the plain break then returns Unit
                        // without touching uiState.
                        String pendingId = model.pendingHouseholdId;
                        if (pendingId != null) {
                            model.pendingHouseholdId = null;
                            HomebaseDashboardViewModel.selectHousehold(model, pendingId);
                        }
                        break;
                    }
                    // A successful replacement dashboard is applied with the replacement's id and
                    // the households saved across the suspension. Those households are then
                    // published, and any pending id is selected.
                    if (!(dashboardResult instanceof ResultFailure)) {
                        HomebaseDashboardViewModel.applyDashboard(model, (HouseholdDashboard) dashboardResult, replacement.id, households);
                        HomebaseDashboardViewModel.publishHouseholds(model, households);
                        String pendingId = model.pendingHouseholdId;
                        if (pendingId != null) {
                            model.pendingHouseholdId = null;
                            HomebaseDashboardViewModel.selectHousehold(model, pendingId);
                        }
                    }
                    // A failed replacement resets the same state as the empty case. It keeps the
                    // filtered households, however, and publishes the error state instead.
                    Throwable error = ResultUnwrapper.exceptionOrNull(dashboardResult);
                    if (error == null) {
                        break;
                    }
                    Logger4.error("HomebaseDashboardViewModel", "Failed to load replacement household dashboard", error);
                    HomebaseDashboardViewModel.clearDashboardData(model);
                    CoroutineJobs.cancel(model.refreshJob);
                    CoroutineJobs.cancel(model.syncJob);
                    HomebaseDashboardViewModel.clearHouseholdState(model);
                    model.repository.clearCache();
                    EmptyList emptyList = EmptyList.INSTANCE;
                    TabLogParamsHolder.current = new TabLogParams("", null, null, null, emptyList, emptyList);
                    model.households = households;
                    model.pendingHouseholdId = null;
                    stateFlow = model.uiState;
                    newState = HomebaseErrorState.INSTANCE;
                }
                // Reached only from the empty-households path and the failed-replacement path,
                // which both set stateFlow and newState before leaving publishState.
                stateFlow.setValue(newState);
                break;
            }
            case 3: {
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                int li2 = this.label;
                // Label 1 resumes with the fetched definition in obj. Label 0 resolves the manager
                // from the locator in secondArg and fetches the definition for the trigger, params
                // and scope.
                if (li2 != 0) {
                    if (li2 != 1) {
                        throw CoroutineUtils.invalidLabel();
                    }
                    ResultUnwrapper2.throwOnFailure(object);
                } else {
                    ResultUnwrapper2.throwOnFailure(object);
                    OnDemandControllerManager manager = (OnDemandControllerManager) ServiceLocator7.resolve(this.secondArg);
                    OnDemandScope onDemandScope = (OnDemandScope) this.fourthArg;
                    InterstitialTrigger trigger = (InterstitialTrigger) this.sixthArg;
                    TriggerParams params = (TriggerParams) this.fifthArg;
                    this.label = 1;
                    obj = OnDemandControllerManager.fetchDefinition(trigger, params, manager, onDemandScope, this);
                    if (obj == coroutineSingletons4) {
                        return coroutineSingletons4;
                    }
                }
                // The display work is posted to the executor resolved from the banner's
                // executorProvider rather than run in this coroutine, and the step returns Unit
                // without waiting for it.
                QuickPromotionDefinition definition = (QuickPromotionDefinition) obj;
                MainThreadExecutor executor = ServiceLocator7.resolveExecutor(((ThreadViewServerQpBanner) this.seventhArg).executorProvider);
                ThreadViewServerQpBanner banner = (ThreadViewServerQpBanner) this.seventhArg;
                OnDemandScope onDemandScope = (OnDemandScope) this.fourthArg;
                InterstitialTrigger trigger = (InterstitialTrigger) this.sixthArg;
                ThreadViewHostCallback callback = (ThreadViewHostCallback) this.firstArg;
                ThreadChangeType type = (ThreadChangeType) this.thirdArg;
                executor.post(new QpDisplayAction(trigger, type, banner, callback, definition, onDemandScope));
                break;
            }
            default: {
                // The scope is the value create stored in sixthArg; it is read before the slots
                // are cleared.
                CoroutineScope coroutineScope3 = (CoroutineScope) this.sixthArg;
                CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                int li3 = this.label;
                // Resume after the await: its value is returned unchanged as the coroutine's
                // result.
                if (li3 != 0) {
                    if (li3 != 1) {
                        throw CoroutineUtils.invalidLabel();
                    }
                    ResultUnwrapper2.throwOnFailure(object);
                    return object;
                }
                ResultUnwrapper2.throwOnFailure(object);
                Photos photos = (Photos) this.fourthArg;
                FbUserSession session = (FbUserSession) this.firstArg;
                GalleryPrefetcher prefetcher = (GalleryPrefetcher) this.secondArg;
                MediaThreadContext context = (MediaThreadContext) this.fifthArg;
                MediaTypeChecker checker = (MediaTypeChecker) this.thirdArg;
                // The attachment task gets a null continuation and is started with async in the
                // scope, on the dispatcher from DispatcherHolder2. sixthArg and seventhArg are
                // cleared before its result is awaited.
                RepositoryHelperKt$getAttachmentListFromPhotos$2$attachments$1 attachmentsTask = new RepositoryHelperKt$getAttachmentListFromPhotos$2$attachments$1(session,
                        photos, checker, context, prefetcher, null);
                PendingResult2 pendingResult2 = CoroutineLauncher2.async(DispatcherHolder2.dispatcher, attachmentsTask, coroutineScope3);
                this.sixthArg = null;
                this.seventhArg = null;
                this.label = 1;
                Object result = pendingResult2.await(this);
                if (result == coroutineSingletons5) {
                    return coroutineSingletons5;
                }
                return result;
            }
        }
        // Cases 1, 2 and 3 finish here with Unit.
        return Unit.INSTANCE;
    }
}
