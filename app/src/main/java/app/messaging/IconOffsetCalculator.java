/*
 * Maps a measured size from CollectionFactory.sizeOf to a float offset that moves the icon's start
 * padding from expandedIconStartPaddingPx toward half the spare compact width as the size shrinks
 * from spec.end toward compactWidthPx; the result is relative to the expanded padding, so 0 means
 * no shift.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public final class IconOffsetCalculator extends LambdaBase implements Function1 {
    public final IntStringHolder spec;
    public final int expandedIconStartPaddingPx;
    public final int iconWidthPx;
    public final int compactWidthPx;

    public IconOffsetCalculator(final IntStringHolder spec, final int compactWidthPx, final int expandedIconStartPaddingPx, final int iconWidthPx) {
        super(1);
        this.spec = spec;
        this.compactWidthPx = compactWidthPx;
        this.expandedIconStartPaddingPx = expandedIconStartPaddingPx;
        this.iconWidthPx = iconWidthPx;
    }

    @Override
    public Object invoke(final Object o) {
        final int sizeOf = CollectionFactory.sizeOf(o);
        final int expandedIconStartPaddingPx = this.expandedIconStartPaddingPx;
        // Padding that centres the icon in the compact width, floored at 0 in the return. Example:
        // compact 56, icon 24, expanded 20, spec.end 200, size 128 gives ratio 72/144 = 0.5,
        // padding 20 + (16 - 20) * 0.5 = 18, result 18 - 20 = -2.0.
        final int compactIconEndPaddingPx = (this.compactWidthPx - this.iconWidthPx) / 2;
        // Interpolates the icon start padding between expanded and compact widths
        return (float)(DimensionUtils.roundToInt(expandedIconStartPaddingPx + (Math.max(compactIconEndPaddingPx, 0) - expandedIconStartPaddingPx) * MathUtils.clampUnit((this.spec.end - sizeOf) / (float)Math.max(this.spec.end - this.compactWidthPx, 1))) - expandedIconStartPaddingPx);
    }
}
