/*
 * Renders a full-width column with centered justification. It wraps one inner column whose size
 * comes from Clock4.rowSize(), and whose children are centered crosswise and spaced between. The
 * inner column holds an icon tinted with the theme's secondary icon color, then a header text item
 * in the secondary text color.
 */
package app.messaging;

import com.facebook.orca.sheul.R;

import java.util.ArrayList;

public final class AvatarTextRow extends BaseComponent {
    public AutofillService2 autofillService;

    @Override
    public Component2 render(RenderScope scope) {
        Preconditions2.checkNotNullParameterAt(scope, 0);
        Alignment2 outerJustify = Alignment2.CENTER;
        ComponentBox base = ComponentBox.EMPTY;
        // The full-width box is a derived copy. The inner column below uses the unmodified base.
        ComponentBox copy = BoxUtils.fillWidth(base);
        ArrayList children = CollectionFactory.newArrayList();
        Alignment2 rowJustify = Alignment2.SPACE_BETWEEN;
        Alignment3 rowAlign = Alignment3.CENTER;
        Dimension2 avatarSizeDp = Dimension2.ofValue(Clock4.rowSize());
        ArrayList rowChildren = CollectionFactory.newArrayList();
        AutofillService2 service = this.autofillService;
        UiContext context = scope.context;
        ThemeColorSet colors = service.themeColors;
        // The same size is passed for both width and height, so the icon is square.
        long iconSize = Clock4.iconSize();
        rowChildren.add(IconComponentFactory.createIcon(service, context, ThemeColorSet.getColor(colors, BackgroundType.SECONDARY_ICON), 2132476278, iconSize, iconSize));
        rowChildren.add(ListItemBuilder3.createTextItem(scope, StringResources2.resolveString(scope, R.string.ps_user_label_header_text), ThemeColorSet.getColor(colors, BackgroundType.SECONDARY_TEXT), Clock4.textSize()));
        // The inner column gets the row size and the centered, space-between alignment. The outer
        // column only justifies its single child.
        children.add(new ColumnComponent(base, avatarSizeDp, null, null, null, rowAlign, rowJustify, null, null, rowChildren, false));
        return new ColumnComponent(copy, null, null, null, null, null, outerJustify, null, null, children, false);
    }
}
