/*
 * Converts a marker into its state object: the two stateless markers map to shared singletons, a
 * low-vital marker becomes a fresh state carrying its meter, and any other marker, null included,
 * throws.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public abstract class ActionStateMapper {
    public static NudgeReason mapActionState(PetHealthState marker452) {
        if (marker452 instanceof StreakAtRisk) {
            return StreakAtRiskState.INSTANCE;
        }
        if (marker452 instanceof VitalLowValue) {
            MeterKind meterKind = ((VitalLowValue) marker452).meter;
            Preconditions2.checkNotNull(meterKind);
            VitalLowState vitalLowState = new VitalLowState();
            vitalLowState.meter = meterKind;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return vitalLowState;
        }
        if (marker452 instanceof GeneralNeglect) {
            return GeneralNeglectState.INSTANCE;
        }
        throw CoroutineUtils.unreachable();
    }
}
