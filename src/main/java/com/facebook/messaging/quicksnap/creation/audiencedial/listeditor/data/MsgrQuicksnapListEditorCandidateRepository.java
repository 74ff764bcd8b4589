/*
 * Loads and caches the candidates for the list editor, running the work as suspending coroutine
 * code on the compute dispatcher. startLoad and startPrefetch launch the jobs, which are stored in
 * loadJob and prefetchJob. awaitCachedIds and awaitCachedResult join those jobs and then read the
 * volatile cachedResult and lastLookup fields. fetchCandidateIds finds the option for a key in the
 * current dial state, syncs its members remotely and runs a follow-up request. createDataSource
 * picks a local or remote candidate source depending on whether friends can be read locally. Each
 * suspending method records a label in its continuation so that a resumed call continues where it
 * left off.
 */
package com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.data;

import app.messaging.DispatcherProvider;
import X.AnimationUtils2;
import app.messaging.Annotator;
import app.messaging.AudienceKey;
import X.AudienceOptions;
import app.messaging.AudienceSelectionContinuation;
import X.AudienceStoreAccessor;
import X.CandidateResult;
import app.messaging.CollectionFactory;
import app.messaging.ComposeHelpers;
import X.ComputeDispatcher;
import kotlin.coroutines.Continuation;
import app.messaging.CoroutineErrors;
import X.CoroutineLambdas;
import app.messaging.CoroutineLauncher2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.DelayHelper;
import app.messaging.DialResult;
import kotlin.Result;
import X.ImagePrefetcher;
import kotlinx.coroutines.Job;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import app.messaging.ListCopier;
import app.messaging.ListEditorRequests;
import app.messaging.ListUtils2;
import X.MemberSyncResult;
import X.MemberUpdate;
import X.MultiArgSuspendLambda;
import app.messaging.MultiCaseSuspendLambda;
import app.messaging.Pair2;
import app.messaging.PermissionsSuspendState;
import app.messaging.PetAndQuicksnapContinuation;
import app.messaging.Preconditions2;
import app.messaging.PrefKey;
import X.PrefetchHelper;
import app.messaging.ProviderFactory;
import X.RecapUpdateSource$MoveToRecapEnd;
import app.messaging.ProviderFactory2;
import app.messaging.RequestRunner;
import app.messaging.ResultUnwrapper2;
import app.messaging.ServiceLocator4;
import app.messaging.ServiceLocator7;
import app.messaging.ServiceLocator8;
import app.messaging.UriParser;
import app.messaging.ShareWithContinuation;
import X.StateValues;
import X.Step;
import app.messaging.ViewUtils2;

import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.messaging.quicksnap.creation.audiencedial.audience.model.MsgrQuicksnapAudienceKey;
import com.facebook.messaging.quicksnap.creation.audiencedial.audience.model.MsgrQuicksnapAudienceOption;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public final class MsgrQuicksnapListEditorCandidateRepository {
    /**
     * Tag passed to every image prefetch made by prefetchUris.
     */
    public static final CallerContext CALLER_CONTEXT =
        CallerContext.fromName("MsgrQuicksnapListEditorCandidateRepository");

    // Dependencies
    public LazyValue4 optionsFlowLazy;
    /**
     * Shared with both candidate data sources built in createDataSource, and used directly by
     * fetchCandidateIds to sync members.
     */
    public LazyValue4 memberRemoteLazy;  // Lazy<MsgrQuicksnapListMemberRemoteDataSource>
    public FbUserSession userSession;
    /**
     * Resolved for each check in createDataSource, both to ask about sync readiness and to fetch
     * friends.
     */
    public ServiceLocator7 friendLocalLazy;
    public ServiceLocator7 analyticsLazy;
    /**
     * Receives the friend_source and server_reason annotations.
     */
    public ServiceLocator7 traceLoggerLazy;
    /**
     * Supplies the RequestRunner used in the last step of fetchCandidateIds.
     */
    public ServiceLocator7 actionRunnerLazy;

    // Mutable state
    public Job loadJob;
    /**
     * Kept so startPrefetch can skip launching while a prefetch is still active, and so
     * awaitCachedResult can join it.
     */
    public Job prefetchJob;

    // Cached results
    public volatile CandidateResult cachedResult;
    /**
     * Being volatile, a write made by one thread is seen by the next read in any other thread;
     * getCachedIds reads it once for a consistent pair.
     */
    public volatile Pair2 lastLookup;     // Pair<MsgrQuicksnapAudienceKey, long[]>

    /**
     * Returns null when there is no loaded dial state, no options or no matching option, or when
     * the sync fails or reports an error. Otherwise it returns the sync's removedIds, or
     * COROUTINE_SUSPENDED while waiting. The steps run in order: a 300 ms delay (label 1),
     * syncMembers (label 2), and then the runner request (label 3).
     */
    public static final Object fetchCandidateIds(MsgrQuicksnapAudienceKey key,
        MsgrQuicksnapListEditorCandidateRepository repository,
        Continuation continuation) {
        Object audienceKey = key;
        PetAndQuicksnapContinuation state;
        int flags;
        // Resume the suspended call or start a new state machine.
        if (continuation instanceof PetAndQuicksnapContinuation
                && (state = (PetAndQuicksnapContinuation) continuation).tag == 7
                && ((flags = state.flags) & Integer.MIN_VALUE) != 0) {
            // A set sign bit on a continuation of this type with tag 7 marks a resumption, so the
            // bit is cleared and the saved state reused.
            state.flags = flags - Integer.MIN_VALUE;
        } else {
            state = new PetAndQuicksnapContinuation(repository, continuation, 7);
        }

        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.flags;
        long[] ids = null;
        MemberSyncResult syncResult;
        Object syncOutcome;
        fetch: {
            MsgrQuicksnapAudienceOption option;
            if (label == 0) {
                ResultUnwrapper2.throwIfFailed(result);
                // Takes a snapshot of the options flow's current value; a state that is not a
                // DialResult, such as one still loading, ends the call with null.
                Object dialState = StateValues.current(repository.optionsFlowLazy);
                DialResult loaded;
                if (!(dialState instanceof DialResult) || (loaded = (DialResult) dialState) == null) {
                    return ids;
                }
                AudienceOptions options = loaded.options;
                List optionList;
                if (options == null || (optionList = options.items) == null) {
                    return ids;
                }
                // Find the option for the key, skipping lists with more than 120 members.
                Iterator iterator = optionList.iterator();
                Object match;
                while (true) {
                    if (!iterator.hasNext()) {
                        match = null;
                        break;
                    }
                    match = iterator.next();
                    MsgrQuicksnapAudienceOption candidate = (MsgrQuicksnapAudienceOption) match;
                    // An option whose key matches but whose status is over 120 is passed over, and
                    // the search continues. For example, status 150 is skipped, while 120 or null
                    // is accepted.
                    if (!ViewUtils2.newServerAudienceKey(candidate).equals(key)) {
                        continue;
                    }
                    Number memberCount = candidate.status;
                    if (memberCount == null || memberCount.intValue() <= 120) {
                        break;
                    }
                }
                option = (MsgrQuicksnapAudienceOption) match;
                if (option == null) {
                    return ids;
                }
                // Key and option are saved before suspending because the local variables are lost
                // when the call resumes at label 1.
                state.spilledValue1 = key;
                state.spilledValue2 = option;
                state.flags = 1;
                // The pause comes before the remote sync; if the delay suspends, execution later
                // resumes through the label 1 branch.
                if (DelayHelper.delay(state, 300L) == suspended) {
                    return suspended;
                }
            } else {
                if (label != 1) {
                    if (label != 2) {
                        if (label != 3) {
                            throw CoroutineErrors.unexpectedState();
                        }
                        // Label 3 means the runner request has finished; the sync result saved
                        // before that request supplies the return value.
                        syncResult = (MemberSyncResult) state.spilledValue4;
                        ResultUnwrapper2.throwIfFailed(result);
                        return syncResult.update.removedIds;
                    }
                    audienceKey = state.spilledValue1;
                    // Label 2 resumes with the syncMembers outcome and jumps straight to the
                    // failure and error checks below.
                    syncOutcome = AnimationUtils2.resultOf(result);
                    break fetch;
                }
                option = (MsgrQuicksnapAudienceOption) state.spilledValue2;
                audienceKey = state.spilledValue1;
                ResultUnwrapper2.throwIfFailed(result);
            }

            // Both the label 0 and label 1 paths arrive here holding the chosen option and the
            // audience key.
            AudienceKey listKey = AudienceKey.keyOf(option);
            MsgrQuicksnapListMemberRemoteDataSource memberSource =
                (MsgrQuicksnapListMemberRemoteDataSource) repository.memberRemoteLazy.getValue();
            List audiences = option.audiences;
            // Builds the member list from the option's audiences: it starts with the copy and adds
            // each element through AudienceStoreAccessor.addNext.
            ArrayList memberIds = ListCopier.copyOf(audiences);
            Iterator iterator = audiences.iterator();
            while (iterator.hasNext()) {
                AudienceStoreAccessor.addNext(memberIds, iterator);
            }

            Step step = new Step(4, null);
            state.spilledValue1 = audienceKey;
            // Slots that are no longer needed are cleared so the option and other objects are not
            // kept alive while the call is suspended.
            state.spilledValue2 = null;
            state.spilledValue3 = null;
            state.flags = 2;
            syncOutcome = memberSource.syncMembers(listKey, option, memberIds, state, step);
            if (syncOutcome == suspended) {
                return suspended;
            }
        }

        // A Result.Failure is treated as a missing result, so both a failed sync and a sync that
        // reports an error return null.
        syncResult = (MemberSyncResult) (syncOutcome instanceof Result.Failure ? null : syncOutcome);
        if (syncResult == null || syncResult.error != null) {
            return ids;
        }

        RequestRunner runner = (RequestRunner) ServiceLocator7.resolve(repository.actionRunnerLazy);
        MemberUpdate update = syncResult.update;
        long[] removedIds = update.removedIds;
        Long cursor = update.cursor;
        Integer count = syncResult.count;
        long[] addedIds = update.addedIds;
        state.spilledValue1 = null;
        state.spilledValue2 = null;
        state.spilledValue3 = null;
        // Only the sync result is kept across this suspension, because resuming at label 3 needs
        // nothing else.
        state.spilledValue4 = syncResult;
        state.flags = 3;
        // The lambda captures the cursor, the added and removed ids, the count and the key, so the
        // request does not read the sync result again.
        if (RequestRunner.runRequest(runner, state,
                new MultiArgSuspendLambda(12, cursor, addedIds, runner, audienceKey, count, removedIds)) == suspended) {
            return suspended;
        }

        ids = syncResult.update.removedIds;
        return ids;
    }

    /**
     * Resolves to a local or a remote candidate source, or suspends while friends are fetched;
     * resuming at label 1 restores request and flag. The local source is chosen when fetchFriends
     * returns true, and the remote source when it returns false or when it is skipped. request
     * matters only to the local source and flag only to the remote one.
     */
    public static final Object createDataSource(MsgrQuicksnapListEditorCandidateRepository repository,
                                               MsgrQuicksnapListEditorRequest request,
                                               Continuation continuation,
                                               boolean flag) {
        PermissionsSuspendState state;
        int flags;
        if (continuation instanceof PermissionsSuspendState
                && (state = (PermissionsSuspendState) continuation).tag == 4
                && ((flags = state.resumeFlags) & Integer.MIN_VALUE) != 0) {
            state.resumeFlags = flags - Integer.MIN_VALUE;
        } else {
            state = new PermissionsSuspendState(repository, continuation, 4);
        }

        Object result = state.resumeValue;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.resumeFlags;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineErrors.unexpectedState();
            }
            flag = state.savedFlag;
            request = (MsgrQuicksnapListEditorRequest) state.savedRefA;
            ResultUnwrapper2.throwIfFailed(result);
        } else {
            ResultUnwrapper2.throwIfFailed(result);
            // The label and inputs are saved before any suspending call so that a resume can
            // restore them.
            state.savedRefA = request;
            state.savedFlag = flag;
            state.resumeFlags = 1;
            MsgrQuicksnapFriendLocalDataSource friendSource =
                (MsgrQuicksnapFriendLocalDataSource) ServiceLocator7.resolve(repository.friendLocalLazy);
            // Once sync is ready, the preference is set to true a single time. After that, a later
            // call that finds sync not ready still tries fetchFriends instead of falling back to
            // the server.
            if (friendSource.isFriendsSyncReady()) {
                if (!friendSource.initialized) {
                    friendSource.initialized = true;
                    ProviderFactory.setBoolean(ServiceLocator7.unwrapProvider(friendSource.provider),
                        (PrefKey) friendSource.prefKeyLazy.getValue(),
                        true);
                }
                result = ((MsgrQuicksnapFriendLocalDataSource) ServiceLocator7.resolve(repository.friendLocalLazy))
                    .fetchFriends(state);
            } else if (!ServiceLocator7.unwrapService(friendSource.provider)
                    .getBoolean((PrefKey) friendSource.prefKeyLazy.getValue(), false)) {
                ((Annotator) ServiceLocator7.resolve(repository.traceLoggerLazy)).annotate("server_reason",
                    "no_contact_sync");
                // When sync has never been ready (the preference is false), the server path is
                // taken without fetching, and the reason is recorded.
                result = false;
            } else {
                result = ((MsgrQuicksnapFriendLocalDataSource) ServiceLocator7.resolve(repository.friendLocalLazy))
                    .fetchFriends(state);
            }
            // A suspended fetchFriends returns here, and the call resumes later through the label
            // 1 branch.
            if (result == suspended) {
                return suspended;
            }
        }

        // The friend_source annotation records which source is used: local when the fetch returned
        // true, server otherwise.
        boolean useLocal = CollectionFactory.asBoolean(result);
        ((Annotator) ServiceLocator7.resolve(repository.traceLoggerLazy)).annotate("friend_source",
            useLocal ? "local" : "server");
        FbUserSession session = repository.userSession;
        Object dataSource;
        if (useLocal) {
            // The local source is told whether the request is for close friends; the remote source
            // receives the flag instead.
            boolean closeFriends = ListEditorRequests.isCloseFriendsRequest(request);
            LazyValue4 memberRemote = repository.memberRemoteLazy;
            Preconditions2.requireNonNull(session);
            Preconditions2.checkNotNull(memberRemote);
            MsgrQuicksnapListEditorCandidateLocalDataSource localSource = new MsgrQuicksnapListEditorCandidateLocalDataSource();
            dataSource = localSource;
            localSource.userSession = session;
            localSource.closeFriends = closeFriends;
            localSource.memberRemoteLazy = memberRemote;
            localSource.primaryLazy = ServiceLocator8.getService(164065);
            localSource.secondaryLazy = ServiceLocator8.getService(164066);
            localSource.sessionServiceLazy = ServiceLocator4.getForSession(session, 164063);
            localSource.cacheServiceLazy = ServiceLocator4.getForSession(session, 147479);
            localSource.lookupServiceLazy = ServiceLocator4.getForSession(session, 164067);
            localSource.recapUpdateSource = new RecapUpdateSource$MoveToRecapEnd();
            localSource.defaultValue = app.messaging.ResultWrapper.newHolder();
        } else {
            LazyValue4 memberRemote = repository.memberRemoteLazy;
            Preconditions2.requireNonNull(session);
            Preconditions2.requireNonNullWith(memberRemote, 1);
            MsgrQuicksnapListEditorCandidateRemoteDataSource remoteSource = new MsgrQuicksnapListEditorCandidateRemoteDataSource();
            dataSource = remoteSource;
            remoteSource.userSession = session;
            remoteSource.memberRemote = memberRemote;
            remoteSource.flag = flag;
            remoteSource.service = ServiceLocator8.getService(115649);
            remoteSource.provider = ProviderFactory2.getProvider(49159);
        }
        // Store fence so the data source's fields are visible to other threads.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return dataSource;
    }

    /**
     * Prefetches images only for the first 12 candidates. Ids that are null or cannot be parsed
     * are skipped, so 12 candidates with 3 null ids give 9 disk-cache prefetches.
     */
    public static final void prefetchUris(List candidates) {
        List firstCandidates = ListUtils2.takeFirst(candidates, 12);
        ArrayList uris = CollectionFactory.newArrayList();
        Iterator iterator = firstCandidates.iterator();

        while (iterator.hasNext()) {
            // The candidate's id is taken as the image URI string.
            String uriString = ViewUtils2.nextAudience(iterator).id;
            Uri uri = null;
            if (uriString != null) {
                // Unparseable URIs are skipped.
                try {
                    uri = UriParser.parse(uriString);
                } catch (SecurityException e) {
                } catch (UnsupportedOperationException e) {
                }
            }

            if (uri != null) {
                uris.add(uri);
            }
        }

        // The prefetcher is fetched only when at least one URI was collected.
        if (!uris.isEmpty()) {
            ImagePrefetcher prefetcher = PrefetchHelper.getPrefetcher();
            Iterator uriIterator = uris.iterator();

            while (uriIterator.hasNext()) {
                Uri uri = (Uri) uriIterator.next();
                prefetcher.prefetchToDiskCache(uri, null, LazyMode.DISK_CACHE, CALLER_CONTEXT,
                    "msgr_quicksnap_list_editor");
            }
        }
    }

    /**
     * Waits for the current load to finish and then looks up the ids for key; when no load has
     * ever started, the lookup happens at once.
     */
    public final Object awaitCachedIds(MsgrQuicksnapAudienceKey key,
                                       Continuation continuation) {
        ShareWithContinuation state;
        int flags;
        if (continuation instanceof ShareWithContinuation
                && (state = (ShareWithContinuation) continuation).tag == 13
                && ((flags = state.flags) & Integer.MIN_VALUE) != 0) {
            state.flags = flags - Integer.MIN_VALUE;
        } else {
            state = ShareWithContinuation.create(this, continuation, 13);
        }

        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.flags;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineErrors.unexpectedState();
            }
            key = (MsgrQuicksnapAudienceKey) state.spilledValue;
            ResultUnwrapper2.throwIfFailed(result);
        } else {
            ResultUnwrapper2.throwIfFailed(result);
            // The job is read into a local once, so a startLoad that replaces loadJob during the
            // call does not change which job is joined.
            Job job = loadJob;
            if (job != null) {
                // The key is saved because the local is lost if join suspends; the lookup after
                // resuming uses the saved value.
                state.spilledValue = key;
                state.flags = 1;
                if (job.join(state) == suspended) {
                    return suspended;
                }
            }
        }

        return getCachedIds(key);
    }

    /**
     * Waits for any prefetch to finish and then returns cachedResult, which can be null if the
     * prefetch did not set it.
     */
    public final Object awaitCachedResult(Continuation continuation) {
        AudienceSelectionContinuation state;
        int flags;
        if (continuation instanceof AudienceSelectionContinuation
                && (state = (AudienceSelectionContinuation) continuation).tag == 13
                && ((flags = state.label) & Integer.MIN_VALUE) != 0) {
            state.label = flags - Integer.MIN_VALUE;
        } else {
            state = new AudienceSelectionContinuation(this, continuation, 13);
        }

        Object result = state.audienceEntity;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineErrors.unexpectedState();
            }
            ResultUnwrapper2.throwIfFailed(result);
        } else {
            ResultUnwrapper2.throwIfFailed(result);
            Job job = prefetchJob;
            if (job != null) {
                state.label = 1;
                if (job.join(state) == suspended) {
                    return suspended;
                }
            }
        }
        // The volatile field is read after the join, so it reflects what the prefetch wrote.
        return cachedResult;
    }

    public final void startPrefetch() {
        Job job = prefetchJob;
        // A new prefetch starts only when none exists or the last one is no longer active, so
        // calls during a running prefetch launch nothing.
        if (job == null || !job.isActive()) {
            ComputeDispatcher dispatcher = DispatcherProvider.getComputeDispatcher();
            prefetchJob = CoroutineLauncher2.launch(CoroutineLambdas.create(this, null, 15), dispatcher);
        }
    }

    /**
     * Starts a prefetch first if there is no cached result yet. Each call then launches a new load
     * and replaces loadJob with it.
     */
    public final void startLoad(MsgrQuicksnapAudienceKey key) {
        if (cachedResult == null) {
            startPrefetch();
        }

        // The value taken from the previous loadJob is handed into the new lambda before loadJob
        // is overwritten.
        Continuation continuation = ComposeHelpers.detachState(loadJob);
        ComputeDispatcher dispatcher = DispatcherProvider.getComputeDispatcher();
        loadJob = CoroutineLauncher2.launch(new MultiCaseSuspendLambda(key, this, continuation, 15), dispatcher);
    }

    /**
     * Returns the ids only when the last lookup was for an equal key; a different key, or no
     * lookup yet, gives null.
     */
    public final long[] getCachedIds(MsgrQuicksnapAudienceKey key) {
        Preconditions2.requireNonNull(key);
        // The pair is read once so that the key check and the returned ids come from the same
        // lookup, even if another thread replaces the field meanwhile.
        Pair2 lookup = lastLookup;
        if (lookup != null && Preconditions2.areEqual(lookup.first, key)) {
            return (long[]) lookup.second;
        }

        return null;
    }

}
