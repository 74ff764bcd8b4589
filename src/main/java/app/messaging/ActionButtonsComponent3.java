/*
 * Renders a bordered column with one clickable button for each supported action. Actions with
 * ordinals 1 and 2 each get their own icon, label and click tag, and every other action is
 * skipped. For example, kinds with ordinals 0, 1 and 2 yield two buttons, in list order.
 */
package app.messaging;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

public final class ActionButtonsComponent3 extends BaseComponent {
    public ThemeSpec theme;
    public ThemeCallbacks callbacks;
    public ThemeActionPresenter iconProvider;
    public List actions;

    @Override // app.messaging.BaseComponent
    public Component2 render(ComponentContext3 c) {
        BaseStyle rootStyle = DrawableFactory.createRootBox(c, 0);

        ThemeSpec theme = this.theme;
        // The three border colors come from the theme's primary, secondary and tertiary colors,
        // each converted through toLongDimensionInt.
        ComponentBox root = BoxUtils.createWithBorder(rootStyle, UiHelpers.toLongDimensionInt(theme.primaryColor), UiHelpers.toLongDimensionInt(theme.secondaryColor), UiHelpers.toLongDimensionInt(theme.tertiaryColor));
        ArrayList componentList = CollectionFactory.newArrayList();
        for (ActionKind action : (List<ActionKind>) this.actions) {
            int ordinal = action.ordinal();
            Drawable icon;
            String label;
            ViewTagger clickAction;
            // Ordinal 1 uses the theme's default icon and ordinal 2 uses the selected icon; the
            // two ViewTagger codes let a click tell which action was pressed.
            if (ordinal != 1) {
                if (ordinal != 2) {
                    continue;
                }
                icon = this.theme.selectedIcon;
                label = StringResolver.getString(c, 2132021992);
                clickAction = new ViewTagger(this, 162);
            } else {
                icon = this.theme.defaultIcon;
                label = StringResolver.getString(c, 2132018706);
                clickAction = new ViewTagger(this, 161);
            }

            // The theme is read again for each action, so spacing and button color follow the
            // current theme field.
            ThemeSpec currentTheme = this.theme;
            int spacing = currentTheme.spacing;
            long contentDescriptionRes = StringResolver.getDimension(c, 2132410378);
            // Each button is a Button-role box labelled for accessibility, built with 50.0f in its
            // last size slot and then passed through applyMinHeight with the theme's primary
            // color. It carries the tagged click listener, and the icon and label also go to a
            // DispatchingFunction2.
            componentList.add(ComponentBuilderHelper.createItem(c,
                    BackgroundBuilder.withClickListener(BoundsWrapper.role(BoxUtils.applyMinHeight(BoxBuilder.create(
                    BoundsWrapper.withLabel(BoundsWrapper.role(rootStyle, "android.widget.Button"), label), null, null,
                    null, 50.0f), UiHelpers.toLongDimensionInt(currentTheme.primaryColor)), "android.widget.Button"), clickAction),
                    new DispatchingFunction2(icon, this, label, 15), spacing, contentDescriptionRes, Clock4.getSmallDimension()));
        }
        ColumnComponent column = new ColumnComponent(root, null, null, null, null, null, null, null, null, componentList, false);
        return column;
    }
}
