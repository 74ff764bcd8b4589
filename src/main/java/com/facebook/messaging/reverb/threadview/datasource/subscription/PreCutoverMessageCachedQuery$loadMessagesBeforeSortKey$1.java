/*
 * Coroutine body that loads a page of pre-cutover messages older than a given sort key for one
 * thread and reports them through a suspending callback. State 0 queries the local message window
 * below the bound. It then reads the window's minimum and maximum sort keys and a has-more flag
 * from the first row. If local messages exist below the bound, it runs a CQL query with
 * WindowLoadBlock and resumes in state 2. Otherwise it hands a remote fetch to the thread's
 * mailbox with RemoteFetchCallback and returns without waiting. An exception raised inside the
 * guarded steps is logged and answered with an empty message list through the same callback.
 */
package com.facebook.messaging.reverb.threadview.datasource.subscription;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.AbstractCqlRow;
import X.BuilderStrings;
import app.messaging.CommonHelpers;
import kotlin.coroutines.Continuation;
import X.CqlExecutor;
import X.DebugLog;
import app.messaging.DefaultSource;
import X.EmptyMessages;
import X.LazyDelegate;
import X.MailboxProvider;
import X.MailboxTask;
import X.MessageWindowRow;
import X.NumberBoxes;
import X.PreCutoverState;
import X.RemoteFetchCallback;
import X.RemoteQueryState;
import app.messaging.ResultUtils;
import app.messaging.ValueHolder12;
import app.messaging.StringBuilders;
import app.messaging.StringConcat;
import app.messaging.StringTable;
import app.messaging.SuspendFunction2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import X.TextBuilders;
import X.WindowLoadBlock;

import com.facebook.messengerorcacqljava.OrcaPreCutoverMessageWindowQueryKt;

import kotlin.Unit;

public final class PreCutoverMessageCachedQuery$loadMessagesBeforeSortKey$1 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the has-more flag as 0 or 1 across the second suspension.
     */
    public int I$0;
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    /**
     * Resume state: 0 means not started, 1 means the window query has returned and 2 means the
     * local load query has finished.
     */
    public int label;
    public final PreCutoverState this$0;
    public final long $loadMoreBeforeSortKey;
    public final int $limit;
    public final SuspendFunction2 $callback;
    public final LazyDelegate $cql$delegate;

    public PreCutoverMessageCachedQuery$loadMessagesBeforeSortKey$1(LazyDelegate cqlDelegate, PreCutoverState state, Continuation continuation, SuspendFunction2 callback, int limit, long loadMoreBeforeSortKey) {
        // The arity of 2 matches the two-argument invoke of Function2.
        super(2, continuation);
        this.this$0 = state;
        this.$loadMoreBeforeSortKey = loadMoreBeforeSortKey;
        this.$limit = limit;
        this.$callback = callback;
        this.$cql$delegate = cqlDelegate;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PreCutoverState state = this.this$0;
        long loadMoreBeforeSortKey = this.$loadMoreBeforeSortKey;
        int limit = this.$limit;
        SuspendFunction2 callback = this.$callback;
        LazyDelegate cqlDelegate = this.$cql$delegate;
        // The receiver argument is ignored, and each run gets a fresh copy of the captured values
        // bound to the given continuation.
        return new PreCutoverMessageCachedQuery$loadMessagesBeforeSortKey$1(cqlDelegate, state, continuation, callback, limit, loadMoreBeforeSortKey);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Each invocation builds a new instance through create and starts it at label 0 with Unit
        // as the initial result.
        return ((PreCutoverMessageCachedQuery$loadMessagesBeforeSortKey$1) CommonHelpers.createAndCast(obj2, obj, this))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        done: {
            Exception exception;
            failed: {
                Object window;
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw CommonHelpers.illegalResumeState();
                        }
                        // In state 2 the local load already delivered through the callback, so
                        // only a failure check remains, and a failure there goes to the
                        // empty-result handler.
                        try {
                            ResultUtils.throwOnFailure(obj);
                            break done;
                        } catch (Exception e) {
                            exception = e;
                            break failed;
                        }
                    }
                    try {
                        ResultUtils.throwOnFailure(obj);
                        // A resumed window query delivers its row wrapped.
                        ValueHolder12 wrapper = (ValueHolder12) obj;
                        if (wrapper != null) {
                            window = wrapper.value;
                        } else {
                            window = null;
                        }
                    } catch (Exception e) {
                        exception = e;
                        break failed;
                    }
                } else {
                    // This check sits outside the try, so a failed initial result propagates to
                    // the caller instead of reaching the callback.
                    ResultUtils.throwOnFailure(obj);
                    try {
                        DebugLog logger = DebugLog.INSTANCE;
                        long threadPk = this.this$0.threadPk;
                        long upperBound = this.$loadMoreBeforeSortKey;
                        int limit = this.$limit;
                        StringBuilder builder = StringBuilders.startWith("[LoadMoreTrace] loadMessagesBeforeSortKey: threadPk=", threadPk)
                                .append(", upperBound=").append(upperBound);
                        // The limit is appended to the trace message before it is logged.
                        logger.d("PreCutoverMessageCachedQuery", BuilderStrings.appendIntAndBuild(StringTable.get(109), builder, limit));
                        CqlExecutor cqlExecutor = (CqlExecutor) LazyDelegate.getValue(this.$cql$delegate);
                        long queryThreadPk = this.this$0.threadPk;
                        long queryUpperBound = this.$loadMoreBeforeSortKey;
                        int queryLimit = this.$limit;
                        // The label is set before the call so a suspended window query resumes in
                        // the label-1 branch.
                        this.label = 1;
                        window = OrcaPreCutoverMessageWindowQueryKt.fetchWindow(this, cqlExecutor, queryLimit, 1, queryThreadPk, queryUpperBound);
                        if (window == suspended) {
                            return suspended;
                        }
                    } catch (Exception e) {
                        exception = e;
                        break failed;
                    }
                }
                try {
                    // A null window means there is no row, so both keys stay null and the flag
                    // stays 0.
                    AbstractCqlRow row = (MessageWindowRow) window;
                    Number minSortKey;
                    if (row != null) {
                        // Row 0 holds the minimum sort key in column 0, the maximum in column 1
                        // and the has-more flag in column 2.
                        minSortKey = row.resultSet.getNullableLong(0, 0);
                    } else {
                        minSortKey = null;
                    }
                    Long maxSortKey;
                    if (row != null) {
                        maxSortKey = row.resultSet.getNullableLong(0, 1);
                    } else {
                        maxSortKey = null;
                    }
                    // The flag is kept as an int so it can be stored in I$0, and a null column
                    // counts as 0.
                    int hasMoreLocal = 0;
                    if (row != null) {
                        Boolean nullableBoolean = row.resultSet.getNullableBoolean(0, 2);
                        if (nullableBoolean != null) {
                            hasMoreLocal = nullableBoolean.booleanValue() ? 1 : 0;
                        }
                    }
                    DebugLog logger = DebugLog.INSTANCE;
                    logger.d("PreCutoverMessageCachedQuery",
                            BuilderStrings.appendBooleanAndBuild(", hasMoreLocal=",
                            StringBuilders.startWith("[LoadMoreTrace] pre_cutover_message_window: threadPk=", this.this$0.threadPk)
                            .append(", minSortKey=").append(minSortKey).append(", maxSortKey=").append(maxSortKey),
                            hasMoreLocal != 0));
                    // The local path runs only when both keys are present and the minimum lies
                    // strictly below the bound. With a bound of 1000, a minimum of 950 loads
                    // locally, while a minimum of 1000 or a missing key falls through to the
                    // remote fetch.
                    if (minSortKey != null && maxSortKey != null
                            && minSortKey.longValue() < this.$loadMoreBeforeSortKey) {
                        logger.d("PreCutoverMessageCachedQuery",
                                BuilderStrings.appendBooleanAndBuild(", hasMoreLocal=",
                                TextBuilders.startWithValue(minSortKey, "Message window: minSortKey=").append(", maxSortKey=")
                                .append(maxSortKey), hasMoreLocal != 0));
                        String threadPkString = String.valueOf(this.this$0.threadPk);
                        CqlExecutor cqlExecutor = (CqlExecutor) LazyDelegate.getValue(this.$cql$delegate);
                        SuspendFunction2 callback = this.$callback;
                        PreCutoverState state = this.this$0;
                        LazyDelegate cqlDelegate = this.$cql$delegate;
                        // The block gets both window keys, the thread key as a string, the shared
                        // state, the callback and the has-more flag, so it can page the local rows
                        // and report through the caller's callback.
                        WindowLoadBlock windowLoadBlock = new WindowLoadBlock(maxSortKey, state, callback, cqlDelegate, minSortKey, threadPkString, 0, hasMoreLocal != 0);
                        this.L$0 = null;
                        this.L$1 = null;
                        this.L$2 = null;
                        this.L$3 = null;
                        // The flag is saved and the label advanced before runQuery so that a
                        // suspended query resumes in state 2.
                        this.I$0 = hasMoreLocal;
                        this.label = 2;
                        if (cqlExecutor.runQuery("PreCutoverMessageCachedQuery.loadMessagesBeforeSortKey", this, windowLoadBlock, 1) == suspended) {
                            return suspended;
                        }
                        // The query finished without suspending, so the body completes normally.
                        break done;
                    }
                    logger.d("PreCutoverMessageCachedQuery",
                            StringConcat.concat("[LoadMoreTrace] No local pre-cutover messages, checking remote, threadPk=",
                            this.this$0.threadPk));
                    PreCutoverState state = this.this$0;
                    RemoteQueryState remoteQueryState = state.remote;
                    long loadBeforeKey = this.$loadMoreBeforeSortKey;
                    int limit = this.$limit;
                    SuspendFunction2 callback = this.$callback;
                    // The remote callback carries the limit, the bound, the state and the caller's
                    // callback, so remote results reach the same consumer as local ones.
                    RemoteFetchCallback remoteFetchCallback = new RemoteFetchCallback(limit, 1, loadBeforeKey, state, callback);
                    ((MailboxProvider) LazyDelegate.getValue(remoteQueryState.mailboxProvider)).getMailbox(remoteQueryState.mailboxKey)
                            .runTask(new MailboxTask(5, loadBeforeKey, remoteFetchCallback, remoteQueryState));
                    // The mailbox task is only enqueued here, and the coroutine finishes without
                    // waiting for it.
                    return Unit.INSTANCE;
                } catch (Exception e) {
                    exception = e;
                }
            }
            // Failures from the window query, row reading, logging or query dispatch all end up
            // here with the captured exception.
            DebugLog.INSTANCE.e("PreCutoverMessageCachedQuery",
                    StringConcat.concat("[LoadMoreTrace] loadMessagesBeforeSortKey exception: threadPk=", this.this$0.threadPk), exception);
            SuspendFunction2 callback = this.$callback;
            EmptyMessages empty = EmptyMessages.INSTANCE;
            // The failure still reaches the caller, as an empty message list wrapped in
            // DefaultSource together with a boxed 4.
            callback.invoke(new DefaultSource(empty), NumberBoxes.box(4));
        }
        return Unit.INSTANCE;
    }
}
