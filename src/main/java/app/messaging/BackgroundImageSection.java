/*
 * Wraps an optional child component in a rounded box filled with the color scheme's banner color.
 * The render method builds a CornerShape from a ColorDrawable and sizes its radius from the
 * context. It turns that shape into a background, adds margin and then padding, and applies the
 * caller-supplied style last. When the child is set, it is the only entry in the children list of
 * the returned ComponentResult.
 */
package app.messaging;

import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;

import java.util.ArrayList;

public final class BackgroundImageSection extends BaseComponent {
    public Component2 child;
    public ComponentBox style;

    @Override
    public Component2 render(ComponentContext3 context) {
        Preconditions2.checkIndex(context, 0);
        ColorSchemeProvider2 provider = ColorSchemeProvider2.of(82402);
        Matrix matrix = MatrixHolder.DEFAULT_MATRIX;
        ColorDrawable colorDrawable = DrawableFactory.createColorDrawable(ViewHelpers.getColorSchemeFromProvider(provider).getBannerColor());
        CornerShape cornerShape = new CornerShape(colorDrawable);
        cornerShape.setRadius(DrawableFactory.getRadius(context, Clock4.getDefaultSize()));
        cornerShape.setMode(LazyMode.DEFAULT);
        ComponentBox box = BoxUtils.withPadding(
                BoxUtils.withMargin(BackgroundBuilder.build(cornerShape, ComponentBox.EMPTY), ViewHelpers2Kt.getLargeDimension()),
                Dimension2.of(SizeEnum.XSMALL)
        ).applyStyle(this.style);
        ArrayList children = CollectionFactory.newArrayList();
        Component2 child = this.child;
        // A null child gives an empty children list, so only the styled background box is
        // rendered.
        if (child != null) {
            children.add(child);
        }
        return new ComponentResult(
                box,
                null, null, null, null, null, null, null,
                children,
                false
        );
    }
}
