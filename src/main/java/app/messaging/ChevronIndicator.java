/*
 * Renders a single tinted chevron icon in a small box sized from SPACE_0X and rotates it according
 * to expanded. expanded is read once per render, so the rotation only changes on a new render.
 */
package app.messaging;

import android.graphics.PorterDuffColorFilter;
import android.widget.ImageView;

import java.util.ArrayList;

public final class ChevronIndicator extends BaseComponent {
    public boolean expanded;

    @Override
    public Component2 render(ComponentContext3 componentContext) {
        Preconditions2.checkArgument(componentContext, 0);
        // This one spacing value sizes both the outer box and the icon's own box, so changing
        // SPACE_0X resizes both together.
        long spacingOf = ColorResolver3.spacingOf(componentContext,
                SpacingToken.SPACE_0X
        );
        BaseStyle style = ComponentBox.EMPTY;
        ComponentBox box2 = BoxBuilder.buildWith(UiFactory.applyLongBits(style, spacingOf), null, null, ThreadViewHelper.zeroFloat(), null);
        ArrayList arrayList = CollectionFactory.newArrayList();
        boolean rotated = expanded;
        IconSpec icon = ColorResolver3.iconOf(componentContext, IconType2.ICON_0W, null);
        PorterDuffColorFilter tint = ColorResolver3.resolveColorFilter(componentContext,
                ColorToken.COLOR_2L);

        ComponentBox b = BoxBuilder.buildB(
                UiFactory.applyLongPair(style, spacingOf)
        );
        // Turns the chevron upside down while expanded.
        ComponentBox rotatedBox = BackgroundBuilder.withRotation(b, rotated ? 180.0f : 0.0f);

        // The icon gets the COLOR_2L tint filter, center-crop scaling and the ICON kind, and
        // carries the literal "chevron" in one of its string slots.
        arrayList.add(new ImageItem2(
                tint,
                null, ImageView.ScaleType.CENTER_CROP, null, null,
                icon,
                null, rotatedBox, ImageKind.ICON,
                null, null, "chevron", null, 0, true, false,
                true, false, false));

        return new ColumnComponent(box2, null, null, null, null, null, null, null, null, arrayList, false);
    }
}
