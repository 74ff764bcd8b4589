/*
 * Continuation for the consumption repository's refreshConsumption suspend function. Each
 * resumption stores the result, sets the sign bit of stateBits, and re-enters refreshConsumption
 * with false and itself, returning whatever that call produces.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.facebook.messaging.quicksnap.repository.consumption.MsgrQuicksnapConsumptionRepositoryImpl;

import kotlin.coroutines.Continuation;

public final class ConsumptionRepositoryInvokeContinuation extends ContinuationImpl {
    public boolean savedFlag;
    public int stateBits;
    public Object result;
    public final com.facebook.messaging.quicksnap.repository.consumption.MsgrQuicksnapConsumptionRepositoryImpl receiver;

    public ConsumptionRepositoryInvokeContinuation(com.facebook.messaging.quicksnap.repository.consumption.MsgrQuicksnapConsumptionRepositoryImpl msgrQuicksnapConsumptionRepositoryImpl, Continuation continuation) {
        super(continuation);
        this.receiver = msgrQuicksnapConsumptionRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is what tells refreshConsumption, by Kotlin convention, to continue from
        // this object's saved state.
        this.stateBits |= Integer.MIN_VALUE;
        return this.receiver.refreshConsumption(false, this);
    }
}
