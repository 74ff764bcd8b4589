/*
 * Stand-in for the maker's UI component framework (not available): style helpers for how a
 * component takes space in its row or column. The five-argument helpers all set flex values:
 * (style, flex, grow, shrink, basis), where each null leaves that value as it is. A view in a
 * column or row here can only grow (its weight); shrink and basis have no view property to go to.
 */
package app.messaging;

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

    /** Margin on every edge. */
    public static ComponentBox withMargin(ComponentBox style, Dimension2 margin) {
        return style.addModifier(StyleItem.size(StyleItem.Kind.MARGIN_ALL, margin.value));
    }

    public static ComponentBox withHeight(ComponentBox style, Dimension2 height) {
        return style.addModifier(StyleItem.size(StyleItem.Kind.HEIGHT, height.value));
    }

    public static ComponentBox withHeightDim(ComponentBox style, Dimension2 height) { return withHeight(style, height); }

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
}
