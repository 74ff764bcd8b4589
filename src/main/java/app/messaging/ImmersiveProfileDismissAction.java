/*
 * Handles two five-argument callbacks chosen by caseIndex. A nonzero index forwards a click to the
 * target handler's callback with the handler's item, and does nothing if no callback is set. Index
 * 0 finishes the immersive profile TTRC trace of the target bottom sheet.
 */
package app.messaging;

import com.facebook.messaging.friending.immersiveprofile.fragment.ImmersiveProfileBottomSheetFragment;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ImmersiveProfileDismissAction extends LambdaBase implements MessageOptions {
    public final int caseIndex;
    public final Object target;

    public ImmersiveProfileDismissAction(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
        super(5);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        // Both cases first cast p3 to Number and unbox it, which throws for a null or non-Number
        // p3; the unboxed value itself is discarded.
        int i = this.caseIndex;
        ((Number) p3).longValue();
        UiHelpers.validateIntPair(p4, p5);
        if (i != 0) {
            ItemClickHandler handler = (ItemClickHandler) this.target;
            Function1 callback = handler.callback;
            if (callback != null) {
                callback.invoke(handler.item);
            }
        } else {
            ImmersiveProfileBottomSheetFragment immersiveProfileBottomSheetFragment = (ImmersiveProfileBottomSheetFragment) this.target;
            MigBottomSheetCompanion bottomSheetConfig = MigBottomSheetDialogFragment.companion;
            ImmersiveProfileTTRCLogger ttrcLogger = immersiveProfileBottomSheetFragment.ttrcLogger;
            // An unset ttrcLogger ends in a thrown exception before any trace work.
            if (ttrcLogger == null) {
                Preconditions2.throwUninitializedProperty("ttrcLogger");
                throw ExceptionFactory.createAndThrow();
            }
            TraceFinisher traceFinisher = ttrcLogger.tracker;
            // isActive is cleared only when a tracker exists and the trace was finished. Otherwise
            // a message is logged and the flag keeps its value.
            if (traceFinisher != null) {
                traceFinisher.finish("immersive_profile", true);
                ttrcLogger.isActive = false;
            } else {
                Logger4.logMessage("ImmersiveProfileTTRCLogger", StringTable4.get(768));
            }
        }
        return Unit.INSTANCE;
    }
}
