/*
 * Runs one of three suspendable jobs, chosen by `variant`. Variant 0 awaits the summary and detail
 * maps for a thread, ranks the merged entries, stores the ranking and records a performance
 * marker. Variant 1 passes two decider gates, checks the stored agent permission, submits one
 * permission request and maps the reply to an outcome object. Variant 2 resolves the attachment
 * files for an attachment id from a library, grouped attachments or conversation entries, falling
 * back to the single file it was given. Each body is a resumable state machine: `label` marks the
 * resume point, and `plan`, `file` and `collected` carry values across suspensions.
 */
package app.messaging;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.aibot.psi.util.PsiUtil;
import com.facebook.xapp.messaging.threadview.model.botresponse.PSIQueryPlan;
import com.meta.hatch.api.HatchApprovalDecider;
import com.meta.hatch.model.HatchAttachmentFile;
import com.meta.hatch.ui.chat.content.HatchContentSource;
import com.meta.hatch.ui.chat.permissions.HatchAgentPermissionsRepository;
import com.meta.hatch.ui.library.data.HatchLibraryRepository;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.EmptyList;

// One suspend block class shared by three call sites; variant selects the body.
public final class HatchSuspendWork2 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Fixed at construction and read by both `create` and `invokeSuspend`; 0 and 1 pick their own
     * bodies, and every other value takes the default body, which only the third constructor
     * (value 2) sets up.
     */
    public final int variant;
    /**
     * In variant 2, holds the mutable list of attachment groups across the suspension at label 2;
     * it is nulled before other suspensions so no stale list is kept.
     */
    public Object collected;
    /**
     * Variant 0 reuses this to keep the summaries across the label-2 suspension; variant 2 keeps
     * the fallback `HatchAttachmentFile` here.
     */
    public Object file;
    /**
     * Resume point of the state machine: 0 on first entry, and set to n just before the nth
     * suspending call so that a later resume jumps past that call. Variant 1 sets 4 on its error
     * path.
     */
    public int label;
    /**
     * Holds the `PSIQueryPlan` in variant 0, the permissions repository across the label-3
     * suspension in variant 1, and the `HatchContentSource` in variant 2.
     */
    public Object plan;
    /**
     * Holds the `PsiEventDispatcher`, the `HatchApprovalDecider` or the `ChatClientHolder`,
     * depending on `variant`; each body casts it back to its own type.
     */
    public final Object source;
    /**
     * Used as the performance-logger key in variant 0, as the permission match key in variant 1,
     * and as the required group key in variant 2, where null means any group.
     */
    public final String sessionKey;
    public final String query;
    /**
     * The key to look up in variant 0, the permission target in variant 1, and the attachment id
     * to find in variant 2.
     */
    public final String threadKey;

    // variant 0: ranks the cached conversations of a thread and stores the result
    public HatchSuspendWork2(PsiEventDispatcher source, PSIQueryPlan plan, String threadKey, String query, String sessionKey, Continuation continuation) {
        // Arity 2 matches the two arguments that `invoke` takes.
        super(2, continuation);
        this.variant = 0;
        this.source = source;
        this.threadKey = threadKey;
        this.query = query;
        this.plan = plan;
        this.sessionKey = sessionKey;
    }

    // variant 1: forwards an agent approval decision to the permissions repository
    public HatchSuspendWork2(HatchApprovalDecider source, String threadKey, String query, String sessionKey, Continuation continuation) {
        super(2, continuation);
        this.variant = 1;
        this.source = source;
        this.threadKey = threadKey;
        this.query = query;
        this.sessionKey = sessionKey;
    }

    // variant 2: picks the attachments that belong to an attachment id
    public HatchSuspendWork2(HatchAttachmentFile file, HatchContentSource source, ChatClientHolder holder, String threadKey, String query, String sessionKey, Continuation continuation) {
        super(2, continuation);
        this.variant = 2;
        // The content source goes into `plan` and the holder into `source`; `create` and the
        // default body depend on this crossed placement.
        this.plan = source;
        this.source = holder;
        this.file = file;
        this.threadKey = threadKey;
        this.query = query;
        this.sessionKey = sessionKey;
    }

    /**
     * Builds a fresh instance with the same captured values and the new completion; `label` and
     * `collected` are not passed, so the copy starts at label 0. For variant 2 the casts undo the
     * crossed placement of `plan` and `source`.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch(this.variant) {
            case 0: {
                return new HatchSuspendWork2((PsiEventDispatcher) this.source, (PSIQueryPlan) this.plan, this.threadKey, this.query, this.sessionKey, completion);
            }
            case 1: {
                return new HatchSuspendWork2((HatchApprovalDecider) this.source, this.threadKey, this.query, this.sessionKey, completion);
            }
            default: {
                return new HatchSuspendWork2((HatchAttachmentFile) this.file, (HatchContentSource) this.plan, (ChatClientHolder) this.source, this.threadKey, this.query, this.sessionKey, completion);
            }
        }
    }

    /**
     * Gets a `HatchSuspendWork2` for this call from `CoroutineUtils.createCoroutine` and starts
     * its body with `Unit` as the first result.
     */
    @Override public Object invoke(Object value, Object completion) { return ((HatchSuspendWork2) CoroutineUtils.createCoroutine(completion, value, this)).invokeSuspend(Unit.INSTANCE); }

    public final Object invokeSuspend(Object $result) {
        Object result = $result;
        switch (this.variant) {
            case 0: {
                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i = this.label;
                rankDone: {
                    Iterable summaries;
                    detailStep: {
                        // Resume dispatch: label 3 skips to storing the ranking, label 2 restores
                        // the summaries from `file` and goes on to the details, label 1 falls
                        // through to reading the summary map, and any other nonzero label is
                        // unreachable.
                        if (i != 0) {
                            if (i != 1) {
                                if (i != 2) {
                                    if (i != 3) {
                                        throw CoroutineUtils.unreachable();
                                    }
                                    // Every resume path passes the incoming result to
                                    // `throwOnFailure` before it is used.
                                    ResultUnwrapper2.throwOnFailure($result);
                                    break rankDone;
                                }
                                summaries = (Iterable) this.file;
                                ResultUnwrapper2.throwOnFailure($result);
                                break detailStep;
                            }
                            ResultUnwrapper2.throwOnFailure($result);
                        } else {
                            ResultUnwrapper2.throwOnFailure($result);
                            MessageList summaryFlow = PsiEventDispatcher.getState((PsiEventDispatcher) this.source).summaryFlow;
                            String threadKey = this.threadKey;
                            // `label` is set to 1 before the await, so if it suspends, the resume
                            // continues with the summary map as `result`.
                            CoroutineLauncher2 coroutineLauncher2 = new CoroutineLauncher2(threadKey, null, 0);
                            this.label = 1;
                            result = CoroutineAwaiter.firstMatching(this, coroutineLauncher2, summaryFlow);
                            if (result == coroutineSuspended) {
                                return coroutineSuspended;
                            }
                        }
                        // Both awaited values are maps keyed by thread key; a missing entry throws
                        // "Required value was null." instead of ranking an empty set.
                        Map map = (Map) result;
                        String threadKey = this.threadKey;
                        Object forMap = map.get(threadKey);
                        if (forMap == null) {
                            throw CollectionFactory.nullValueException("Required value was null.");
                        }
                        summaries = (Iterable) forMap;
                        MessageList detailFlow = PsiEventDispatcher.getState((PsiEventDispatcher) this.source).detailFlow;
                        CoroutineLauncher2 coroutineLauncher22 = new CoroutineLauncher2(threadKey, null, 1);
                        // Locals do not survive a suspension, so the summaries are parked in
                        // `file` until label 2 resumes.
                        this.file = summaries;
                        this.label = 2;
                        result = CoroutineAwaiter.firstMatching(this, coroutineLauncher22, detailFlow);
                        if (result == coroutineSuspended) {
                            return coroutineSuspended;
                        }
                    }
                    Object details = ((Map) result).get(this.threadKey);
                    if (details == null) {
                        throw CollectionFactory.nullValueException("Required value was null.");
                    }
                    Collection collection = (Collection) details;
                    PsiUtil util = PsiUtil.INSTANCE;
                    FbUserSession session = ((PsiEventDispatcher) this.source).session;
                    // Summaries and details are merged into one list, which is the candidate set
                    // given to `rankSearchThreads`.
                    ArrayList merged = ListUtils.merge(summaries, collection);
                    String query = this.query;
                    PSIQueryPlan queryPlan = (PSIQueryPlan) this.plan;
                    Number limitValue = queryPlan.limit;
                    // A null limit or offset becomes 0. For example, limit 20 with a null offset
                    // ranks with limit 20 and offset 0.
                    int limit = limitValue != null ? limitValue.intValue() : 0;
                    Number offsetValue = queryPlan.offset;
                    int offset = offsetValue != null ? offsetValue.intValue() : 0;
                    String planQuery = queryPlan.planQuery;
                    // Held references are cleared before the last suspension, so the summaries are
                    // not kept alive while ranking runs.
                    this.file = null;
                    this.collected = null;
                    this.label = 3;
                    result = util.rankSearchThreads(session, query, planQuery, merged, this, limit, offset);
                    if (result == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                }
                // Reached either directly or on resume at label 3; in both cases `result` holds
                // the ranked value.
                PsiEventDispatcher psiEventDispatcher = (PsiEventDispatcher) this.source;
                MessageStateStore messageStateStore = PsiEventDispatcher.getState(psiEventDispatcher);
                String threadID = this.threadKey;
                Preconditions2.checkNotNull(threadID);
                Preconditions2.checkNotNullArgument(result, 1);
                // The shared map is changed in place, replacing any earlier ranking for this
                // thread. The whole map then goes through `unmodifiableCopyOf` and is published,
                // so each publish carries the rankings of every thread, not just this one.
                AbstractMap rankedByThread = messageStateStore.mapsByKey;
                rankedByThread.put(threadID, result);
                messageStateStore.sink.publish(MapFactory2.unmodifiableCopyOf(rankedByThread));
                LoggerSource loggerSource = PsiEventDispatcher.getLoggerSource(psiEventDispatcher);
                String sessionKey = this.sessionKey;
                Preconditions2.checkNotNull(sessionKey);
                FoaMessagingPerformanceLogger foaLogger = LoggerSource.getFoaLogger(loggerSource);
                // The marker key comes from `sessionKey`; the "conversations_ranked" point is
                // recorded only after the store and publish have run.
                int markerKey = LoggerSource.resolveMarkerKey(loggerSource, sessionKey, null, null);
                FoaMessagingPerformanceLogger.getLogger(foaLogger).markerPoint(544418043, markerKey, "conversations_ranked");
                return Unit.INSTANCE;
            }
            case 1: {
                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i = this.label;
                Exception error;
                failed: {
                    HatchAgentPermissionsRepository repository;
                    Object lock;
                    submitted: {
                        gatesChecked: {
                            // Resume dispatch: label 1 goes on to the `shouldDecide` result, label
                            // 2 to the `canDecide` result, and label 3 to the submission result,
                            // where a failure is caught into `error`. Any other nonzero label,
                            // such as 4, checks its result and returns `ContinueOutcome`.
                            if (i != 0) {
                                if (i != 1) {
                                    if (i != 2) {
                                        if (i != 3) {
                                            ResultUnwrapper2.throwOnFailure($result);
                                            return ContinueOutcome.INSTANCE;
                                        }
                                        repository = (HatchAgentPermissionsRepository) this.plan;
                                        try {
                                            ResultUnwrapper2.throwOnFailure($result);
                                            break submitted;
                                        } catch (Exception e) {
                                            error = e;
                                            break failed;
                                        }
                                    }
                                    ResultUnwrapper2.throwOnFailure($result);
                                    break gatesChecked;
                                }
                                ResultUnwrapper2.throwOnFailure($result);
                            } else {
                                ResultUnwrapper2.throwOnFailure($result);
                                HatchApprovalDecider decider = (HatchApprovalDecider) this.source;
                                this.label = 1;
                                // First gate: a false or non-true answer returns `ContinueOutcome`
                                // without asking `canDecide` or touching the repository.
                                result = HatchApprovalDecider.shouldDecide(decider, this);
                                if (result == coroutineSuspended) {
                                    return coroutineSuspended;
                                }
                            }
                            if (!CollectionFactory.isTrue(result)) {
                                return ContinueOutcome.INSTANCE;
                            }
                            HatchApprovalDecider decider = (HatchApprovalDecider) this.source;
                            this.label = 2;
                            // Second gate, reached only when `shouldDecide` was true.
                            result = HatchApprovalDecider.canDecide(decider, this);
                            if (result == coroutineSuspended) {
                                return coroutineSuspended;
                            }
                        }
                        if (!CollectionFactory.isTrue(result)) {
                            return ContinueOutcome.INSTANCE;
                        }
                        // The repository comes from the decider's `owner` rather than from a
                        // captured field, so it is fetched after both gates pass.
                        repository = BooleanStateFactory.getAgentPermissionsRepository(((HatchApprovalDecider) this.source).owner);
                        String targetId = this.threadKey;
                        Preconditions2.checkNotNull(targetId);
                        lock = repository.lock;
                        AgentPermission permission;
                        // The lookup holds the repository lock only for the read; the lock is
                        // released before any suspending call.
                        synchronized (lock) {
                            permission = HatchAgentPermissionsRepository.findPermission(repository, targetId);
                        }
                        // Without a stored permission for the target, nothing is submitted.
                        if (permission == null) {
                            return NotFoundOutcome.INSTANCE;
                        }
                        String query2 = this.query;
                        String sessionKey = this.sessionKey;
                        // The permission must match both the query and the session key; otherwise
                        // `MismatchOutcome` is returned and nothing is submitted.
                        if (!PermissionMatcher.matches(permission, query2, sessionKey)) {
                            return MismatchOutcome.INSTANCE;
                        }
                        // An exception thrown straight from `submitRequests`, or one raised on
                        // resume at label 3, goes to the `failed` block instead of propagating.
                        try {
                            this.plan = repository;
                            this.file = null;
                            this.label = 3;
                            // The repository is saved in `plan` first so the label-3 resume can
                            // use it. A single request is sent for this target, query and session
                            // key.
                            result = repository.submitRequests(Collections.singletonList(new PermissionRequest(null, targetId, query2, sessionKey)), this, true);
                            if (result == coroutineSuspended) {
                                return coroutineSuspended;
                            }
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                    }
                    ApprovalDecision decision;
                    try {
                        // The cast sits inside the try, so a reply of the wrong type also ends in
                        // the `failed` block.
                        decision = (ApprovalDecision) result;
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                    // `DefaultDecision` maps to `PendingDecision`. Any other decision repeats the
                    // permission lookup: if an entry is present the result is `ExistsOutcome`,
                    // otherwise `NotFoundOutcome`.
                    if (Preconditions2.areEqual(decision, DefaultDecision.INSTANCE)) {
                        return PendingDecision.INSTANCE;
                    }
                    String targetId = this.threadKey;
                    Preconditions2.checkNotNull(targetId);
                    lock = repository.lock;
                    AgentPermission permission;
                    synchronized (lock) {
                        permission = HatchAgentPermissionsRepository.findPermission(repository, targetId);
                    }
                    if (permission != null) {
                        return ExistsOutcome.INSTANCE;
                    }
                    return NotFoundOutcome.INSTANCE;
                }
                // Error path: clears the held references, sets label 4, applies context, logs the
                // exception and returns `ContinueOutcome`, so a failed submission never reaches
                // the caller as an exception.
                this.plan = null;
                this.file = null;
                this.collected = null;
                this.label = 4;
                ThreadViewHelper.applyContext(this);
                Logger4.logError("HatchApprovalDecide", "The approval decision didn't reach the VM", error);
                return ContinueOutcome.INSTANCE;
            }
            default: {
                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i = this.label;
                Object found = null;
                ReadOnlyList picked;
                pickDone: {
                    fallbackToFile: {
                        entriesLoaded: {
                            List groups;
                            groupsLoaded: {
                                // Resume dispatch: label 1 handles the library lookup result,
                                // label 2 restores `groups` from `collected` and handles the
                                // grouped attachments, label 3 handles the conversation entries,
                                // and any other label is unreachable.
                                if (i != 0) {
                                    if (i != 1) {
                                        if (i != 2) {
                                            if (i != 3) {
                                                throw CoroutineUtils.unreachable();
                                            }
                                            ResultUnwrapper2.throwOnFailure($result);
                                            break entriesLoaded;
                                        }
                                        groups = (List) this.collected;
                                        ResultUnwrapper2.throwOnFailure($result);
                                        break groupsLoaded;
                                    }
                                    ResultUnwrapper2.throwOnFailure($result);
                                } else {
                                    ResultUnwrapper2.throwOnFailure($result);
                                    HatchContentSource source = (HatchContentSource) this.plan;
                                    // Which route runs depends on the source type. `LibrarySource`
                                    // searches the library. A `MarkdownContentSource` whose path
                                    // equals the attachment id goes straight to the single file.
                                    // Any other non-null source loads grouped attachments. A null
                                    // source with a query searches the conversation entries, and a
                                    // null source with no query falls back to the file.
                                    if (!(source instanceof LibrarySource)) {
                                        if (source instanceof MarkdownContentSource && Preconditions2.areEqual(((MarkdownContentSource) source).path, this.threadKey)) {
                                            break fallbackToFile;
                                        }
                                        Object attachmentsSource = this.plan;
                                        if (attachmentsSource != null) {
                                            groups = CollectionFactory.emptyMutableList();
                                            ChatRepositories chatRepositories = ((ChatClientHolder) this.source).controller;
                                            this.collected = groups;
                                            this.label = 2;
                                            // The block runs in the chat client's dispatcher
                                            // scope; `groups` is stored in `collected` first so it
                                            // survives the suspension.
                                            result = ContextSwitcher.runIn(this, ((ChatDispatcherHolder) chatRepositories.client.dispatcherHolder).scope, new HatchCoroutineBlock2(attachmentsSource, chatRepositories, null, 11));
                                            if (result == coroutineSuspended) {
                                                return coroutineSuspended;
                                            }
                                            break groupsLoaded;
                                        }
                                        String query = this.query;
                                        if (query != null) {
                                            Object holder = this.source;
                                            CoroutineLauncher2 entryLookup = new CoroutineLauncher2(holder, query, null, 27);
                                            this.label = 3;
                                            // `runOrNull` with a 30000 ms limit; a null result is
                                            // handled below by falling back to the client's
                                            // current attachments.
                                            result = TimeoutRunner.runOrNull(this, entryLookup, 30000L);
                                            if (result == coroutineSuspended) {
                                                return coroutineSuspended;
                                            }
                                            break entriesLoaded;
                                        }
                                        break fallbackToFile;
                                    }
                                    HatchLibraryRepository libraryRepository = (HatchLibraryRepository) ((ChatClientHolder) this.source).client.libraryRepository
                                            .getValue();
                                    // The library is loaded first if its state is not yet loaded;
                                    // the lookup is then limited to 30000 ms.
                                    if (!((OptionsState) libraryRepository.stateFlow.getValue()).loaded) {
                                        libraryRepository.load();
                                    }
                                    String attachmentId = this.threadKey;
                                    HatchCoroutineBlock libraryLookup = new HatchCoroutineBlock(libraryRepository, attachmentId, null, 18, 42);
                                    this.collected = null;
                                    this.label = 1;
                                    result = TimeoutRunner.runOrNull(this, libraryLookup, 30000L);
                                    if (result == coroutineSuspended) {
                                        return coroutineSuspended;
                                    }
                                }
                                OptionsState optionsState = (OptionsState) result;
                                List items;
                                // A null state (for example after a timeout) or null items becomes
                                // an empty list, which leads to the single-file fallback.
                                if (optionsState == null || (items = optionsState.items) == null) {
                                    items = EmptyList.INSTANCE;
                                }
                                ArrayList attachments = ListCopier2.newListFor(items);
                                for (CountHolder3 item : (List<CountHolder3>) items) {
                                    PropertyRef[] properties = HatchAttachmentFile.delegatedProperties;
                                    String uri = item.uri;
                                    String fileName = item.fileName;
                                    String mimeType = item.isVideo() ? "video/*" : "image/*";
                                    attachments.add(new HatchAttachmentFile(null, null, null, uri, fileName, mimeType, null, false));
                                }
                                String attachmentId = this.threadKey;
                                // An empty list skips the id search and falls back to the single
                                // file.
                                if (attachments instanceof Collection && attachments.isEmpty()) {
                                    break fallbackToFile;
                                }
                                // If any entry's id equals the attachment id, the whole list is
                                // returned, not just that entry. For example, with three items
                                // where the second matches, all three are returned.
                                Iterator iterator = attachments.iterator();
                                while (iterator.hasNext()) {
                                    if (Preconditions2.areEqual(((HatchAttachmentFile) iterator.next()).id, attachmentId)) {
                                        return ExtensionsKt.toImmutableList(attachments);
                                    }
                                }
                                // No entry matched, so the route ends with the single file.
                                break fallbackToFile;
                            }
                            // Each returned element is turned into a list and added to `groups`
                            // before the search.
                            Iterator iterator = ((Iterable) result).iterator();
                            while (iterator.hasNext()) {
                                AttachmentGroups.addGroupTo(CollectionFactory.nextList(iterator), groups);
                            }
                            String sessionKey = this.sessionKey;
                            String attachmentId = this.threadKey;
                            // first group that holds the attachment and, if a session key is set, has that key
                            groupSearch: for (Object candidate : groups) {
                                List group = (List) candidate;
                                if (group instanceof Collection && group.isEmpty()) {
                                    continue;
                                }
                                Iterator files = group.iterator();
                                do {
                                    if (!files.hasNext()) {
                                        continue groupSearch;
                                    }
                                } while (!Preconditions2.areEqual(((HatchAttachmentFile) files.next()).id, attachmentId));
                                // A group that holds the id but has a different key is skipped,
                                // and the search goes on to the next group; with a null session
                                // key the first group that holds the id wins.
                                if (sessionKey == null || sessionKey.equals(AttachmentGroups.groupKey(group))) {
                                    found = candidate;
                                    break;
                                }
                            }
                            // The found group is turned into an immutable list; if no group
                            // matched, `EmptyState8` is returned without trying the single-file
                            // fallback.
                            Iterable foundGroup = (Iterable) found;
                            if (foundGroup != null) {
                                ReadOnlyList groupList = ExtensionsKt.toImmutableList(foundGroup);
                                if (groupList != null) {
                                    return groupList;
                                }
                            }
                            return EmptyState8.INSTANCE;
                        }
                        AttachmentList attachmentList = (AttachmentList) result;
                        // A timed-out lookup yields null, and then the client's current
                        // `attachments` value is searched instead.
                        List entries = (attachmentList == null ? (AttachmentList) ((ChatClientHolder) this.source).client.attachments.getValue() : attachmentList).entries;
                        String query = this.query;
                        for (Object candidate : entries) {
                            ConversationItem item = (ConversationItem) candidate;
                            // The first entry whose key matches the query, by `matchesKey` or by
                            // plain equality, is taken; later matches are ignored.
                            if (ConversationItem.matchesKey(item, query) || Preconditions2.areEqual(item.key, query)) {
                                found = candidate;
                                break;
                            }
                        }
                        ConversationItem item = (ConversationItem) found;
                        if (item != null) {
                            String attachmentId = this.threadKey;
                            String sessionKey = this.sessionKey;
                            Preconditions2.checkNotNullArgument(attachmentId, 1);
                            // Only items of type `NONE` have their groups searched; any other
                            // matched item ends in `EmptyState8`.
                            if (item.type == ItemType.NONE) {
                                Iterator groupIterator = AttachmentGroups.groupsOf(item).iterator();
                                Object match;
                                // `match` takes each group in turn and is set to null only when
                                // the groups run out, so a group that holds the id with the wrong
                                // key leaves the loop still searching.
                                groupSearch: while (true) {
                                    if (!groupIterator.hasNext()) {
                                        match = null;
                                        break;
                                    }
                                    match = groupIterator.next();
                                    List group = (List) match;
                                    // Empty groups are skipped before scanning for the id.
                                    if (group instanceof Collection && group.isEmpty()) {
                                        continue;
                                    }
                                    Iterator files = group.iterator();
                                    do {
                                        if (!files.hasNext()) {
                                            continue groupSearch;
                                        }
                                    } while (!attachmentId.equals(((HatchAttachmentFile) files.next()).id));
                                    if (sessionKey == null || sessionKey.equals(AttachmentGroups.groupKey(group))) {
                                        break;
                                    }
                                }
                                Iterable matchedGroup = (Iterable) match;
                                if (matchedGroup != null) {
                                    picked = ExtensionsKt.toImmutableList(matchedGroup);
                                    break pickDone;
                                }
                            }
                        }
                        return EmptyState8.INSTANCE;
                    }
                    // Fallback route: returns the file given to the constructor as a one-element
                    // list, or `EmptyState8` if it is null.
                    HatchAttachmentFile attachedFile = (HatchAttachmentFile) this.file;
                    if (attachedFile == null) {
                        return EmptyState8.INSTANCE;
                    }
                    picked = ExtensionsKt.toImmutableList(new HatchAttachmentFile[]{attachedFile});
                }
                // Both routes that reach this point have set `picked`; the null check still
                // returns `EmptyState8` if a factory returned null.
                if (picked != null) {
                    return picked;
                }
                return EmptyState8.INSTANCE;
            }
        }
    }
}
