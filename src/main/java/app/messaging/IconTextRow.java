/*
 * Renders a row with vertical padding and its children aligned to flex-start. It holds a small
 * square icon from iconResId, tinted with the theme's secondary icon color, followed by a section
 * containing the text resolved from titleResId in the secondary text color.
 */
package app.messaging;

import java.util.ArrayList;

public final class IconTextRow extends BaseComponent {
    public int iconResId;
    public int titleResId;
    public AutofillService2 autofillService;

    @Override
    public Component2 render(RenderScope scope) {
        Preconditions2.checkNotNullParameterAt(scope, 0);
        ComponentBox base = ComponentBox.EMPTY;
        ComponentBox copy = BoxUtils.paddingVertical(base, Dimension2.ofValue(Clock4.verticalPadding()));
        Alignment3 align = Alignment3.FLEX_START;
        ArrayList children = CollectionFactory.newArrayList();
        AutofillService2 service = this.autofillService;
        UiContext context = scope.context;
        int iconRes = this.iconResId;
        ThemeColorSet colors = service.themeColors;
        int iconColor = ThemeColorSet.getColor(colors, BackgroundType.SECONDARY_ICON);
        // The small icon size is used for both dimensions, so the icon is square.
        long iconSize = Clock4.smallIconSize();
        children.add(IconComponentFactory.createIcon(service, context, iconColor, iconRes, iconSize, iconSize));
        // The text section gets start padding from the shared spacing, then bounds from
        // ProviderFactory's provider. Both are applied to a copy of the base box.
        ComponentBox withinRelativeBounds = BoundsReader.withBounds(BoxUtils.paddingStart(base, SpacingFactory.getSpacing()), null, null, ProviderFactory.getProvider(), null);
        ArrayList children2 = CollectionFactory.newArrayList();
        children2.add(ListItemBuilder3.createTextItem(scope, StringResources2.resolveString(scope, this.titleResId), ThemeColorSet.getColor(colors, BackgroundType.SECONDARY_TEXT), Clock4.textSize()));
        children.add(new SectionLayout(withinRelativeBounds, null, null, null, null, null, null, null, children2, false));
        // The outer column uses the vertically padded copy, so the padding wraps both the icon and
        // the text section.
        return new ColumnComponent(copy, null, null, null, null, align, null, null, null, children, false);
    }
}
