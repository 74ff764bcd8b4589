/*
 * Builds a clickable settings row. It holds a leading icon; a flexible text column with the item
 * title, an optional INTERNAL badge beside the title and the subtitle below it; and an optional
 * trailing icon. The row is wrapped in a ClickableComponent with padding built from LazyMode
 * values and an action created from this component. Clicks therefore go through that wrapper, not
 * through the row style.
 */
package app.messaging;

import android.graphics.drawable.GradientDrawable;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class SettingsRowComponent3 extends BaseComponent {
    public ExtendedItem item;
    public Function0 onClick;
    public boolean showTrailingIcon;

    @Override
    public Component2 render(ComponentContext3 componentContext3) {
        Preconditions2.checkIndex(componentContext3, 0);
        Integer second = LazyMode.SECOND;
        Integer third = LazyMode.THIRD;
        // The padding takes SECOND for its first two values and THIRD for the last.
        RowPadding rowPadding = new RowPadding(second, second, third);
        BaseStyle baseStyle = ComponentBox.EMPTY;
        long mediumSpacing = SpacingFactory.getMediumSpacing();
        // The row uses the medium spacing together with the default row padding.
        ComponentBox rowStyle = BoxUtils.withPaddings(baseStyle, Dimension2.of(mediumSpacing), SpacingDefaults.getRowPadding());
        Alignment3 crossAxisAlignment = Alignment3.CENTER;
        ArrayList arrayList = CollectionFactory.newList();
        IconType2 icon = this.item.icon;
        Integer iconColor = ColorResolver3.resolveBoxed(componentContext3, MDSColor.ICON, null);
        IconHelpers.addIcon(AnimationFinisher.iconStyle(baseStyle), icon, iconColor, arrayList);
        // The text column takes the default weight as its second flex parameter and gets large and
        // medium margins. Because of the order children are added, it sits between the leading and
        // trailing icons.
        ComponentBox textColumnStyle = BoxBuilder.withFlexParams(baseStyle, null, ProviderFactory.getDefaultWeight(), null, null);
        long largeSpacing = SpacingFactory.getLargeSpacing();
        ComponentBox textColumnMargins = BoxUtils.withMargins(textColumnStyle, null, Dimension2.of(largeSpacing), Dimension2.of(mediumSpacing), null, null, null);
        ArrayList arrayList2 = CollectionFactory.newList();
        ArrayList arrayList3 = CollectionFactory.newList();
        ExtendedItem extendedItem = this.item;
        String str = extendedItem.title;
        TextAlignment gravity = TextAlignment.TEXT_START;
        VerticalAlignment verticalGravity = VerticalAlignment.TOP;
        BoundingBox boundingBox = BoundingBox.INSTANCE;
        arrayList3.add(new TextComponent2(null, baseStyle, gravity, null, verticalGravity, MDSColor.PRIMARY_TEXT, ContentAlignment.ROW_TITLE, boundingBox, str, null, null, null, null, 0, 0, 0, false, false, false, false));
        // The badge is added only when isEnabled is true. It has a minimum width equal to the
        // large spacing and fixed text.
        if (extendedItem.isEnabled) {
            ComponentBox badgeStyle = BoxUtils.withPaddings(UiHelpers.withMinWidth(baseStyle, largeSpacing), SpacingFactory.getBadgePadding(), Dimension2.ofDp(1));
            // A new drawable is made on every render, then colored and given a corner radius
            // before it becomes the badge background.
            GradientDrawable badgeBackground = UiFactory.createThemedDrawable(0);
            ColorResolver3.applyColor(badgeBackground, componentContext3, MDSColor.BADGE_BACKGROUND);
            UiFactory.applyCornerRadius(badgeBackground, componentContext3, DimensionUtils.getCornerDimension());
            ComponentBox badgeBox = ButtonHelper.createBackground(badgeBackground, badgeStyle);
            arrayList3.add(new TextComponent2(null, badgeBox, gravity, null, verticalGravity, MDSColor.BADGE_TEXT, ContentAlignment.BADGE, boundingBox, "INTERNAL", null, null, null, null, 0, 0, 0, false, false, false, false));
        }
        arrayList2.add(new ColumnComponent91(baseStyle, null, null, null, null, crossAxisAlignment, null, null, null, arrayList3, false));
        String str2 = extendedItem.subtitle;
        arrayList2.add(new TextComponent2(null, baseStyle, gravity, null, verticalGravity, MDSColor.TERTIARY_TEXT, ContentAlignment.BODY, boundingBox, str2, null, null, null, null, 0, 0, 0, false, false, false, false));
        arrayList.add(new ComponentResult(textColumnMargins, null, null, null, null, null, null, null, arrayList2, false));
        // The trailing icon needs both the showTrailingIcon field and the feature flag. If either
        // is false, the row ends with the text column.
        if (this.showTrailingIcon && ColorResolver3.getBoolean(componentContext3, FeatureId.SHOW_TRAILING_ICON)) {
            IconType2 trailingIcon = IconType2.TRAILING_ICON;
            Integer trailingColor = ColorResolver3.resolveBoxed(componentContext3, MDSColor.SECONDARY_TEXT, null);
            IconHelpers.addIcon(UiFactory.withSize(baseStyle, DimensionUtils.getIconDimension()), trailingIcon, trailingColor, arrayList);
        }
        // Every part of the row is centered on the cross axis.
        ColumnComponent91 row = new ColumnComponent91(rowStyle, null, null, null, null, crossAxisAlignment, null, null, null, arrayList, false);
        ActionLambda clickAction = ActionLambda.create(this, 123);
        return new ClickableComponent(row, baseStyle, rowPadding, clickAction, null);
    }
}
