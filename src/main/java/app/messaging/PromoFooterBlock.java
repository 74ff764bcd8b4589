/*
 * Builds one clickable, centered horizontal row with a leading header icon and caption text, both
 * in CONTENT_PRIMARY. The whole row is wrapped with click code 136 on this component.
 */
package app.messaging;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class PromoFooterBlock extends BaseComponent {
    public Function0 onClick;

    @Override
    public Component2 render(ComponentContext3 c) {
        FlexBoxStyleFactory2 align = DrawableFactory.createAlignment(c, 0);
        BaseStyle box = ComponentBox.EMPTY;
        Dimension2 small = SpacingFactory.getSmall();
        // iconLarge sets both the row's second spacing dimension and the icon's width, so the two
        // stay equal.
        long iconSize = ResourcesUtil.iconLarge();
        ComponentBox rootStyle = FontStyleSpecHelper.wrapClick(
                ListUtils.centered(BoxUtils.horizontal(box, small, Dimension2.of(iconSize))), this, 136);
        ArrayList children = CollectionFactory.newArrayList();
        IconType2 icon = IconType2.HEADER_ICON;
        ColorToken color = ColorToken.CONTENT_PRIMARY;
        Integer iconColor = ComponentContextUtils.resolveColor(c, color, null);
        // The icon box first wraps its content and is then given a width of iconSize.
        ViewHelpers.addIcon(BoxUtils.width(ListUtils.wrapContent(box), iconSize), icon, iconColor, children);
        String text = StringResources2.getString(c, 2132038864);
        ContentAlignment textStyle = ContentAlignment.CAPTION;
        // The caption gets the default weight, so it takes whatever width the icon leaves in the
        // row.
        ComponentBox textBoxStyle = BoxBuilder.create(box, null, InterscrollCreator.defaultWeight(), null, null);
        TextAlignment direction = TextAlignment.TEXT_START;
        VerticalAlignment verticalAlign = VerticalAlignment.TOP;
        ResourceOperation operation = ResourceOperation.INSTANCE;
        // The caption reuses the icon's color token, so text and icon always match.
        children.add(new ButtonRow(null, textBoxStyle, direction, null, verticalAlign, color, textStyle, operation, text,
                null, null, null, null, 0, 0, 0, false, false, false, false));
        return new ColumnComponentCompanion(rootStyle, null, null, null, null, align, null, null, null, children, false);
    }
}
