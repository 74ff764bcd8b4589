/*
 * Builds a clickable header section: a small accent-colored handle block, then a row holding a
 * leading icon and a title. The outer box is wrapped with a flow from ActionLambda. The row gets a
 * click handler bound to this component and a content description taken from the same string
 * resource as the visible title, so the spoken label and the text always match.
 */
package app.messaging;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class HeaderSectionComponent extends BaseComponent {
    public TitleProvider titleProvider;
    public GenAiP13nTransparencySectionContent content;
    public Function0 onClick;

    @Override
    public Component2 render(ComponentContext3 componentContext3) {
        BaseStyle baseStyle = DrawableFactory.getStyleAt(componentContext3, 0);
        ComponentBox withFlow = ActionLambda.wrapWithFlow(baseStyle, componentContext3, 56);
        ArrayList arrayList = CollectionFactory.newList();
        Alignment3 crossAxisAlignment = Alignment3.CENTER;
        Alignment2 justifyContent = Alignment2.CENTER;
        // The handle is an empty column, sized by the header size token and filled with the header
        // accent color.
        ComponentBox handleStyle = ColorResolver3.background(componentContext3, ColorResolver3.withSizeToken(componentContext3, baseStyle, SizeToken.HEADER), MDSColor.HEADER_ACCENT, null);
        ArrayList handleChildren = CollectionFactory.newList();
        arrayList.add(new ColumnComponent91(handleStyle, null, null, null, null, crossAxisAlignment, justifyContent, null, null, handleChildren, false));
        Alignment2 spaceBetween = Alignment2.SPACE_BETWEEN;
        long spacing = SpacingFactory.getMediumSpacing();
        // The row is inset by 12 dp and the medium dimension, labelled with the title resource and
        // made clickable through this component.
        ComponentBox rowStyle = ClickStyles.withClickHandler(UiHelpers.withContentDescription(AnimationFinisher.withInsets(baseStyle, DimensionUtils.rawIntBits(12), spacing), StringResolver.getString(componentContext3, 2132029434)), componentContext3, this, 4);
        ArrayList rowChildren = CollectionFactory.newList();
        Alignment2 flexStart = Alignment2.FLEX_START;
        ArrayList headerChildren = CollectionFactory.newList();
        IconType2 icon = IconType2.LEADING_ICON;
        MDSColor colorToken = MDSColor.ACCENT;
        // The accent color is resolved once as an int for the icon tint. The same token also
        // colors the title, so the icon and the title share one color.
        int colorInt = ColorResolver3.getColorInt(componentContext3, colorToken, null);
        String iconDescription = StringResolver.getString(componentContext3, 2132029435);
        ComponentBox iconStyle = BoxBuilder.wrapContent(SpacingFactory.withSpacing(baseStyle, spacing));
        Integer iconColor = colorInt;
        headerChildren.add(new IconItem(iconStyle, icon, null, iconColor, iconDescription, null, 12, 1, true));
        String rt = StringResolver.getString(componentContext3, 2132029434);
        ComponentBox titleStyle = BoxUtils.withDimension(baseStyle, SpacingFactory.getTextMargin());
        ContentAlignment requestedAlignment = ContentAlignment.HEADER;
        TextAlignment gravity = TextAlignment.TEXT_START;
        VerticalAlignment verticalGravity = VerticalAlignment.TOP;
        BoundingBox boundingBoxStyle = BoundingBox.INSTANCE;
        headerChildren.add(new TextComponent2(null, titleStyle, gravity, null, verticalGravity, colorToken, requestedAlignment, boundingBoxStyle, rt, null, null, null, null, 0, 0, 0, false, false, false, false));
        // The icon and title share a column aligned to flex start, and that column is the only
        // child of the space-between row.
        rowChildren.add(new ColumnComponent91(baseStyle, null, null, null, null, null, flexStart, null, null, headerChildren, false));
        arrayList.add(new ColumnComponent91(rowStyle, null, null, null, null, crossAxisAlignment, spaceBetween, null, null, rowChildren, false));
        return new ComponentResult(withFlow, null, null, null, null, null, null, null, arrayList, false);
    }
}
