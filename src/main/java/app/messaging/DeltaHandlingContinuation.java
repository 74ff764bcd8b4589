/*
 * A continuation frame that resumes one of two suspend methods. Variant 0 resumes a message load
 * on an MPSMessageLoader; any other variant resumes a resnapshot on an
 * MDCoreDeltaHandlingOrchestrator. On each resume it records the result and re-enters the owner's
 * method with itself as the continuation.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import com.facebook.messaging.modularsync.networkfetcher.mps.loader.MPSMessageLoader;
import com.meta.mdcore.orchestrator.MDCoreDeltaHandlingOrchestrator;

public final class DeltaHandlingContinuation extends ContinuationImpl {
    public final Object owner;
    public Object savedSyncGroup;
    public int savedPageIndex;
    public Object savedMailbox;
    public Object resultValue;
    public Object savedThreadKey;
    public Object savedValue;
    public long savedSyncCursor;
    public int continuationFlags;
    public final int variant;

    public DeltaHandlingContinuation(Object owner, Continuation completion, int variant) {
        super(completion);
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (variant) {
            case 0: {
                // The result is not passed as an argument, so it has to be stored in this frame
                // before the owner's method is re-entered.
                this.resultValue = result;
                // The sign bit is set on every resume, before the call, in the same way in both
                // branches.
                this.continuationFlags |= Integer.MIN_VALUE;
                return ((MPSMessageLoader) this.owner).loadMessages(null, null, this, 0, 0L);
            }
            default: {
                this.resultValue = result;
                this.continuationFlags |= Integer.MIN_VALUE;
                return ((MDCoreDeltaHandlingOrchestrator) this.owner).runResnapshot(null, null, null, null, this, 0, 0L);
            }
        }
    }
}
