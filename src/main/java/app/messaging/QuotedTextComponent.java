/*
 * Renders a centered column with one text: the field's text wrapped in double quotes and styled as
 * a quote in the secondary colour.
 */
package app.messaging;

import java.util.ArrayList;

public final class QuotedTextComponent extends BaseComponent2 {

    public String text;

    @Override
    public Component2 render(ComponentContext3 componentContext) {
        BaseStyle baseStyle = DrawableFactory.emptyStyleFor(componentContext, 0);
        long spacingMedium = SpacingFactory.getMediumSpacing();
        long spacingSmall = SpacingFactory.getSmallSpacing();
        // Padding uses small spacing for the first two sides and medium spacing for the third.
        ComponentBox style = BoxUtils.paddingSides(baseStyle, Dimension2.of(spacingSmall), Dimension2.of(spacingSmall), Dimension2.of(spacingMedium));
        Alignment2 alignment2 = Alignment2.CENTER;
        ArrayList children = CollectionFactory.newArrayList();
        // For the text hello, the displayed string is "hello", with the quote marks included.
        String quotedText = Strings2.concat("\"", this.text, "\"");
        ContentAlignment contentAlignment = ContentAlignment.QUOTE;
        ColorToken colorToken = ColorToken.SECONDARY_TEXT;
        TextAlignment textAlignment2 = TextAlignment.CENTER;
        VerticalAlignment verticalAlignment2 = VerticalAlignment.TOP;
        DefaultConfig defaultConfig = DefaultConfig.INSTANCE;
        // Unlike the other text components in these renders, this one passes 4 rather than 0 in
        // the first numeric slot.
        children.add(new TextComponent2(null, null, textAlignment2, null, verticalAlignment2, colorToken, contentAlignment, defaultConfig, quotedText, null, null, null, null, 4, 0, 0, false, false, false, false));
        return new ColumnComponent(style, null, null, null, null, null, alignment2, null, null, children, false);
    }
}
