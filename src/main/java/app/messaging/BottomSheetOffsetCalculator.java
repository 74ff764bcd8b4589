/*
 * Scales a view position by a fraction, optionally after reserving a top span that is given either
 * in dp or as a screen percentage.
 */
package app.messaging;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import com.meta.foa.cds.CdsBottomSheetTopSpan;
import com.meta.foa.cds.CdsBottomSheetTopSpan$Dp;
import com.meta.foa.cds.CdsBottomSheetTopSpan$ScreenPercent;

public final class BottomSheetOffsetCalculator implements OffsetCalculator {
    public final Context context;
    public final float fraction;
    public final CdsBottomSheetTopSpan span;

    public BottomSheetOffsetCalculator(Context context, CdsBottomSheetTopSpan cdsBottomSheetTopSpan, float f) {
        this.span = cdsBottomSheetTopSpan;
        this.fraction = f;
        this.context = context;
    }

    @Override
    public final int clampViewPosition(View view, int i) {
        float f;
        float f2;
        CdsBottomSheetTopSpan cdsBottomSheetTopSpan = this.span;
        // With no span the result is i × fraction. A Dp span is converted to pixels using the
        // display metrics and subtracted from i first. A ScreenPercent span subtracts percent/100
        // from the fraction instead. Example with i 2000 and fraction 0.5: no span gives 1000, 100
        // dp at density 2 gives (2000 - 200) × 0.5 = 900, and 25 percent gives 2000 × 0.25 = 500.
        if (cdsBottomSheetTopSpan != null) {
            if (cdsBottomSheetTopSpan instanceof CdsBottomSheetTopSpan$Dp) {
                f = (float) (i - (int) TypedValue.applyDimension(1, ((CdsBottomSheetTopSpan$Dp) cdsBottomSheetTopSpan).dp, MiscHelpers.displayMetrics(this.context)));
                f2 = this.fraction;
            } else if (cdsBottomSheetTopSpan instanceof CdsBottomSheetTopSpan$ScreenPercent) {
                f2 = this.fraction - (((CdsBottomSheetTopSpan$ScreenPercent) cdsBottomSheetTopSpan).percent / 100.0f);
                f = (float) i;
            } else {
                throw AlertBuilderFactory.noWhenBranchMatchedException();
            }
        } else {
            f2 = this.fraction;
            f = (float) i;
        }
        // The int cast truncates the float product toward zero.
        return (int) (f * f2);
    }
}
