/*
 * Resumes the static runAttempt for the Attempt object passed to the constructor. invokeSuspend
 * saves the resumed value, sets the sign bit of resumeLabel and passes the receiver, null and this
 * continuation to runAttempt, returning what it returns.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.facebook.cloudstreaming.prewarm.HorizonPrewarmCoordinator$Attempt;
import kotlin.coroutines.Continuation;

public final class PrewarmAttemptContinuation extends ContinuationImpl {
    public long longArg;
    public long secondLongArg;
    public long thirdLongArg;
    public int intArg;

    public Object firstArg;
    public Object secondArg;

    public Object resumeValue;

    public int resumeLabel;

    /**
     * Final, so every resume targets the same attempt.
     */
    public final HorizonPrewarmCoordinator$Attempt receiver;

    public PrewarmAttemptContinuation(HorizonPrewarmCoordinator$Attempt attempt, Continuation continuation) {
        this.receiver = attempt;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resumeValue = obj;
        this.resumeLabel |= Integer.MIN_VALUE;
        return HorizonPrewarmCoordinator$Attempt.runAttempt(this.receiver, null, this);
    }
}
