/*
 * Renders a loading skeleton made of a title text, four placeholder bars and a button area. Each
 * bar but the last is added through addWithSpacing, which returns the spacing given to the next
 * bar. The bars therefore have to be built in order, each one using the previous result. The last
 * bar is added directly because nothing follows it.
 */
package app.messaging;

import java.util.ArrayList;

public final class SkeletonPlaceholderList extends BaseComponent {
    public String title;

    @Override
    public Component2 render(ComponentContext3 componentContext) {
        BaseStyle style = DrawableFactory.createStyle(componentContext, 0);
        ComponentBox args = UiFactory.applyScaledPadding(style, 100.0f);

        ArrayList arrayList = CollectionFactory.newArrayList();
        long j = Clock4.bubbleMargin();
        // The content box gets a horizontal padding of j (bubbleMargin) and a new provider. j is
        // used again for the button area's end spacing, so the two line up.
        ComponentBox contentBox = BoxBuilder.buildWith(BoxUtils.paddingHorizontal(style, Dimension2.ofPx(j)), null, ProviderFactory.createProvider(), null, null);

        ArrayList arrayList2 = CollectionFactory.newArrayList();
        String text = title;
        long textGap = Clock4.textGap();
        // textGap spaces the title and also sets the height of every bar, so each bar is as tall
        // as the gap under the title.
        ComponentBox titleBox = SpacingFactory.applySpacingC(style, textGap);
        arrayList2.add(new TextComponent2(null, titleBox, TextAlignment.TEXT_START, null, VerticalAlignment.TOP, ColorToken.COLOR_2B, ContentAlignment.VALUE_1W, BoundingBox.INSTANCE, text, null, null, null, null, 0, 0, 0, false, false, false, false));

        // Four placeholder lines, each spaced from the one before it; the last one is shorter.
        Integer mode = LazyMode.VALUE_00;
        long lineSpacing = Clock4.lineSpacing();
        Dimension2 firstSpacing = Dimension2.ofPx(lineSpacing);
        long cornerRadius = Clock4.cornerRadius();
        Dimension2 radius = Dimension2.ofPx(cornerRadius);
        Float fullWidth = 100.0f;
        ComponentBox lineBox = SizeFactory.withHeight(Dimension2.ofPx(textGap));
        // Only the first bar takes a spacing built directly from lineSpacing. Bars 1 and 2 take
        // whatever the previous addWithSpacing call returned.
        Dimension2 spacing = UiFactory.addWithSpacing(new PlaceholderLine(lineBox, firstSpacing, null, radius, null, fullWidth, null, mode, 0), arrayList2, lineSpacing);
        Dimension2 radius2 = Dimension2.ofPx(cornerRadius);
        ComponentBox lineBox2 = SizeFactory.withHeight(Dimension2.ofPx(textGap));
        Dimension2 spacing2 = UiFactory.addWithSpacing(new PlaceholderLine(lineBox2, spacing, null, radius2, null, fullWidth, null, mode, 1), arrayList2, lineSpacing);
        Dimension2 radius3 = Dimension2.ofPx(cornerRadius);
        ComponentBox lineBox3 = SizeFactory.withHeight(Dimension2.ofPx(textGap));
        Dimension2 spacing3 = UiFactory.addWithSpacing(new PlaceholderLine(lineBox3, spacing2, null, radius3, null, fullWidth, null, mode, 2), arrayList2, lineSpacing);
        Dimension2 radius4 = Dimension2.ofPx(cornerRadius);
        Float shortWidth = 80.0f;
        ComponentBox lineBox4 = SizeFactory.withHeight(Dimension2.ofPx(textGap));
        // Index 3 and a width of 80 instead of 100 make this the shorter final bar, and it goes
        // straight into arrayList2.
        arrayList2.add(new PlaceholderLine(lineBox4, spacing3, null, radius4, null, shortWidth, null, mode, 3));
        arrayList.add(new ComponentResult(contentBox, null, null, null, null, null, null, null, arrayList2, false));

        ComponentBox buttonAreaBox = ComponentFactory2.applyEndLong(style, j);
        ArrayList arrayList3 = CollectionFactory.newArrayList();
        String buttonText = StringResolver.getString(componentContext, 2132028974);
        Integer mode1 = LazyMode.VALUE_01;
        Integer mode2 = LazyMode.VALUE_0Y;
        // The button's action is IndexedAction.of(0) rather than a field of this component, and
        // the same mode1 value fills two of its mode slots.
        IndexedAction action = IndexedAction.of(0);
        Integer defaultFour = ViewHelpers.getDefaultFour();
        arrayList3.add(new ButtonRow(null, null, null, ColorToken.COLOR_1K, ColorToken.COLOR_1M, null, null, null, buttonText, mode1, mode2, mode1, defaultFour, defaultFour, action, false, false));
        arrayList.add(new ComponentResult(buttonAreaBox, null, null, null, null, null, null, null, arrayList3, false));
        return new ComponentResult(args, null, null, null, null, null, null, null, arrayList, false);
    }
}
