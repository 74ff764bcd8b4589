/*
 * Drives a bottom composer drawer panel from each render pass and shows or hides it. render()
 * takes the first entry of items whose matches(input) is true, then either shows the panel or
 * hides it and resets the shared content state. When showing, it sets the panel's size callbacks,
 * page action, dismiss handler and state listener, renders content through renderDrawerContent,
 * and moves the footer and window insets through updateFooterLayout. There are two content paths:
 * a redesigned tray when search state and flags allow, otherwise a component built from the lazily
 * created content state or a listener's icon. The last render inputs are kept so
 * renderPendingContent can rebuild content between passes. Window padding and toolbar visibility
 * are captured on the first visible pass and put back by restoreWindowState when the drawer hides.
 */
package app.messaging;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.functions.Function5;
import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import app.nornevia.extension.Settings;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.LithoView;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.orca.sheul.R;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.composer.activate.event.ActivateEvent;
import com.facebook.xapp.messaging.composer.avatar.composertab.event.ActivateAvatarSticker;
import com.facebook.xapp.messaging.composer.emoji.event.ActivateEmoji;
import com.facebook.xapp.messaging.composer.gif.event.ActivateGif;
import com.facebook.xapp.messaging.composer.search.event.ActivateSearchEvent;
import com.facebook.xapp.messaging.composer.sticker.event.ActivateStickers;
import com.google.common.collect.ImmutableList;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.collections.EmptyList;

public final class StickerDrawerController implements ComponentSpec {

    // ── Dependencies ────────────────────────────────────────────────────────
    public final FbUserSession userSession;
    /**
     * Read for the bottom margin and height of the panel; render() calls update(input) on it
     * before reading either value.
     */
    public final DrawerSource drawerState;
    public final ColorResolver resourceResolver;
    public final ComposerDataSource dataSource;
    public final FrameLayout container;
    public final LifecycleOwner lifecycleOwner;
    /**
     * Candidate ComposerListener3 entries; in render() and renderPendingContent the first one
     * whose matches(input) is true is used, and every entry gets an empty search query when the
     * drawer hides.
     */
    public final List items;
    /**
     * When null, the redesigned tray and the search-aware query path are both off;
     * updateFooterLayout throws if it is null while the drawer is visible.
     */
    public final StatusProvider searchState;
    /**
     * Required by the redesigned tray path, which throws IllegalArgumentException if this or
     * stickerStoreIconRes is null.
     */
    public final Integer searchIconRes;
    public final Integer stickerStoreIconRes;
    public final StickerRepository drawerCallbacks;
    public final boolean isRedesigned;
    /**
     * Defaults to new DefaultActivationState(0) rather than null when its mask bit is set.
     */
    public final ActivationState footerState;
    public final Integer footerIconRes;
    public final Function0 onHide;
    /**
     * Invoked on each visible render; the loading view is applied only when it returns true.
     */
    public final Function0 shouldShow;
    /**
     * Called with the capabilities once per show cycle, on the first render that shows the drawer
     * after construction or after a hide.
     */
    public final Function1 onReady;

    /**
     * Called with (context, window, toggle, container); applyWindowInsets passes an enabled
     * toggle, and restoreWindowState passes a disabled one from createEmptyState.
     */
    public final Function4 statusBarAttacher;
    /**
     * Called with (context, window, footer flag, toolbar flag, extra); the extra argument is true
     * when insets are applied and null when they are restored.
     */
    public final Function5 navigationBarAttacher;

    // ── State ───────────────────────────────────────────────────────────────
    public final ThreadViewVisibilityState searchEventState;
    /**
     * Used as the drawer state for listener content whenever the content state or its
     * drawerStateLazy value is null.
     */
    public final DefaultDrawerState fallbackState;
    /**
     * Evaluated lazily; true is needed for the footer to count as visible, it sets searchHidden to
     * false in the render params, and it suppresses the loading view.
     */
    public final LazyValue4 searchVisibleLazy;
    public final LazyValue4 emojiEnabledLazy;
    /**
     * Applied with the current bottom margin on some visible renders and cleared otherwise,
     * including on hide.
     */
    public final DrawerLayoutHelper loadingView;
    public final DrawerLifecycleObserver lifecycleObserver;
    /**
     * The ComposerPanel behind the drawer; every enable, offset, component, open, show and hide
     * call goes through this lazy value.
     */
    public final LazyValue4 drawerStateLazy;
    /**
     * Its int value is used as the panel's target offset in the redesigned path and the
     * icon-fallback path.
     */
    public final LazyValue4 iconResLazy;
    /**
     * The ComposerState10 content state, or null; a null value sends rendering to the icon
     * fallback and keeps the footer hidden.
     */
    public final LazyValue4 contentLazy;

    /**
     * Passed to the footer renderer as DrawerRenderParams.pageOffset; nothing in this class
     * assigns it.
     */
    public int pageOffset;
    public WindowState windowState;
    /**
     * Stays true from the moment window state is captured until restoreWindowState clears it, so
     * the capture runs at most once per visible period.
     */
    public boolean hasWindowState;
    /**
     * Set by updateFooterLayout to the footer visibility it computed, and cleared when render()
     * hides the drawer.
     */
    public boolean drawerVisible;
    public int lastPageIndex;
    /**
     * Turns true once the page index differs from the one seen on the first render; it goes back
     * to false only on the first render after a hide.
     */
    public boolean pageIndexChanged;
    public boolean hasRendered;
    /**
     * The renderInput, capabilities and pageCallback fields hold the last values render() used on
     * a visible pass; renderPendingContent does nothing until all three are set.
     */
    public CapabilityRegistry renderInput;
    public Capabilities capabilities;
    public EventBus3 pageCallback;

    // ── Constructor ─────────────────────────────────────────────────────────

    public StickerDrawerController(
            FrameLayout container,
            LifecycleOwner lifecycleOwner,
            FbUserSession userSession,
            ComposerDataSource dataSource,
            ColorResolver resourceResolver,
            DrawerSource drawerState,
            StickerRepository drawerCallbacks,
            StatusProvider searchState,
            ActivationState footerState,
            Integer searchIconRes,
            Integer stickerStoreIconRes,
            Integer footerIconRes,
            List items,
            Function0 onHide,
            Function0 shouldShow,
            Function1 onReady,
            int defaultsMask,
            boolean isRedesigned) {
        // Each set bit of defaultsMask replaces the matching argument with its default value.
        if ((defaultsMask & 0x80) != 0) {
            searchState = null;
        }
        if ((defaultsMask & 0x100) != 0) {
            searchIconRes = null;
        }
        if ((defaultsMask & 0x200) != 0) {
            stickerStoreIconRes = null;
        }
        if ((defaultsMask & 0x800) != 0) {
            isRedesigned = false;
        }
        if ((defaultsMask & 0x1000) != 0) {
            // Defaults to a concrete state object, so footerState is never null after
            // construction.
            footerState = new DefaultActivationState(0);
        }
        if ((defaultsMask & 0x2000) != 0) {
            footerIconRes = null;
        }
        if ((defaultsMask & 0x4000) != 0) {
            onHide = null;
        }
        if ((defaultsMask & 0x8000) != 0) {
            // Defaults to a provider lambda instead of null, so render() can call shouldShow
            // without a null check.
            shouldShow = new DefaultProviderLambda(16);
        }
        if ((defaultsMask & 0x10000) != 0) {
            onReady = null;
        }
        this.userSession = userSession;
        this.drawerState = drawerState;
        this.resourceResolver = resourceResolver;
        this.dataSource = dataSource;
        this.container = container;
        this.lifecycleOwner = lifecycleOwner;
        this.items = items;
        this.searchState = searchState;
        this.searchIconRes = searchIconRes;
        this.stickerStoreIconRes = stickerStoreIconRes;
        this.drawerCallbacks = drawerCallbacks;
        this.isRedesigned = isRedesigned;
        this.footerState = footerState;
        this.footerIconRes = footerIconRes;
        this.onHide = onHide;
        this.shouldShow = shouldShow;
        this.onReady = onReady;

        // Both attachers are created here, and the window apply and restore paths invoke the same
        // two instances.
        this.statusBarAttacher = new WindowSetupAction();
        this.navigationBarAttacher = new WindowConfigAction();
        this.searchEventState = new ThreadViewVisibilityState();
        // fallbackState wraps the same searchEventState object that render() later updates.
        this.fallbackState = new DefaultDrawerState(searchEventState);
        this.searchVisibleLazy = LazyFactory2.lazy(new ThreadViewFactory(this, 1));
        this.emojiEnabledLazy = LazyFactory2.lazy(new SwitchLambda6(this, 68));
        // Created eagerly, unlike the lazy values, because render() applies or clears it on every
        // pass.
        this.loadingView = new DrawerLayoutHelper(container, lifecycleOwner, LayoutDefaults.INSTANCE);

        this.lifecycleObserver = new DrawerLifecycleObserver(this, 1);

        this.drawerStateLazy = LazyFactory2.lazy(new ThreadViewDispatcher(this, 168));
        // LifecycleRegistry can deliver the current lifecycle state to a new observer during
        // addObserver, and at that moment iconResLazy and contentLazy are not yet assigned.
        lifecycleOwner.getLifecycle().addObserver(this.lifecycleObserver);
        this.iconResLazy = LazyFactory2.lazy(new ThreadViewDispatcher(this, 169));
        this.contentLazy = LazyFactory2.lazy(new ThreadViewFactory(this, 0));
    }

    // ── Helpers ─────────────────────────────────────────────────────────────

    @NeverInline
    public static final ToggleState6 createEmptyState() {
        // The disabled counterpart of the enabled toggle built in applyWindowInsets;
        // restoreWindowState passes it to statusBarAttacher.
        ToggleState6 state = new ToggleState6();
        state.enabled = false;
        return state;
    }

    /**
     * Wraps the component in a ComponentWrapper that carries one BooleanHolder3 event and installs
     * it on the panel. The value is true while the page index has not changed since the first
     * render. For example, it is true on the first render at tab 0; after a switch to tab 2 it
     * becomes false and stays false until the drawer is hidden.
     */
    private final void dispatchToggleEvent(Component2 component) {
        ComposerPanel panel = MessagingHelpers2.valueOfEntry(drawerStateLazy);
        TypeKey typeKey = new TypeKey(BooleanHolder3.class);
        boolean hidden = !pageIndexChanged;
        BooleanHolder3 holder = new BooleanHolder3();
        holder.value = hidden;
        Pair2[] events = Pair2.asPairs(typeKey, holder);
        panel.setWrapper(new ComponentWrapper(component, null, events));
    }

    /**
     * Picks and installs the panel's component. If searchState is set, the redesign flag is on,
     * the host is visible and the holdout flag is off, an ExpressionsTrayComponent is built.
     * Otherwise the method uses the lazily created content state, or falls back to a listener
     * icon, or disables the panel.
     */
    public static final void renderDrawerContent(
            Capabilities capabilities,
            CapabilityRegistry registry,
            EventBus3 eventBus,
            ComposerListener3 listener,
            StickerDrawerController drawer,
            PluginHost host,
            boolean search) {
        ComposerPanel targetPanel;
        BaseComponent component;

        if (drawer.searchState != null
                && MobileConfigUnsafeContext.isDrawerRedesignEnabled()
                && host.visible
                && !MobileConfigUnsafeContext.isDrawerRedesignHeldOut()) {
            // Both icon resources must be present before the tray is built; either one being null
            // throws.
            Number searchIcon = drawer.searchIconRes;
            if (searchIcon == null) {
                throw CollectionFactory.illegalArgument(
                        StringFormatter3.concat(
                                drawer.stickerStoreIconRes,
                                " or sticker store icon ",
                                CollectionFactory.prefixed(searchIcon, "Cannot render redesigned drawer with search icon ")));
            }
            Number stickerStoreIcon = drawer.stickerStoreIconRes;
            if (stickerStoreIcon == null) {
                throw CollectionFactory.illegalArgument(
                        StringFormatter3.concat(
                                drawer.stickerStoreIconRes,
                                " or sticker store icon ",
                                CollectionFactory.prefixed(searchIcon, "Cannot render redesigned drawer with search icon ")));
            }

            LazyValue4 drawerStateLazy = drawer.drawerStateLazy;

            // The panel is enabled before its offsets are written.
            MessagingHelpers2.valueOfEntry(drawerStateLazy).setEnabled(true);

            ComposerPanel drawerPanel2 = MessagingHelpers2.valueOfEntry(drawerStateLazy);
            // The target offset comes from iconResLazy, and layoutReady is cleared while the
            // offsets change.
            int iconRes = RuntimeHelpers.getIntValue(drawer.iconResLazy);
            PanelState panelState = drawerPanel2.state;
            panelState.targetOffset = iconRes;
            panelState.layoutReady = false;

            PanelState panelState2 = MessagingHelpers2.valueOfEntry(drawerStateLazy).state;
            // Copying the target into currentOffset puts the panel at the target position; an
            // animated state is then passed to animateOffset with 0.0f.
            panelState2.currentOffset = panelState2.targetOffset;
            if (panelState2.animated) {
                PanelState.animateOffset(panelState2, 0.0f);
            }
            targetPanel = MessagingHelpers2.valueOfEntry(drawerStateLazy);

            // The tray takes its bottom margin from drawerState, and its tab list and selected
            // index from the host.
            int pluginStart = drawer.drawerState.getBottomMargin();

            ImmutableList pluginEnd = host.items;
            int index = host.index;

            ColorResolver resolver = drawer.resourceResolver;
            int selectedIconColor = resolver.resolveColor(LazyMode.SELECTED_ICON_COLOR);
            int iconId = resolver.resolveColor(LazyMode.ICON_ID);
            int imageId = resolver.resolveColor(LazyMode.IMAGE_ID);
            int iconColor = resolver.resolveColor(LazyMode.ICON_COLOR);
            int searchIconSize = searchIcon.intValue();
            int closeIconSize = stickerStoreIcon.intValue();
            Integer redesignedState;

            // Search opens scoped to the tab that is currently selected.
            if (search) {
                // getOrNull gives null for an index outside the list, which maps to LazyMode.NONE;
                // for example, index 3 in a two-tab list yields NONE.
                TabItem ordinalItem = (TabItem) ListUtils.getOrNull(pluginEnd, index);
                ActivateEvent extraEvent = null;
                if (ordinalItem != null) {
                    extraEvent = ordinalItem.event;
                }
                if (extraEvent instanceof ActivateStickers) {
                    redesignedState = LazyMode.STICKERS;
                } else if (extraEvent instanceof ActivateGif) {
                    redesignedState = LazyMode.GIF;
                } else if (extraEvent instanceof ActivateAvatarSticker) {
                    redesignedState = LazyMode.AVATAR_STICKER;
                } else if (extraEvent instanceof ActivateEmoji) {
                    redesignedState = LazyMode.EMOJI;
                } else {
                    redesignedState = LazyMode.NONE;
                }
            } else {
                redesignedState = LazyMode.NONE;
            }

            // The search event carries the mode chosen above, so activating search in the tray
            // opens it for that tab type.
            ActivateSearchEvent searchEvent = new ActivateSearchEvent(0);
            searchEvent.mode = redesignedState;
            searchEvent.eventName = "ActivateSearchEvent";
            // Two config flags decide the sliding indicator and the divider.
            boolean showSlidingIndicator = CoroutineUtils.isMobileConfigEnabled(
                    MobileConfigProvider.getPrimaryConfig(), 36320416710541058L);
            boolean showDivider = CoroutineUtils.isMobileConfigEnabled(
                    MobileConfigProvider.getSecondaryConfig(), 72340284492223970L);
            // The close button is shown only when the capabilities report has(3).
            boolean showCloseButton = capabilities.has(3);
            ButtonDefaults trayAnimation = ExpressionsTrayComponent.trayAnimation;
            // Clock4 supplies the start inset, the icon size used for both the search and close
            // icons, the end inset and the icon spacing.
            long startInsetValue = Clock4.timestamp();
            long iconSizeValue = Clock4.elapsed();
            long endInsetValue = Clock4.durationOf(53);
            long iconSpacingValue = Clock4.durationOf(28);
            ExpressionsTrayComponent x = new ExpressionsTrayComponent();
            component = x;
            x.selectedIndex = index;
            x.selectedIconColor = selectedIconColor;
            x.iconId = iconId;
            x.startInset = startInsetValue;
            x.bottomMargin = pluginStart;
            x.showSlidingIndicator = showSlidingIndicator;
            x.showDivider = showDivider;
            x.iconColor = iconColor;
            x.imageId = imageId;
            x.items = pluginEnd;
            x.searchIconColor = searchIconSize;
            x.searchIconSize = iconSizeValue;
            x.closeIconColor = closeIconSize;
            x.closeIconSize = iconSizeValue;
            x.endInset = endInsetValue;
            x.iconSpacing = iconSpacingValue;
            // The tray gets the caller's event bus and starts collapsed, with the search button
            // always shown.
            x.trayConfig = eventBus;
            x.composerEvent = searchEvent;
            x.showSearchButton = true;
            x.showCloseButton = showCloseButton;
            x.trayHeight = 63.3F;
            x.startExpanded = false;
        } else {
            ComposerState10 value;

            LazyValue4 contentLazy = drawer.contentLazy;
            // With no content state or with the host hidden, the listener's icon is used if there
            // is one; otherwise the panel is disabled.
            if (contentLazy.getValue() == null || !host.visible) {
                if (listener != null) {
                    Component2 icon = listener.createIcon(drawer.dataSource, registry, eventBus);
                    if (icon != null) {
                        LazyValue4 panelLazy = drawer.drawerStateLazy;

                        MessagingHelpers2.valueOfEntry(panelLazy).setEnabled(true);

                        ComposerPanel panel = MessagingHelpers2.valueOfEntry(panelLazy);
                        int iconRes = RuntimeHelpers.getIntValue(drawer.iconResLazy);
                        PanelState state = panel.state;
                        state.targetOffset = iconRes;
                        state.layoutReady = false;

                        // Returns early, so the shared setComponent at the end of the method is
                        // skipped here.
                        MessagingHelpers2.valueOfEntry(panelLazy).setComponent(icon);
                        return;
                    }
                }

                MessagingHelpers2.valueOfEntry(drawer.drawerStateLazy).setEnabled(false);
                return;
            }

            value = (ComposerState10) contentLazy.getValue();
            if (value == null) {
                return;
            }
            int bottomMargin = drawer.drawerState.getBottomMargin();
            boolean searchVisible = RuntimeHelpers.isTrue(drawer.searchVisibleLazy);
            value.input = registry;
            // A pending reset request becomes a full re-initialization on this pass.
            if (value.resetRequested) {
                value.resetRequested = false;
                value.initialized = false;
            }

            ComposerPanel panel = value.panel;
            targetPanel = panel;
            panel.setEnabled(true);
            // Runs once per initialization. It calls onReset, sets both offsets to the content
            // height, pins the panel view to the bottom at that height, and then places it. For
            // example, with height 600 and offsetY 120 it calls setOffset(120, 600), or
            // setOffset(0, 600) if a collapse is pending.
            if (!value.initialized) {
                value.onReset.invoke();
                value.initialized = true;
                int collapsedHeight = value.height;

                PanelState state = panel.state;
                state.targetOffset = collapsedHeight;
                state.layoutReady = false;
                state.currentOffset = collapsedHeight;

                if (state.animated) {
                    PanelState.animateOffset(state, 0.0F);
                }

                // layoutReady is set back to true only after both offsets are written, and before
                // the layout params and offset are applied.
                state.layoutReady = true;
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        collapsedHeight,
                        Gravity.BOTTOM);
                View panelView = state.view;
                if (panelView != null) {
                    panelView.setLayoutParams(params);
                }

                float initialOffset;
                if (value.pendingCollapse) {
                    initialOffset = 0.0F;
                } else {
                    initialOffset = value.offsetY;
                }
                state.setOffset(initialOffset, collapsedHeight);
            }

            int activeIndex = host.index;
            int currentIndex = value.index;
            // A negative stored index means no tab has been recorded yet, so the first pass skips
            // this block. A later tab switch, say from 1 to 2, calls onReset and then either
            // collapses to offset 0 or clamps the page scroll into [0, maxOffset], clearing
            // settled and velocity.
            if (currentIndex >= 0 && activeIndex != currentIndex) {
                value.onReset.invoke();
                if (value.pendingCollapse) {
                    int collapsedHeight = value.height;
                    panel.state.setOffset(0.0F, collapsedHeight);
                } else {
                    LazyValue4 pageLazy = value.pageLazy;
                    PageScroll pageState = (PageScroll) pageLazy.getValue();
                    pageState.offset = RangeHelpers.clamp(((PageScroll) pageLazy.getValue()).offset, 0, pageState.maxOffset);
                    pageState.settled = false;
                    pageState.velocity = 0;
                }
            }

            // Recording the index here lets the next pass detect a tab change against it.
            value.index = activeIndex;

            // Without a listener the item count is 0.
            int itemCount = listener != null ? listener.countItems(capabilities, registry) : 0;

            boolean emojiEnabled = value.emojiEnabled;
            List orderedItems;

            // Merged listener items are built only when emoji is enabled or a collapse is pending;
            // otherwise the list is empty.
            if (emojiEnabled || value.pendingCollapse) {
                List listeners = value.listeners;
                List dispatcher = CollectionFactory.newArrayList();

                for (Object item : listeners) {
                    ComposerListener3 itemListener = (ComposerListener3) item;
                    List listenerItems = itemListener.getItems(capabilities, registry);
                    AbstractCollection tabScopedItems = ListCopier.copyOf(listenerItems);

                    for (Object entry : listenerItems) {
                        ComposerItem composerItem = (ComposerItem) entry;
                        // Each item is paired with the listener that supplied it.
                        DispatcherCallback dispatcherCallback = new DispatcherCallback();
                        dispatcherCallback.dispatcher = composerItem;
                        dispatcherCallback.callback = itemListener;

                        tabScopedItems.add(dispatcherCallback);
                    }

                    ListUtils2Helper.addAllTo(tabScopedItems, dispatcher);
                }

                // Keep the first item for each key.
                AbstractCollection seenStickerKeys = CollectionFactory.newSet();
                AbstractCollection uniqueStickerItems = CollectionFactory.newArrayList();

                // The set's add returns false for a key it has already seen, so the first item for
                // each key wins in listener order. If two listeners both give key k1, only the
                // first listener's item is kept.
                for (Object uniqueSticker : dispatcher) {
                    DispatcherCallback dispatcherCallback = (DispatcherCallback) uniqueSticker;
                    if (seenStickerKeys.add(dispatcherCallback.dispatcher.key)) {
                        uniqueStickerItems.add(uniqueSticker);
                    }
                }

                // Sorting runs after de-duplication, so the sort order does not decide which
                // duplicate survives.
                List sortedStickerItems = ListUtils.sortedWith(
                        uniqueStickerItems,
                        new ItemComparator(5));
                orderedItems = sortedStickerItems;
            } else {
                orderedItems = EmptyList.INSTANCE;
            }

            FbUserSession contentList = value.userSession;
            ColorResolver contentView = value.resolver;
            MigColorScheme scheme = value.scheme;

            ImmutableList bottomMargin2 = host.items;

            EventBus3 initState2 = value.eventBus;
            StatusProvider interfaces = value.searchState;

            ComposerSurface capabilities2 = value.footerState;
            String query = value.query;
            // Normal and selected tints are resolved from the content state's own resolver, not
            // from the controller's resourceResolver.
            ColorStateList headerActionDispatcher = ColorStateList.valueOf(contentView.resolveColor(LazyMode.ICON_TINT));
            ColorStateList loadingAction = ColorStateList.valueOf(contentView.resolveColor(LazyMode.ICON_TINT_SELECTED));
            SuspendFunction2 revision = value.loadingAction;
            boolean activeIndex2 = value.pendingCollapse;
            int searchHidden = value.revision;

            // The items are unwrapped to plain ComposerItems in the same sorted order the
            // dispatcher and binding receive.
            ArrayList itemViews = ListCopier.newArrayListFor(orderedItems);
            for (Object item : orderedItems) {
                itemViews.add(((DispatcherCallback) item).dispatcher);
            }
            HeaderActionDispatcher headerDispatcher = new HeaderActionDispatcher(capabilities, registry, value, orderedItems);
            StateBinding binding = new StateBinding(
                    5,
                    capabilities,
                    orderedItems,
                    registry,
                    value);

            ComposerRenderParams renderParams = new ComposerRenderParams();
            component = renderParams;

            renderParams.userSession = contentList;
            renderParams.resolver = contentView;
            renderParams.scheme = scheme;
            renderParams.bottomMargin = bottomMargin;
            renderParams.items = bottomMargin2;
            renderParams.index = activeIndex;
            renderParams.eventBus = initState2;
            renderParams.searchState = interfaces;
            renderParams.footerState = capabilities2;
            renderParams.itemCount = itemCount;
            renderParams.searchText = query;
            renderParams.normalTint = headerActionDispatcher;
            renderParams.selectedTint = loadingAction;
            renderParams.loadingAction = revision;
            // The search header is hidden whenever searchVisibleLazy is false.
            renderParams.searchHidden = !searchVisible;
            renderParams.pendingCollapse = activeIndex2;
            renderParams.emojiEnabled = emojiEnabled;
            renderParams.revision = searchHidden;
            renderParams.itemViews = itemViews;
            renderParams.headerDispatcher = headerDispatcher;
            renderParams.binding = binding;
        }

        // Both branches end here; the early returns in the fallback path never reach this line.
        targetPanel.setComponent(component);
    }

    /**
     * Decides footer visibility from three conditions: the host is visible, content exists and
     * searchVisibleLazy is true. It applies or restores window state to match, moves the footer
     * view, opens or closes the panel, and on open binds a DrawerRenderParams to the panel's
     * renderer.
     */
    public static final void updateFooterLayout(
            EventBus3 eventBus,
            StickerDrawerController drawer,
            PluginHost host) {
        boolean visible = host.visible
                && drawer.contentLazy.getValue() != null
                && RuntimeHelpers.isTrue(drawer.searchVisibleLazy);
        drawer.drawerVisible = visible;
        applyWindowState(drawer, visible);

        LazyValue4 drawerStateLazy = drawer.drawerStateLazy;
        ComposerPanel drawerPanel = MessagingHelpers2.valueOfEntry(drawerStateLazy);
        FooterContainer footerContainer = drawerPanel.state.footer;
        // Move the footer between the overlay container and the main layout.
        if (footerContainer.attached != visible) {
            // An Android View can have only one parent, so the footer is removed from its current
            // parent before it is added to the overlay container.
            if (visible) {
                ViewGroup container = footerContainer.attachContainer;
                // Without an attach container nothing moves and attached stays false, so the next
                // call tries again.
                if (container != null) {
                    View footerView = FooterContainer.getContainerView(footerContainer);
                    ViewParent parent = footerView.getParent();
                    if (parent instanceof ViewGroup) {
                        ViewGroup viewGroup = (ViewGroup) parent;
                        if (viewGroup != null) {
                            viewGroup.removeView(FooterContainer.getContainerView(footerContainer));
                        }
                    }
                    FooterContainer.getContainerView(footerContainer).setLayoutParams(
                            new FrameLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    Gravity.BOTTOM));
                    container.addView(FooterContainer.getContainerView(footerContainer));
                    // attached is updated only after the move, which keeps the guard at the top in
                    // line with where the view actually is.
                    footerContainer.attached = visible;
                }
            } else {
                ViewParent parent = FooterContainer.getContainerView(footerContainer).getParent();
                if (parent instanceof ViewGroup) {
                    ViewGroup container = (ViewGroup) parent;
                    if (container != null) {
                        container.removeView(FooterContainer.getContainerView(footerContainer));
                    }
                }
                View footerView = FooterContainer.getContainerView(footerContainer);
                // The footer goes back into the main container with a copy of its saved
                // LinearLayout params; if the params or the container are missing, this throws.
                LinearLayout.LayoutParams params = footerContainer.mainLayoutParams;
                if (params == null) {
                    Preconditions2.checkInitialized("footerContainerMainLayoutParams");
                    throw ExceptionFactory.createAndThrow();
                }
                footerView.setLayoutParams(new LinearLayout.LayoutParams(params));
                ViewGroup footerTarget = footerContainer.mainContainer;
                if (footerTarget == null) {
                    Preconditions2.checkInitialized("mainContainer");
                    throw ExceptionFactory.createAndThrow();
                }
                footerTarget.addView(FooterContainer.getContainerView(footerContainer));
                footerContainer.attached = visible;
            }
        }

        ComposerPanel openPanel = MessagingHelpers2.valueOfEntry(drawerStateLazy);
        // A hidden footer only closes the panel; no render params are bound.
        if (!visible) {
            openPanel.setOpen(false);
            return;
        }
        openPanel.setOpen(true);

        ComposerPanel panel = MessagingHelpers2.valueOfEntry(drawerStateLazy);

        ColorResolver resolver = drawer.resourceResolver;
        int bottomMargin = drawer.drawerState.getBottomMargin();

        ImmutableList events = host.items;

        int index = host.index;
        StatusProvider interfaces = drawer.searchState;
        // A visible footer needs searchState; a null value throws IllegalStateException.
        if (interfaces == null) {
            throw CollectionFactory.throwNullIllegalState();
        }
        int loadingViewHeight = drawer.pageOffset;

        DrawerRenderParams target = new DrawerRenderParams();
        target.resolver = resolver;
        target.bottomMargin = bottomMargin;
        target.items = events;
        target.index = index;
        target.eventBus = eventBus;
        target.statusProvider = interfaces;
        target.pageOffset = loadingViewHeight;

        LithoView initState2 = panel.lithoView;
        ThreadIntegerStore component = panel.store;
        Renderer renderer = panel.renderer;
        ComposerPanel.bindRenderer(renderer, target, initState2, component);
    }

    /**
     * Sets up window insets for the open drawer. It calls navigationBarAttacher with true and
     * statusBarAttacher with an enabled toggle, then zeroes the bottom padding of the content
     * view. restoreWindowState reverses each step with null, a disabled toggle and the saved
     * padding.
     */
    private final void applyWindowInsets(WindowState state) {
        Function5 attacher = navigationBarAttacher;
        Context context = state.context;
        Window window = state.window;
        attacher.invoke(
                context,
                window,
                state.footerView,
                state.toolbarView2,
                true);
        ToggleState6 toggle = new ToggleState6();
        toggle.enabled = true;
        statusBarAttacher.invoke(context, window, toggle, container);
        View initState2 = window.findViewById(android.R.id.content);
        if (initState2 != null) {
            initState2.setPadding(
                    initState2.getPaddingLeft(),
                    initState2.getPaddingTop(),
                    initState2.getPaddingRight(),
                    0);
        }
    }

    // ── renderPendingContent ────────────────────────────────────────────────

    public static final void renderPendingContent(StickerDrawerController drawer) {
        // Rebuilds listener content from the inputs stored by the last visible render; it returns
        // early if any of them is missing or no listener matches.
        CapabilityRegistry input = drawer.renderInput;
        if (input == null) return;

        Capabilities capabilities = drawer.capabilities;
        if (capabilities == null) return;

        EventBus3 callback = drawer.pageCallback;
        if (callback == null) return;

        List items = drawer.items;
        ComposerListener3 listener = null;
        for (Object item : items) {
            ComposerListener3 candidate = (ComposerListener3) item;
            if (candidate.matches(input)) {
                listener = candidate;
                break;
            }
        }
        if (listener == null) return;

        ComposerState10 state = (ComposerState10) drawer.contentLazy.getValue();
        // Uses the content state's drawer state when there is one, otherwise fallbackState, as
        // render() does.
        DrawerStateBase drawerState = state != null
                ? (DrawerStateBase) state.drawerStateLazy.getValue()
                : null;
        if (drawerState == null) {
            drawerState = drawer.fallbackState;
        }

        Component2 component2 = listener.createContent(
                drawerState,
                drawer.dataSource,
                capabilities,
                input,
                callback);
        drawer.dispatchToggleEvent(component2);
    }

    // ── restoreWindowState ──────────────────────────────────────────────────

    public static final void restoreWindowState(StickerDrawerController drawer) {
        // Returns when nothing has been saved. The saved state is cleared before it is used, so a
        // second call does nothing.
        if (!drawer.hasWindowState && drawer.windowState == null) return;
        WindowState state = drawer.windowState;
        drawer.windowState = null;
        drawer.hasWindowState = false;
        if (state == null) return;

        drawer.navigationBarAttacher.invoke(
                state.context,
                state.window,
                state.footerView,
                state.toolbarView2,
                null);
        // When the lifecycle owner was a Fragment at capture time, WindowDecorator re-applies the
        // layout; otherwise statusBarAttacher gets a disabled toggle.
        if (state.androidWindow != null) {
            WindowDecorator.INSTANCE.applyLayout(state.context, drawer.container, state.window);
        } else {
            drawer.statusBarAttacher.invoke(
                    state.context, state.window, createEmptyState(), drawer.container);
        }
        // Puts back all four paddings captured before applyWindowInsets zeroed the bottom one.
        PaddingSnapshot savedInsets = state.toolbarView;
        if (savedInsets != null) {
            View content = state.window.findViewById(android.R.id.content);
            if (content != null) {
                content.setPadding(savedInsets.left, savedInsets.top, savedInsets.right, savedInsets.bottom);
            }
        }
        // The toolbar's saved visibility is restored only if the toolbar was found at capture
        // time.
        Number visibility = state.toolbarVisibility;
        if (visibility != null) {
            View toolbar = state.window.findViewById(R.id.id_0x7f0b12e6);
            if (toolbar != null) {
                toolbar.setVisibility(visibility.intValue());
            }
        }
    }

    // ── applyWindowState ────────────────────────────────────────────────────

    public static final void applyWindowState(StickerDrawerController drawer, boolean visible) {
        // On show, captures the window state once and applies insets; on hide, restores it if
        // anything was saved. If no Activity can be resolved from the container's context, showing
        // does nothing.
        boolean hasSaved = drawer.hasWindowState;
        if (visible) {
            WindowState state;
            if (!hasSaved) {
                Activity window = ActivityResolver.resolveActivity(drawer.container.getContext());
                if (window == null) return;
                View initState2 = window.findViewById(android.R.id.content);
                View attachContainer = window.getWindow().findViewById(R.id.id_0x7f0b122c);
                View containerView = window.getWindow().findViewById(R.id.id_0x7f0b12e6);
                Window componentContext = window.getWindow();
                LifecycleOwner uid = drawer.lifecycleOwner;
                Fragment androidWindow = uid instanceof Fragment ? (Fragment) uid : null;
                // Padding is snapshotted here, before applyWindowInsets changes the bottom value.
                PaddingSnapshot toolbarView = initState2 != null
                        ? new PaddingSnapshot(
                                initState2.getPaddingLeft(),
                                initState2.getPaddingTop(),
                                initState2.getPaddingRight(),
                                initState2.getPaddingBottom())
                        : null;
                // The two flags record whether the attach container and the toolbar views were
                // found, and they are passed to navigationBarAttacher.
                boolean footerView = CollectionFactory.isNonNull(attachContainer);
                boolean toolbarView2 = containerView != null;
                Integer toolbarVisibility = containerView != null ? containerView.getVisibility() : null;
                drawer.windowState = new WindowState(
                        window, componentContext, androidWindow, toolbarView,
                        toolbarVisibility, footerView, toolbarView2);
                state = drawer.windowState;
                drawer.hasWindowState = true;
            } else {
                state = drawer.windowState;
                if (state == null) return;
            }
            drawer.applyWindowInsets(state);
            return;
        }

        // Restoration runs if either the flag or the saved object is set.
        if (hasSaved || drawer.windowState != null) {
            restoreWindowState(drawer);
        }
    }

    // ── ComponentSpec.render ────────────────────────────────────────────────

    @Override
    public void render(ComposerContext2 ctx, CapabilityRegistry input, Capabilities capabilities) {
        // Requires a PluginHost in the input; the first matching listener and the host's
        // visibility decide whether the drawer is shown.
        PluginHost host = (PluginHost) input.require(PluginHost.class);
        List items = this.items;
        ComposerListener3 listener = null;
        for (Object item : items) {
            ComposerListener3 candidate = (ComposerListener3) item;
            if (candidate.matches(input)) {
                listener = candidate;
                break;
            }
        }
        boolean visible = host.visible;
        if (visible || listener != null) {
            StatusProvider searchState = this.searchState;
            // The redesigned mode needs searchState and a config flag checked through Settings; in
            // that mode only host visibility counts.
            boolean redesigned = searchState != null
                    && Settings.redesignedEmojiDrawer(
                            ((MobileConfigUnsafeContext) MobileConfigProvider.getPrimaryConfig())
                                    .getBoolean(36320416708509435L));
            // The redesigned drawer is shown only while the host is visible.
            if (redesigned ? visible : (listener != null || host.expanded)) {
                // On the first render the current index becomes the baseline. For example, if the
                // baseline is 0 and a later render arrives with index 1, pageIndexChanged becomes
                // true.
                int pageIndex = host.index;
                if (!hasRendered) {
                    lastPageIndex = pageIndex;
                    pageIndexChanged = false;
                } else if (pageIndex != lastPageIndex) {
                    pageIndexChanged = true;
                }
                // A new event bus is created on every pass and given to the content state, the
                // stored pageCallback and all components built below.
                ContextEventBus eventBus = new ContextEventBus(ctx);
                LazyValue4 contentLazy = this.contentLazy;
                ComposerState10 content = (ComposerState10) contentLazy.getValue();
                if (content != null) {
                    content.activeCallback = eventBus;
                }
                renderInput = input;
                this.capabilities = capabilities;
                pageCallback = eventBus;
                ComposerState10 inputContent = (ComposerState10) contentLazy.getValue();
                if (inputContent != null) {
                    inputContent.input = input;
                }
                boolean searchAware;
                // In search-aware mode a non-empty query is passed to the listener before content
                // is rendered; otherwise that happens after the listener content is dispatched.
                if (searchState != null
                        && ((MobileConfigUnsafeContext) MobileConfigProvider.getSecondaryConfig())
                                .getBoolean(72340284492617192L)) {
                    searchAware = true;
                    ComposerState10 queryContent = (ComposerState10) contentLazy.getValue();
                    if (queryContent != null) {
                        String query = queryContent.query;
                        if (query.length() > 0 && listener != null) {
                            listener.setSearchQuery(query);
                        }
                    }
                } else {
                    searchAware = false;
                }
                DrawerSource source = drawerState;
                // drawerState is updated before its height and bottom margin are read for the
                // loading view and the size spec.
                source.update(input);
                if (visible
                        && DrawerLayoutSupport.isSupported(UiHelpers.contextOf(container))
                        && !RuntimeHelpers.isTrue(searchVisibleLazy)
                        && RuntimeHelpers.invokeBoolean(shouldShow)) {
                    loadingView.apply(source.getBottomMargin());
                } else {
                    loadingView.clear();
                }
                LazyValue4 panelLazy = drawerStateLazy;
                ComposerPanel sizedPanel = (ComposerPanel) panelLazy.getValue();
                int height = source.getHeight();
                int bottomMargin = source.getBottomMargin();
                DrawerCallback sizeCallback = new DrawerCallback(this, 4);
                sizedPanel.setSizeCallbacks(
                        new DrawerSizeSpec(sizeCallback, height, bottomMargin),
                        new DrawerCallback(this, 5));
                ComposerPanel actionPanel = (ComposerPanel) panelLazy.getValue();
                EventBusAction pageAction;
                // A page action, and the footer flag that goes with it, exist only while emoji is
                // enabled and the host is visible.
                if ((Boolean) emojiEnabledLazy.getValue() && visible) {
                    pageAction = new EventBusAction(eventBus, 46);
                } else {
                    pageAction = null;
                }
                PanelState actionState = actionPanel.state;
                actionState.pageAction = pageAction;
                actionState.footer.pageActionEnabled = pageAction != null;
                // Content is rendered before the footer layout runs, and both run before the panel
                // is shown.
                renderDrawerContent(capabilities, input, eventBus, listener, this, host, searchAware);
                updateFooterLayout(eventBus, this, host);
                ComposerState10 stateContent = (ComposerState10) contentLazy.getValue();
                DrawerStateBase contentState;
                if (stateContent == null
                        || (contentState = (DrawerStateBase) stateContent.drawerStateLazy.getValue()) == null) {
                    contentState = fallbackState;
                }
                if (listener != null) {
                    dispatchToggleEvent(listener.createContent(contentState, dataSource, capabilities, input, eventBus));
                    searchEventState.visibility = listener.getVisibility();
                }
                if (!searchAware) {
                    ComposerState10 queryContent = (ComposerState10) contentLazy.getValue();
                    if (queryContent != null) {
                        String query = queryContent.query;
                        if (query.length() > 0 && listener != null) {
                            listener.setSearchQuery(query);
                        }
                    }
                }
                StickerRepository repository = drawerCallbacks;
                if (repository != null) {
                    repository.panel = (ComposerPanel) panelLazy.getValue();
                }
                ComposerPanel dismissPanel = (ComposerPanel) panelLazy.getValue();
                PanelOptions options = (PanelOptions) input.find(PanelOptions.class);
                // A dismiss handler is installed only when PanelOptions is present and
                // dismissible; otherwise it is cleared to null.
                DismissHandler dismissHandler = options != null && options.dismissible
                        ? new DismissHandler(this, 6)
                        : null;
                dismissPanel.state.dismissHandler = dismissHandler;
                ComposerPanel listenerPanel = (ComposerPanel) panelLazy.getValue();
                PanelStateListener stateListener = new PanelStateListener(eventBus, this, 0);
                listenerPanel.state.stateListener = stateListener;
                ((ComposerPanel) panelLazy.getValue()).show(container, input);
                // hasRendered is cleared on hide, so onReady fires again on the first show after
                // each hide.
                if (!hasRendered) {
                    hasRendered = true;
                    Function1 onReady = this.onReady;
                    if (onReady != null) {
                        onReady.invoke(capabilities);
                    }
                }
                return;
            }
        }

        // Nothing to show: restore the window and reset the drawer.
        drawerVisible = false;
        // Window restoration and loading-view cleanup run before the content reset and the panel
        // hide.
        restoreWindowState(this);
        loadingView.clear();
        ComposerState10 content = (ComposerState10) contentLazy.getValue();
        if (content != null) {
            // Clearing initialized makes the next show run the initialization block again; the
            // revision is bumped and the stored input dropped.
            content.initialized = false;
            content.revision++;
            content.input = null;
            if (content.query.length() > 0) {
                content.query = "";
                for (Object item : content.listeners) {
                    ((ComposerListener3) item).setSearchQuery("");
                }
            }
        }
        // Every entry in items gets an empty query here, not only the listeners held by the
        // content state.
        for (Object item : items) {
            ((ComposerListener3) item).setSearchQuery("");
        }
        // With hasRendered false, the next render sets a new page index baseline and fires onReady
        // again.
        hasRendered = false;
        ((ComposerPanel) drawerStateLazy.getValue()).hide(container, input);
    }

    /**
     * Delegates to SyncRenderHelper, passing this controller along with the inputs.
     */
    @Override
    public void renderSync(ComposerContext2 ctx, CapabilityRegistry input, Capabilities capabilities) {
        SyncRenderHelper.render(capabilities, input, ctx, this);
    }
}
