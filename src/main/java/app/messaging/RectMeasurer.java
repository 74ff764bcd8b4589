/*
 * Measurer that settles on the smallest size its constraints allow and also reports that size as a
 * Rect anchored at 0,0. Instances compare equal by type alone.
 */
package app.messaging;

import android.graphics.Rect;
import androidx.compose.ui.layout.MeasureScope;

public final class RectMeasurer implements Measurer {
    public RectMeasurer() {}

    @Override
    public boolean isFlexible() {
        return false;
    }

    @Override
    public int minIntrinsicWidth(final MeasureScope measureScope, final long n) {
        return MeasureDelegate.defaultMinIntrinsicWidth(this, measureScope, n);
    }

    @Override
    public MeasureOutput measure(final MeasureScope measureScope, final long n) {
        // The minimum width and height are passed through SizeMath.constrain with the constraints
        // to give one packed size. That size is unpacked into width and height for the Rect's
        // right and bottom, and it is also returned as the measured size.
        final long size = SizeMath.constrain(n, RangeBuilder.minWidth(n), RangeBuilder.minHeight(n));
        return new MeasureOutput(new Rect(0, 0, RangeLow.widthOf(size), ProviderFactory.lowInt(size)), size);
    }

    @Override
    public boolean equalsMeasurer(final Measurer measurer) {
        Preconditions2.checkParameterAt(measurer, 1);
        return ObjectComparer.isSameType(this, measurer);
    }

    @Override
    public boolean isEquivalentTo(final Object o) {
        Preconditions2.checkParameterAt((Measurer)o, 1);
        return ObjectComparer.isSameType(this, (Measurer)o);
    }

    @Override
    public int maxIntrinsicWidth(final MeasureScope measureScope, final long n) {
        return MeasureDelegate.defaultMaxIntrinsicWidth(this, measureScope, n);
    }

    public RectMeasurer(final int i) {}
}
