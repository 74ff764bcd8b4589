/*
 * Measurer that returns a square of a fixed size and ignores the incoming constraints. The size
 * field is mutable and is read on each measure. Equality checks are by identity, so two instances
 * with equal sizes still compare unequal.
 */
package app.messaging;


public final class FixedSizeMeasurer implements Measurer {
    public long size;

    public FixedSizeMeasurer() {
        super();
    }

    @Override
    public boolean isEquivalentTo(final Object obj) {
        return CollectionFactory.isSame(obj, this);
    }

    @Override
    public boolean equalsMeasurer(final Measurer measurer) {
        return CollectionFactory.isSame(measurer, this);
    }

    @Override
    public boolean isFlexible() {
        return false;
    }

    @Override
    public MeasureOutput measure(final MeasureScope measureScope, final long constraints) {
        Preconditions2.checkParameter(measureScope);
        final long size = this.size;
        final DisplayMetrics2 metrics = measureScope.getDisplayMetrics();
        Preconditions2.checkParameterAt(metrics, 1);
        // size is converted to pixels with the scope's display metrics and used for both width and
        // height; if it converts to 48 pixels, the output is 48 by 48.
        final int sizePx = Clock4.toPixels(metrics, size);
        return new MeasureOutput(null, ValueSupplier.pack(sizePx, sizePx));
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
