/*
 * Size policy that reports the packed width and height as its size. It builds the MeasureResult
 * directly rather than through MeasureResult.of, holds no state, and exposes a shared instance.
 */
package app.messaging;

public final class ExactSizeConstraint implements SizePolicy {
    public static final ExactSizeConstraint INSTANCE = new ExactSizeConstraint(0);

    public ExactSizeConstraint() {
    }

    public ExactSizeConstraint(int i) {
    }

    @Override
    public boolean isUnbounded() {
        return false;
    }

    @Override
    public boolean sameAs(SizePolicy sizePolicy) {
        return Preconditions2.areEqual(sizePolicy, this);
    }

    @Override
    public MeasureResult measure(LayoutContext layoutContext, long j) {
        // The first constructor argument is passed as null. Width and height come straight from
        // the constraints value, with no default or clamping.
        return new MeasureResult(null, ComposeValues.maxWidth(j), ComposeValues.maxHeight(j));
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
