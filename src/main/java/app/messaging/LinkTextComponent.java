/*
 * Shows label as one link-styled text in the theme's BLUE_LINK color at the small text size,
 * inside a column with default margin. checkoutContext must be set, because its theme colors are
 * read during render.
 */
package app.messaging;

import java.util.ArrayList;

public final class LinkTextComponent extends BaseComponent {
    public AutofillService2 checkoutContext;
    public String label;

    @Override
    public Component2 render(ComponentContext3 c) {
        ComponentBox style = ModifierFactory2.applyMargin(DrawableFactory.baseStyle(c, 0), SpacingFactory.getDefault());
        ArrayList children = CollectionFactory.newArrayList();
        String text = label;
        int linkColor = ThemeColorSet.resolve(checkoutContext.themeColors, ThemeColor.BLUE_LINK);
        long textSize = ResourcesUtil.smallTextSize();
        ComponentContext2 componentContext = c.componentContext;
        // The link's text style is HEADLINE4, built from the component context's Android context.
        children.add(TimestampText.createLink(DeltaCalculator.createTextStyle(componentContext.androidContext,
                BindingMarker.from(componentContext), FontStyleSpec.HEADLINE4), c, text, linkColor, textSize));
        return new ColumnComponentCompanion(style, null, null, null, null, null, null, null, null, children, false);
    }
}
