/*
 * Resumes one of four suspend calls after a suspension, chosen by kind: doWork on a
 * CoroutineWorker, translateMessageInThread, runProbe or runDebugCheck. Every branch repeats the
 * same two steps, storing the resumed value in resumeValue and setting the sign bit of
 * resumeLabel. It then calls the method with this object as the continuation and returns its
 * result unchanged.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.work.CoroutineWorker;

import com.facebook.messaging.translation.asyncrequest.repo.TranslateMessageInThreadRepository;
import com.facebook.odinusecases.fb4a.replyreminder.read.ReadReplyReminderDebugAppJob$Companion;
import com.facebook.odinusecases.fb4a.replyreminder.unread.UnreadReplyReminderDebugAppJob$Companion;
import kotlin.coroutines.Continuation;

public final class ReplyReminderWorkerContinuation extends ContinuationImpl {
    public final int kind;
    public final Object receiver;

    public Object secondArg;
    public long longArg;
    public Object firstArg;
    public Object thirdArg;
    public Object fourthArg;
    public Object fifthArg;
    public Object resumeValue;

    public int resumeLabel;

    public ReplyReminderWorkerContinuation(Object obj, Continuation continuation, int i) {
        this.kind = i;
        this.receiver = obj;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                this.resumeValue = obj;
                this.resumeLabel |= Integer.MIN_VALUE;
                // doWork is the suspend method of the androidx.work coroutine worker, so kind 0
                // accepts any CoroutineWorker subclass as receiver and calls its doWork.
                return ((CoroutineWorker) receiver).doWork(this);
            case 1:
                this.resumeValue = obj;
                this.resumeLabel |= Integer.MIN_VALUE;
                return TranslateMessageInThreadRepository.translateMessageInThread((TranslateMessageInThreadRepository) receiver, null, null, this, 0L);
            case 2:
                this.resumeValue = obj;
                this.resumeLabel |= Integer.MIN_VALUE;
                // The two companion calls are static and take the companion as their second
                // argument, after null.
                return ReadReplyReminderDebugAppJob$Companion.runProbe(null, (ReadReplyReminderDebugAppJob$Companion) receiver, this);
            default:
                this.resumeValue = obj;
                this.resumeLabel |= Integer.MIN_VALUE;
                return UnreadReplyReminderDebugAppJob$Companion.runDebugCheck(null, (UnreadReplyReminderDebugAppJob$Companion) receiver, this);
        }
    }
}
