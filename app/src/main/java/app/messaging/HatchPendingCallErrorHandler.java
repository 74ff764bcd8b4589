/*
 * Recovers from a failed pending call by logging the Throwable and returning the NOT_ACCEPTED
 * error outcome, the same one that ordinal 1 yields in HatchPendingCallOutcomeMapper.
 */
package app.messaging;

import com.google.common.base.Function;

public final class HatchPendingCallErrorHandler implements Function {
    public static final HatchPendingCallErrorHandler INSTANCE = new HatchPendingCallErrorHandler();

    @Override
    public final Object apply(Object obj) {
        Logger4.logError("HatchNotifyCallPendingOperationHandler", "Pending Hatch call failed", (Throwable) obj);
        return CallRequestOutcome.error(CallOutcome.HATCH_PENDING_CALL_NOT_ACCEPTED);
    }
}
