/*
 * Serves two resumptions, chosen by constructor. With a database helper it sets kind 0 and calls
 * the static loadSummary on that helper again. Without one it sets kind 1 and calls the static
 * queryMessageList again. Only the kind 1 path converts its result: a suspended marker goes back
 * at once, a non-null ThreadSummaryRecord is wrapped in a new ThreadSummaryWrapper2, and null is
 * returned as null.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.facebook.messaging.threadview.summary.repository.MetaAiThreadSummaryDatabaseHelper;
import com.facebook.messengerorcacqljava.OrcaTempMessageListQueryKt;

import redex.$StoreFenceHelper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ThreadSummaryContinuation extends ContinuationImpl {
    public long longArg;

    public int intArg;

    public Object receiver;
    public Object resumeValue;

    public final int kind;

    public int resumeLabel;

    public ThreadSummaryContinuation(MetaAiThreadSummaryDatabaseHelper metaAiThreadSummaryDatabaseHelper, Continuation continuation) {
        this.kind = 0;
        this.receiver = metaAiThreadSummaryDatabaseHelper;
        super(continuation);
    }

    public ThreadSummaryContinuation(Continuation continuation) {
        this.kind = 1;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result;
        // Any non-zero kind takes this branch, so only a kind of exactly 0 uses receiver as the
        // helper.
        if (this.kind != 0) {
            // receiver is unset on this path, so the resumed value is kept there rather than in
            // resumeValue.
            this.receiver = obj;
            this.resumeLabel |= Integer.MIN_VALUE;
            result = OrcaTempMessageListQueryKt.queryMessageList(this, null, 0, 0L);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
            ThreadSummaryRecord threadSummaryRecord = (ThreadSummaryRecord)result;
            if (threadSummaryRecord != null) {
                ThreadSummaryWrapper2 wrapper = new ThreadSummaryWrapper2();
                wrapper.record = threadSummaryRecord;
                // store fence so the wrapper is safely published
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return wrapper;
            }
        } else {
            this.resumeValue = obj;
            this.resumeLabel |= Integer.MIN_VALUE;
            result = MetaAiThreadSummaryDatabaseHelper.loadSummary((MetaAiThreadSummaryDatabaseHelper) this.receiver, this, 0, 0L);
        }
        return result;
    }
}
