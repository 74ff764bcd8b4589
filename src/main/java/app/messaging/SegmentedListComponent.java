/*
 * Renders one list item per SegmentType value, bound through ListDataBinder together with this
 * component. The list sits inside a box whose width is computed from the segment count. If that
 * width measures wider than 90% of the display, the box is capped at 90% width instead. Scroll
 * policy, list optimization and nested scrolling for the list spec come from the context's
 * configuration flags.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SegmentedListComponent extends BaseComponent {
    public SegmentType filter;
    public Function1 onSelect;
    public FbUserSession session;
    @Override
    public Component2 render(ComponentContext3 c) {
        Preconditions2.validate(c, 0);
        // The order of values() sets the item order and drives the width computation.
        List listOf = kotlin.collections.CollectionsKt.listOf(SegmentType.values());
        // The width is 32 per segment plus 12 per gap between segments. For example, 4 values give
        // 3*12 + 4*32 = 164.
        long longSize = DrawableFactory.computeLongSize(((listOf.size() - 1) * 12) + (listOf.size() * 32));
        double dMeasureWidth = c.measureWidth(longSize);
        ComponentContext context = c.componentContext;
        // The measured width is compared with 90% of the display width in pixels. For example, a
        // 1080-pixel display gives a threshold of 972.
        boolean z = dMeasureWidth > ((double) UiFactory.getDisplayMetrics2(context).widthPixels) * 0.9d;
        ComponentBox heightBox = BoxUtils.height(ComponentBox.EMPTY, Clock4.getHeightSpacing());
        // The width is either 90 percent of the parent or exactly the computed width, and the
        // height is fixed in both cases.
        ComponentBox sizedBox = z ? BoxUtils.widthPercent(heightBox, 90.0f) : BoxUtils.width(heightBox, longSize);
        Alignment3 alignment3 = Alignment3.CENTER;
        ArrayList newArrayList = CollectionFactory.newList();
        // The list fills the full height and may use at most the full width of the sized box.
        ComponentBox listBox = BoxUtils.maxWidthPercent(BoxUtils.heightPercent(ComponentBox.EMPTY, 100.0f), 100.0f);
        ListState listState = BadgeFactory.create(c, null, SpacingFactory.getDefaultSpacing(), null, null);
        long longSpacing = SpacingFactory.getLongSpacing();
        CrossAxisWrapMode crossAxisWrapMode = CrossAxisWrapMode.NoWrap;
        ViewMeasureState textStyle = TextDefaults.DEFAULT;
        FeatureFlags5 featureFlags5 = context.treeConfig;
        ScrollPolicy componentNode = featureFlags5.scrollPolicy;
        boolean z2 = featureFlags5.incrementalMountEnabled;
        boolean z3 = featureFlags5.visibilityProcessingEnabled;
        Integer num = LazyMode.NONE;
        ListBuilder2 listBuilder = DrawableFactory.createListBuilder(context);
        // Data is bound before the spec is built, and listBuilder.items is read afterwards for the
        // list content.
        ListDataBinder.setDataList(listBuilder, listOf, this, ItemIndexProperty.INSTANCE, 39);
        ComponentSpec fullSpec = ComponentFactory11.createFullSpec(null, context, componentNode, null, crossAxisWrapMode, null, 0, Integer.MIN_VALUE, ViewHelpers.resolveIndexedLong(context.layoutContext, 1, longSpacing), false, z2, true, false, z3);
        ListContent listContent = listBuilder.items;
        newArrayList.add(new AccountSectionSpec(textStyle, listState, null, null, null, listBox, null, fullSpec, listContent, null, null, null, null, null, null, null, null, null, null, null, null, null, null, num, null, null, null, null, null, true, true, true, true, false));
        return new ComponentResult(sizedBox, null, null, alignment3, null, null, null, null, newArrayList, false);
    }
}
