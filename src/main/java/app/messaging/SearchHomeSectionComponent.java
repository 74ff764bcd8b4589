/*
 * Builds the search home screen as one vertical list of up to three sections: recents, a
 * recent-stickers grid and trending stickers. Each section gets a header made with the same
 * headerStyle. The caller sets the public fields before render runs. render decides which sections
 * to show from pairs of "enabled" and "has" flags. Sections are appended in a fixed order, and the
 * list is wrapped in containerBox, or in the empty box when that is null.
 */
package app.messaging;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

public final class SearchHomeSectionComponent extends BaseComponent {
    /**
     * Header style shared by all three section headers, so they look the same.
     */
    public int headerStyle;
    public View anchorView;
    public Fragment fragment;
    public FbUserSession fbUserSession;
    public ComponentBox containerBox;
    public ThreadKey threadKey;
    public ColorResolver colorResolver;
    public Capabilities capabilities;
    public SearchContext searchContext;
    public StickerPickerConfig pickerConfig;
    public SearchCallbacks searchCallbacks;
    public StickerCallbacks stickerCallbacks;
    public Function1 onSecondaryAction;
    public Function1 onPrimaryAction;
    public Function1 onStickerSelected;
    public Function3 onStickerAction;
    /**
     * Feature switches and data-availability flags; each section is gated by one or more of them
     * in render.
     */
    public boolean trendingStickersEnabled;
    public boolean recentStickersEnabled;
    public boolean searchHistoryEnabled;
    public boolean stickersEnabled;
    public boolean hasTrendingStickers;
    public boolean recentsEnabled;
    public boolean hasSearchHistory;
    public boolean hasStickers;

    public SearchHomeSectionComponent() {
        super(0);
    }

    @Override
    public Component2 render(ComponentContext3 componentContext3) {
        // Recents appear only when at least one subsection is both enabled and has data. For
        // example, recentsEnabled, searchHistoryEnabled and hasSearchHistory true with nothing
        // else set gives true. If every "has" flag is false, the result is false and the header is
        // skipped as well.
        boolean showRecents = recentsEnabled
                && (searchHistoryEnabled && hasSearchHistory || stickersEnabled && hasStickers || trendingStickersEnabled && hasTrendingStickers);
        ComponentBox box = containerBox;
        // A null containerBox falls back to the empty box, so the list always receives a box.
        if (box == null) {
            box = ComponentBox.EMPTY;
        }
        ArrayList children = CollectionFactory.newArrayList();
        if (showRecents) {
            children.add(SectionHeaders.create(componentContext3, componentContext3.mComponentScope.resourceResolver.getString(2132037890), headerStyle));
            // Callback bound to this component, handed to the recents component as its item
            // callback.
            SectionCallback itemCallback = SectionCallback.create(this, 14);
            SearchRecentsComponent recents = new SearchRecentsComponent();
            recents.fbUserSession = fbUserSession;
            recents.colorResolver = colorResolver;
            recents.onPrimaryAction = onPrimaryAction;
            recents.itemCallback = itemCallback;
            recents.onSecondaryAction = onSecondaryAction;
            // Each show flag repeats one pairing from showRecents, so recents shows exactly the
            // subsections that made the section visible.
            recents.showSearchHistory = searchHistoryEnabled && hasSearchHistory;
            recents.showStickers = stickersEnabled && hasStickers;
            recents.showTrendingStickers = trendingStickersEnabled && hasTrendingStickers;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            children.add(recents);
        }
        // The recent-stickers grid needs both sticker switches, and also a host fragment and a
        // thread key. If either of those is null, the whole section, header included, is left out;
        // threadKey is only checked here and is not passed on.
        if (stickersEnabled && recentStickersEnabled) {
            Fragment hostFragment = fragment;
            if (hostFragment != null && threadKey != null) {
                MigColorScheme scheme = RuntimeHelpers.defaultColorScheme();
                FbUserSession session = fbUserSession;
                ColorResolver resolver = colorResolver;
                // This header is handed to the grid as a property rather than added to children,
                // so the grid places it itself.
                ColumnComponent header = SectionHeaders.create(componentContext3, componentContext3.mComponentScope.resourceResolver.getString(2132037895), headerStyle);
                // Whether recent stickers exist is queried from the registry-provided store on
                // every render, not cached in a field.
                boolean hasRecentStickers = ((StickerRecentStore) ServiceRegistry.get(82166)).hasRecentStickers(fbUserSession);
                ComponentCallback onStickerPicked = new ComponentCallback(componentContext3, this, 90);
                ContextItemSelectedHandler itemSelectedHandler = new ContextItemSelectedHandler(12);
                StickerGridComponent grid = new StickerGridComponent();
                grid.fragment = hostFragment;
                grid.fbUserSession = session;
                grid.colorResolver = resolver;
                grid.colorScheme = scheme;
                grid.onStickerPicked = onStickerPicked;
                grid.contextItemSelectedHandler = itemSelectedHandler;
                grid.header = header;
                // The grid's context menu stays enabled.
                grid.disableContextMenu = false;
                grid.isRecentStickersAvailable = hasRecentStickers;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                children.add(grid);
            }
        }
        // Unlike recents, this section depends only on trendingStickersEnabled, not on
        // hasTrendingStickers, so its header appears even without trending data.
        if (trendingStickersEnabled) {
            children.add(SectionHeaders.create(componentContext3, componentContext3.mComponentScope.resourceResolver.getString(2132037888), headerStyle));
            FbUserSession session = fbUserSession;
            // The sticker loader is looked up per user session.
            StickerLoader stickerLoader = (StickerLoader) ContextServiceLocator.get(session, 230675);
            ColorResolver resolver = colorResolver;
            boolean hasRecentStickers = ((StickerRecentStore) ServiceRegistry.get(82166)).hasRecentStickers(fbUserSession);
            // Three button actions, each wrapping a handler bound to this component, are passed to
            // the trending section in this order.
            ActionHandler firstHandler = DrawableFactory.createActionHandler(this, 49);
            ButtonActionSpec firstAction = new ButtonActionSpec(null, null, firstHandler);
            ActionHandler secondHandler = DrawableFactory.createActionHandler(this, 50);
            ButtonActionSpec secondAction = new ButtonActionSpec(null, null, secondHandler);
            ComponentCallback thirdHandler = new ComponentCallback(componentContext3, this, 91);
            ButtonActionSpec thirdAction = new ButtonActionSpec(null, null, thirdHandler);
            // The two string keys name the trending container and its loader; the remaining
            // arguments are passed as fixed values.
            children.add(new TrendingStickersSection(session, null, null, null, firstAction, secondAction, thirdAction, null, null, resolver, stickerLoader, null,
                    "search_home_trending_stickers_container_key", "search_home_trending_stickers_loader_key", null,
                    2132410381, 2132410439, true, true, false, hasRecentStickers));
        }
        // Children keep insertion order: recents, then the grid, then trending.
        return UiFactory.createListComponentFlagged(box, children, false);
    }
}
