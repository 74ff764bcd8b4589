/*
 * Resumes one of seven static startup steps after a suspension, chosen by kind: kinds 0 and 1 run
 * on a DefaultEbStartupJob and the rest on an IntegrityCheckStartupJob. invokeSuspend stores the
 * resumed value through storeResult and reads receiver once. It passes receiver as the second
 * argument, after null, with this object as the continuation, and returns the step's result
 * unchanged.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.facebook.messaging.encryptedbackups.appjob.DefaultEbStartupJob;
import com.facebook.messaging.encryptedbackups.appjob.IntegrityCheckStartupJob;
import kotlin.coroutines.Continuation;

public final class StartupJobContinuation extends ContinuationImpl {
    public final int kind;
    public final Object receiver;

    public Object secondArg;
    public Object firstArg;
    public Object resumeValue;

    public int resumeLabel;

    public StartupJobContinuation(Object obj, Continuation continuation, int i) {
        this.kind = i;
        this.receiver = obj;
        super(continuation);
    }

    // Stores the resumed value and marks the continuation as resumed.
    public static void storeResult(Object obj, StartupJobContinuation continuation) {
        continuation.resumeValue = obj;
        // Adds only the sign bit, so a label of 3 becomes -2147483645 while its low bits stay 3.
        continuation.resumeLabel |= Integer.MIN_VALUE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        storeResult(obj, this);
        Object obj2 = this.receiver;
        // Kind 6 and every value outside 0 to 5 reach startAlternateRestore; a non-null receiver
        // that is not of the type cast for its kind throws ClassCastException.
        switch (i) {
            case 0:
                return DefaultEbStartupJob.runInitialStep(null, (DefaultEbStartupJob) obj2, this);
            case 1:
                return DefaultEbStartupJob.runFollowUpStep(null, (DefaultEbStartupJob) obj2, this);
            case 2:
                return IntegrityCheckStartupJob.checkAutoBackupRecovery(null, (IntegrityCheckStartupJob) obj2, this);
            case 3:
                return IntegrityCheckStartupJob.checkPreloadsRecovery(null, (IntegrityCheckStartupJob) obj2, this);
            case 4:
                return IntegrityCheckStartupJob.runIntegrityCheck(null, (IntegrityCheckStartupJob) obj2, this);
            case 5:
                return IntegrityCheckStartupJob.runBlockStoreCheck(null, (IntegrityCheckStartupJob) obj2, this);
            default:
                return IntegrityCheckStartupJob.startAlternateRestore(null, (IntegrityCheckStartupJob) obj2, this);
        }
    }
}
