/*
 * Size policy that measures to a fixed square default when the incoming constraints leave room for
 * it, and otherwise follows the constraints. Intrinsic-width queries go through MeasureDelegate
 * with this instance, and equality goes through ObjectComparer.
 */
package app.messaging;

public final class MaxBoundsConstraint implements SizePolicy {
    /**
     * Shared instance. The constructor ignores its int argument, so this instance measures the
     * same as any new one.
     */
    public static final MaxBoundsConstraint INSTANCE = new MaxBoundsConstraint(0);

    public MaxBoundsConstraint() {
    }

    public MaxBoundsConstraint(int i) {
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

    // Defaults to 60dp on each axis, taking exact sizes as given and clamping to maximum bounds.
    @Override
    public MeasureResult measure(LayoutContext layoutContext, long j) {
        NullChecks.checkNotNull(layoutContext);
        int dpToPx = DimenUtils.dpToPx(layoutContext.config.density, 60.0f);
        // Width is chosen in order: an exact width wins, otherwise a maximum caps the default
        // through Math.min, otherwise the default is used alone. For example, if the default comes
        // to 120 px, a maximum of 80 gives 80 and a maximum of 200 gives 120.
        int widthOf = ComposeValues.hasFixedWidth(j) ? ComposeValues.maxWidth(j) : ComposeValues.hasBoundedWidth(j) ? Math.min(ComposeValues.maxWidth(j), dpToPx) : dpToPx;
        // Height follows the same order as width but is decided independently, so one axis can be
        // exact while the other falls back to the default.
        int heightOf = ComposeValues.hasFixedHeight(j) ? ComposeValues.maxHeight(j) : ComposeValues.hasBoundedHeight(j) ? Math.min(ComposeValues.maxHeight(j), dpToPx) : dpToPx;
        return MeasureResult.of(widthOf, heightOf);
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
