/*
 * Stand-in for the maker's UI component framework (not available): style helpers for how a
 * component takes space in its row or column. The five-argument helpers all set flex values:
 * (style, flex, grow, shrink, basis), where each null leaves that value as it is. A view in a
 * column or row here can only grow (its weight); shrink and basis have no view property to go to.
 */
package app.messaging;

import android.view.View;

public final class BoxBuilder {
    private BoxBuilder() {
    }

    /** Adds a grow weight when one is given; flex counts as grow when grow is not. */
    public static ComponentBox flex(ComponentBox style, Object flex, Float grow, Float shrink, Object basis) {
        Float weight = grow != null ? grow : flex instanceof Float ? (Float) flex : null;
        return weight == null ? style : style.addModifier(StyleItem.value(StyleItem.Kind.WEIGHT, weight));
    }

    public static ComponentBox create(ComponentBox s, Object f, Float g, Float sh, Object b) { return flex(s, f, g, sh, b); }
    public static ComponentBox createBox(ComponentBox s, Object f, Float g, Float sh, Object b) { return flex(s, f, g, sh, b); }
    public static ComponentBox build(ComponentBox s, Object f, Float g, Float sh, Object b) { return flex(s, f, g, sh, b); }
    public static ComponentBox buildBox(ComponentBox s, Object f, Float g, Float sh, Object b) { return flex(s, f, g, sh, b); }
    public static ComponentBox withBounds(ComponentBox s, Object f, Float g, Float sh, Object b) { return flex(s, f, g, sh, b); }
    public static ComponentBox withWeight(ComponentBox s, Object f, Float g, Float sh, Object b) { return flex(s, f, g, sh, b); }
    public static ComponentBox withWeight(ComponentBox style, float grow) { return flex(style, null, grow, null, null); }
    public static ComponentBox withSize(ComponentBox s, Object f, Float g, Float sh, Object b) { return flex(s, f, g, sh, b); }
    public static ComponentBox setSize(ComponentBox s, Object f, Float g, Float sh, Object b) { return flex(s, f, g, sh, b); }
    public static ComponentBox size(ComponentBox s, Object f, Float g, Float sh, Object b) { return flex(s, f, g, sh, b); }
    public static ComponentBox boxOf(ComponentBox s, Object f, Float g, Float sh, Object b) { return flex(s, f, g, sh, b); }
    public static ComponentBox withDimensions(ComponentBox s, Object f, Float g, Float sh, Object b) { return flex(s, f, g, sh, b); }
    public static ComponentBox buildWith(ComponentBox s, Object f, Float g, Float sh, Object b) { return flex(s, f, g, sh, b); }
    public static ComponentBox buildSized(ComponentBox s, Object f, Float g, Float sh, Object b) { return flex(s, f, g, sh, b); }
    public static ComponentBox withPadding(ComponentBox s, Object f, Float g, Float sh, Object b) { return flex(s, f, g, sh, b); }
    public static ComponentBox withOffsets(ComponentBox s, Object f, Float g, Float sh, Object b) { return flex(s, f, g, sh, b); }
    public static ComponentBox withFlexibleDimensions(ComponentBox s, Object f, Float g, Float sh, Object b) { return flex(s, f, g, sh, b); }
    public static ComponentBox weightedBox(ComponentBox s, Object f, Float g, Float sh, Object b) { return flex(s, f, g, sh, b); }
    public static ComponentBox buildText(ComponentBox s, Object f, Float g, Float sh, Object b) { return flex(s, f, g, sh, b); }
    public static ComponentBox applyBoxParams(ComponentBox s, Object f, Float g, Float sh, Object b) { return flex(s, f, g, sh, b); }
    public static ComponentBox withFlex(ComponentBox s, Object f, Float g, Float sh, Object b) { return flex(s, f, g, sh, b); }
    public static ComponentBox buildBounds(ComponentBox s, Object f, Float g, Float sh, Object b) { return flex(s, f, g, sh, b); }
    public static ComponentBox sized(ComponentBox s, Object f, Float g, Float sh, Object b) { return flex(s, f, g, sh, b); }
    public static ComponentBox wrapBox(ComponentBox s, Object f, Float g, Float sh, Object b) { return flex(s, f, g, sh, b); }
    public static ComponentBox withFlexParams(ComponentBox s, Object f, Float g, Float sh, Object b) { return flex(s, f, g, sh, b); }
    public static ComponentBox withPosition(ComponentBox s, Object f, Float g, Float sh, Object b) { return flex(s, f, g, sh, b); }
    public static ComponentBox applyPadding(ComponentBox s, Object f, Float g, Float sh, Object b) { return flex(s, f, g, sh, b); }
    public static ComponentBox createBounds(ComponentBox s, Object f, Float g, Float sh, Object b) { return flex(s, f, g, sh, b); }
    public static ComponentBox newBox(ComponentBox s, Object f, Float g, Float sh, Object b) { return flex(s, f, g, sh, b); }
    /** The grow weight as the callers' provider hands it: a Float, or none. */
    public static ComponentBox setContent(ComponentBox s, Object f, Object g, Float sh, Object b) { return flex(s, f, g instanceof Float ? (Float) g : null, sh, b); }

    /** The style as it is: every component here already has a view of its own to carry it. */
    public static ComponentBox wrap(ComponentBox style) { return style; }
    public static ComponentBox fromStyle(ComponentBox style) { return style; }
    public static ComponentBox boxOf(ComponentBox style) { return style; }
    public static ComponentBox innerBox(ComponentBox style) { return style; }
    public static ComponentBox baseBox(ComponentBox style) { return style; }
    public static ComponentBox newBox(ComponentBox style) { return style; }
    public static ComponentBox fromBaseStyle(ComponentBox style) { return style; }
    public static ComponentBox boundsBoxB(ComponentBox style) { return style; }
    public static ComponentBox boundsBox(ComponentBox style) { return style; }
    public static ComponentBox createBox(ComponentBox style) { return style; }
    public static ComponentBox create(ComponentBox style) { return style; }
    public static ComponentBox build(ComponentBox style) { return style; }
    public static ComponentBox withSize(ComponentBox style) { return style; }
    public static ComponentBox toBox(ComponentBox style) { return style; }
    public static ComponentBox outerBox(ComponentBox style) { return style; }
    public static ComponentBox fromStyleB(ComponentBox style) { return style; }
    public static ComponentBox fromBase(ComponentBox style) { return style; }
    public static ComponentBox boxWith(ComponentBox style) { return style; }
    public static ComponentBox toBuilder(ComponentBox style) { return style; }
    public static ComponentBox withDefaultSize(ComponentBox style) { return style; }
    public static ComponentBox of(ComponentBox style) { return style; }
    public static ComponentBox fromModifier(ComponentBox style) { return style; }
    public static ComponentBox copyOf(ComponentBox style) { return style; }
    public static ComponentBox buildB(ComponentBox style) { return style; }
    public static ComponentBox buildC(ComponentBox style) { return style; }
    public static ComponentBox from(ComponentBox style) { return style; }
    public static ComponentBox applyLayout(ComponentBox style) { return style; }
    public static ComponentBox withStyle(ComponentBox style) { return style; }
    public static ComponentBox fromBox(ComponentBox style) { return style; }
    public static ComponentBox buildBounds(ComponentBox style) { return style; }
    /** A view here takes the size of its content unless the style gives one. */
    public static ComponentBox wrapContent(ComponentBox style) { return style; }

    /** Takes the full width of the parent. */
    public static ComponentBox fullWidth(ComponentBox style) {
        return style.addModifier(StyleItem.value(StyleItem.Kind.WIDTH_PERCENT, 100f));
    }

    public static ComponentBox fillMaxWidth(ComponentBox style) { return fullWidth(style); }
    public static ComponentBox fillWidth(ComponentBox style) { return fullWidth(style); }
    public static ComponentBox withFullWidth(ComponentBox style) { return fullWidth(style); }

    /** Padding on every edge. */
    public static ComponentBox setPadding(ComponentBox style, Dimension2 padding) {
        return style.addModifier(StyleItem.size(StyleItem.Kind.PADDING_ALL, padding.value));
    }

    /** Padding on all edges, then horizontal, then vertical (see BackgroundBuilder.withPaddings). */
    public static ComponentBox spacing(ComponentBox style, Dimension2 all, Dimension2 horizontal, Dimension2 vertical) {
        return edges(style, EDGE_PADDINGS, all, horizontal, vertical);
    }

    public static ComponentBox setPaddings(ComponentBox s, Dimension2 all, Dimension2 horizontal, Dimension2 vertical) { return spacing(s, all, horizontal, vertical); }
    public static ComponentBox withSpacingAll(ComponentBox s, Dimension2 all, Dimension2 horizontal, Dimension2 vertical) { return spacing(s, all, horizontal, vertical); }

    /** Margin on every edge. */
    public static ComponentBox withMargin(ComponentBox style, Dimension2 margin) {
        return style.addModifier(StyleItem.size(StyleItem.Kind.MARGIN_ALL, margin.value));
    }

    public static ComponentBox withHeight(ComponentBox style, Dimension2 height) {
        return style.addModifier(StyleItem.size(StyleItem.Kind.HEIGHT, height.value));
    }

    public static ComponentBox withHeightDim(ComponentBox style, Dimension2 height) { return withHeight(style, height); }

    public static ComponentBox withWidth(ComponentBox style, Dimension2 width) {
        return style.addModifier(StyleItem.size(StyleItem.Kind.WIDTH, width.value));
    }

    /** The space between the children of the row or column that the style is on. */
    public static ComponentBox setGap(ComponentBox style, Dimension2 gap) {
        return style.addModifier(StyleItem.size(StyleItem.Kind.GAP, gap.value));
    }

    /** Moves the component by the given offsets from where its parent places it. */
    public static ComponentBox withPosition(ComponentBox style, Dimension2 left, Dimension2 top) {
        return style.addModifier(StyleItem.size(StyleItem.Kind.TRANSLATION_X, left.value))
                .addModifier(StyleItem.size(StyleItem.Kind.TRANSLATION_Y, top.value));
    }

    /**
     * Keeps every edge of the component at the given offset (a packed size) inside its parent's
     * edges; a negative offset reaches beyond them (as an overlay that rims the item it covers).
     */
    public static ComponentBox withOffset(ComponentBox style, long offset) {
        return style.addModifier(StyleItem.size(StyleItem.Kind.MARGIN_ALL, offset));
    }

    public static ComponentBox positioned(ComponentBox style, Dimension2 left, long top) {
        return withPosition(style, left, new Dimension2(top));
    }

    /** The given width and height. */
    public static ComponentBox combine(ComponentBox style, Dimension2 width, Dimension2 height) {
        return withHeight(withWidth(style, width), height);
    }

    /** Keeps the given space above and below the component. */
    public static ComponentBox withTop(ComponentBox style, Dimension2 top, Dimension2 bottom) {
        return style.addModifier(StyleItem.size(StyleItem.Kind.MARGIN_TOP, top.value))
                .addModifier(StyleItem.size(StyleItem.Kind.MARGIN_BOTTOM, bottom.value));
    }

    /** Keeps the height at the width divided by the ratio. */
    public static ComponentBox applyAspectRatio(ComponentBox style, float widthOverHeight) {
        return style.addModifier(StyleItem.value(StyleItem.Kind.ASPECT_RATIO, widthOverHeight));
    }

    /**
     * Margins in the order all, horizontal, vertical, start, top, end, bottom, left, right; each
     * null is left out, and a later one wins over an earlier one on the same edge.
     */
    public static ComponentBox withMargins(ComponentBox style, Dimension2 all, Dimension2 horizontal, Dimension2 vertical,
            Dimension2 start, Dimension2 top, Dimension2 end, Dimension2 bottom, Dimension2 left, Dimension2 right) {
        return edges(style, EDGE_MARGINS, all, horizontal, vertical, start, top, end, bottom, left, right);
    }

    public static ComponentBox setMargins(ComponentBox s, Dimension2 all, Dimension2 horizontal, Dimension2 vertical,
            Dimension2 start, Dimension2 top, Dimension2 end, Dimension2 bottom, Dimension2 left, Dimension2 right) {
        return withMargins(s, all, horizontal, vertical, start, top, end, bottom, left, right);
    }

    /** Margins: horizontal, then vertical. */
    public static ComponentBox setMargins(ComponentBox s, Dimension2 horizontal, Dimension2 vertical) {
        return withMargins(s, null, horizontal, vertical, null, null, null, null, null, null);
    }

    static final StyleItem.Kind[] EDGE_MARGINS = {
        StyleItem.Kind.MARGIN_ALL, StyleItem.Kind.MARGIN_HORIZONTAL, StyleItem.Kind.MARGIN_VERTICAL,
        StyleItem.Kind.MARGIN_START, StyleItem.Kind.MARGIN_TOP, StyleItem.Kind.MARGIN_END,
        StyleItem.Kind.MARGIN_BOTTOM, StyleItem.Kind.MARGIN_LEFT, StyleItem.Kind.MARGIN_RIGHT};
    static final StyleItem.Kind[] EDGE_PADDINGS = {
        StyleItem.Kind.PADDING_ALL, StyleItem.Kind.PADDING_HORIZONTAL, StyleItem.Kind.PADDING_VERTICAL,
        StyleItem.Kind.PADDING_START, StyleItem.Kind.PADDING_TOP, StyleItem.Kind.PADDING_END,
        StyleItem.Kind.PADDING_BOTTOM, StyleItem.Kind.PADDING_LEFT, StyleItem.Kind.PADDING_RIGHT};

    /** One item for each size given (a Dimension2 or a packed size), on the edge of its place. */
    static ComponentBox edges(ComponentBox style, StyleItem.Kind[] kinds, Object... sizes) {
        for (int i = 0; i < sizes.length; i++) {
            if (sizes[i] instanceof Dimension2) {
                style = style.addModifier(StyleItem.size(kinds[i], ((Dimension2) sizes[i]).value));
            } else if (sizes[i] instanceof Long) {
                style = style.addModifier(StyleItem.size(kinds[i], (Long) sizes[i]));
            }
        }
        return style;
    }

    /** Lays the component and what it holds out in the given direction (INHERIT takes its parent's). */
    public static ComponentBox withLayoutDirection(ComponentBox style, LayoutDirectionSpec direction) {
        final int value = direction == LayoutDirectionSpec.RTL ? View.LAYOUT_DIRECTION_RTL
                : direction == LayoutDirectionSpec.LTR ? View.LAYOUT_DIRECTION_LTR : View.LAYOUT_DIRECTION_INHERIT;
        return style.addModifier((ComponentBox.Item) (view, c) -> view.setLayoutDirection(value));
    }

    /**
     * RELATIVE keeps the component in the flow of its row or column; ABSOLUTE takes it out of the
     * flow and lays it over its siblings from the parent's top start corner.
     */
    public static ComponentBox withPositionType(ComponentBox style, PositionType type) {
        return style.addModifier(StyleItem.object(StyleItem.Kind.POSITION_TYPE, type));
    }

    /** Stretches across the parent's main axis. */
    public static ComponentBox stretch(ComponentBox style) { return alignSelf(style, Alignment3.STRETCH); }

    /** Takes the full width and height of the parent. */
    public static ComponentBox fillParent(ComponentBox style) {
        return fullWidth(style).addModifier(StyleItem.value(StyleItem.Kind.HEIGHT_PERCENT, 100f));
    }

    /** Clips the children to the component's bounds. */
    public static ComponentBox clip(ComponentBox style) {
        return style.addModifier(StyleItem.value(StyleItem.Kind.CLIP_CHILDREN, 1));
    }

    /** How the component places itself across its parent's main axis. */
    public static ComponentBox alignSelf(ComponentBox style, Alignment2 alignment) {
        return style.addModifier(StyleItem.object(StyleItem.Kind.ALIGN_SELF, alignment));
    }

    public static ComponentBox alignSelf(ComponentBox style, Alignment3 alignment) {
        return style.addModifier(StyleItem.object(StyleItem.Kind.ALIGN_SELF, alignment));
    }

    public static ComponentBox withAlignment(ComponentBox style, Alignment3 alignment) { return alignSelf(style, alignment); }
    public static ComponentBox withAlignSelf(ComponentBox style, Alignment3 alignment) { return alignSelf(style, alignment); }
    public static ComponentBox createAlignedBox(ComponentBox style, Alignment3 alignment) { return alignSelf(style, alignment); }
    public static ComponentBox createAligned(ComponentBox style, Alignment3 alignment) { return alignSelf(style, alignment); }
    public static ComponentBox alignedBox(ComponentBox style, Alignment3 alignment) { return alignSelf(style, alignment); }
    public static ComponentBox align(ComponentBox style, Alignment3 alignment) { return alignSelf(style, alignment); }
}
