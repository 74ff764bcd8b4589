/*
 * Renders a failed-state tile: an expanding box with a rounded, surface-coloured background that
 * holds a container with one tinted icon. render resolves the surface colour, icon source and tint
 * filter from the context. It shapes the background with cornerRadii and nests the icon inside an
 * inner container within the outer box. The outer box centres its content horizontally.
 */
package app.messaging;

import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.widget.ImageView;

import java.util.ArrayList;

public final class MetaAIMediaGridFailedStateComponent extends BaseComponent {
    /**
     * Used as the RoundRectShape inset. Zero insets with null inner radii add no inner cutout, so
     * the shape is filled solid.
     */
    public static final RectF zeroRadii = new RectF((float) 0.0d, (float) 0.0d, (float) 0.0d, (float) 0.0d);
    /**
     * Keeps the background drawable from adding padding around the content.
     */
    public static final Rect zeroPadding = new Rect(0, 0, 0, 0);
    /**
     * Its radii array goes straight into RoundRectShape, which requires at least eight values, an
     * x and y radius for each corner.
     */
    public CacheStrategy cornerRadii;

    @Override
    public final Component2 render(ComponentContext3 c) {
        Alignment3 verticalAlign = DrawableFactory.getAlignment(c, 0);
        Alignment2 horizontalAlign = Alignment2.CENTER;
        BaseStyle empty = ComponentBox.EMPTY;
        ComponentBox legacyBox = BackgroundBuilder.build(BoxBuilder.withWidth(BoxBuilder.expand(AnimationFinisher.createBoxBuilder(empty)), ViewHelpers2Kt.getZeroDimension()));
        int surfaceColor = ColorResolver3.resolveColor(c, ColorToken.SURFACE, null);
        // A new drawable is created on every render and is not shared between instances.
        ShapeDrawable background = new ShapeDrawable(new RoundRectShape(cornerRadii.radii, zeroRadii, null));
        background.setPadding(zeroPadding);
        DrawableFactory.setShapeColor(background, surfaceColor);
        ComponentBox backgroundBox = BackgroundBuilder.withDrawable(background, legacyBox);
        ArrayList children = CollectionFactory.newArrayList();
        Float zeroFloat = ThreadViewHelper.zeroFloat();
        // The inner container takes zeroFloat for both of its float dimension slots.
        ComponentBox iconContainerBox = BackgroundBuilder.build(BoxBuilder.withDimensions(empty, null, zeroFloat, zeroFloat, null));
        ArrayList iconChildren = CollectionFactory.newArrayList();
        DrawableSource2 iconSource = ColorResolver3.resolveSource(c, IconType2.ICON, null);
        ImageKind imageKind = ImageKind.ICON;
        ComponentBox iconBox = AnimationFinisher.createPlaceholderBox(empty);
        PorterDuffColorFilter tint = ColorResolver3.resolveColorFilter(c, ColorToken.ICON_TINT);
        ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_CROP;
        iconChildren.add(new ImageItem2(tint, null, scaleType, null, null, iconSource, null, iconBox, imageKind, null, null, "MetaAIMediaGridFailedStateComponent", null, 0, true, false, true, false, false));
        children.add(new ComponentResult(iconContainerBox, null, null, null, null, null, null, null, iconChildren, false));
        // Vertical alignment comes from the context helper; horizontal alignment is fixed to
        // center.
        return new ComponentResult(backgroundBox, null, null, null, verticalAlign, horizontalAlign, null, null, children, false);
    }
}
