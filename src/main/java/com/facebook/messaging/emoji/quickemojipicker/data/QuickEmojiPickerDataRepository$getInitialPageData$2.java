/*
 * Implements the suspending block that assembles the quick emoji picker's first page inside a
 * coroutine scope. It starts two async jobs on the default dispatcher and loads recents inline if
 * asked. It then waits for the second job and then the first, and passes the recents, the captured
 * emoji set, the first job's int result, the column count and the row count to the repository's
 * buildPageData. label and the L$ slots form a resumable state machine: an await that suspends
 * returns COROUTINE_SUSPENDED, and invokeSuspend is later re-entered with the awaited result in o.
 * create copies the captured arguments into a new instance bound to a scope, and invoke starts it.
 */
package com.facebook.messaging.emoji.quickemojipicker.data;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;
import app.messaging.AsyncResult;
import app.messaging.CoroutineCallback;
import app.messaging.CoroutineFactory;
import app.messaging.CoroutineLauncher2;
import kotlinx.coroutines.CoroutineScope;
import app.messaging.CoroutineUtils;
import app.messaging.CollectionFactory;
import app.messaging.LinkageEvent;
import app.messaging.PendingResult2;
import app.messaging.QuickEmojiPickerDataRepository;
import app.messaging.ResultUnwrapper2;
import app.messaging.SuspendFunction2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.facebook.auth.usersession.FbUserSession;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.EmptyList;

public final class QuickEmojiPickerDataRepository$getInitialPageData$2 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the coroutine scope stored by create; L$1 to L$5 keep locals alive across suspension
     * points.
     */
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public final FbUserSession $fbUserSession;
    public final QuickEmojiPickerDataRepository this$0;
    public final Set $blockedEmojis;
    public final int $columnCount;
    public final int $totalRows;
    public final boolean $showRecents;
    public Object L$4;
    public Object L$5;
    /**
     * 0 before the first run, 1 while waiting on the second job, 2 while waiting on the first job;
     * any other value is rejected.
     */
    public int label;

    /**
     * The captured arguments are stored before the superclass call; arity 2 matches invoke's two
     * parameters.
     */
    public QuickEmojiPickerDataRepository$getInitialPageData$2(final FbUserSession fbUserSession, final QuickEmojiPickerDataRepository quickEmojiPickerDataRepository, final Set set, final CoroutineCallback continuation, final int columnCount, final int totalRows, final boolean showRecents) {
        this.$showRecents = showRecents;
        this.this$0 = quickEmojiPickerDataRepository;
        this.$fbUserSession = fbUserSession;
        this.$blockedEmojis = set;
        this.$columnCount = columnCount;
        this.$totalRows = totalRows;
        super(2, continuation);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        // Read before the switch, so only the first run gets the scope; case 0 clears L$0 before
        // suspending, and later runs read null.
        final CoroutineScope coroutineScope2 = (CoroutineScope)this.L$0;
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            default: {
                throw CoroutineUtils.illegalStateException();
            }
            case 0: {
                // o is the initial result here; throwOnFailure rethrows if it carries a failure.
                ResultUnwrapper2.throwOnFailure(o);
                // Both jobs start in this scope on Dispatchers.Default and overlap with the
                // recents load below. async is the job whose int result reaches buildPageData;
                // async2 is only waited on, and its value is not used.
                final AsyncResult async = CoroutineLauncher2.async(Dispatchers.getDefault(), LinkageEvent.create(this.$fbUserSession, this.this$0, null, 43), coroutineScope2);
                final PendingResult2 async2 = CoroutineLauncher2.async(Dispatchers.getDefault(), CoroutineFactory.create(this.this$0, null, 53), coroutineScope2);
                // Recents load inline only when showRecents is set; otherwise, and also when
                // loading returns null, the empty list is used.
                final List recents = (this.$showRecents ? QuickEmojiPickerDataRepository.access$loadRecents(this.$fbUserSession) : null);
                List emptyList = recents;
                if (emptyList == null) {
                    emptyList = EmptyList.INSTANCE;
                }
                // Keeps what is needed after resuming (the first job and the recents) and drops
                // the scope. label moves to 1 before awaiting, so a resume lands in case 1.
                this.L$0 = null;
                this.L$1 = async;
                this.L$2 = null;
                this.L$3 = emptyList;
                this.label = 1;
                // If the second job is already done, await returns without suspending and control
                // breaks to the code after the switch.
                if (async2.await(this) == coroutine_SUSPENDED) {
                    return coroutine_SUSPENDED;
                }
                break;
            }
            case 1: {
                final List recents2 = (List)this.L$3;
                final AsyncResult deferred = (AsyncResult)this.L$1;
                // o is the second job's outcome; a failure is rethrown here, so buildPageData is
                // not reached when that job fails.
                ResultUnwrapper2.throwOnFailure(o);
                final QuickEmojiPickerDataRepository this$0 = this.this$0;
                // Clears the slots that are no longer needed and keeps the repository and recents
                // for case 2.
                this.L$0 = null;
                this.L$1 = null;
                this.L$2 = null;
                this.L$3 = null;
                this.L$4 = this$0;
                this.L$5 = recents2;
                this.label = 2;
                final Object await = deferred.await(this);
                if (await == coroutine_SUSPENDED) {
                    return coroutine_SUSPENDED;
                }
                // Example: with showRecents false, the recents are the empty list; if the first
                // job yields 7, buildPageData receives the repository, the empty list,
                // $blockedEmojis, 7, $columnCount and $totalRows.
                return QuickEmojiPickerDataRepository.access$buildPageData(this$0, recents2, this.$blockedEmojis, CollectionFactory.unboxInt(await), this.$columnCount, this.$totalRows);
            }
            case 2: {
                // Resumed after the first job finished: o holds its boxed int result, which is
                // unboxed for buildPageData.
                final List recents3 = (List)this.L$5;
                final QuickEmojiPickerDataRepository quickEmojiPickerDataRepository = (QuickEmojiPickerDataRepository)this.L$4;
                ResultUnwrapper2.throwOnFailure(o);
                return QuickEmojiPickerDataRepository.access$buildPageData(quickEmojiPickerDataRepository, recents3, this.$blockedEmojis, CollectionFactory.unboxInt(o), this.$columnCount, this.$totalRows);
            }
        }
        // Reached only through the break in case 0, so the initial result was already checked and
        // the second job's value is not looked at.
        final List recents2 = (List)this.L$3;
        final AsyncResult deferred = (AsyncResult)this.L$1;
        final QuickEmojiPickerDataRepository this$0 = this.this$0;
        this.L$0 = null;
        this.L$1 = null;
        this.L$2 = null;
        this.L$3 = null;
        this.L$4 = this$0;
        this.L$5 = recents2;
        this.label = 2;
        final Object await = deferred.await(this);
        if (await == coroutine_SUSPENDED) {
            return coroutine_SUSPENDED;
        }
        return QuickEmojiPickerDataRepository.access$buildPageData(this$0, recents2, this.$blockedEmojis, CollectionFactory.unboxInt(await), this.$columnCount, this.$totalRows);
    }

    @Override
    public final CoroutineCallback create(final Object scope, final CoroutineCallback continuation) {
        final QuickEmojiPickerDataRepository quickEmojiPickerDataRepository = this.this$0;
        final FbUserSession fbUserSession = this.$fbUserSession;
        final Set set = this.$blockedEmojis;
        final int columnCount = this.$columnCount;
        final int totalRows = this.$totalRows;
        final boolean showRecents = this.$showRecents;
        final QuickEmojiPickerDataRepository$getInitialPageData$2 quickEmojiPickerDataRepository$getInitialPageData$2 = new QuickEmojiPickerDataRepository$getInitialPageData$2(fbUserSession, quickEmojiPickerDataRepository, set, continuation, columnCount, totalRows, showRecents);
        quickEmojiPickerDataRepository$getInitialPageData$2.L$0 = scope;
        return quickEmojiPickerDataRepository$getInitialPageData$2;
    }

    @Override
    public Object invoke(final Object o, final Object o2) {
        // Runs the new coroutine with Unit as its first result, so the failure check in case 0
        // passes.
        return ((QuickEmojiPickerDataRepository$getInitialPageData$2)CoroutineUtils.createCoroutine(o2, o, this)).invokeSuspend(Unit.INSTANCE);
    }
}
