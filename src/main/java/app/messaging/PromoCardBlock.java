/*
 * Lays out a clickable horizontal row. The row holds a bordered, padded icon tile with a
 * card-colored gradient background, then a headline text that takes the remaining width, then a
 * trailing icon in the secondary icon color. The click is attached to the whole row through
 * wrapClick with code 135 on this component.
 */
package app.messaging;

import android.graphics.drawable.GradientDrawable;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class PromoCardBlock extends BaseComponent {
    public Function0 onClick;

    @Override
    public Component2 render(ComponentContext3 c) {
        FlexBoxStyleFactory2 align = DrawableFactory.createAlignment(c, 0);
        BaseStyle box = ComponentBox.EMPTY;
        // The click wrapper goes on the outermost root style, so the whole row is tappable.
        // Spacing uses the small and extra-large values.
        ComponentBox rootStyle = FontStyleSpecHelper.wrapClick(
                BoxUtils.horizontal(box, SpacingFactory.getSmall(), SpacingFactory.getExtraLarge()), this, 135);
        ArrayList children = CollectionFactory.newArrayList();
        Alignment2 justify = Alignment2.CENTER;
        ComponentBox iconBoxStyle = BoxUtils.paddingAll(ListUtils.withBorder(box), SpacingFactory.getDefault());
        // A new gradient shape is made on each render and tinted with CARD_BACKGROUND before it
        // becomes the icon tile's background.
        GradientDrawable background = ListUtils.createGradientShape();
        ComponentContextUtils.applyDrawableColor(background, c, ColorToken.CARD_BACKGROUND);
        ComponentBox iconBoxWithBackground = BackgroundBuilder.box(background, iconBoxStyle);
        ArrayList iconChildren = CollectionFactory.newArrayList();
        IconType2 icon = IconType2.CARD_ICON;
        ColorToken textColor = ColorToken.TEXT_PRIMARY;
        // TEXT_PRIMARY is resolved once for the leading icon and reused as the headline's color
        // token.
        Integer iconColor = ComponentContextUtils.resolveColor(c, textColor, null);
        // iconSmall sizes both the leading and the trailing icon, so the two render at the same
        // size.
        long iconSize = ResourcesUtil.iconSmall();
        ViewHelpers.addIcon(UiHelpers.withSize(box, iconSize), icon, iconColor, iconChildren);
        children.add(new Section(iconBoxWithBackground, null, null, null, align, justify, null, null, iconChildren, false));
        String text = StringResources2.getString(c, 2132038847);
        ContentAlignment textStyle = ContentAlignment.HEADLINE;
        // The text box gets the default weight, so it grows to fill the space between the two
        // icons.
        ComponentBox textBoxStyle = BoxBuilder.create(box, null, InterscrollCreator.defaultWeight(), null, null);
        TextAlignment direction = TextAlignment.TEXT_START;
        VerticalAlignment verticalAlign = VerticalAlignment.TOP;
        ResourceOperation operation = ResourceOperation.INSTANCE;
        children.add(new ButtonRow(null, textBoxStyle, direction, null, verticalAlign, textColor, textStyle, operation,
                text, null, null, null, null, 0, 0, 0, false, false, false, false));
        IconType2 trailingIcon = IconType2.TRAILING_ICON;
        Integer trailingColor = ComponentContextUtils.resolveColor(c, ColorToken.ICON_SECONDARY, null);
        // The trailing icon gets a medium bottom margin and is added to the row directly, not to
        // the icon tile.
        ViewHelpers.addIcon(BoxUtils.marginBottom(UiHelpers.withSize(box, iconSize), SpacingFactory.getMedium()),
                trailingIcon, trailingColor, children);
        return new ColumnComponentCompanion(rootStyle, null, null, null, null, align, null, null, null, children, false);
    }
}
