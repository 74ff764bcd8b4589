/*
 * Coroutine state machine that turns a mailbox result set into a list of live location sharers and
 * delivers it to a listener. State 0 reads the result and handles the empty case. State 1 resumes
 * after readSharer suspends on a row, and state 2 resumes after the finished list has been handed
 * to the repository's dispatcher. Loop locals are spilled into the I$ and L$ fields before each
 * possible suspension, so the loop can continue where it stopped.
 */
package com.facebook.messaging.livelocation.bindings.msys;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CollectionUtils2;
import kotlin.coroutines.Continuation;
import app.messaging.CoroutineErrors;
import app.messaging.CoroutineLauncher2;
import app.ExecutionContext;
import kotlin.ranges.IntRange;
import app.messaging.ListCopier;
import app.messaging.MathUtils;
import app.ResultSetWrapper;
import app.messaging.ResultUtils;
import app.messaging.SessionCallback;
import app.SharersResultTask;
import app.messaging.SuspendFunction2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.facebook.msys.mca.MailboxNullable;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.Iterator;

import kotlin.Unit;

public final class MsysLiveLocationSharingRepository$getSharers$1$1 extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * I$0 to I$3 and L$0 to L$7 are spill slots written before each readSharer call; on resume
     * only I$0, I$1, L$0, L$2, L$4, L$5 and L$7 are read back.
     */
    public int I$0;

    public int I$1;

    public int I$2;

    public int I$3;

    public Object L$0;

    public Object L$1;

    public Object L$2;

    public Object L$3;

    public Object L$4;

    public Object L$5;

    public Object L$6;

    public Object L$7;

    /**
     * 0 means not started, 1 means waiting on readSharer and 2 means waiting on the dispatcher
     * task; any other value throws.
     */
    public int label;

    public final MailboxNullable $locationSharersResult;

    public final MsysLiveLocationSharingRepository this$0;

    public final SessionCallback $listener;

    public MsysLiveLocationSharingRepository$getSharers$1$1(
            SessionCallback listener,
            MsysLiveLocationSharingRepository this0,
            MailboxNullable locationSharersResult,
            Continuation continuation
    ) {
        super(2, continuation);
        this.$locationSharersResult = locationSharersResult;
        this.this$0 = this0;
        this.$listener = listener;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new MsysLiveLocationSharingRepository$getSharers$1$1(
                this.$listener,
                this.this$0,
                this.$locationSharersResult,
                completion
        );
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((MsysLiveLocationSharingRepository$getSharers$1$1) CoroutineErrors.createContinuation(p2, p1, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        ResultSetWrapper results;
        MsysLiveLocationSharingRepository repository;
        Collection sharers;
        Iterator iterator;
        int spilledInt1;
        int spilledInt0;
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    throw CoroutineErrors.illegalState();
                }
                // After the dispatched task completes, nothing is left to do except rethrow a
                // failure.
                ResultUtils.throwOnFailure($result);
                return Unit.INSTANCE;
            }
            spilledInt1 = this.I$1;
            spilledInt0 = this.I$0;
            Collection target = (Collection) this.L$7;
            iterator = (Iterator) this.L$5;
            sharers = (Collection) this.L$4;
            repository = (MsysLiveLocationSharingRepository) this.L$2;
            results = (ResultSetWrapper) this.L$0;
            ResultUtils.throwOnFailure($result);
            // L$7 holds the same collection as L$4, so the resumed sharer lands in the list the
            // loop keeps filling.
            target.add($result);
        } else {
            ResultUtils.throwOnFailure($result);
            results = (ResultSetWrapper) this.$locationSharersResult.value;
            // A null result, or a size of zero or less, answers the listener with an empty list
            // directly and skips the dispatcher.
            if (results == null || CoroutineErrors.size(results) <= 0) {
                this.$listener.onSuccess(ImmutableList.of());
                return Unit.INSTANCE;
            }
            IntRange rows = MathUtils.until(0, CoroutineErrors.size(results));
            repository = this.this$0;
            sharers = ListCopier.sizedListFor(rows);
            iterator = rows.iterator();
            spilledInt1 = 0;
            spilledInt0 = 0;
        }

        while (iterator.hasNext()) {
            int row = CollectionUtils2.toInt(iterator.next());
            this.L$0 = results;
            this.L$1 = null;
            this.L$2 = repository;
            this.L$3 = null;
            this.L$4 = sharers;
            this.L$5 = iterator;
            this.L$6 = null;
            this.L$7 = sharers;
            this.I$0 = spilledInt0;
            this.I$1 = spilledInt1;
            this.I$2 = row;
            this.I$3 = 0;
            // label is set to 1 before the call so that, if readSharer suspends, the resume lands
            // in the restore branch above.
            this.label = 1;
            Object sharer = repository.readSharer(results, this, row);
            if (sharer == suspended) {
                return suspended;
            }
            // Reached when readSharer returns without suspending; either way, sharers are added in
            // row order.
            sharers.add(sharer);
        }

        ImmutableList sharerList = ImmutableList.copyOf(sharers);
        ExecutionContext dispatcher = this.this$0.dispatcher;
        SessionCallback listener = this.$listener;
        SharersResultTask task = new SharersResultTask(listener, sharerList, null, 4);
        // Spilled references are cleared before the last suspension, since only label 2 is needed
        // to finish.
        this.L$0 = null;
        this.L$1 = null;
        this.L$2 = null;
        this.L$3 = null;
        this.L$4 = null;
        this.L$5 = null;
        this.L$6 = null;
        this.L$7 = null;
        this.label = 2;
        // The task carrying the listener and the list runs through the dispatcher; the method
        // returns COROUTINE_SUSPENDED if await does not complete at once.
        if (CoroutineLauncher2.await(this, dispatcher, task) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
