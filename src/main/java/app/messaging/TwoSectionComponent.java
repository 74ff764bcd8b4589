/*
 * Builds a padded, full-width card with rounded corners of radius spacing, clipped to that shape.
 * Inside, a container spreads two parts apart. One is a flexible text block with a one-line
 * headline and a two-line body. The other is a pill-shaped clickable button with one line of text.
 * All three strings come from resources, and the click is bound to this component.
 */
package app.messaging;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class TwoSectionComponent extends BaseComponent {
    public Function0 onClick;
    public long spacing;

    @Override
    public Component2 render(ComponentContext3 componentContext) {
        BaseStyle style = DrawableFactory.emptyStyle(componentContext, 0);
        ComponentBox fullWidth = BoxUtils.fillWidth(style);
        // This one padding value is used around the card and is also the width of the text
        // block.
        long padding = DimensionUtils.containerPadding();
        ComponentBox start = BoxUtils.paddingAll(fullWidth, Dimension2.of(padding));
        ArrayList children = CollectionFactory.newArrayList();
        long spacing = this.spacing;
        // The card uses this.spacing as its corner radius and clips its children to it, so the
        // text and button stay inside the rounded shape.
        ComponentBox align = ColorResolver3.background(componentContext, BoxUtils.alignSelf(BackgroundBuilder.clip(CornerUtils.roundCorners(componentContext, BoxUtils.fillWidth(style), spacing), true), SpacingFactory.defaultAlignment()), ColorToken.CARD_BACKGROUND, null);
        // Holds the card's two parts in order: the text block first, then the button.
        ArrayList hiddenChildren = CollectionFactory.newArrayList();
        ComponentBox primaryBox = BoxUtils.width(BoxBuilder.flex(style, null, null, ProviderFactory.defaultFloat(), null), padding);
        ArrayList primaryChildren = CollectionFactory.newArrayList();
        String primaryText = StringResources2.getString(componentContext, 2132029165);
        TextComponent2 core = new TextComponent2(null, null, TextAlignment.TEXT_START, null, VerticalAlignment.TOP, ColorToken.PRIMARY_TEXT, ContentAlignment.HEADLINE, BoundingBox.INSTANCE, primaryText, null, null, null, null, 1, 0, 0, false, false, false, false);
        primaryChildren.add(core);
        String secondaryText = StringResources2.getString(componentContext, 2132029164);
        // The body allows two lines, where the headline allows one.
        TextComponent2 styleTwo = new TextComponent2(null, null, TextAlignment.TEXT_START, null, VerticalAlignment.TOP, ColorToken.SECONDARY_TEXT, ContentAlignment.BODY, BoundingBox.INSTANCE, secondaryText, null, null, null, null, 2, 0, 0, false, false, false, false);
        primaryChildren.add(styleTwo);
        hiddenChildren.add(new ComponentResult(primaryBox, null, null, null, null, null, null, null, primaryChildren, false));
        // A corner radius of 50 percent of the button height makes the ends fully round; for a
        // height h the radius is h/2. wrapWidth sizes the button to its content.
        ComponentBox badge = ModifierUtils.clickable(DrawableFactory.wrapWidth(ColorResolver3.background(componentContext, BackgroundBuilder.clip(CornerUtils.roundCorners(componentContext, BoxUtils.height(style, DimensionUtils.buttonHeight()), DimensionUtils.percent(50)), true), ColorToken.BUTTON_BACKGROUND, null)), this, 160);
        ArrayList badgeChildren = CollectionFactory.newArrayList();
        String buttonText = StringResources2.getString(componentContext, 2132029163);
        // The 6.0f value is passed as the first margin argument, and the other margin arguments
        // are null.
        ComponentBox badgeStyle = BoxUtils.applyMarginPercents(style, 6.0f, null, null, null, null, null, null);
        TextComponent2 core2 = new TextComponent2(null, badgeStyle, TextAlignment.TEXT_START, null, VerticalAlignment.TOP, ColorToken.BUTTON_TEXT, ContentAlignment.HEADLINE, BoundingBox.INSTANCE, buttonText, null, null, null, null, 1, 0, 0, false, false, false, false);
        badgeChildren.add(core2);
        hiddenChildren.add(new ColumnComponent(badge, null, null, null, null, Alignment3.CENTER, Alignment2.CENTER, null, null, badgeChildren, false));
        // SPACE_BETWEEN puts the text block at the start and the button at the end, both centered
        // on the other axis.
        children.add(new ColumnComponent(align, null, null, null, null, Alignment3.CENTER, Alignment2.SPACE_BETWEEN, null, null, hiddenChildren, false));
        return new ComponentResult(start, null, null, null, null, null, null, null, children, false);
    }
}
