/*
 * Serves two unrelated resumptions, chosen by constructor. The session constructor sets kind 1 and
 * calls endCallAndCleanup on that session again. The continuation-only constructor sets kind 0 and
 * calls the static queryReplyAttachments again. For kind 0 the result is also converted: a
 * suspended marker is returned at once, a non-null XmaRowReader2 is wrapped in a new
 * ReplyAttachmentWrapper, and null is returned as null.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.facebook.messengerorcacqljava.OrcaTempMessageReplyAttachmentListQueryKt;
import com.facebook.rp.platform.metaai.rsys.MetaAiRsysSdkRealTimeSession;

import redex.$StoreFenceHelper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class RsysSessionContinuation extends ContinuationImpl {
    public final int kind;

    public int intArg;
    public boolean flag;
    public int secondLabel;

    public Object resumeValue;
    public Object receiver;

    public int resumeLabel;

    public RsysSessionContinuation(MetaAiRsysSdkRealTimeSession session, Continuation continuation) {
        this.kind = 1;
        this.receiver = session;
        super(continuation);
    }

    public RsysSessionContinuation(Continuation continuation) {
        this.kind = 0;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result;
        // Any kind other than 0 takes this branch, and its result, suspended marker or not, is
        // returned unchanged at the end.
        if (this.kind != 0) {
            this.resumeValue = obj;
            this.resumeLabel |= Integer.MIN_VALUE;
            result = MetaAiRsysSdkRealTimeSession.endCallAndCleanup((MetaAiRsysSdkRealTimeSession)this.receiver, null, this, 0, false);
        } else {
            // Without a session receiver is unset, so this branch keeps the resumed value there
            // instead of in resumeValue.
            this.receiver = obj;
            this.resumeLabel |= Integer.MIN_VALUE;
            result = OrcaTempMessageReplyAttachmentListQueryKt.queryReplyAttachments(null, this, null, 0, 0, false);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
            XmaRowReader2 xmaRowReader2 = (XmaRowReader2)result;
            if (xmaRowReader2 != null) {
                ReplyAttachmentWrapper replyAttachmentWrapper = new ReplyAttachmentWrapper();
                replyAttachmentWrapper.attachment = xmaRowReader2;
                // store fence so the wrapper is safely published
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return replyAttachmentWrapper;
            }
        }
        return result;
    }
}
