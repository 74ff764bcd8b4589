/*
 * Renders one page of a section as a feed. It fetches a navigator and a sticker event source from
 * cached calls, and it derives a map from the page feed. It then builds one shared clipped style
 * for the item content. A collector adds one child for each feed element and, when asked, a
 * loading row at the end. The collected children, three flags from the tree configuration, the
 * navigator, a click listener and a remembered event callback all go into one FeedItem. The caller
 * sets every field before render runs, as SectionListComponent2 does.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import kotlinx.collections.immutable.ImmutableList;

import android.graphics.drawable.Drawable;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PageLoaderComponent extends BaseComponent {

    public Modifier containerStyle;

    /**
     * Applied to the layout of every item's content style, after the clip shape.
     */
    public float padding;
    /**
     * The collector renders one child per element, and the list is the only argument given to the
     * dispatcher that produces the snapshot map.
     */
    public ImmutableList pageFeed;

    public SectionData sectionItem;

    /**
     * When true, a fixed-height row keyed "loading_next_page" follows the feed items.
     */
    public boolean showLoadingNext;
    public boolean isAutoplay;

    public String sectionId;

    public AutoplayCoordinator autoplayCoordinator;

    public Function1 onItemClick;
    public Function1 onSecondaryItemClick;

    public Function0 onLoad;

    public HomeUiState loadState;

    public int position;

    @Override
    public Component render(ComponentContext4 context) {
        // Each lookup sits inside its own group keyed by a fixed int, and the finally block closes
        // the group even when the lookup throws.
        context.startGroup(1898452274, 0);
        SectionNavigator navigator;
        try {
            navigator = (SectionNavigator) CachedCalls.invoke(context, new Object[0], 127);
        } finally {
            context.endGroup();
        }

        context.startGroup(1898452275, 0);
        StickerEventSource stickerEventSource;
        try {
            stickerEventSource = (StickerEventSource) CachedCalls.invoke(context, new Object[0], 128);
        } finally {
            context.endGroup();
        }

        // This group is only closed here when the call fails
        context.startGroup(1898452276, 0);
        ImmutableList feed;
        Map snapshot;
        try {
            feed = pageFeed;
            // The returned map is not used directly here; it is handed to every item factory
            // together with the drawable and the content style.
            snapshot = (Map) ImagineLambdaDispatcher.invokeWithArgs(context, this, new Object[]{feed}, 34);
        } catch (Throwable t) {
            context.endGroup();
            throw t;
        }

        BaseModifier baseModifier = DrawableFactory.getBaseStyle(context);
        long smallSpacing = DimensionUtils.defaultSmall();
        // Content style for every item: the base style clipped to a shape sized by the small
        // spacing, laid out with this component's padding, then scaled by 100.
        Modifier contentStyle =
                UiFactory.applyScaledPadding(
                        BoxBuilder.buildLayoutWith(
                                ModifierFactory2.clipToShape(baseModifier, Dimension2.of(smallSpacing)),
                                padding
                        ),
                        100.0F
                );

        context.startGroup(1898452277, 0);
        Drawable drawable;
        try {
            drawable = SpacingFactory.getDrawable(
                    context,
                    ImagineLambdaDispatcher.create(context, 35),
                    new Object[0]
            );
        } catch (Throwable t) {
            context.endGroup();
            throw t;
        }

        context.startGroup(1898452278, 0);
        EventCallback eventCallback;
        try {
            // Wraps the sticker event source in a remembered callback, which FeedItem receives as
            // its event callback.
            eventCallback = CallbackHelpers.rememberCallback(
                    context,
                    new EmojiStickerEventLambda(stickerEventSource, 5)
            );
        } finally {
            context.endGroup();
        }

        // The listener's dispatcher is created from this component, so it has access to these
        // fields when it runs.
        ImagineLambdaDispatcher clickDispatcher = ImagineLambdaDispatcher.create(this, 33);
        ClickListenerFactory4 clickListener = new ClickListenerFactory4(clickDispatcher, 0);

        // The feed container keeps the caller's style and adds the small spacing at its end.
        Modifier feedStyle = SpacingFactory.applyEndLong(containerStyle, smallSpacing);

        Integer feedType = ValueHelpers.defaultInteger();

        long maxHeight = SpacingFactory.getDefault();

        TextStyle2 textStyle = TextDefaults.DEFAULT;

        ComponentContext2 ctx = context.context;
        FeatureFlags5 flags = ctx.treeConfig;

        // These three configuration values and the unread count below determine the sized spec.
        boolean isEnabled = flags.incrementalMountEnabled;
        ScrollPolicy loadMode = flags.scrollPolicy;
        boolean isOther = flags.visibilityProcessingEnabled;

        Integer snapType = LazyMode.DEFAULT;

        ComponentCollector collector = new ComponentCollector(ctx);

        // Each feed element becomes one child whose key comes from the key factory and whose
        // content comes from ItemFactoryLambda, built with the drawable, the content style, this
        // component and the snapshot map.
        ComponentCollector.addItems(
                collector,
                feed,
                ItemKeyFactory.create(92),
                new ItemFactoryLambda(3, drawable, contentStyle, this, snapshot)
        );

        if (showLoadingNext) {
            // The loader row has a fixed height of 100 on the base style, not on the clipped
            // content style.
            Modifier loaderStyle =
                    UiFactory.applyIntBits(
                            ModifierFactory2.withHeight(baseModifier, 100.0F),
                            64
                    );

            ListItemComponent loader = new ListItemComponent();
            loader.modifier = loaderStyle;

            ComponentCollector.addLoading(loader, collector, "loading_next_page");
        }

        // The unread count is computed from the default maximum height obtained above.
        SizedSpec sizedSpec = ComponentFactory11.createSizedSpec(
                ctx,
                loadMode,
                MessagingUtils.getUnreadCount(
                        ctx,
                        maxHeight
                ),
                isEnabled,
                isOther
        );

        CollectedComponents items = collector.result;

        // In positional order, FeedItem receives: the text style, the feed style, the sized spec,
        // the collected items, the navigator, the click listener, the feed type, the snap type and
        // the event callback. The five trailing booleans are fixed.
        return new FeedItem(
                textStyle,
                null, null, null, null,
                feedStyle,
                null,
                sizedSpec,
                items,
                navigator,
                clickListener,
                null, null, null, null, null, null, null, null, null, null,
                feedType,
                null, null,
                snapType,
                null, null,
                null, null,
                eventCallback,
                true, true, false, true, false
        );
    }
}
