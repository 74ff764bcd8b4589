/*
 * Maps a HatchPendingCallStatus to a CallRequestOutcome by its enum ordinal, giving success only
 * for the first constant and error outcomes otherwise.
 */
package app.messaging;

import com.google.common.base.Function;

public final class HatchPendingCallOutcomeMapper implements Function {
    public static final HatchPendingCallOutcomeMapper INSTANCE = new HatchPendingCallOutcomeMapper();

    @Override
    public final Object apply(Object obj) {
        CallOutcome callOutcome;
        HatchPendingCallStatus hatchPendingCallStatus = (HatchPendingCallStatus) obj;
        if (hatchPendingCallStatus != null) {
            // The branch follows position in the enum: ordinal 0 returns success(null), 1 becomes
            // HATCH_PENDING_CALL_NOT_ACCEPTED, 2 becomes HATCH_PENDING_CALL_OUTCOME_UNKNOWN, and
            // any higher ordinal throws, so reordering or adding constants changes the mapping.
            int ordinal = hatchPendingCallStatus.ordinal();
            if (ordinal != -1) {
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw CoroutineUtils.throwUnexpectedOrdinal();
                        }
                        callOutcome = CallOutcome.HATCH_PENDING_CALL_OUTCOME_UNKNOWN;
                    } else {
                        callOutcome = CallOutcome.HATCH_PENDING_CALL_NOT_ACCEPTED;
                    }
                } else {
                    return CallRequestOutcome.success(null);
                }
            } else {
                callOutcome = CallOutcome.HATCH_PENDING_CALL_OUTCOME_UNKNOWN;
            }
        } else {
            // A null status does not throw; it is reported as an unknown outcome.
            callOutcome = CallOutcome.HATCH_PENDING_CALL_OUTCOME_UNKNOWN;
        }
        return CallRequestOutcome.error(callOutcome);
    }
}
