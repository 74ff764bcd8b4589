/*
 * Size policy whose measured size on each axis is the bound read from the constraints when that
 * axis has a maximum, and zero otherwise, so an axis without a maximum collapses to nothing.
 */
package app.messaging;

public final class MinBoundsConstraint implements SizePolicy {
    /**
     * The constructor discards its int argument, and the instance carries no state.
     */
    public static final MinBoundsConstraint INSTANCE = new MinBoundsConstraint(0);

    public MinBoundsConstraint() {
    }

    public MinBoundsConstraint(int i) {
    }

    @Override
    public boolean isUnbounded() {
        return false;
    }

    @Override
    public boolean sameAs(SizePolicy sizePolicy) {
        NullChecks.checkNotNullParam(sizePolicy, 1);
        return ObjectComparer.equivalent(this, sizePolicy);
    }

    @Override
    public MeasureResult measure(LayoutContext layoutContext, long j) {
        // Each axis is decided on its own. For example, a maximum width of 300 with no height
        // maximum gives a result of 300 by 0.
        return MeasureResult.of(ComposeValues.hasBoundedWidth(j) ? ComposeValues.maxWidth(j) : 0, ComposeValues.hasBoundedHeight(j) ? ComposeValues.maxHeight(j) : 0);
    }

    @Override
    public int getMinIntrinsicWidth(LayoutContext layoutContext, long j) {
        return MeasureDelegate.minIntrinsicWidth(this, layoutContext, j);
    }

    @Override
    public int getMaxIntrinsicWidth(LayoutContext layoutContext, long j) {
        return MeasureDelegate.maxIntrinsicWidth(this, layoutContext, j);
    }

    @Override
    public boolean isEquivalentTo(Object obj) {
        SizePolicy sizePolicy = (SizePolicy) obj;
        NullChecks.checkNotNullParam(sizePolicy, 1);
        return ObjectComparer.equivalent(this, sizePolicy);
    }
}
