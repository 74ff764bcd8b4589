/*
 * Renders a menu section as a two-column feed of items followed by a column of texts and two
 * buttons. The item list is built from the items field, then a map is derived from it. The list,
 * the map, a large dimension and this component are passed to the collector that fills the feed,
 * so the resolved dimension and map must exist before the collector runs. The tree configuration's
 * flags and scroll policy feed the count spec that sizes the feed. The texts and buttons follow in
 * a second column under the feed, and both sit in one result padded with the scale of 100.
 */
package app.messaging;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.text.TextStyle;

public final class MenuSectionComponent extends BaseComponent {
    public ComponentBox padding;
    public List items;
    public Function1 onAction;

    @Override
    public Component2 render(ComponentContext3 context) {
        Preconditions2.checkNotNull(context, 0);
        // Resolved before any scope is pushed because the item lambda below captures it.
        long largeDimension = ItemBuilder.resolveDimension(context, DimensionToken.LARGE);
        context.pushScope(-808253455, 0);
        List assembleDiffData;
        try {
            // The items field is the only key, so the list is tied to that reference.
            assembleDiffData = ComponentFactory2.createCachedList(context, DeferredTask.of(this, 129), new Object[]{this.items});
        } catch (Throwable th) {
            context.popScope();
            throw th;
        }
        context.pushScope(-808253454, 0);
        Map map;
        try {
            // The map is built from the list and is keyed on the list itself, so the two stay
            // paired.
            map = (Map) BindUtils.bindWithArgs(context, assembleDiffData, this, new Object[]{assembleDiffData}, 140);
        } catch (Throwable th) {
            context.popScope();
            throw th;
        }
        context.popScope();
        ComponentBox paddingBox = this.padding;
        ComponentBox applyScaledPadding = UiFactory.applyScaledPadding(paddingBox, 100.0f);
        ArrayList newArrayList = CollectionFactory.newArrayList();
        // The feed box is derived from the padding box rather than the base style, unlike the
        // boxes below.
        ComponentBox feedBox = BoxBuilder.withSize(BoxUtils.widthPercent(paddingBox, 100.0f), null, ProviderFactory.defaultFloat(), null, null);
        Integer columnCount = 2;
        long nowMillis = SpacingFactory.getNowMillis();
        ListStyle listStyle = TextDefaults.DEFAULT_STYLE;
        ComponentContext componentContext = context.componentContext;
        // The flags are read directly from the context's tree config and are handed to the count
        // spec below.
        FeatureFlags5 flags = componentContext.treeConfig;
        boolean isCompact = flags.incrementalMountEnabled;
        ScrollPolicy scrollPolicy = flags.scrollPolicy;
        boolean isWide = flags.visibilityProcessingEnabled;
        Integer defaultMode = LazyMode.DEFAULT;
        ComponentCollector componentCollector = new ComponentCollector(componentContext);
        // The lambda captures the large dimension, this component and the map, letting each item
        // look up its data in the map.
        ComponentCollector.addItems(componentCollector, assembleDiffData, MultiFunction2.create(76), new ComposeChatLambda(3, largeDimension, this, map));
        // The count spec gets a count of 1 at the current time from getNowMillis, plus the scroll
        // policy and both flags.
        CountSpec countSpec = ComponentFactory11.createCountSpec(componentContext, scrollPolicy, SpacingFactory.withCount(componentContext, 1, nowMillis), isCompact, isWide);
        CollectorBuilder builder = componentCollector.builder;
        // The feed uses two columns and the default mode.
        newArrayList.add(new FeedItem(listStyle, null, null, null, null, feedBox, null, countSpec, builder, null, null, null, null, null, null, null, null, null, null, null, columnCount, null, null, defaultMode, null, null, null, null, null, true, true, false, true, false));
        Alignment3 alignment3 = Alignment3.CENTER;
        BaseStyle style = ComponentBox.BASE_STYLE;
        ComponentBox spacerBox = BoxBuilder.withSize(style, null, null, SizeDefaults.getSpacer(), null);
        long smallSpacing = Clock4.getSmallSpacing();
        // The text column starts from a spacer box with small spacing in both dimension slots.
        ComponentBox withSpacing = SpacingFactory.withDimensionPair(spacerBox, Dimension2.ofValue(smallSpacing), smallSpacing);
        ArrayList newArrayList2 = CollectionFactory.newArrayList();
        String string = StringResolver.getString(context, 2132028145);
        TextAlignment textAlignment2 = TextAlignment.CENTER;
        ColorToken colorToken = ColorToken.PRIMARY;
        ContentAlignment contentAlignment = ContentAlignment.START;
        long tinySpacing = Clock4.getTinySpacing();
        VerticalAlignment verticalAlignment2 = VerticalAlignment.TOP;
        newArrayList2.add(new TextComponent2(null, null, textAlignment2, null, verticalAlignment2, colorToken, contentAlignment, new TextStyle(tinySpacing, tinySpacing), string, null, null, null, null, 1, 0, 0, false, false, false, false));
        long mediumSpacing = Clock4.getMediumSpacing();
        ComponentBox withSpacing2 = SpacingFactory.withSpacing(style, mediumSpacing);
        long dimensionDp = Clock4.getDimensionDp(42);
        Dimension2 ofValue = Dimension2.ofValue(dimensionDp);
        // The 2 dp value sets both text styles below and the range step of the third text.
        long dimensionDp2 = Clock4.getDimensionDp(2);
        ComponentBox withDimensionPair = SpacingFactory.withDimensionPair(withSpacing2, ofValue, dimensionDp2);
        String string2 = StringResolver.getString(context, 2132028143);
        ContentAlignment centerContent = ContentAlignment.CENTER;
        // The first text has no box and START alignment; the second and third are centered inside
        // boxes built from these dimensions.
        newArrayList2.add(new TextComponent2(null, withDimensionPair, textAlignment2, null, verticalAlignment2, colorToken, centerContent, new TextStyle(dimensionDp2, dimensionDp2), string2, null, null, null, null, 2, 0, 0, false, false, false, false));
        long largeSpacing = Clock4.getLargeSpacing();
        ComponentBox withRange = AnimationFinisher.withRange(SpacingFactory.withSpacing(style, largeSpacing), largeSpacing, dimensionDp2);
        String string3 = StringResolver.getString(context, 2132028144);
        newArrayList2.add(new TextComponent2(null, withRange, textAlignment2, null, verticalAlignment2, colorToken, centerContent, new TextStyle(dimensionDp2, dimensionDp2), string3, null, null, null, null, 2, 0, 0, false, false, false, false));
        long dimensionDp3 = Clock4.getDimensionDp(28);
        Dimension2 ofValue2 = Dimension2.ofValue(dimensionDp3);
        long wideSpacing = Clock4.getWideSpacing();
        ComponentBox firstButtonBox = BoxUtils.wrapBox(SpacingFactory.withSpacing(SpacingFactory.withDimension(style, ofValue2, wideSpacing), dimensionDp));
        ComponentBox firstButtonSpacing = SpacingHelper.createSpacing(Dimension2.ofValue(dimensionDp3), Dimension2.ofValue(wideSpacing), null);
        String string4 = StringResolver.getString(context, 2132028104);
        Integer alternateMode = LazyMode.ALTERNATE;
        ColorToken secondaryColor = ColorToken.SECONDARY;
        ColorToken tertiaryColor = ColorToken.TERTIARY;
        ContentAlignment bottomContent = ContentAlignment.BOTTOM;
        NavigationCallback navigationCallback = new NavigationCallback(this, 167);
        Integer defaultFour = ViewHelpers.getDefaultFour();
        // The first ButtonRow is passed to addAndCreate together with the text list and the 28 dp
        // value, and the returned box becomes the base of the second button's box.
        ComponentBox secondButtonBox = BoxUtils.wrapBox(BoxUtils.withSpacing(SpacingFactory.withDimension(style, UiFactory.addAndCreate(new ButtonRow(firstButtonSpacing, firstButtonBox, null, secondaryColor, tertiaryColor, null, null, bottomContent, string4, alternateMode, defaultMode, defaultMode, defaultFour, defaultFour, navigationCallback, true, false), newArrayList2, dimensionDp3), mediumSpacing), dimensionDp));
        ComponentBox secondButtonSpacing = SpacingHelper.createSpacing(Dimension2.ofValue(dimensionDp3), Dimension2.ofValue(mediumSpacing), null);
        String string5 = StringResolver.getString(context, 2132028142);
        Integer compactMode = LazyMode.COMPACT;
        // The two buttons use callbacks 167 and 168 on this component, which tells their actions
        // apart.
        NavigationCallback navigationCallback2 = new NavigationCallback(this, 168);
        newArrayList2.add(new ButtonRow(secondButtonSpacing, secondButtonBox, null, null, colorToken, null, null, bottomContent, string5, alternateMode, compactMode, defaultMode, defaultFour, defaultFour, navigationCallback2, true, false));
        // The text and button column comes after the feed in the outer list.
        newArrayList.add(new ComponentResult(withSpacing, null, null, null, alignment3, null, null, null, newArrayList2, false));
        return new ComponentResult(applyScaledPadding, null, null, null, null, null, null, null, newArrayList, false);
    }
}
