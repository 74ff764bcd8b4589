/*
 * Continuation for the consumption repository's fetchConsumption suspend function. When resumed,
 * it keeps the delivered result, sets the sign bit of stateBits to flag the resumption, and calls
 * fetchConsumption on the receiver with two null arguments and itself.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.facebook.messaging.quicksnap.repository.consumption.MsgrQuicksnapConsumptionRepositoryImpl;

import kotlin.coroutines.Continuation;

public final class ConsumptionRepositoryFetchContinuation extends ContinuationImpl {
    public long savedTime;
    public Object savedState;
    public Object savedValue;
    public Object savedItem;
    public int stateBits;
    public Object result;
    public final com.facebook.messaging.quicksnap.repository.consumption.MsgrQuicksnapConsumptionRepositoryImpl receiver;

    public ConsumptionRepositoryFetchContinuation(com.facebook.messaging.quicksnap.repository.consumption.MsgrQuicksnapConsumptionRepositoryImpl msgrQuicksnapConsumptionRepositoryImpl, Continuation continuation) {
        super(continuation);
        this.receiver = msgrQuicksnapConsumptionRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Without the sign bit, the callee would not recognise this as a resumption and would
        // treat the call as fresh.
        this.stateBits |= Integer.MIN_VALUE;
        // The result of this call, which may be the suspension marker again, is returned to the
        // coroutine machinery as it is.
        return this.receiver.fetchConsumption(null, null, this);
    }
}
