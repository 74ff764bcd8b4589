/*
 * Renders a weighted section whose only child is a clickable container. The container wraps a row
 * of a small header icon and body text. Unlike PromoCardBlock and PromoFooterBlock, the click here
 * is carried by ClickableContainer with action 127, not by the root style.
 */
package app.messaging;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class PromoSectionBlock extends BaseComponent {
    public Function0 onClick;

    @Override
    public Component2 render(ComponentContext3 c) {
        Alignment2 justify = Alignment2.CENTER;
        BaseStyle box = ComponentBox.EMPTY;
        // The root gets the default weight and SECTION spacing, applied through the context.
        ComponentBox rootStyle = ComponentContextUtils.buildItem(c,
                BoxBuilder.create(box, null, InterscrollCreator.defaultWeight(), null, null), SpacingToken.SECTION);
        ArrayList children = CollectionFactory.newArrayList();
        FlexBoxStyleFactory2 align = FlexBoxStyleFactory2.FLEX_START;
        // The row uses small and medium spacing values, and FLEX_START keeps the icon and text
        // aligned to the row's start.
        ComponentBox rowStyle = BoxUtils.horizontal(box, SpacingFactory.getSmall(), SpacingFactory.getMedium());
        ArrayList rowChildren = CollectionFactory.newArrayList();
        IconType2 icon = IconType2.HEADER_ICON;
        ColorToken color = ColorToken.CONTENT_PRIMARY;
        Integer iconColor = ComponentContextUtils.resolveColor(c, color, null);
        // The icon is sized with iconSmall through iconWidth and shares the text's CONTENT_PRIMARY
        // color.
        ViewHelpers.addIcon(UiFactory.iconWidth(box, ResourcesUtil.iconSmall()), icon, iconColor, rowChildren);
        String text = StringResources2.getString(c, 2132029573);
        ContentAlignment textStyle = ContentAlignment.BODY;
        TextAlignment direction = TextAlignment.TEXT_START;
        // The text gets a default-spacing bottom margin.
        ComponentBox textBoxStyle = BoxUtils.marginBottom(box, SpacingFactory.getDefault());
        VerticalAlignment verticalAlign = VerticalAlignment.TOP;
        ResourceOperation operation = ResourceOperation.INSTANCE;
        rowChildren.add(new ButtonRow(null, textBoxStyle, direction, null, verticalAlign, color, textStyle, operation, text,
                null, null, null, null, 0, 0, 0, false, false, false, false));
        ColumnComponentCompanion row = new ColumnComponentCompanion(rowStyle, null, null, null, null, align, null, null,
                null, rowChildren, false);
        Integer mode = LazyMode.NORMAL;
        // All three padding arguments are LazyMode.NORMAL.
        PaddingSpec padding = new PaddingSpec(mode, mode, mode);
        FontStyleSpecHelper clickAction = FontStyleSpecHelper.createClickAction(this, 127);
        children.add(new ClickableContainer(row, box, padding, clickAction, null));
        // CENTER justification centers the single clickable container within the section.
        return new Section(rootStyle, null, null, null, null, justify, null, null, children, false);
    }
}
