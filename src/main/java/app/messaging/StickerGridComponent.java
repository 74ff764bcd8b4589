/*
 * Renders a sticker grid or an empty state from sourceState.items. A null items list shows an
 * empty-state component that is told whether the recent-sticker store has entries for the session.
 * An empty list without a cutout entry shows a centered message whose text depends on the
 * callbacks type. Otherwise the grid branch runs: an optional section header for non-empty search
 * results, an optional cutout entry in the first cell, then the items, laid out in a grid with a
 * span count computed from the context. Every path wraps its column with the same service pairs
 * and a size of sizePx, or a default size when sizePx is not positive.
 */
package app.messaging;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;
import kotlin.collections.builders.ListBuilder;

public final class StickerGridComponent extends BaseComponent {
    /**
     * Zero or negative values fall back to the context's default size at every place the size is
     * applied.
     */
    public int sizePx;
    public EventHandler6 clickHandler;
    public FbUserSession userSession;
    public StickerViewFactory actionSpec;
    public AvatarKind tooltipSpec;
    public ColorResolver selection;
    public StickerCallbacks sourceState;
    public View anchorView;
    public int labelRes;
    public boolean showCutoutEntry;
    public StickerPresenter bindings;
    public boolean isLoading;
    public Fragment hostFragment;
    public BindingSpec renderer;
    public Function1 onItemSelected;
    public OverlayState overlayState;

    @Override
    public Component render(ComponentContext3 context) {
        Preconditions2.checkNotNullAt(context, 0);
        ComponentContext2 key = context.componentContext;
        Pair2[] pairs = ViewHelpers2Kt.createSingleServiceArray();
        StickerCallbacks stickerCallbacks = this.sourceState;
        List items = stickerCallbacks.items;
        Alignment2 snapHelper = Alignment2.CENTER;
        BaseStyle style = ComponentBox.DEFAULT;
        Float weight = ProviderFactory.defaultFloat();
        ComponentBox box = BoxBuilder.createBox(style, null, weight, null, null);
        int size = this.sizePx;
        // A sizePx of 0 takes DefaultSizes.getDefaultSize, while 120 is used as given; the
        // empty-message and grid boxes below repeat this rule.
        ComponentBox sized = DrawableFactory.applySize(box, size <= 0 ? DefaultSizes.getDefaultSize(context.componentContext.androidContext) : size);
        ArrayList childRenderer = CollectionFactory.newArrayList();
        // A null list is handled apart from an empty one: it never reaches the grid or the empty
        // message.
        if (items == null) {
            // The store only answers whether recents exist for the session; the empty-state
            // component decides what to show from that.
            StickerRecentStore store = (StickerRecentStore) ServiceLocator5.getService(82166);
            ColorResolver resolver = this.selection;
            FbUserSession userSession = this.userSession;
            boolean hasRecents = store.hasRecent(userSession);
            EmptyStateComponent builder = new EmptyStateComponent();
            builder.colorResolver = resolver;
            builder.hasRecent = hasRecents;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            Component resultRegion = builder.buildComponent(context, style, size);
            childRenderer.add(resultRegion);
        } else {
            // A header is added only for search-type callbacks with at least one item; its text
            // comes from the recent info title or from a favorites or default resource.
            if (stickerCallbacks instanceof SearchCallbacks && !items.isEmpty()) {
                AccessibilityBuilder accessibilityBuilder = ViewState4.createBuilder(key, 0);
                TextAlignment start = TextAlignment.LEFT;
                ViewState4 viewState4 = accessibilityBuilder.viewState;
                viewState4.textAlignment = start;
                accessibilityBuilder.setFocusable(true);
                accessibilityBuilder.setEnabledState(true);
                String text;
                if (stickerCallbacks instanceof RecentCallbacks) {
                    RecentCallbacks recentCallbacks = (RecentCallbacks)stickerCallbacks;
                    text = recentCallbacks.info.title;
                } else {
                    boolean favorites = stickerCallbacks instanceof FavoritesCallbacks;
                    text = key.getResources().getString(favorites ? 2132023549 : 2132035315);
                }
                accessibilityBuilder.setText(text);
                accessibilityBuilder.setDescription(this.labelRes);
                accessibilityBuilder.setIconRes(2132410391);
                // The header is limited to one line.
                viewState4.maxLines = 1;
                accessibilityBuilder.setPadding(BorderPosition.START, 2132410478);
                accessibilityBuilder.setPadding(BorderPosition.VERTICAL, 2132410373);
                ViewHelpers.addBuiltItemE(accessibilityBuilder, childRenderer);
            }
            SpanCountProvider spanCounter = SpanCountProvider.INSTANCE;
            Context androidContext = key.androidContext;
            // The column count depends only on the Android context, not on the number of items.
            int spanCount = spanCounter.getSpanCount(androidContext);
            boolean prependCutoutEntry = false;
            // The cutout entry needs three conditions: not loading, showCutoutEntry set, and a
            // non-null selection resolver.
            if (!this.isLoading && this.showCutoutEntry) {
                ColorResolver resolver = this.selection;
                prependCutoutEntry = resolver != null;
            }
            // With no items but a cutout entry, the grid is still built so that the entry can
            // appear on its own.
            if (items.isEmpty() && !prependCutoutEntry) {
                Alignment3 axisAlignment = Alignment3.CENTER;
                ComponentBox box2 = BoxBuilder.createBox(style, null, weight, null, null);
                int size2 = this.sizePx;
                ComponentBox sized2 = DrawableFactory.applySize(box2, size2 <= 0 ? DefaultSizes.getDefaultSize(androidContext) : size2);
                ArrayList childRenderer2 = CollectionFactory.newArrayList();
                AccessibilityBuilder clipper = ViewState4.createBuilder(key, 0);
                clipper.clear();
                // The message is chosen by callbacks type: favorites, then pack, with a third
                // resource for any other kind.
                int resId = stickerCallbacks instanceof FavoritesCallbacks ? 2132037656 : stickerCallbacks instanceof PackCallbacks ? 2132023423 : 2132037682;
                clipper.setMessage(resId);
                clipper.setIconRes(2132410416);
                ColorResolver resolver = this.selection;
                // Uses the selection resolver's default color when present, otherwise the theme's
                // secondary text color.
                int color = resolver != null ? ColorResolver.resolveDefaultColor(resolver) : Resolver.INSTANCE.resolveColor(BackgroundType.SECONDARY_TEXT, key);
                clipper.setDescription(color);
                clipper.apply();
                clipper.setVerticalAlignment(VerticalAlignment.CENTER);
                ViewHelpers.addBuiltItemE(clipper, childRenderer2);
                ComponentResult feedItem = new ComponentResult(sized2, null, null, null, axisAlignment, snapHelper, null, null, childRenderer2, false);
                childRenderer.add(feedItem);
                // Items are empty on this path, so no header was added and the centered message is
                // the only child of the outer column.
                return DrawableFactory.wrapWithStyles(new ComponentResult(sized, null, null, null, null, snapHelper, null, null, childRenderer, false), null, pairs);
            }
            EventHandler6 eventHandler = this.clickHandler;
            OverlayState overlayState = this.overlayState;
            ComponentBox box3 = BoxBuilder.createBox(style, null, weight, null, null);
            int size3 = this.sizePx;
            ComponentBox sized3 = DrawableFactory.applySize(box3, size3 <= 0 ? DefaultSizes.getDefaultSize(androidContext) : size3);
            long timestamp = SpacingFactory.getTimestamp();
            TextStyle2 textStyle = TextDefaults.DEFAULT_TEXT_STYLE;
            FeatureFlags5 flagHolder = key.treeConfig;

            FeatureFlags5 flags = flagHolder;
            // These tree-config flags are passed unchanged into the grid layout spec below.
            boolean headerEnabled = flags.incrementalMountEnabled;
            ScrollPolicy scrollPolicy = flags.scrollPolicy;
            boolean newlineMode = flags.visibilityProcessingEnabled;

            Integer mode = LazyMode.DEFAULT_MODE;

            ComponentCollector gridBuilder = new ComponentCollector(key);
            // The entry is added to the collector before the items, so it occupies the first grid
            // cell under a fixed key.
            if (prependCutoutEntry) {
                FbUserSession cache = this.userSession;
                ColorResolver selection = this.selection;
                IconType secondary = IconType.STICKERS_EDIT;
                ClickListeners handler = ClickListeners.create(this, 8);
                Alignment3 axisAlignment = Alignment3.CENTER;

                ComponentCollector.addComponent(new StickerPromptComponent(cache, secondary, IconSize.SIZE_36, null, selection, axisAlignment, null, null, null, handler, 2132018525), gridBuilder, "cutout_entry_point");
            }

            // Items are copied into an immutable list before being collected; item clicks go to
            // clickHandler through a function created with id 34.
            ComponentCollector.addChildren(gridBuilder, ListUtils.asIterable(ListUtils.toImmutable(items)), IndexedDispatchFunction.create(166), IndexedDispatchFunction.create(167), MultiFunction.create(eventHandler, this, 34));
            // Spacing is scaled from the context and the timestamp value, and combined with the
            // span count computed above.
            GridLayoutConfig layoutConfig = ComponentFactory11.createSizedSpec(key, scrollPolicy, SpacingFactory.getScaledSpacing(key, 1, timestamp), spanCount, headerEnabled, newlineMode);
            ListBuilder recycler = gridBuilder.listBuilder;
            // The feed item receives the collector's list builder, which holds the optional cutout
            // entry followed by the items.
            Component gridItem = new FeedItem(textStyle, null, null, overlayState, null, sized3, null, layoutConfig, recycler, null, null, null, null, null, null, null, null, null, null, null, null, null, null, mode, null, null, null, null, null, true, true, true, true, false);
            childRenderer.add(gridItem);
        }
        // The null-items and grid paths both end here, sharing the sized outer column and the
        // service pairs.
        return DrawableFactory.wrapWithStyles(new ComponentResult(sized, null, null, null, null, snapHelper, null, null, childRenderer, false), null, pairs);
    }
}
