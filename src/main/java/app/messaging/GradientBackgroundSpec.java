/*
 * Renders a 9:16 image tile that shows a gradient from top-left to bottom-right, built from a
 * montage background color. The background field is read through ValueReader inside a traced
 * section. The screen size is then reduced to the largest 9:16 rectangle that fits. That width and
 * height size both the enclosing column box and the image.
 */
package app.messaging;

import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;

import com.facebook.messaging.montage.util.colors.MontageBackgroundColor;

import java.util.ArrayList;

public final class GradientBackgroundSpec extends BaseComponent {

    public BackgroundColorSource background;

    @Override
    public Component render(ComponentContext componentContext) {
        Preconditions.checkNonNullAt(componentContext, 0);
        componentContext.startSection(1685580458, 0);
        MontageBackgroundColor montageBackgroundColor;
        try {
            montageBackgroundColor = (MontageBackgroundColor) ValueReader.read(componentContext, this.background);
        } finally {
            componentContext.endSection();
        }
        RenderContext renderContext = componentContext.componentContext;
        Resources resources = renderContext.getResources();
        int heightPixels = resources.getDisplayMetrics().heightPixels;
        int widthPixels = resources.getDisplayMetrics().widthPixels;
        // Fit a 9:16 frame inside the screen
        int scaledHeight = widthPixels * 16 / 9;
        // Example: on a 1080x2400 screen, 1080*16/9 = 1920 fits, so the height becomes 1920. On a
        // 1080x1800 screen, 1920 exceeds 1800, so the width becomes 1800*9/16 = 1012 after integer
        // division.
        if (scaledHeight > heightPixels) {
            widthPixels = heightPixels * 9 / 16;
        } else {
            heightPixels = scaledHeight;
        }
        BaseStyle style = ComponentBox.EMPTY;
        ComponentBox box = ViewHelpers.applyMaskedModifier(DrawableFactory.withWidth(style, widthPixels), heightPixels);
        CrossAlignment crossAlignment = CrossAlignment.CENTER;
        ArrayList items = CollectionFactory.newArrayList();
        ImageBuilder image = ImageFactory.create(renderContext);
        image.setWidth(widthPixels);
        image.setHeight(heightPixels);
        image.clipToBounds();
        image.setPaddingRes(2132410378);
        // Sets the background to opaque black, which is 0xFF000000 as a signed ARGB int.
        image.setBackgroundColor(-16777216);
        // The color read from background must be non-null before its color array is used.
        Preconditions.checkNonNullAt(montageBackgroundColor, 0);
        GradientDrawable.Orientation orientation = GradientDrawable.Orientation.TL_BR;
        int[] colors = montageBackgroundColor.A01;
        GradientDrawable gradient = new GradientDrawable(orientation, colors);
        // Shape 0 is GradientDrawable.RECTANGLE.
        gradient.setShape(0);
        image.setDrawable(UiHelpers.createContent(gradient, style));
        items.add(image.build());
        return new ColumnComponent(box, null, null, null, crossAlignment, null, null, null, items, false);
    }
}
