/*
 * Computes pixel sizes for an audience slot from a text layout held in audienceNamePlaceholders
 * and several padding specs resolved at a given level. measureHeight blends an icon size between
 * the given width and a scaled 48 units, measureMinHeight derives a minimum from the layout's text
 * measurements or its naive width, and measureWidth sums paddings, intrinsic width and line
 * measurements.
 */
package app.messaging;

public final class SlotMeasurer {
    public TextLayout audienceNamePlaceholders;
    public SpacingSpec bottomPadding;
    public SpacingSpec leadingPadding;
    public boolean measureMissedAnimations;
    public int minWidth;
    public int partitionSize;
    public int slotHashes;
    public SpacingSpec topPadding;
    public SpacingSpec trailingPadding;
    public SpacingSpec secondaryPadding;

    public final int measureHeight(float level, int width, boolean vertical) {
        float widthF = width;
        // The blend factor comes from clampUnit(-1 - level): a factor of 0 keeps width and 1 gives
        // scale*48, e.g. width 100, scale 2 and factor 0.5 give 100 + (96 - 100) * 0.5 = 98.
        int iconSize = ClampUtil.roundToInt(widthF + (audienceNamePlaceholders.scale * 48.0f - widthF) * MathUtils.clampUnit(-1.0f - level));
        // Vertical layouts use one icon size; otherwise twice the icon size plus the bottom
        // padding.
        int result = vertical ? iconSize : (iconSize * 2) + bottomPadding.resolve(level);
        int trailing = trailingPadding.resolve(level) + partitionSize;
        int gapWidth = this.slotHashes;
        // The trailing space never falls below slotHashes, e.g. padding 4 plus partition 2 gives
        // 6, and with slotHashes 10 the value 10 is used.
        if (trailing < gapWidth) {
            trailing = gapWidth;
        }
        return result + trailing;
    }

    public final int measureMinHeight(MeasureInput input, int measuredMax) {
        int result;
        Preconditions2.checkNotNull(input);
        float scale = audienceNamePlaceholders.scale;
        // measuredMax is divided by scale to work in unscaled units, and the segmented result is
        // scaled back with ceilProduct.
        float width = measuredMax / scale;
        if (audienceNamePlaceholders.options.segmented) {
            TextMeasurement measureMin = audienceNamePlaceholders.computeTextSize(input, width);
            // Starts from the full content measure plus 37, then keeps the larger of that and each
            // 24-wide window's measure plus 49.
            float base = ContentMeasurer.measureContent(measureMin, Float.NEGATIVE_INFINITY, Float.POSITIVE_INFINITY) + 37.0f;
            int[] points = IntArrayHolder163.values;
            int i = 0;
            do {
                int range = points[i];
                float next;
                // In RTL the window starts at the point itself; otherwise it is mirrored from the
                // layout width minus 24.
                if (audienceNamePlaceholders.options.rtl) {
                    next = range;
                } else {
                    next = (audienceNamePlaceholders.width - range) - 24.0f;
                }
                base = Math.max(base, ContentMeasurer.measureContent(measureMin, next, next + 24.0f) + 49.0f);
            } while (++i < 2);
            result = UiHelpers3.ceilProduct(base, scale);
        } else {
            int intersectionLeft = audienceNamePlaceholders.naiveMeasuredWidth;
            // NONE keeps the naive width; any other input scales it by width/297 capped at 1, e.g.
            // width 148.5 halves it.
            float factor = input == MeasureInput.NONE ? 1.0f : Math.min(1.0f, width / 297.0f);
            int baseWidth = audienceNamePlaceholders.baseWidth;
            result = LayoutHelpers.roundedProduct(intersectionLeft, factor) + baseWidth - audienceNamePlaceholders.trailingOffset;
            // The result never falls below baseWidth here, and the return never falls below
            // minWidth.
            if (result < baseWidth) {
                result = baseWidth;
            }
        }
        return Math.max(result, minWidth);
    }

    public final int measureWidth(TextLines lines, float level, int hasHorizontalExtent) {
        Preconditions2.checkNotNull(lines);
        // hasHorizontalExtent is an int added as a base before the paddings, intrinsic width,
        // extra offset and line measurements.
        return hasHorizontalExtent + topPadding.resolve(level) + audienceNamePlaceholders.intrinsicWidth(level) + leadingPadding.resolve(level) + audienceNamePlaceholders.extraOffset + audienceNamePlaceholders.measureLine(lines, level) + audienceNamePlaceholders.lineSpacing(level);
    }
}
