/*
 * Measurer that always takes the largest size its constraints allow, reading the max width and max
 * height from the packed constraint value. Any two instances are treated as equal, because the
 * comparisons check only the type.
 */
package app.messaging;

import androidx.compose.ui.layout.MeasureScope;

public final class MinSizeMeasurer implements Measurer {
    public MinSizeMeasurer() {}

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
        return MeasureOutput.of(SizeConstraints.maxWidth(n), SizeConstraints.maxHeight(n));
    }

    @Override
    public boolean equalsMeasurer(final Measurer measurer) {
        Preconditions2.checkParameterAt(measurer, 1);
        return ObjectComparer.isSameType(this, measurer);
    }

    @Override
    public boolean isEquivalentTo(final Object o) {
        // o must be a Measurer or the cast throws, since the parameter check runs after the cast.
        Preconditions2.checkParameterAt((Measurer)o, 1);
        return ObjectComparer.isSameType(this, (Measurer)o);
    }

    @Override
    public int maxIntrinsicWidth(final MeasureScope measureScope, final long n) {
        return MeasureDelegate.defaultMaxIntrinsicWidth(this, measureScope, n);
    }

    public MinSizeMeasurer(final int i) {}
}
