/*
 * Renders up to two text rows in a list: a title in upper case with the label style, and a
 * subtitle with the detail style. Each row is added only when its string is neither null nor
 * empty. When both are empty the list has no children.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import java.util.ArrayList;
import androidx.compose.ui.text.TextStyle;

public final class TextRowsComponent extends BaseComponent {
    public Modifier modifier;
    public String subtitle;
    public String title;

    @Override
    public Component render(ComponentContext4 componentContext) {
        Modifier baseStyle = this.modifier;

        ArrayList children = CollectionFactory.newArrayList();

        String title = this.title;
        if (!StringUtils.isNullOrEmpty(title)) {
            // The title is shown in upper case, never as given.
            String upperTitle = ViewHelpers2.toUpperCaseRoot(title);
            ContentAlignment contentAlignment = ContentAlignment.LABEL;
            ColorToken primaryColor = ColorToken.PRIMARY_TEXT;
            long fontSize = DimensionUtils.fontSizeSmall();
            long letterSpacing = DimensionUtils.fontSizeBody();
            // Small font size and body font size are the two values of this text style.
            TextStyle textStyle = new TextStyle(fontSize, letterSpacing);
            // The title row gets medium margins on both axes.
            Modifier yp = ModifierFactory2.withMargin(Modifier.Companion, SpacingFactory.mediumPadding(), Dimension2.of(SpacingFactory.getMediumSpacing()));
            TextAlignment textDirection = TextAlignment.TEXT_START;
            VerticalAlignment verticalAlignment = VerticalAlignment.TOP;
            children.add(new TextComponent2(null, yp, textDirection, null, verticalAlignment, primaryColor,
                    contentAlignment, textStyle, upperTitle, null, null, null, null, 0, 0, 0, false, false, false,
                    false));
        }

        String subtitle = this.subtitle;
        if (!StringUtils.isNullOrEmpty(subtitle)) {
            ContentAlignment contentAlignment2 = ContentAlignment.DETAIL;
            ColorToken primaryColor2 = ColorToken.PRIMARY_TEXT;
            // The subtitle row gets large horizontal padding and a minimum height of 64, and it
            // uses the default text config instead of a built style.
            Modifier yp2 = ModifierFactory2.withMinHeight(ModifierFactory2.withHorizontalPadding(Modifier.Companion, SpacingFactory.largePadding()), Dimension2.of(64));
            TextAlignment textDirection2 = TextAlignment.TEXT_START;
            VerticalAlignment verticalAlignment2 = VerticalAlignment.TOP;
            DefaultConfig textStyle2 = DefaultConfig.INSTANCE;
            children.add(new TextComponent2(null, yp2, textDirection2, null, verticalAlignment2, primaryColor2,
                    contentAlignment2, textStyle2, subtitle, null, null, null, null, 0, 0, 0, false, false, false,
                    false));
        }

        // Both rows go into the list in title-then-subtitle order with the flag false, under the
        // given modifier.
        return UiFactory.createListComponentFlagged(baseStyle, children, false);
    }
}
