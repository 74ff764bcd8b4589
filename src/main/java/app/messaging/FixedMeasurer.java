/*
 * Measurer with the same behavior as MinSizeMeasurer: measure returns the maximum width and height
 * from the packed constraints, and equality depends only on the runtime type.
 */
package app.messaging;

import androidx.compose.ui.layout.MeasureScope;

public final class FixedMeasurer implements Measurer {
    public FixedMeasurer() {}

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
        // measureScope is never read; the result depends only on n.
        return MeasureOutput.of(SizeConstraints.maxWidth(n), SizeConstraints.maxHeight(n));
    }

    @Override
    public boolean equalsMeasurer(final Measurer measurer) {
        Preconditions2.checkParameterAt(measurer, 1);
        return ObjectComparer.isSameType(this, measurer);
    }

    @Override
    public boolean isEquivalentTo(final Object o) {
        // Because the cast comes before the check, a non-Measurer argument throws
        // ClassCastException rather than failing the parameter check.
        Preconditions2.checkParameterAt((Measurer)o, 1);
        return ObjectComparer.isSameType(this, (Measurer)o);
    }

    @Override
    public int maxIntrinsicWidth(final MeasureScope measureScope, final long n) {
        return MeasureDelegate.defaultMaxIntrinsicWidth(this, measureScope, n);
    }

    public FixedMeasurer(final int i) {}
}
