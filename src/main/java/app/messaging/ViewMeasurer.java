/*
 * Measurer that sizes content by creating a real view and letting Android measure it. Each measure
 * call asks viewProvider for a new view in the layout's context, converts the packed constraints
 * into width and height measure specs, and reports the measured size.
 */
package app.messaging;

import android.view.View;

public final class ViewMeasurer implements Measurer {
    /**
     * Must be set before measure runs, because it is read without a null check.
     */
    public ViewProvider3 viewProvider;

    public ViewMeasurer() {
        super();
    }

    @Override
    public boolean isEquivalentTo(final Object obj) {
        return CollectionFactory.isSame(obj, this);
    }

    @Override
    public boolean equalsMeasurer(final Measurer measurer) {
        // This is an identity comparison: only the same instance counts as equal.
        return CollectionFactory.isSame(measurer, this);
    }

    @Override
    public boolean isFlexible() {
        return false;
    }

    @Override
    public MeasureOutput measure(final MeasureScope measureScope, final long n) {
        Preconditions2.checkParameter(measureScope);
        final View view = this.viewProvider.createView(measureScope.layoutState.androidContext);
        view.measure(RangeBuilder.widthSpec(n), RangeBuilder.heightSpec(n));
        return new MeasureOutput(null, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    @Override
    public int minIntrinsicWidth(final MeasureScope measureScope, final long n) {
        return MeasureDelegate.defaultMinIntrinsicWidth(this, measureScope, n);
    }

    @Override
    public int maxIntrinsicWidth(final MeasureScope measureScope, final long n) {
        return MeasureDelegate.defaultMaxIntrinsicWidth(this, measureScope, n);
    }
}
