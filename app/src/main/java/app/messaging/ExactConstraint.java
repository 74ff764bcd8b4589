/*
 * Size policy that always takes the width and height packed in the constraints value as its
 * measured size and ignores the layout context. Equality and intrinsic widths are delegated to
 * shared helpers.
 */
package app.messaging;

public final class ExactConstraint implements SizePolicy {
    public static final ExactConstraint INSTANCE = new ExactConstraint(0);

    public ExactConstraint() {
    }

    public ExactConstraint(int i) {
    }

    @Override
    public boolean isUnbounded() {
        return false;
    }

    @Override
    public boolean sameAs(SizePolicy sizePolicy) {
        // Equality goes through Preconditions2 with the argument first, instead of the
        // ObjectComparer path used by the bound policies.
        return Preconditions2.areEqual(sizePolicy, this);
    }

    @Override
    public MeasureResult measure(LayoutContext layoutContext, long j) {
        // No default or clamping is applied here, so the result is whatever widths and heights are
        // read from the packed value.
        return MeasureResult.of(ComposeValues.maxWidth(j), ComposeValues.maxHeight(j));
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
        return Preconditions2.areEqual(obj, this);
    }
}
