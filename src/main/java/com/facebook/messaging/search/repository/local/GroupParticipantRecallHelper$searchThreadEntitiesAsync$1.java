/*
 * Runs a thread search for one query as a suspendable two-argument lambda. When enabled is false,
 * the result is exactly what searchByName yields. When enabled is true, it starts a participant
 * lookup through ThreadsDao on the default dispatcher, runs searchByName while that lookup is in
 * flight, then awaits the lookup and merges the two lists. The label field records where to resume
 * after each suspension, and the L$ fields carry the values that must survive it. invoke goes
 * through create to get a fresh instance holding the scope before invokeSuspend runs.
 */
package com.facebook.messaging.search.repository.local;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;
import app.messaging.ContactSearchContinuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import app.messaging.CoroutineLauncher2;
import app.messaging.EventMatcher;
import app.messaging.ListUtils;
import app.messaging.CollectionFactory;
import app.messaging.CoroutineUtils;
import app.messaging.PendingResult2;
import app.messaging.ResultUnwrapper2;
import app.SearchSentinel;
import app.messaging.SuspendFunction2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.ThreadEntity;
import app.ThreadsDao;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GroupParticipantRecallHelper$searchThreadEntitiesAsync$1 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * L$0 holds the coroutine scope for the first pass only. L$1 to L$3 keep the pending lookup,
     * the sentinel and the name matches across suspension points.
     */
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    /**
     * Resume point: 0 before starting, 1 after the lone name search, 2 while waiting on
     * searchByName with the lookup running, and 3 while awaiting the lookup.
     */
    public int label;
    public final ThreadsDao $threadsDao;
    public final String $query;
    public final Function1 $onParticipantSqliteError;
    public final boolean $enabled;
    public final Function1 $searchByName;

    public GroupParticipantRecallHelper$searchThreadEntitiesAsync$1(ThreadsDao threadsDao,
            String str, Continuation completion, Function1 searchByName, Function1 onParticipantSqliteError, boolean enabled) {
        this.$enabled = enabled;
        this.$searchByName = searchByName;
        this.$threadsDao = threadsDao;
        this.$query = str;
        this.$onParticipantSqliteError = onParticipantSqliteError;
        // Arity 2 matches the Function2 contract of a scope plus a continuation.
        super(2, completion);
    }

    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        final boolean enabled = this.$enabled;
        final Function1 searchByName = this.$searchByName;
        final ThreadsDao threadsDao = this.$threadsDao;
        final String query = this.$query;
        final Function1 onParticipantSqliteError = this.$onParticipantSqliteError;
        final GroupParticipantRecallHelper$searchThreadEntitiesAsync$1 lambda = new GroupParticipantRecallHelper$searchThreadEntitiesAsync$1(threadsDao, query, completion, searchByName, onParticipantSqliteError, enabled);
        // The scope passed in becomes L$0 so invokeSuspend can launch the participant lookup in
        // it.
        lambda.L$0 = value;
        return lambda;
    }

    @Override
    public Object invoke(final Object obj, final Object obj2) {
        // Each call gets its own instance and state through create, then starts with Unit as the
        // initial resume value.
        final GroupParticipantRecallHelper$searchThreadEntitiesAsync$1 lambda = (GroupParticipantRecallHelper$searchThreadEntitiesAsync$1) CoroutineUtils.createLambda(obj2, obj, this);
        final Unit value = Unit.INSTANCE;
        return lambda.invokeSuspend(value);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineScope scope = (CoroutineScope) this.L$0;
        final Object coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        final int label = this.label;
        Object result = o;
        Collection nameMatches;
        awaited: {
            PendingResult2 async$default;
            Object sentinel;
            if (label != 0) {
                if (label == 1) {
                    // The disabled path has resumed, so the name search's value is the final
                    // result. It is returned unchanged once any failure carried in it has been
                    // rethrown.
                    ResultUnwrapper2.throwOnFailure(o);
                    return o;
                }
                if (label != 2) {
                    if (label != 3) {
                        throw CoroutineUtils.illegalState();
                    }
                    nameMatches = (Collection) this.L$3;
                    ResultUnwrapper2.throwOnFailure(o);
                    break awaited;
                }
                sentinel = this.L$2;
                async$default = (PendingResult2) this.L$1;
                ResultUnwrapper2.throwOnFailure(o);
            } else {
                ResultUnwrapper2.throwOnFailure(o);
                // Without participant matching, searchByName's result is returned as is. This
                // holds whether it completes at once here or later on resume at label 1.
                if (!this.$enabled) {
                    final Function1 function2 = this.$searchByName;
                    this.L$0 = null;
                    this.label = 1;
                    final Object o2 = function2.invoke(this);
                    if (o2 != coroutine_SUSPENDED) {
                        return o2;
                    }
                    return coroutine_SUSPENDED;
                }
                // The lookup is started before the name search so the two run concurrently. Its
                // result is awaited only after the name matches are in.
                async$default = CoroutineLauncher2.launch(Dispatchers.getDefault(), new ContactSearchContinuation(this.$threadsDao, this.$query, null, this.$onParticipantSqliteError), scope);
                sentinel = SearchSentinel.sentinel;
                final Function1 function1 = this.$searchByName;
                // Clearing L$0 drops the scope reference before suspending, because the scope is
                // only read on the first pass.
                this.L$0 = null;
                this.L$1 = async$default;
                this.L$2 = sentinel;
                this.label = 2;
                result = function1.invoke(this);
                if (result == coroutine_SUSPENDED) {
                    return coroutine_SUSPENDED;
                }
            }
            nameMatches = (Collection) result;
            this.L$0 = null;
            this.L$1 = null;
            this.L$2 = sentinel;
            this.L$3 = nameMatches;
            this.label = 3;
            // If this suspends, label 3 resumes at the merge with nameMatches restored from L$3.
            final Object await = async$default.await(this);
            if (await == coroutine_SUSPENDED) {
                return coroutine_SUSPENDED;
            }
            result = await;
        }
        final List participantMatches = (List) result;
        // With no participant matches, the name matches are returned unchanged and the merge is
        // skipped.
        if (participantMatches.isEmpty()) {
            return nameMatches;
        }
        // The two lists are concatenated, and each entity's source key is passed to
        // EventMatcher.addIfMatches with one set and one list shared across the whole loop. That
        // list is the returned result.
        final AbstractCollection collection = ListUtils.concatLists(participantMatches, nameMatches);
        final HashSet set = CollectionFactory.newHashSet();
        final ArrayList list2 = CollectionFactory.newArrayList();
        for (final Object next : collection) {
            EventMatcher.addIfMatches(((ThreadEntity) next).source.key, next, set, list2);
        }
        return list2;
    }
}
