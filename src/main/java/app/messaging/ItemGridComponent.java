/*
 * Renders a centered placeholder when items is null, and otherwise a FeedItem list of the items.
 * The list path reads tree-config flags from the context, builds a SizedSpec with the selected
 * index, and hands the collector's list builder to FeedItem.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import kotlin.collections.builders.ListBuilder;

public final class ItemGridComponent extends BaseComponent {
    public FbUserSession userSession;
    public ProviderFactory mediaSource;
    public ImmutableList items;
    public int selectedIndex;

    @Override // app.messaging.BaseComponent
    public Component2 render(ComponentContext3 ca) {
        Preconditions2.requireArg(ca, 0);
        ImmutableList itemsList = this.items;
        Float weight = BoxedDefaults.getDefaultFloat();
        // Only null takes this path: it builds a column centered on both axes holding one drawable
        // item with a zero dimension. An empty list takes the feed path instead.
        if (itemsList == null) {
            Alignment3 justifyContent = Alignment3.CENTER;
            Alignment2 alignItems = Alignment2.CENTER;
            BaseStyle baseStyle = ComponentBox.baseStyle;
            ComponentBox box = BoxBuilder.create(baseStyle, null, weight, null, null);
            ArrayList children = CollectionFactory.newArrayList();
            UiFactory.addDrawableItem(null, UiFactory.applyLongPair(baseStyle, Clock4.getZeroDimensionValue()), children);
            ComponentResult column = new ComponentResult(box, null, null, null, justifyContent, alignItems, null, null, children, false);
            return column;
        }
        // selectedIndex is passed unchanged into the SizedSpec.
        int index = this.selectedIndex;
        ComponentBox box = BoxBuilder.create(DrawableFactory.createEmptyBox(), null, weight, null, null);
        long slotOffset = SpacingFactory.getCurrentSpacing();
        ListStyle listStyle = TextDefaults.defaultTextStyle;
        ComponentContext context = ca.context;
        // The incremental mount, scroll policy and visibility processing settings come from the
        // tree config, so the feed follows the context's configuration.
        FeatureFlags5 featureFlags = context.treeConfig;
        boolean isEnableChunks = featureFlags.incrementalMountEnabled;
        ScrollPolicy scrollPolicy = featureFlags.scrollPolicy;
        boolean isUseNewLayout = featureFlags.visibilityProcessingEnabled;
        Integer lazyMode = LazyMode.defaultMode;
        ComponentCollector collector = new ComponentCollector(context);
        // An empty list adds nothing, which leaves the collector's builder empty. Otherwise a copy
        // of the items is registered with an indexed function and a ToggleCallback on this
        // component.
        if (!itemsList.isEmpty()) {
            ComponentCollector.addCallback(collector, ListUtils.copyToList(itemsList), IndexedDispatchFunction.create(136), new ToggleCallback(this, 61));
        }
        // Spacing is resolved through the context cache at index 1, with the current spacing as
        // its argument.
        SizedSpec sizedSpec = ComponentFactory11.createSizedSpec(context, scrollPolicy,
                ViewHelpers.resolveIndexedLong(context.cache, 1, slotOffset),
                index, isEnableChunks, isUseNewLayout);
        ListBuilder listBuilder = collector.builder;
        // The trailing boolean arguments are three true and one false, and lazyMode is
        // LazyMode.defaultMode.
        return new FeedItem(listStyle, null, null, null, null, box, null, sizedSpec, listBuilder, null, null, null, null, null, null, null, null, null, null, null, null, null, null, lazyMode, null, null, null, null, null, true, true, true, true, false);
    }
}
