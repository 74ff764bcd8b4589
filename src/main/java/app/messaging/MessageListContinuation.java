/*
 * Resumes a suspended queryMessageList call: it stores the value it resumes with, sets the sign
 * bit of label, and calls the query again with itself as the continuation. A suspension marker
 * passes straight back up, and a finished result becomes an OptimisticMessageListModel.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.facebook.messengerorcacqljava.OrcaTempMessageListQueryKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class MessageListContinuation extends ContinuationImpl {
    public int I$0;
    public long J$0;
    public Object L$0;
    public boolean Z$0;
    public int label;
    public Object result;

    public MessageListContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks this call as a resumption of the suspended query.
        label |= 0x80000000;
        Object outcome = OrcaTempMessageListQueryKt.queryMessageList(this, null, 0, 0L, false);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        ResultModel model = (ResultModel) outcome;
        // A null model gives null instead of an empty wrapper, so callers of the resumed query
        // must null-check.
        if (model != null) {
            return new OptimisticMessageListModel(model);
        }
        return null;
    }
}
