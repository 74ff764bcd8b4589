/*
 * Renders a column of itemCount identical placeholder boxes. Each box is itemWidth by itemHeight,
 * with a 1px border, 12px rounded corners and a shimmer in the scheme's border colour. An
 * itemCount of zero or less yields an empty column.
 */
package app.messaging;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class ShimmerPlaceholderComponent extends BaseComponent {
    public double itemHeight;
    public double itemWidth;
    public int itemCount;
    public MigColorScheme colorScheme;

    @Override
    public Component2 render(RenderContext renderContext) {
        BaseStyle emptyBox = ContextHelpers.emptyBox(renderContext, 0);
        ArrayList placeholders = CollectionFactory.createList();
        for (int i = 0; i < itemCount; i++) {
            ShimmerBoxBuilder shimmer = ShimmerBox.builder(renderContext.viewContext);
            MigColorScheme scheme = colorScheme;
            // colorScheme is dereferenced inside the loop, so a null scheme throws only when
            // itemCount is above zero.
            ComponentBox box = FlexStyles.fillSize(BackgroundStyles.backgroundColor(emptyBox, scheme.getSurfaceColor()));
            double width = itemWidth;
            // The width is passed as the raw bit pattern of the double, and the height is handled
            // the same way below.
            ComponentBox sizedBox = BoxUtils.width(box, Double.doubleToRawLongBits(width));
            double height = itemHeight;
            shimmer.content(UiFactory.createListComponentFlagged(BoxUtils.height(sizedBox, Double.doubleToRawLongBits(height)),
                CollectionFactory.createList(), false));
            shimmer.borderWidth(1.0F);
            int borderColor = scheme.getBorderColor();
            shimmer.component.borderColor = borderColor;
            shimmer.cornerRadius(12.0F);
            shimmer.enableShimmer();
            shimmer.shimmerColor(scheme.getBorderColor());
            shimmer.padding(BorderPosition.ALL, 0.0F);
            // The same dimensions are also set in pixels on the shimmer itself, so its size
            // matches its inner box.
            shimmer.widthPx((float) width);
            shimmer.heightPx((float) height);
            placeholders.add(shimmer.build());
        }
        return ColumnLayouts.column(emptyBox, placeholders, false);
    }
}
