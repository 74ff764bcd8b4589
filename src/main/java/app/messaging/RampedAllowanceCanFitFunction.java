/*
 * Tests whether a candidate position keeps the layout's base size plus its ramped allowance within
 * a room limit captured at construction.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class RampedAllowanceCanFitFunction extends FunctionReferenceImpl implements Function1 {
    public final MeasureSpec this$0;
    public final int $roomPx;
    public final int $rampPx;

    public RampedAllowanceCanFitFunction(MeasureSpec layout, int roomPx, int rampPx) {
        super(1, PageMapHelper.class, "canFit", "rampedAllowance$canFit(Lcom/facebook/messaging/quicksnap/util/size/MsgrInstantsRedesignLayout;III)Z", 0);
        this.this$0 = layout;
        this.$roomPx = roomPx;
        this.$rampPx = rampPx;
    }

    @Override
    public Object invoke(Object p1) {
        int i = CollectionFactory.unboxInt(p1);
        MeasureSpec spec = this.this$0;
        int room = $roomPx;
        int ramp = $rampPx;
        // Example: i = 150, rampStartPx = 100 and rampPx = 200 pass 50 and 200 to safeRatio. The
        // allowance for that ratio, plus basePx, is then compared with roomPx.
        return BooleanUtils2.isAtMost(spec.basePx + spec.allowance.valueFor(MeasureInput.NONE, LayoutHelpers.safeRatio(i - spec.rampStartPx, ramp)), room);
    }
}
