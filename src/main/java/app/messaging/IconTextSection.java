/*
 * Renders the stored icon with fit-center scaling inside a box of size 28 with extra-extra-small
 * horizontal padding. The text is passed to LayoutSize.of together with that box.
 */
package app.messaging;

import android.graphics.drawable.Drawable;

public final class IconTextSection extends BaseComponent {
    public Drawable icon;
    public CharSequence text;

    @Override
    public Component2 render(ComponentContext3 context) {
        Preconditions2.checkNotNull(context);
        BaseStyle style = ComponentBox.EMPTY;
        ComponentBox box = BoxUtils.withHorizontalPadding(UiFactory.withSize(style, 28), Dimension2.of(SizeEnum.XXSMALL));
        Drawable icon = this.icon;
        return UiHelpers.createFitCenterImage(icon, LayoutSize.of(box, text));
    }
}
