/*
 * Stacks a glyph box and a required child component in a column, with the glyph first, and can
 * enlarge the glyph's touchable area. If touchExpansion is zero or negative, the work goes to
 * ResultWrapper's builder with the same label, glyph, click handler and content description.
 * Otherwise the glyph box is sized to glyph plus expansion, labelled, given a negative offset
 * margin, and made clickable only when a handler is present.
 */
package app.messaging;

import android.graphics.drawable.Drawable;

import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;

import java.util.ArrayList;

public final class GlyphButtonTouchExpansionWrapper extends BaseComponent2 {
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public String label;
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public Drawable glyph;
    @com.facebook.litho.annotations.Comparable(type = 12)
    @Prop(resType = ResType.NONE)
    public EventHandler6 clickHandler;
    @com.facebook.litho.annotations.Comparable(type = 16)
    @Prop(resType = ResType.NONE)
    public CharSequence contentDescription;
    @com.facebook.litho.annotations.Comparable(type = 10)
    @Prop(resType = ResType.NONE)
    public Component2 child;
    @com.facebook.litho.annotations.Comparable(type = 3)
    @Prop(resType = ResType.DIMEN_SIZE)
    public int touchExpansion;
    @com.facebook.litho.annotations.Comparable(type = 3)
    @Prop(resType = ResType.DIMEN_SIZE)
    public int glyphSize;

    public GlyphButtonTouchExpansionWrapper() {
        super("GlyphButtonTouchExpansionWrapper");
    }

    @Override
    public Component2 buildLayout(ComponentContext context) {
        int glyphSizePx = this.glyphSize;
        int touchExpansionPx = this.touchExpansion;
        Component2 contentComponent = this.child;
        Drawable drawable = this.glyph;
        String label = this.label;
        CharSequence contentDescription = this.contentDescription;
        EventHandler6 clickHandler = this.clickHandler;
        Preconditions2.checkNotNullAt(context, 0);
        // The child is required on both paths, so a null child fails here before any layout is
        // built.
        Preconditions2.checkNotNull(contentComponent);
        // Zero or negative expansion takes the plain path, so no enlarged box or negative margin
        // is added.
        if (touchExpansionPx <= 0) {
            WrapperBuilder componentBuilder = ResultWrapper.newBuilder(contentComponent, context);
            componentBuilder.label(label);
            componentBuilder.glyph(drawable);
            componentBuilder.clickHandler(clickHandler);
            componentBuilder.contentDescription(contentDescription);
            return componentBuilder.build();
        }
        // The touch box side is the glyph size plus the expansion, for example glyphSize 24 and
        // touchExpansion 8 give 32.
        int glyphTouchSize = glyphSizePx + touchExpansionPx;
        ComponentStyleRecord style = ComponentBox.DEFAULT_STYLE;
        // The glyph box built below gets a margin from createOffset of minus a quarter of the
        // touch size, for example -(32 / 4) = -8.
        ArrayList children = CollectionFactory.newArrayList();
        // the pixel size is tagged as a packed dimension value
        ComponentBox glyphStyle = AccessibilityStyles.withContentDescription(AccessibilityStyles.withLabel(BoxBuilder.withMargin(LayoutHelpers.withSize(BoxBuilder.wrapBox(BackgroundBuilder.withBackground(drawable, BoxBuilder.styleOf(style))),
                glyphTouchSize | 0x7ff9000000000000L), Dimension2.ofPixels(-(glyphTouchSize / 4))), label), contentDescription);
        // The click wrapper is applied only when a handler exists; with a null handler the glyph
        // box keeps only its style, label and description.
        ComponentBox clickableStyle = clickHandler != null ? CallbackFactory.wrapClick(style, glyphStyle, clickHandler, 132) : glyphStyle;
        ArrayList glyphChildren = CollectionFactory.newArrayList();
        // The glyph column gets an empty child list, so it draws only through its background
        // drawable.
        children.add(new ColumnComponent(clickableStyle, null, null, null, null, null, null, null, null, glyphChildren, false));
        children.add(contentComponent);
        return new ColumnComponent(style, null, null, null, null, null, null, null, null, children, false);
    }

    @Override
    public final Object[] getProps() {
        return new Object[]{this.label, this.glyph, this.clickHandler, this.contentDescription, this.child, this.touchExpansion, this.glyphSize};
    }

    @Override
    public Component2 makeShallowCopy() {
        // The child is copied as well, so the copy does not keep the original's child instance. A
        // null child is left as it is.
        GlyphButtonTouchExpansionWrapper component = (GlyphButtonTouchExpansionWrapper) super.makeShallowCopy();
        if (component.child != null) {
            component.child = component.child.makeShallowCopy();
        }
        return component;
    }
}
