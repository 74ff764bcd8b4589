/*
 * Static helpers that attach layout modifiers to a ComponentBox and return the box that
 * addModifier hands back, so calls can be chained. Size helpers wrap a packed long dimension or a
 * percent in a StyleItem (StyleItem.size or StyleItem.value). Margin and padding helpers all funnel into
 * applyMargins, applyPadding, applyMarginPercents or applyPaddingPercents. Those four walk a fixed
 * list of edge slots in order and pass a spec, or null, for each. A named helper only chooses
 * which slots get its arguments; every other slot gets null.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

/**
 * Abstract with only static members, so it is used without instances.
 */
public abstract class BoxUtils {
    /**
     * Shorthand for a height of 100 percent; heightPercent does the null check and builds the
     * spec.
     */
    public static final ComponentBox fillHeight(ComponentBox componentBox) {
        return heightPercent(componentBox, 100.0f);
    }

    /**
     * Sets the maximum width percent to 100, not the width itself; compare fillWidth, which goes
     * through widthPercent.
     */
    public static final ComponentBox fillMaxWidth(ComponentBox componentBox) {
        return maxWidthPercent(componentBox, 100.0f);
    }

    /**
     * Example: fillWidth(box) becomes widthPercent(box, 100.0f), which adds
     * StyleItem.value(WIDTH_PERCENT, 100.0f).
     */
    public static final ComponentBox fillWidth(ComponentBox componentBox) {
        return widthPercent(componentBox, 100.0f);
    }

    /**
     * Percents use a scale where 100.0f is the full size, as the fill helpers show. No range check
     * is made here, so negative or over-100 values reach StyleItem unchanged.
     */
    public static final ComponentBox heightPercent(ComponentBox componentBox, float percentage) {
        Preconditions2.checkNotNullParameter(componentBox, 0);
        return componentBox.addModifier(StyleItem.value(StyleItem.Kind.HEIGHT_PERCENT, percentage));
    }

    /**
     * Same shape as heightPercent but tags the value MAX_HEIGHT_PERCENT; no fill shorthand uses
     * it.
     */
    public static final ComponentBox maxHeightPercent(ComponentBox componentBox, float percentage) {
        Preconditions2.checkNotNull(componentBox);
        return componentBox.addModifier(StyleItem.value(StyleItem.Kind.MAX_HEIGHT_PERCENT, percentage));
    }

    public static final ComponentBox maxWidthPercent(ComponentBox componentBox, float percentage) {
        Preconditions2.checkNotNullParameter(componentBox, 0);
        return componentBox.addModifier(StyleItem.value(StyleItem.Kind.MAX_WIDTH_PERCENT, percentage));
    }

    /**
     * Tags the percentage MIN_HEIGHT_PERCENT; like maxHeightPercent it has no fill shorthand.
     */
    public static final ComponentBox minHeightPercent(ComponentBox componentBox, float percentage) {
        Preconditions2.checkNotNull(componentBox);
        return componentBox.addModifier(StyleItem.value(StyleItem.Kind.MIN_HEIGHT_PERCENT, percentage));
    }

    /**
     * Tags the percentage MIN_WIDTH_PERCENT.
     */
    public static final ComponentBox minWidthPercent(ComponentBox componentBox, float percentage) {
        Preconditions2.checkNotNull(componentBox);
        return componentBox.addModifier(StyleItem.value(StyleItem.Kind.MIN_WIDTH_PERCENT, percentage));
    }

    /**
     * The receiver is checked before the spec is built, so a null box fails before any modifier is
     * created.
     */
    public static final ComponentBox widthPercent(ComponentBox componentBox, float percentage) {
        Preconditions2.checkNotNullParameter(componentBox, 0);
        return componentBox.addModifier(StyleItem.value(StyleItem.Kind.WIDTH_PERCENT, percentage));
    }

    /**
     * Fixed-size helpers take the dimension as a raw long, not a Dimension2, and pass it to
     * StyleItem.size untouched. The margin and padding helpers below take Dimension2 instead and
     * unwrap its value field.
     */
    public static final ComponentBox height(ComponentBox componentBox, long dimension) {
        Preconditions2.checkNotNullParameter(componentBox, 0);
        return componentBox.addModifier(StyleItem.size(StyleItem.Kind.HEIGHT, dimension));
    }

    /**
     * The max and min helpers differ from height and width only in the StyleItem.Kind they attach
     * to the same long.
     */
    public static final ComponentBox maxHeight(ComponentBox componentBox, long dimension) {
        Preconditions2.checkNotNullParameter(componentBox, 0);
        return componentBox.addModifier(StyleItem.size(StyleItem.Kind.MAX_HEIGHT, dimension));
    }

    public static final ComponentBox maxWidth(ComponentBox componentBox, long dimension) {
        Preconditions2.checkNotNullParameter(componentBox, 0);
        return componentBox.addModifier(StyleItem.size(StyleItem.Kind.MAX_WIDTH, dimension));
    }

    public static final ComponentBox minHeight(ComponentBox componentBox, long dimension) {
        Preconditions2.checkNotNullParameter(componentBox, 0);
        return componentBox.addModifier(StyleItem.size(StyleItem.Kind.MIN_HEIGHT, dimension));
    }

    public static final ComponentBox minWidth(ComponentBox componentBox, long dimension) {
        Preconditions2.checkNotNullParameter(componentBox, 0);
        return componentBox.addModifier(StyleItem.size(StyleItem.Kind.MIN_WIDTH, dimension));
    }

    /**
     * Width counterpart of height, tagged StyleItem.Kind.WIDTH.
     */
    public static final ComponentBox width(ComponentBox componentBox, long dimension) {
        Preconditions2.checkNotNullParameter(componentBox, 0);
        return componentBox.addModifier(StyleItem.size(StyleItem.Kind.WIDTH, dimension));
    }

    /**
     * Puts its value in the third slot of applyMargins, MARGIN_VERTICAL. The slot order is all,
     * horizontal, vertical, start, top, end, bottom, left, right.
     */
    public static final ComponentBox marginVertical(ComponentBox componentBox, Dimension2 dimension2) {
        return applyMargins(componentBox, null, null, dimension2, null, null, null, null, null, null);
    }

    /**
     * First slot, MARGIN_ALL. A null dimension2 only leaves that slot empty, since applyMargins
     * tests each slot for null before reading value.
     */
    public static final ComponentBox marginAll(ComponentBox componentBox, Dimension2 dimension2) {
        return applyMargins(componentBox, dimension2, null, null, null, null, null, null, null, null);
    }

    /**
     * Second slot, MARGIN_HORIZONTAL.
     */
    public static final ComponentBox marginHorizontal(ComponentBox componentBox, Dimension2 dimension2) {
        return applyMargins(componentBox, null, dimension2, null, null, null, null, null, null, null);
    }

    /**
     * Fourth slot, MARGIN_START. Start and end are slots of their own, apart from left and right,
     * which are the last two.
     */
    public static final ComponentBox marginStart(ComponentBox componentBox, Dimension2 dimension2) {
        return applyMargins(componentBox, null, null, null, dimension2, null, null, null, null, null);
    }

    /**
     * Eighth slot, MARGIN_LEFT.
     */
    public static final ComponentBox marginLeft(ComponentBox componentBox, Dimension2 dimension2) {
        return applyMargins(componentBox, null, null, null, null, null, null, null, dimension2, null);
    }

    /**
     * Ninth and last slot, MARGIN_RIGHT, so its spec is the final one passed to addModifier.
     */
    public static final ComponentBox marginRight(ComponentBox componentBox, Dimension2 dimension2) {
        return applyMargins(componentBox, null, null, null, null, null, null, null, null, dimension2);
    }

    /**
     * Seventh slot, MARGIN_BOTTOM.
     */
    public static final ComponentBox marginBottom(ComponentBox componentBox, Dimension2 dimension2) {
        return applyMargins(componentBox, null, null, null, null, null, null, dimension2, null, null);
    }

    /**
     * Sixth slot, MARGIN_END.
     */
    public static final ComponentBox marginEnd(ComponentBox componentBox, Dimension2 dimension2) {
        return applyMargins(componentBox, null, null, null, null, null, dimension2, null, null, null);
    }

    /**
     * Fifth slot, MARGIN_TOP.
     */
    public static final ComponentBox marginTop(ComponentBox componentBox, Dimension2 dimension2) {
        return applyMargins(componentBox, null, null, null, null, dimension2, null, null, null, null);
    }

    /**
     * Padding helpers mirror the margin ones and use the same slot order in applyPadding; this one
     * fills the sixth, PADDING_END.
     */
    public static final ComponentBox paddingEnd(ComponentBox componentBox, Dimension2 dimension2) {
        return applyPadding(componentBox, null, null, null, null, null, dimension2, null, null, null);
    }

    /**
     * Eighth padding slot, PADDING_LEFT.
     */
    public static final ComponentBox paddingLeft(ComponentBox componentBox, Dimension2 dimension2) {
        return applyPadding(componentBox, null, null, null, null, null, null, null, dimension2, null);
    }

    /**
     * Ninth padding slot, PADDING_RIGHT.
     */
    public static final ComponentBox paddingRight(ComponentBox componentBox, Dimension2 dimension2) {
        return applyPadding(componentBox, null, null, null, null, null, null, null, null, dimension2);
    }

    /**
     * Seventh padding slot, PADDING_BOTTOM.
     */
    public static final ComponentBox paddingBottom(ComponentBox componentBox, Dimension2 dimension2) {
        return applyPadding(componentBox, null, null, null, null, null, null, dimension2, null, null);
    }

    /**
     * Fifth padding slot, PADDING_TOP.
     */
    public static final ComponentBox paddingTop(ComponentBox componentBox, Dimension2 dimension2) {
        return applyPadding(componentBox, null, null, null, null, dimension2, null, null, null, null);
    }

    /**
     * Fourth padding slot, PADDING_START.
     */
    public static final ComponentBox paddingStart(ComponentBox componentBox, Dimension2 dimension2) {
        return applyPadding(componentBox, null, null, null, dimension2, null, null, null, null, null);
    }

    /**
     * Second padding slot, PADDING_HORIZONTAL.
     */
    public static final ComponentBox paddingHorizontal(ComponentBox componentBox, Dimension2 dimension2) {
        return applyPadding(componentBox, null, dimension2, null, null, null, null, null, null, null);
    }

    /**
     * Third padding slot, PADDING_VERTICAL.
     */
    public static final ComponentBox paddingVertical(ComponentBox componentBox, Dimension2 dimension2) {
        return applyPadding(componentBox, null, null, dimension2, null, null, null, null, null, null);
    }

    /**
     * First padding slot, PADDING_ALL.
     */
    public static final ComponentBox paddingAll(ComponentBox componentBox, Dimension2 dimension2) {
        return applyPadding(componentBox, dimension2, null, null, null, null, null, null, null, null);
    }

    /**
     * Two-value helpers pass their arguments in the order of their name: here the first goes to
     * start and the second to top.
     */
    public static final ComponentBox marginStartTop(ComponentBox componentBox, Dimension2 dimension2, Dimension2 dimension22) {
        return applyMargins(componentBox, null, null, null, dimension2, dimension22, null, null, null, null);
    }

    /**
     * First value to MARGIN_START, second to MARGIN_END.
     */
    public static final ComponentBox marginStartEnd(ComponentBox componentBox, Dimension2 dimension2, Dimension2 dimension22) {
        return applyMargins(componentBox, null, null, null, dimension2, null, dimension22, null, null, null);
    }

    /**
     * First value to MARGIN_START, second to MARGIN_BOTTOM.
     */
    public static final ComponentBox marginStartBottom(ComponentBox componentBox, Dimension2 dimension2, Dimension2 dimension22) {
        return applyMargins(componentBox, null, null, null, dimension2, null, null, dimension22, null, null);
    }

    /**
     * First value to MARGIN_TOP, second to MARGIN_BOTTOM.
     */
    public static final ComponentBox marginTopBottom(ComponentBox componentBox, Dimension2 dimension2, Dimension2 dimension22) {
        return applyMargins(componentBox, null, null, null, null, dimension2, null, dimension22, null, null);
    }

    /**
     * First value to MARGIN_TOP, second to MARGIN_END.
     */
    public static final ComponentBox marginTopEnd(ComponentBox componentBox, Dimension2 dimension2, Dimension2 dimension22) {
        return applyMargins(componentBox, null, null, null, null, dimension2, dimension22, null, null, null);
    }

    /**
     * First value to MARGIN_END, second to MARGIN_BOTTOM.
     */
    public static final ComponentBox marginEndBottom(ComponentBox componentBox, Dimension2 dimension2, Dimension2 dimension22) {
        return applyMargins(componentBox, null, null, null, null, null, dimension2, dimension22, null, null);
    }

    /**
     * First value to MARGIN_HORIZONTAL, second to MARGIN_VERTICAL.
     */
    public static final ComponentBox marginHorizontalVertical(ComponentBox componentBox, Dimension2 dimension2, Dimension2 dimension22) {
        return applyMargins(componentBox, null, dimension2, dimension22, null, null, null, null, null, null);
    }

    /**
     * First value to MARGIN_HORIZONTAL, second to MARGIN_BOTTOM.
     */
    public static final ComponentBox marginHorizontalBottom(ComponentBox componentBox, Dimension2 dimension2, Dimension2 dimension22) {
        return applyMargins(componentBox, null, dimension2, null, null, null, null, dimension22, null, null);
    }

    /**
     * First value to MARGIN_HORIZONTAL, second to MARGIN_TOP.
     */
    @NeverInline
    public static final ComponentBox marginHorizontalTop(ComponentBox componentBox, Dimension2 dimension2, Dimension2 dimension22) {
        return applyMargins(componentBox, null, dimension2, null, null, dimension22, null, null, null, null);
    }

    /**
     * First value to PADDING_VERTICAL, second to PADDING_START.
     */
    public static final ComponentBox paddingVerticalStart(ComponentBox componentBox, Dimension2 dimension2, Dimension2 dimension22) {
        return applyPadding(componentBox, null, null, dimension2, dimension22, null, null, null, null, null);
    }

    /**
     * First value to PADDING_START, second to PADDING_END.
     */
    public static final ComponentBox paddingStartEnd(ComponentBox componentBox, Dimension2 dimension2, Dimension2 dimension22) {
        return applyPadding(componentBox, null, null, null, dimension2, null, dimension22, null, null, null);
    }

    /**
     * First value to PADDING_LEFT, second to PADDING_RIGHT, the last two slots.
     */
    public static final ComponentBox paddingLeftRight(ComponentBox componentBox, Dimension2 dimension2, Dimension2 dimension22) {
        return applyPadding(componentBox, null, null, null, null, null, null, null, dimension2, dimension22);
    }

    /**
     * First value to PADDING_TOP, second to PADDING_BOTTOM.
     */
    public static final ComponentBox paddingTopBottom(ComponentBox componentBox, Dimension2 dimension2, Dimension2 dimension22) {
        return applyPadding(componentBox, null, null, null, null, dimension2, null, dimension22, null, null);
    }

    /**
     * First value to PADDING_HORIZONTAL, second to PADDING_TOP.
     */
    public static final ComponentBox paddingHorizontalTop(ComponentBox componentBox, Dimension2 dimension2, Dimension2 dimension22) {
        return applyPadding(componentBox, null, dimension2, null, null, dimension22, null, null, null, null);
    }

    /**
     * First value to PADDING_HORIZONTAL, second to PADDING_BOTTOM.
     */
    public static final ComponentBox paddingHorizontalBottom(ComponentBox componentBox, Dimension2 dimension2, Dimension2 dimension22) {
        return applyPadding(componentBox, null, dimension2, null, null, null, null, dimension22, null, null);
    }

    /**
     * First value to PADDING_HORIZONTAL, second to PADDING_VERTICAL.
     */
    public static final ComponentBox paddingHorizontalVertical(ComponentBox componentBox, Dimension2 dimension2, Dimension2 dimension22) {
        return applyPadding(componentBox, null, dimension2, dimension22, null, null, null, null, null, null);
    }

    /**
     * Three values go to horizontal, top and bottom margins, in that order.
     */
    public static final ComponentBox marginHorizontalTopBottom(ComponentBox componentBox, Dimension2 dimension2, Dimension2 dimension22, Dimension2 dimension23) {
        return applyMargins(componentBox, null, dimension2, null, null, dimension22, null, dimension23, null, null);
    }

    /**
     * Three values go to vertical, start and end margins, in that order.
     */
    public static final ComponentBox marginVerticalStartEnd(ComponentBox componentBox, Dimension2 dimension2, Dimension2 dimension22, Dimension2 dimension23) {
        return applyMargins(componentBox, null, null, dimension2, dimension22, null, dimension23, null, null, null);
    }

    /**
     * Three values go to start, end and bottom margins, in that order.
     */
    public static final ComponentBox marginStartEndBottom(ComponentBox componentBox, Dimension2 dimension2, Dimension2 dimension22, Dimension2 dimension23) {
        return applyMargins(componentBox, null, null, null, dimension2, null, dimension22, dimension23, null, null);
    }

    /**
     * Three values go to start, top and end margins, in that order.
     */
    public static final ComponentBox marginStartTopEnd(ComponentBox componentBox, Dimension2 dimension2, Dimension2 dimension22, Dimension2 dimension23) {
        return applyMargins(componentBox, null, null, null, dimension2, dimension22, dimension23, null, null, null);
    }

    /**
     * Three values go to horizontal, top and bottom padding, in that order.
     */
    public static final ComponentBox paddingHorizontalTopBottom(ComponentBox componentBox, Dimension2 dimension2, Dimension2 dimension22, Dimension2 dimension23) {
        return applyPadding(componentBox, null, dimension2, null, null, dimension22, null, dimension23, null, null);
    }

    /**
     * Three values go to vertical, start and end padding, in that order.
     */
    public static final ComponentBox paddingVerticalStartEnd(ComponentBox componentBox, Dimension2 dimension2, Dimension2 dimension22, Dimension2 dimension23) {
        return applyPadding(componentBox, null, null, dimension2, dimension22, null, dimension23, null, null, null);
    }

    /**
     * Three values go to start, top and bottom padding, in that order.
     */
    public static final ComponentBox paddingStartTopBottom(ComponentBox componentBox, Dimension2 dimension2, Dimension2 dimension22, Dimension2 dimension23) {
        return applyPadding(componentBox, null, null, null, dimension2, dimension22, null, dimension23, null, null);
    }

    /**
     * Four values go to start, top, end and bottom margins. All, horizontal, vertical, left and
     * right stay empty.
     */
    public static final ComponentBox marginStartTopEndBottom(ComponentBox componentBox, Dimension2 dimension2, Dimension2 dimension22, Dimension2 dimension23, Dimension2 dimension24) {
        return applyMargins(componentBox, null, null, null, dimension2, dimension22, dimension23, dimension24, null, null);
    }

    /**
     * Padding form of the four-edge helper: start, top, end and bottom, in that order.
     */
    public static final ComponentBox paddingStartTopEndBottom(ComponentBox componentBox, Dimension2 dimension2, Dimension2 dimension22, Dimension2 dimension23, Dimension2 dimension24) {
        return applyPadding(componentBox, null, null, null, dimension2, dimension22, dimension23, dimension24, null, null);
    }

    /**
     * Takes six values and fills horizontal, vertical, start, top, end and bottom margins in that
     * order; only all, left and right stay empty.
     */
    public static final ComponentBox marginHorizontalVerticalStartEnd(ComponentBox componentBox, Dimension2 dimension2, Dimension2 dimension22, Dimension2 dimension23, Dimension2 dimension24, Dimension2 dimension25, Dimension2 dimension26) {
        return applyMargins(componentBox, null, dimension2, dimension22, dimension23, dimension24, dimension25, dimension26, null, null);
    }

    /**
     * Seven values fill the first seven padding slots, all through bottom; left and right are
     * never set by this helper.
     */
    public static final ComponentBox paddingAllSides(ComponentBox componentBox, Dimension2 dimension2, Dimension2 dimension22, Dimension2 dimension23, Dimension2 dimension24, Dimension2 dimension25, Dimension2 dimension26, Dimension2 dimension27) {
        return applyPadding(componentBox, dimension2, dimension22, dimension23, dimension24, dimension25, dimension26, dimension27, null, null);
    }

    /**
     * Core of the margin helpers. Example: marginStartEnd(box, a, b) calls this with a in slot
     * four and b in slot six. The chain then makes nine addModifier calls, passing null, null,
     * null, a start spec, null, an end spec, null, null, null. Each call's returned box is the
     * receiver of the next, and the last result is what callers get.
     */
    public static final ComponentBox applyMargins(ComponentBox componentBox, Dimension2 dimension2, Dimension2 dimension22, Dimension2 dimension23, Dimension2 dimension24, Dimension2 dimension25, Dimension2 dimension26, Dimension2 dimension27, Dimension2 dimension28, Dimension2 dimension29) {
        Preconditions2.checkNotNullParameter(componentBox, 0);
        // Stays null unless a right margin is given; it feeds the final addModifier.
        StyleItem dimensionSpec = null;
        // Every slot is passed on, with null where no value was given.
        ComponentBox m = componentBox.addModifier(dimension2 != null ? StyleItem.size(StyleItem.Kind.MARGIN_ALL, dimension2.value) : null);
        ComponentBox m2 = m.addModifier(dimension22 != null ? StyleItem.size(StyleItem.Kind.MARGIN_HORIZONTAL, dimension22.value) : null);
        ComponentBox m3 = m2.addModifier(dimension23 != null ? StyleItem.size(StyleItem.Kind.MARGIN_VERTICAL, dimension23.value) : null);
        ComponentBox m4 = m3.addModifier(dimension24 != null ? StyleItem.size(StyleItem.Kind.MARGIN_START, dimension24.value) : null);
        ComponentBox m5 = m4.addModifier(dimension25 != null ? StyleItem.size(StyleItem.Kind.MARGIN_TOP, dimension25.value) : null);
        ComponentBox m6 = m5.addModifier(dimension26 != null ? StyleItem.size(StyleItem.Kind.MARGIN_END, dimension26.value) : null);
        ComponentBox m7 = m6.addModifier(dimension27 != null ? StyleItem.size(StyleItem.Kind.MARGIN_BOTTOM, dimension27.value) : null);
        ComponentBox m8 = m7.addModifier(dimension28 != null ? StyleItem.size(StyleItem.Kind.MARGIN_LEFT, dimension28.value) : null);
        // The last slot uses an if rather than an inline conditional, to the same effect: null
        // when no right margin is given.
        if (dimension29 != null) {
            dimensionSpec = StyleItem.size(StyleItem.Kind.MARGIN_RIGHT, dimension29.value);
        }
        return m8.addModifier(dimensionSpec);
    }

    /**
     * Same nine-slot walk as applyMargins, with PADDING types in the same order.
     * DividerDrawableProvider calls it with only the top slot set, passing a BaseStyle as the box.
     */
    public static final ComponentBox applyPadding(ComponentBox componentBox, Dimension2 dimension2, Dimension2 dimension22, Dimension2 dimension23, Dimension2 dimension24, Dimension2 dimension25, Dimension2 dimension26, Dimension2 dimension27, Dimension2 dimension28, Dimension2 dimension29) {
        Preconditions2.checkNotNullParameter(componentBox, 0);
        StyleItem dimensionSpec = null;
        // Every slot is passed on, with null where no value was given.
        ComponentBox m = componentBox.addModifier(dimension2 != null ? StyleItem.size(StyleItem.Kind.PADDING_ALL, dimension2.value) : null);
        ComponentBox m2 = m.addModifier(dimension22 != null ? StyleItem.size(StyleItem.Kind.PADDING_HORIZONTAL, dimension22.value) : null);
        ComponentBox m3 = m2.addModifier(dimension23 != null ? StyleItem.size(StyleItem.Kind.PADDING_VERTICAL, dimension23.value) : null);
        ComponentBox m4 = m3.addModifier(dimension24 != null ? StyleItem.size(StyleItem.Kind.PADDING_START, dimension24.value) : null);
        ComponentBox m5 = m4.addModifier(dimension25 != null ? StyleItem.size(StyleItem.Kind.PADDING_TOP, dimension25.value) : null);
        ComponentBox m6 = m5.addModifier(dimension26 != null ? StyleItem.size(StyleItem.Kind.PADDING_END, dimension26.value) : null);
        ComponentBox m7 = m6.addModifier(dimension27 != null ? StyleItem.size(StyleItem.Kind.PADDING_BOTTOM, dimension27.value) : null);
        ComponentBox m8 = m7.addModifier(dimension28 != null ? StyleItem.size(StyleItem.Kind.PADDING_LEFT, dimension28.value) : null);
        if (dimension29 != null) {
            dimensionSpec = StyleItem.size(StyleItem.Kind.PADDING_RIGHT, dimension29.value);
        }
        return m8.addModifier(dimensionSpec);
    }

    public static final ComponentBox paddingPercentHorizontalVertical(ComponentBox componentBox, Float f, Float f2) {
        return applyMarginPercents(componentBox, null, f, null, null, f2, null, null);
    }

    /**
     * Percent padding has only five slots: horizontal, start, top, end and bottom, in that order,
     * with no all, vertical, left or right. Each Float is unboxed only when non-null, so null
     * arguments never throw at floatValue.
     */
    public static final ComponentBox applyPaddingPercents(ComponentBox componentBox, Float f, Float f2, Float f3, Float f4, Float f5) {
        Preconditions2.checkNotNull(componentBox);
        // Holds the bottom percent spec, or null, for the final addModifier call.
        StyleItem percentSpec = null;
        ComponentBox addModifier = componentBox.addModifier(f != null ? StyleItem.value(StyleItem.Kind.PADDING_HORIZONTAL_PERCENT, f.floatValue()) : null);
        ComponentBox addModifier2 = addModifier.addModifier(f2 != null ? StyleItem.value(StyleItem.Kind.PADDING_START_PERCENT, f2.floatValue()) : null);
        StyleItem percentSpec2 = f3 != null ? StyleItem.value(StyleItem.Kind.PADDING_TOP_PERCENT, f3.floatValue()) : null;
        ComponentBox addModifier3 = addModifier2.addModifier(percentSpec2);
        StyleItem percentSpec4 = f4 != null ? StyleItem.value(StyleItem.Kind.PADDING_END_PERCENT, f4.floatValue()) : null;
        ComponentBox addModifier4 = addModifier3.addModifier(percentSpec4);
        if (f5 != null) {
            percentSpec = StyleItem.value(StyleItem.Kind.PADDING_BOTTOM_PERCENT, f5.floatValue());
        }
        return addModifier4.addModifier(percentSpec);
    }

    /**
     * Seven percent margin slots: horizontal, start, top, end, bottom, left and right. Example:
     * applyMarginPercents(box, null, 10f, null, null, null, null, null) passes one
     * MARGIN_START_PERCENT spec of 10f and six nulls to addModifier.
     */
    public static final ComponentBox applyMarginPercents(ComponentBox componentBox, Float f, Float f2, Float f3, Float f4, Float f5, Float f6, Float f7) {
        Preconditions2.checkNotNull(componentBox);
        // Holds the right percent spec, or null, for the last call.
        StyleItem percentSpec = null;
        ComponentBox addModifier = componentBox.addModifier(f != null ? StyleItem.value(StyleItem.Kind.MARGIN_HORIZONTAL_PERCENT, f.floatValue()) : null);
        ComponentBox addModifier2 = addModifier.addModifier(f2 != null ? StyleItem.value(StyleItem.Kind.MARGIN_START_PERCENT, f2.floatValue()) : null);
        StyleItem percentSpec2 = f3 != null ? StyleItem.value(StyleItem.Kind.MARGIN_TOP_PERCENT, f3.floatValue()) : null;
        ComponentBox addModifier3 = addModifier2.addModifier(percentSpec2);
        StyleItem percentSpec4 = f4 != null ? StyleItem.value(StyleItem.Kind.MARGIN_END_PERCENT, f4.floatValue()) : null;
        ComponentBox addModifier4 = addModifier3.addModifier(percentSpec4);
        StyleItem percentSpec6 = f5 != null ? StyleItem.value(StyleItem.Kind.MARGIN_BOTTOM_PERCENT, f5.floatValue()) : null;
        ComponentBox addModifier5 = addModifier4.addModifier(percentSpec6);
        StyleItem percentSpec8 = f6 != null ? StyleItem.value(StyleItem.Kind.MARGIN_LEFT_PERCENT, f6.floatValue()) : null;
        ComponentBox addModifier6 = addModifier5.addModifier(percentSpec8);
        if (f7 != null) {
            percentSpec = StyleItem.value(StyleItem.Kind.MARGIN_RIGHT_PERCENT, f7.floatValue());
        }
        return addModifier6.addModifier(percentSpec);
    }
}
