/*
 * render builds a full-width box whose content comes from a popup action bound to this component
 * and to a spacing built from iconSize. buildIconRow builds a column with a background color and
 * an icon-height dimension, holding the drawable added with size 36 and the same color.
 */
package app.messaging;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;

public final class IconCircleComponent extends BaseComponent {
    public int iconSize;
    public int iconColor;

    public static final ColumnComponent buildIconRow(Drawable drawable, int color) {
        // One color value drives both the column background and the icon added below.
        ComponentBox style = BoxUtils.withHeight(UiFactory.withBackgroundColor(ComponentBox.InLine, ColorSchemes.colorValue(color)), UiHelpers.iconDimen());
        ArrayList children = CollectionFactory.newArrayList();
        ViewHelpers.addIcon(drawable, children, 36.0f, color, -1);
        return new ColumnComponent(style, null, null, null, null, null, null, null, null, children, false);
    }

    @Override
    public Component2 render(RenderScope scope) {
        NullChecks.checkParameterNotNull(scope, 0);
        int size = this.iconSize;
        // The first spacing value is 0, and the second is the icon size.
        Spacing spacing = new Spacing(0.0f, size);
        return AnimationFinisher.box(scope, BoxUtils.withWidth(ComponentBox.InLine, UiHelpers.fullDimen()), PopupAction.create(spacing, this, 118));
    }
}
