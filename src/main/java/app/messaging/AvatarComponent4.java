/*
 * Renders a list of items with badge padding. It first obtains a navigator and a dispatcher, each
 * in its own memo group, and launches a side effect with both. Then it fills a list builder from
 * items, using the same dispatcher for row content. Scroll and focus settings come from the
 * context's feature flags and feed both the list spec and the returned FeedItem.
 */
package app.messaging;

import java.util.List;
import kotlin.collections.builders.ListBuilder;

public final class AvatarComponent4 extends BaseComponent {
    public List items;
    public BadgeSpecParams model;

    @Override
    public Component render(ComponentContext3 ctx) {
        Preconditions2.check(ctx, 0);
        ctx.beginMemo(-1837888402, 0);
        ScreenNavigator navigator;
        try {
            navigator = ViewHelpers.createNavigator(ctx);
        } catch (Throwable e) {
            // Close the memo group before propagating the failure.
            ctx.endMemo();
            throw e;
        }

        ctx.beginMemo(-1837888401, 0);
        MutableStateHolder2 dispatcher;
        try {
            dispatcher = ValueProvider.schedule(ctx, 22);
        } catch (Throwable e) {
            ctx.endMemo();
            throw e;
        }

        ComponentContext2 componentContext2 = ctx.ctx;
        // The size is three times the MEDIUM value scaled by screen density and truncated; for
        // example, a value of 8 at density 2.5 gives 60.
        int effectiveSize = (int) (((float) (SizeEnum.MEDIUM.getValue() * 3)) * componentContext2.density);

        ctx.beginMemo(-1837888400, 0);
        try {
            // Only the dispatcher's current value is in the key array; navigator and effectiveSize
            // are captured by LaunchHelper but are not keys.
            Object[] keys = {dispatcher.getValue()};
            ComponentEffect.run(ctx, new LaunchHelper(dispatcher, navigator, null, effectiveSize, 38), keys);
        } catch (Throwable e) {
            ctx.endMemo();
            throw e;
        }
        ctx.endMemo();

        BadgeSpecParams badgeSpec = this.model;
        ComponentBox background = SpacingFactory.applyLongPairBox(UiFactory.applyResourceColor(ComponentBox.DEFAULT, ctx, 2132410692), SpacingFactory.getSmallSpacing());
        long mediumSize = SizeEnum.MEDIUM.toDimension();
        long smallSize = SizeEnum.SMALL.toDimension();
        long endSize = SizeEnum.MEDIUM.toDimension();
        // The long-bit sizes are passed in the order SMALL, MEDIUM, MEDIUM, each converted as
        // pixels.
        IconSpec badgePadding = BadgeFactory.create(ctx, null, Dimension2.of(smallSize), Dimension2.of(mediumSize), Dimension2.of(endSize));

        ListDecoration decoration = new ListDecoration(1);
        long timestamp = SpacingFactory.getTimestamp();
        // These three flags are read once and reused when the list spec is created below.
        ScrollPolicy scrollPolicy = componentContext2.treeConfig.scrollPolicy;
        boolean useNestedScroll = componentContext2.treeConfig.incrementalMountEnabled;
        boolean useFocusTrap = componentContext2.treeConfig.visibilityProcessingEnabled;
        Integer lazyMode = LazyMode.NONE;
        ListBuilder2 listBuilder2 = DrawableFactory.createListBuilder(componentContext2);

        // Rows are keyed through DispatchFunction3 id 73 and rendered through a holder for the
        // same dispatcher the effect uses, with id 10.
        ListBuilder2.populate(listBuilder2, CollectionUtils2.createList(this.items), DispatchFunction3.create(73),
                DispatcherHolder.create(dispatcher, this, 10));

        // The spacing is computed from the context, index 1 and the timestamp read just above.
        ComponentSpec spec = ComponentFactory11.createNoWrapMinSpec(componentContext2, scrollPolicy, SpacingFactory.getSpacing(componentContext2, 1, timestamp), useNestedScroll, useFocusTrap);
        ListBuilder listBuilder = listBuilder2.listBuilder;

        // The navigator and the model's badgeSpec also go into the FeedItem, alongside the list
        // builder and spec.
        return new FeedItem(ViewMeasureState.TEXT, badgePadding, null, null, null, background, decoration, spec, listBuilder,
                navigator, null, null, null, null,
                null, null, null, null, null,
                null, null, null, null, lazyMode,
                null, null, null, badgeSpec, null, true, true,
                true, true, false);
    }

    public AvatarComponent4() {
        super(0);
    }
}
