/*
 * Reads the viewer's friends from a local friends store and turns them into MsgrQuicksnapAudience
 * entries. Each query is a FriendsQueryParams enqueued on the TaskQueue2 resolved from
 * friendsReaderProvider, and its ServiceCall is awaited. Every public method except
 * isFriendsSyncReady is a suspending state machine: it takes a Continuation continuation, saves its locals
 * in its own continuation object, and returns CoroutineSingletons.COROUTINE_SUSPENDED when an await suspends. It
 * later re-enters with a label that says where to resume. hasFriends calls fetchAudiences, and
 * fetchAudiences and fetchEligibleAudiencesForIds both go through buildFriendsQuery,
 * readFriendsWithRetry and toAudience.
 */
package com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.data;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;

import app.messaging.Annotator;
import app.messaging.AudienceOrderHelper;
import app.messaging.AudienceStoreAccessor;
import app.messaging.BooleanStringHelper;
import app.messaging.CollectionFactory;
import app.messaging.ListCopier2;
import app.messaging.CoroutineUtils;
import app.messaging.DelayHelper;
import app.messaging.FeatureSuspendContinuation;
import app.messaging.FriendCheckContinuation;
import app.messaging.FriendLocalContinuation;
import app.messaging.FriendsFeedDispatchContinuation;
import app.messaging.FriendsQueryParams;
import app.messaging.ThreadViewHelper;
import app.messaging.IdLists;
import app.messaging.IdValues;
import app.messaging.LazyValue4;
import app.messaging.ListBuilders;
import app.messaging.ListPairFlagState;
import app.messaging.Logger4;
import app.messaging.LongParser;
import app.messaging.PresenceState2;
import app.messaging.Preconditions2;
import app.messaging.ProviderHelpers;
import app.messaging.RequestExecutor;
import app.messaging.ResultUnwrapper2;
import app.messaging.ServiceCall;
import app.messaging.ServiceLocator4;
import app.messaging.ServiceLocator7;
import app.messaging.StringTable11;
import app.messaging.SyncGate;
import app.messaging.SyncStateHolder;
import app.messaging.TaskQueue2;
import app.messaging.ThreadChecks;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapAudience;
import com.facebook.user.model.Name;
import com.facebook.user.model.User;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import redex.$StoreFenceHelper;

public final class MsgrQuicksnapFriendLocalDataSource {
    /**
     * None of the provider fields is assigned in this class; each is resolved through
     * ServiceLocator7.resolve at the point of use, so they must be set before the matching method
     * runs.
     */
    public ServiceLocator7 contactsProvider;
    public LazyValue4 dispatcher;
    public ServiceLocator7 friendsReaderProvider;
    public ServiceLocator7 graphQlReaderProvider;
    public volatile boolean initialized;
    public ServiceLocator7 loggerProvider;
    public ServiceLocator7 syncGateProvider;
    /**
     * fetchAudiences parses userId with Long.parseLong, so the session must be an
     * FbUserSessionImpl whose userId is a decimal number, or a NumberFormatException is thrown.
     */
    public FbUserSession userSession;

    /**
     * The first list goes into the third constructor slot and the second into the second slot. The
     * result count is capped at maxResults, and the ranking is "COMMUNICATION_RANK".
     * fetchAudiences passes null first and the ids to leave out second;
     * fetchEligibleAudiencesForIds passes its ids first and an empty list second.
     */
    public static final FriendsQueryParams buildFriendsQuery(ImmutableList exclusionList, ImmutableList excludedIds, int maxResults) {
        HashSet hashSet = CollectionFactory.newHashSet();
        Integer intTwo = ProviderHelpers.getIntegerTwo();
        if (exclusionList != null) {
            // The string-table key is added only when a first list is given.
            hashSet = app.messaging.SetHelpers.withEntry(StringTable11.getString(291), hashSet, hashSet);
        }
        // A copy is made before adding, so the set returned by the helper is never changed in
        // place; the add is skipped when the key is already present.
        if (!hashSet.contains("contactIdsToExclude")) {
            hashSet = new HashSet(hashSet);
            hashSet.add("contactIdsToExclude");
        }
        // The fourteenth argument is true exactly when no first list was given, so the two callers
        // above send opposite values.
        return new FriendsQueryParams((String) null, excludedIds, exclusionList, intTwo, (Integer) 21, (String) null, "MsgrQuicksnapLocalFriends", "COMMUNICATION_RANK", hashSet, maxResults, 0, true, false, exclusionList == null, true, false, false);
    }

    /**
     * Returns null for any user who cannot be messaged, is restricted without approval, is
     * blocked, has the PARENT_APPROVED_USER presence state, or has no avatar URL. Every caller
     * drops those nulls, so such users never reach the audience lists.
     */
    public static final MsgrQuicksnapAudience toAudience(User user) {
        if (!user.canMessage || (user.isRestricted && !user.isRestrictionApproved) || user.isBlocked || user.presenceState == PresenceState2.PARENT_APPROVED_USER) {
            return null;
        }
        String avatarUrl = user.getAvatarUrl();
        // An empty URL is rejected the same way as a missing one.
        if (avatarUrl == null || avatarUrl.length() == 0) {
            return null;
        }
        String str = user.id;
        // The check runs only for users that passed every filter above.
        Preconditions2.checkNotNullString(str);
        Name name = user.name;
        return new MsgrQuicksnapAudience(str, name.getDisplayName(), user.getAvatarUrl(), name.firstName, false);
    }

    /** Reads the friends query, trying up to three times with a 200 ms pause before each retry. */
    public static final Object readFriendsWithRetry(FriendsQueryParams queryParams, MsgrQuicksnapFriendLocalDataSource source, Continuation continuation) {
        // A continuation with tag 1 that belongs to this method is reused; any other continuation
        // is wrapped in a new FriendLocalContinuation.
        int reusable;
        if (continuation instanceof FriendLocalContinuation) {
            int tag = ((FriendLocalContinuation) continuation).tag;
            reusable = 1;
            if (tag != 1) {
                reusable = 0;
            }
        } else {
            reusable = 0;
        }
        FriendLocalContinuation friendLocalContinuation;
        resolve: {
            if (reusable != 0) {
                friendLocalContinuation = (FriendLocalContinuation) continuation;
                int pendingLabel = friendLocalContinuation.label;
                // The sign bit marks a resumption. Subtracting Integer.MIN_VALUE clears it and
                // leaves the stored label, which is 1 or 2.
                if ((pendingLabel & 0x80000000) != 0) {
                    friendLocalContinuation.label = pendingLabel - Integer.MIN_VALUE;
                    break resolve;
                }
            }
            friendLocalContinuation = new FriendLocalContinuation(source, continuation);
        }
        // On resumption, result holds the value delivered by the pause or by the awaited read.
        Object result = friendLocalContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = friendLocalContinuation.label;
        int attempt;
        int maxAttempts;
        Object friends;
        Exception e;
        failed: {
            int counter;
            int resumedAttempt;
            int savedAttempt;
            // Label 0 is a fresh call, label 1 is a resumption after the 200 ms pause, and label 2
            // is a resumption after the read.
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        throw CoroutineUtils.unexpectedState();
                    }
                    attempt = friendLocalContinuation.attempt;
                    maxAttempts = friendLocalContinuation.maxAttempts;
                    queryParams = (FriendsQueryParams) friendLocalContinuation.queryParams;
                    try {
                        // A failed read is rethrown here and caught into the retry loop below; a
                        // successful read is returned unchanged as the friend list.
                        ResultUnwrapper2.throwIfFailure(result);
                        return result;
                    } catch (Exception ex) {
                        e = ex;
                        break failed;
                    }
                }
                counter = friendLocalContinuation.savedCounter;
                attempt = friendLocalContinuation.savedAttempt;
                resumedAttempt = friendLocalContinuation.attempt;
                maxAttempts = friendLocalContinuation.maxAttempts;
                queryParams = (FriendsQueryParams) friendLocalContinuation.queryParams;
                // This check is outside any try, so a failure delivered after the pause propagates
                // to the caller instead of counting as an attempt.
                ResultUnwrapper2.throwIfFailure(result);
                savedAttempt = attempt;
                attempt = resumedAttempt;
            } else {
                ResultUnwrapper2.throwIfFailure(result);
                // The counter starts at 0 and the limit is 3, so at most three reads are made.
                attempt = 0;
                maxAttempts = 3;
                if (attempt >= maxAttempts) {
                    return null;
                }
                // The first attempt (attempt 0) skips the pause.
                if (attempt <= 0) {
                    savedAttempt = attempt;
                    counter = 0;
                } else {
                    friendLocalContinuation.queryParams = queryParams;
                    friendLocalContinuation.maxAttempts = maxAttempts;
                    friendLocalContinuation.attempt = attempt;
                    friendLocalContinuation.savedAttempt = attempt;
                    friendLocalContinuation.savedCounter = 0;
                    friendLocalContinuation.label = 1;
                    if (DelayHelper.delay(friendLocalContinuation, 200L) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    resumedAttempt = attempt;
                    counter = 0;
                    savedAttempt = attempt;
                    attempt = resumedAttempt;
                }
            }
            try {
                // Every local is stored in the continuation and the label is set to 2 before
                // awaiting, because the await may suspend and this method is then re-entered from
                // the top.
                ServiceCall serviceCall = ((TaskQueue2) ServiceLocator7.resolve(source.friendsReaderProvider)).enqueue(queryParams);
                friendLocalContinuation.queryParams = queryParams;
                friendLocalContinuation.maxAttempts = maxAttempts;
                friendLocalContinuation.attempt = attempt;
                friendLocalContinuation.savedAttempt = savedAttempt;
                friendLocalContinuation.savedCounter = counter;
                friendLocalContinuation.label = 2;
                friends = RequestExecutor.await(serviceCall, friendLocalContinuation);
            } catch (Exception ex) {
                e = ex;
                break failed;
            }
            // The read is still pending, so the suspension marker is passed up to the caller.
            if (friends == coroutineSingletons) {
                return coroutineSingletons;
            }
            return friends;
        }
        // Trace: read 1 fails and attempt becomes 1, then a 200 ms pause and read 2. If read 2
        // fails, attempt becomes 2, then a pause and read 3. If read 3 fails, attempt becomes 3,
        // which is not below 3, so null is returned. Callers treat null as a read failure.
        while (true) {
            ThreadViewHelper.applyContext(friendLocalContinuation);
            Logger4.logError("MsgrQuicksnapFriendLocalDataSource", e, "MSYS friends read failed");
            if (++attempt >= maxAttempts) {
                return null;
            }
            int counter;
            int savedAttempt;
            if (attempt > 0) {
                friendLocalContinuation.queryParams = queryParams;
                friendLocalContinuation.maxAttempts = maxAttempts;
                friendLocalContinuation.attempt = attempt;
                friendLocalContinuation.savedAttempt = attempt;
                friendLocalContinuation.savedCounter = 0;
                friendLocalContinuation.label = 1;
                // A suspended pause leaves the loop and reaches the final return, which hands
                // COROUTINE_SUSPENDED to the caller; resumption comes back in with label 1.
                if (DelayHelper.delay(friendLocalContinuation, 200L) == coroutineSingletons) {
                    break;
                }
                counter = 0;
                savedAttempt = attempt;
            } else {
                savedAttempt = attempt;
                counter = 0;
            }
            try {
                ServiceCall serviceCall = ((TaskQueue2) ServiceLocator7.resolve(source.friendsReaderProvider)).enqueue(queryParams);
                friendLocalContinuation.queryParams = queryParams;
                friendLocalContinuation.maxAttempts = maxAttempts;
                friendLocalContinuation.attempt = attempt;
                friendLocalContinuation.savedAttempt = savedAttempt;
                friendLocalContinuation.savedCounter = counter;
                friendLocalContinuation.label = 2;
                friends = RequestExecutor.await(serviceCall, friendLocalContinuation);
            } catch (Exception ex) {
                e = ex;
                // A failed retry loops back to log the error and count another attempt.
                continue;
            }
            if (friends == coroutineSingletons) {
                return coroutineSingletons;
            }
            return friends;
        }
        return coroutineSingletons;
    }

    /**
     * Excludes the given ids and the viewer's own id, then reads up to limit ranked friends with
     * retries. The result is a ListPairFlagState, or null when all reads failed.
     */
    public final Object fetchAudiences(Collection collection, Continuation continuation, int limit) {
        FriendsFeedDispatchContinuation friendsFeedDispatchContinuation;
        int pendingBits;
        // The continuation is reused only when it carries tag 2 and has its resumption bit set.
        if (continuation instanceof FriendsFeedDispatchContinuation && (friendsFeedDispatchContinuation = (FriendsFeedDispatchContinuation) continuation).kind == 2 && ((pendingBits = friendsFeedDispatchContinuation.stateBits) & 0x80000000) != 0) {
            friendsFeedDispatchContinuation.stateBits = pendingBits - Integer.MIN_VALUE;
        } else {
            friendsFeedDispatchContinuation = new FriendsFeedDispatchContinuation(this, continuation, 2);
        }
        Object obj = friendsFeedDispatchContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int stateBits = friendsFeedDispatchContinuation.stateBits;
        boolean exhausted = true;
        if (stateBits != 0) {
            if (stateBits != 1) {
                throw CoroutineUtils.unexpectedState();
            }
            // limit is kept in the continuation because the flag computed after resumption needs
            // it.
            limit = friendsFeedDispatchContinuation.savedIndex;
            ResultUnwrapper2.throwIfFailure(obj);
        } else {
            ResultUnwrapper2.throwIfFailure(obj);
            ImmutableList.Builder builder = ImmutableList.builder();
            builder.addAll(collection);
            // The viewer's own id is appended to the caller's collection, so the viewer never
            // appears among the friends.
            FriendsQueryParams friendsQueryParams = buildFriendsQuery(null, ListBuilders.addAndBuild(builder, IdValues.fromLong(Long.parseLong(((FbUserSessionImpl) userSession).userId))), limit);
            friendsFeedDispatchContinuation.savedIndex = limit;
            friendsFeedDispatchContinuation.stateBits = 1;
            obj = readFriendsWithRetry(friendsQueryParams, this, friendsFeedDispatchContinuation);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // A null result means readFriendsWithRetry ran out of attempts, and that null is passed
        // on.
        AbstractCollection users = (AbstractCollection) obj;
        if (users == null) {
            return null;
        }
        ArrayList newArrayList = CollectionFactory.newArrayList();
        // items holds only the users that toAudience accepts.
        for (User user : (AbstractCollection<User>) users) {
            Preconditions2.checkNotNull(user);
            MsgrQuicksnapAudience audience = toAudience(user);
            if (audience != null) {
                newArrayList.add(audience);
            }
        }
        ArrayList newArrayList2 = CollectionFactory.newArrayList();
        // extras holds the numeric id of every returned user, including those filtered out of
        // items; ids that do not parse as a long are skipped.
        for (User user : (AbstractCollection<User>) users) {
            String str = user.id;
            Preconditions2.checkNotNullString(str);
            Long parseLongOrNull = LongParser.parseLongOrNull(str);
            if (parseLongOrNull != null) {
                newArrayList2.add(parseLongOrNull);
            }
        }
        // The flag is true only when fewer rows came back than were asked for. For example, limit
        // 120 with 80 users gives true, and 120 users gives false.
        boolean enabled = users.size() >= limit ? false : exhausted;
        ListPairFlagState listPairFlagState = new ListPairFlagState();
        listPairFlagState.items = newArrayList;
        listPairFlagState.extras = newArrayList2;
        listPairFlagState.enabled = enabled;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return listPairFlagState;
    }

    /**
     * Unlike fetchAudiences, this has no retry and no eligibility filter. Any failure is logged
     * and EmptyList.INSTANCE is returned instead of null.
     */
    public final Object fetchAudiencesForIds(List list, Continuation continuation) {
        int reusable;
        if (continuation instanceof FeatureSuspendContinuation) {
            int kind = ((FeatureSuspendContinuation) continuation).caseId;
            reusable = 1;
            // Only a FeatureSuspendContinuation with label 18 can be resumed here; other kinds get
            // a fresh one.
            if (kind != 18) {
                reusable = 0;
            }
        } else {
            reusable = 0;
        }
        FeatureSuspendContinuation featureSuspendContinuation;
        if (reusable != 0) {
            featureSuspendContinuation = (FeatureSuspendContinuation) continuation;
            int pendingState = featureSuspendContinuation.label;
            if ((pendingState & 0x80000000) != 0) {
                featureSuspendContinuation.label = pendingState - Integer.MIN_VALUE;
            } else {
                featureSuspendContinuation = FeatureSuspendContinuation.create(this, continuation, 18);
            }
        } else {
            featureSuspendContinuation = FeatureSuspendContinuation.create(this, continuation, 18);
        }
        Object obj = featureSuspendContinuation.resultValue;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = featureSuspendContinuation.label;
        Exception e;
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.unexpectedState();
            }
            try {
                ResultUnwrapper2.throwIfFailure(obj);
            } catch (Exception ex) {
                e = ex;
                ThreadViewHelper.applyContext(featureSuspendContinuation);
                Logger4.logError("MsgrQuicksnapFriendLocalDataSource", e, "MSYS friends read failed");
                return EmptyList.INSTANCE;
            }
        } else {
            ResultUnwrapper2.throwIfFailure(obj);
            // The caller's items are converted through IdLists.addId into the id list sent with
            // the query.
            ArrayList ids = CollectionFactory.newArrayList();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                IdLists.addId(CollectionFactory.nextItem(it), ids);
            }
            ImmutableList copyOf = ImmutableList.copyOf(ids);
            try {
                TaskQueue2 taskQueue2 = (TaskQueue2) ServiceLocator7.resolve(friendsReaderProvider);
                HashSet hashSet = CollectionFactory.newHashSet();
                HashSet queryKeys = app.messaging.SetHelpers.withEntry(StringTable11.getString(291), hashSet, hashSet);
                // The ids go in the third slot, with -1 and 60 as the numeric arguments and all
                // boolean flags false.
                ServiceCall serviceCall = taskQueue2.enqueue(new FriendsQueryParams((String) null, (ImmutableList) null, copyOf, (Integer) null, (Integer) null, (String) null, "", (String) null, queryKeys, -1, 60, false, false, false, false, false, false));
                // The saved slots are cleared before the state is set to 1, so nothing from this
                // call is kept across the await.
                FeatureSuspendContinuation.clearSpills(featureSuspendContinuation, 1);
                obj = RequestExecutor.await(serviceCall, featureSuspendContinuation);
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
            } catch (Exception ex) {
                e = ex;
                ThreadViewHelper.applyContext(featureSuspendContinuation);
                Logger4.logError("MsgrQuicksnapFriendLocalDataSource", e, "MSYS friends read failed");
                return EmptyList.INSTANCE;
            }
        }
        AbstractCollection users;
        try {
            // A result of the wrong type is caught like a failed read and leads to the same logged
            // fallback.
            users = (ImmutableList) obj;
        } catch (Exception ex) {
            e = ex;
            ThreadViewHelper.applyContext(featureSuspendContinuation);
            Logger4.logError("MsgrQuicksnapFriendLocalDataSource", e, "MSYS friends read failed");
            return EmptyList.INSTANCE;
        }
        ArrayList audiences = ListCopier2.newArrayListFor(users);
        // Every returned user is added, including blocked or unmessageable ones, because
        // toAudience is not applied here.
        for (User user : (AbstractCollection<User>) users) {
            Preconditions2.checkNotNull(user);
            String str = user.id;
            Preconditions2.checkNotNullString(str);
            Name name = user.name;
            AudienceStoreAccessor.addAudience(str, name.getDisplayName(), user.getAvatarUrl(), name.firstName, audiences);
        }
        return audiences;
    }

    /** Returns the eligible audiences for the given ids, in the order of the ids. */
    public final Object fetchEligibleAudiencesForIds(List list, Continuation continuation) {
        // The continuation is reused only when its label is 19 and its resumption bit is set.
        FeatureSuspendContinuation featureSuspendContinuation;
        int pendingState;
        if (continuation instanceof FeatureSuspendContinuation && (featureSuspendContinuation = (FeatureSuspendContinuation) continuation).caseId == 19 && ((pendingState = featureSuspendContinuation.label) & 0x80000000) != 0) {
            featureSuspendContinuation.label = pendingState - Integer.MIN_VALUE;
        } else {
            featureSuspendContinuation = FeatureSuspendContinuation.create(this, continuation, 19);
        }
        Object obj = featureSuspendContinuation.resultValue;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = featureSuspendContinuation.label;
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.unexpectedState();
            }
            // The caller's list is restored from the continuation because the ordering step after
            // resumption walks it.
            list = (List) featureSuspendContinuation.spillValue1;
            ResultUnwrapper2.throwIfFailure(obj);
        } else {
            ResultUnwrapper2.throwIfFailure(obj);
            ArrayList ids = CollectionFactory.newArrayList();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                IdLists.addId(CollectionFactory.nextItem(it), ids);
            }
            ImmutableList copyOf = ImmutableList.copyOf(ids);
            // An empty id list returns EmptyList.INSTANCE without running any query.
            if (copyOf.isEmpty()) {
                return EmptyList.INSTANCE;
            }
            int size = copyOf.size();
            // The cap equals the number of ids. For example, 5 ids ask for at most 5 rows.
            FriendsQueryParams friendsQueryParams = buildFriendsQuery(copyOf, ImmutableList.of(), size);
            featureSuspendContinuation.spillValue1 = list;
            featureSuspendContinuation.spillValue2 = null;
            featureSuspendContinuation.label = 1;
            obj = readFriendsWithRetry(friendsQueryParams, this, featureSuspendContinuation);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Null means every retry failed, and it is passed on as null.
        AbstractCollection users = (AbstractCollection) obj;
        if (users == null) {
            return null;
        }
        ArrayList audiences = CollectionFactory.newArrayList();
        for (User user : (AbstractCollection<User>) users) {
            Preconditions2.checkNotNull(user);
            MsgrQuicksnapAudience audience = toAudience(user);
            if (audience != null) {
                audiences.add(audience);
            }
        }
        // Accepted audiences are indexed by id so the caller's order can be rebuilt in a single
        // pass.
        LinkedHashMap audiencesById = CoroutineUtils.newLinkedHashMap(ListCopier2.mapCapacity(audiences));
        Iterator it = audiences.iterator();
        while (it.hasNext()) {
            AudienceStoreAccessor.putAudience(audiencesById, it);
        }
        // The map is walked in the order of the caller's list, not in the ranked order of the
        // query.
        ArrayList ordered = CollectionFactory.newArrayList();
        Iterator idIterator = list.iterator();
        while (idIterator.hasNext()) {
            AudienceOrderHelper.addMapped(ordered, audiencesById, idIterator);
        }
        return ordered;
    }

    /**
     * Resolves to true when fetchAudiences returns at least one eligible audience and false when
     * it returns none. When the read fails, the result is CollectionFactory.fallbackResult()
     * instead of a boolean. Each outcome other than true also records a "server_reason"
     * annotation.
     */
    public final Object hasFriends(Continuation continuation) {
        FriendCheckContinuation friendCheckContinuation;
        int pendingState;
        if (continuation instanceof FriendCheckContinuation && (friendCheckContinuation = (FriendCheckContinuation) continuation).tag == 12 && ((pendingState = friendCheckContinuation.state) & 0x80000000) != 0) {
            friendCheckContinuation.state = pendingState - Integer.MIN_VALUE;
        } else {
            friendCheckContinuation = new FriendCheckContinuation(this, continuation, 12);
        }
        Object obj = friendCheckContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = friendCheckContinuation.state;
        boolean hasFriends = true;
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.unexpectedState();
            }
            ResultUnwrapper2.throwIfFailure(obj);
        } else {
            ResultUnwrapper2.throwIfFailure(obj);
            EmptyList empty = EmptyList.INSTANCE;
            friendCheckContinuation.state = 1;
            // The first argument is EmptyList.INSTANCE and the limit is 120, so only the viewer's own id is
            // excluded.
            obj = fetchAudiences(empty, friendCheckContinuation, 120);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        ListPairFlagState listPairFlagState = (ListPairFlagState) obj;
        // A null result comes from exhausted retries and is annotated "read_failed".
        if (listPairFlagState == null) {
            ((Annotator) ServiceLocator7.resolve(loggerProvider)).annotate("server_reason", "read_failed");
            return CollectionFactory.fallbackResult();
        }
        // Only items counts, so friends who all fail toAudience still produce "no_friends" and
        // false.
        if (listPairFlagState.items.isEmpty()) {
            ((Annotator) ServiceLocator7.resolve(loggerProvider)).annotate("server_reason", "no_friends");
            hasFriends = false;
        }
        return hasFriends;
    }

    /**
     * True only when the sync state holder's ready flag is set and hasReached(2) also holds.
     * ThreadChecks.assertOnValidThread runs before the holder is fetched.
     */
    public final boolean isFriendsSyncReady() {
        SyncGate syncGate = (SyncGate) ServiceLocator7.resolve(syncGateProvider);
        ThreadChecks.assertOnValidThread();
        SyncStateHolder syncStateHolder = (SyncStateHolder) ServiceLocator4.getInstance(syncGate.context, 131293);
        boolean ready;
        // Only the ready flag is read under the holder's lock; hasReached is called after the lock
        // is released.
        synchronized (syncStateHolder) {
            ready = syncStateHolder.ready;
        }
        return ready && syncStateHolder.hasReached(2);
    }
}
