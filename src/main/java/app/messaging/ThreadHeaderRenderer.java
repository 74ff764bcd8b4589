/*
 * Renders a messaging thread header as one vertical list component whose rows come from the
 * current display state. In `render`, tracked values are remembered first: a capability checker,
 * two boolean toggles, a click handler, a section builder, header services, a retry handler and a
 * sticker callback. Then `displayState` (loaded, pending, loading or failed) and the two toggles
 * pick an ordered list of entry objects. A second pass turns each entry into a child component
 * under a stable key, and the children go into a `ListComponent` together with the section builder
 * and `items`. Any throwable is rethrown unchanged through `rethrowUnchecked`.
 */
package app.messaging;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Everything `render` needs is read from the public fields below, so they must be set before it
 * runs; `threadViewModel`, `displayState`, `colorResolver`, `titleProvider` and `userSession` are
 * dereferenced without null checks.
 */
public final class ThreadHeaderRenderer extends BaseComponent {
    public Fragment fragment;
    public FbUserSession userSession;
    public ThreadKey threadKey;
    /**
     * Supplies the thread key used for the capability checks and the callback that banner rows
     * receive; the separate `threadKey` field is not read by `render`.
     */
    public ThreadViewModel threadViewModel;
    /**
     * Its runtime type picks the branch that builds the entry list; a type other than the four
     * handled states makes `render` throw.
     */
    public DisplayState displayState;
    public View anchorView;
    /**
     * Passed as the only key when the capability row is added, so that row's keyed child is tied
     * to this flag.
     */
    public boolean showHeader;
    /**
     * When true, a loaded state may add a capability row at the very top of the list.
     */
    public boolean isCompact;
    /**
     * Appended after the section builder to form the `rows` passed to the final list component.
     */
    public List items;
    public HeaderController controller;
    public ColorResolver colorResolver;
    public ColorStateList selectedTextColors;
    public TitleProvider titleProvider;
    public ColorStateList unselectedTextColors;
    public HeaderDataSource dataSource;
    public HeaderListener listener;
    public HeaderActionHandler actionHandler;
    /**
     * Used as the key of the effect that runs the primary-toggle task, which ties that effect to
     * this field's identity.
     */
    public LiveData liveData;

    /**
     * Builds the avatar component shared by avatar rows and by the sticker tray title's trailing
     * slot; it is called fresh for each use, so each caller gets its own builder result.
     */
    private final LithoComponent createAvatarConfig(BubbleWrapper bubbleWrapper) {
        LithoBuilder builder = LithoComponent.createBuilder(bubbleWrapper.getComponentContext());
        FbUserSession session = userSession;
        LithoComponent component = builder.component;
        component.session = session;
        BitSet required = builder.required;
        // Bit 0 records that the one required property, the session, has been given; without it
        // `checkRequired` below would report it missing.
        required.set(0);
        component.surface = ProductSurface.MESSENGER;
        // The count 1 says how many required properties exist, so the check passes only when every
        // one of them has its bit set.
        Preconditions2.checkRequired(required, builder.requiredNames, 1);
        builder.finish();
        return builder.component;
    }

    @Override
    public Component2 render(RenderContext context) {
        try {
            context.startGroup(-750815632, 0);
            // Tracked calls run inside render groups; on failure the group is closed before rethrowing.
            Throwable error;
            // Every failure jumps out of this labeled block with the throwable stored in `error`;
            // the normal path returns from inside the block, so the code after it runs only on
            // failure.
            failed: {
                ThreadCapabilityChecker capabilityChecker;
                try {
                    Object[] keys = new Object[0];
                    // No keys are passed, so this memoized checker has no inputs that could cause
                    // it to be recomputed.
                    capabilityChecker = (ThreadCapabilityChecker) Memoizer.remember(context, ResultCodes.getTaskId(32), keys);
                } catch (Throwable e) {
                    error = e;
                    break failed;
                }
                context.endGroup();
                context.startGroup(-750815631, 0);
                Object[] noKeys;
                MutableStateHolder2 primaryToggle;
                try {
                    TaskLambda2 initialValue = TaskLambda2.create(this, 148);
                    noKeys = Keys.NONE;
                    // The first toggle, read below as `primaryEnabled`, starts from the value
                    // produced by task 148 on this renderer.
                    primaryToggle = ResultWrapper.remember(context, initialValue, noKeys);
                } catch (Throwable e) {
                    error = e;
                    break failed;
                }
                context.startGroup(-750815630, 0);
                MutableStateHolder2 secondaryToggle;
                try {
                    // The second toggle, read below as `secondaryEnabled`, is remembered with the
                    // same empty key set as the first.
                    secondaryToggle = ResultWrapper.remember(context, ResultCodes.getTaskId(34), noKeys);
                } catch (Throwable e) {
                    error = e;
                    break failed;
                }
                context.startGroup(-750815629, 0);
                AnimatorController toggleCallback;
                try {
                    toggleCallback = ResultCodes.createAnimator(context, 33);
                } catch (Throwable e) {
                    error = e;
                    break failed;
                }
                context.startGroup(-750815628, 0);
                BoundHandler clickHandler;
                try {
                    // The handler closes over the animator, this renderer and the primary toggle;
                    // it is later given to the capability row renderer.
                    clickHandler = FunctionBinder.bindHandler(context, new ToggleHandlerLambda(9, toggleCallback, this, primaryToggle));
                } catch (Throwable e) {
                    error = e;
                    break failed;
                }
                context.endGroup();
                context.startGroup(-750815627, 0);
                try {
                    Object[] keys = {liveData};
                    EffectRunner.run(context, new TaskDispatcher2(primaryToggle, this, 146), keys);
                } catch (Throwable e) {
                    error = e;
                    break failed;
                }
                context.endGroup();
                context.startGroup(-750815626, 0);
                SectionBuilder sectionBuilder;
                try {
                    // The section builder is derived from the capability checker with the argument
                    // 20; its callback is filled in later, just before it becomes the first of the
                    // `rows`.
                    sectionBuilder = (SectionBuilder) TaskLambda2.launchTask(context, capabilityChecker, new Object[]{20}, 149);
                } catch (Throwable e) {
                    error = e;
                    break failed;
                }
                context.endGroup();
                context.startGroup(-750815625, 0);
                HeaderServices services;
                try {
                    Object[] keys = new Object[0];
                    services = (HeaderServices) Memoizer.remember(context, ResultCodes.getTaskId(35), keys);
                } catch (Throwable e) {
                    error = e;
                    break failed;
                }
                context.endGroup();
                context.startGroup(-750815624, 0);
                RetryHandler retryHandler;
                try {
                    // The retry handler is later wrapped in each error row's click listener.
                    retryHandler = (RetryHandler) TaskLambda2.launchTask(context, this, new Object[0], 146);
                } catch (Throwable e) {
                    error = e;
                    break failed;
                }
                context.endGroup();
                context.startGroup(-750815623, 0);
                Function1 stickerSelectedCallback;
                try {
                    // Sticker selection updates the secondary toggle; this function is handed to
                    // every sticker tray component built below.
                    stickerSelectedCallback = FunctionBinder.bindFunction(context, ContinuationDispatcher2.create(secondaryToggle, 120));
                } catch (Throwable e) {
                    error = e;
                    break failed;
                }
                context.endGroup();
                FbUserSession session = userSession;
                DisplayState state = displayState;
                boolean isLoaded = state instanceof LoadedState;
                HeaderBanner noBanner = null;
                // Avatars default to shown when the state is not loaded, so only a loaded state
                // can turn off the avatar beside the sticker tray title.
                boolean showAvatar = isLoaded ? ((LoadedState) state).showAvatar : true;
                ThreadViewModel viewModel = threadViewModel;
                ThreadKey key = viewModel.threadKey;
                boolean primaryEnabled = StateUtils.isStateTrue(primaryToggle);
                boolean secondaryEnabled = StateUtils.isStateTrue(secondaryToggle);
                boolean compact = isCompact;
                AbstractCollection entries;
                // A loaded state builds the list in this fixed order: capability, banner, avatar,
                // sticker tray, empty or message row, one row per item, then a footer. For
                // example, with two items, no banner, not compact, primary on, secondary off,
                // avatars shown and sticker support enabled, the list is avatar, tray, item 0,
                // item 1, with a footer only when `hasMore` is set.
                if (state instanceof LoadedState) {
                    LoadedState loadedState = (LoadedState) state;
                    entries = CollectionFactory.newArrayList();
                    if (compact) {
                        LazyInstance checkerProvider = services.capabilities.checkerProvider;
                        // Either check is enough to show the capability row; the provider is asked
                        // once per check, so at most two lookups happen.
                        if (((ThreadCapabilityChecker) checkerProvider.get()).isEnabledFor(session, key)
                                || ((ThreadCapabilityChecker) checkerProvider.get()).isAvailableFor(session, key)) {
                            entries.add(CapabilityEntry.INSTANCE);
                        }
                    }
                    HeaderBanner banner = loadedState.banner;
                    if (banner != null) {
                        BannerEntry bannerEntry = new BannerEntry();
                        bannerEntry.banner = banner;
                        // Writing a volatile field after filling the entry's fields orders those
                        // writes before any later volatile read of the same field.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        entries.add(bannerEntry);
                    }
                    if (primaryEnabled) {
                        // The avatar row is left out once the secondary toggle is on, even when
                        // the state wants avatars.
                        if (loadedState.showAvatar && !secondaryEnabled) {
                            entries.add(AvatarEntry.INSTANCE);
                        }
                        // The sticker config is forced before `AvatarStickerSupport.isEnabled()`
                        // is asked, so the lazy value exists before the support check runs; the
                        // same pairing repeats in the pending and failed branches.
                        Lazies.force(services.stickerConfig);
                        if (AvatarStickerSupport.isEnabled()) {
                            entries.add(StickerTrayEntry.INSTANCE);
                        }
                    }
                    List listItems = loadedState.items;
                    // An empty item list always gets the empty-state row; the message row appears
                    // only when items exist and both toggles are on.
                    if (listItems.isEmpty()) {
                        entries.add(EmptyEntry.INSTANCE);
                    } else if (primaryEnabled && secondaryEnabled) {
                        MessageEntry messageEntry = new MessageEntry();
                        messageEntry.textRes = 2132019532;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        entries.add(messageEntry);
                    }
                    int index = 0;
                    for (Object listItem : listItems) {
                        ListItemEntry itemEntry = new ListItemEntry();
                        itemEntry.item = (HeaderListItem) listItem;
                        // The index counts from 0 in list order and is stored on each entry next
                        // to its item.
                        itemEntry.index = index;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        entries.add(itemEntry);
                        index++;
                    }
                    if (loadedState.hasMore) {
                        FooterEntry footer = new FooterEntry();
                        // A loaded state's footer is always collapsed, unlike the pending footer,
                        // which follows the secondary toggle.
                        footer.expanded = false;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        entries.add(footer);
                    }
                } else {
                    HeaderEntry trailingEntry;
                    if (state instanceof PendingState) {
                        entries = CollectionFactory.newArrayList();
                        if (primaryEnabled) {
                            Lazies.force(services.stickerConfig);
                            if (AvatarStickerSupport.isEnabled()) {
                                entries.add(StickerTrayEntry.INSTANCE);
                            }
                            if (!secondaryEnabled) {
                                Object status = services.featureStatus.getValue();
                                // In a pending state the avatar row needs the secondary toggle
                                // off, the feature status enabled and the session gate enabled for
                                // this session.
                                if (((FeatureStatus) status).isEnabled() && ((SessionGate) LazyProvider4.get(services.gate)).isEnabledFor(session)) {
                                    entries.add(AvatarEntry.INSTANCE);
                                }
                            }
                        }
                        FooterEntry footer = new FooterEntry();
                        trailingEntry = footer;
                        // The pending footer is expanded only while the secondary toggle is off,
                        // which later decides both its extra height and the grid's row limit.
                        footer.expanded = !secondaryEnabled;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    } else if (state instanceof LoadingState) {
                        entries = CollectionFactory.newArrayList();
                        // The loading state yields a single loading row with nothing before it.
                        trailingEntry = LoadingEntry.INSTANCE;
                    } else {
                        if (!(state instanceof FailedState)) {
                            // An unknown state type ends the render here, and the throwable
                            // reaches the caller through the final catch.
                            throw ErrorHelpers.noMatchingBranch();
                        }
                        entries = CollectionFactory.newArrayList();
                        if (primaryEnabled) {
                            Lazies.force(services.stickerConfig);
                            if (AvatarStickerSupport.isEnabled()) {
                                entries.add(StickerTrayEntry.INSTANCE);
                            }
                        }
                        ErrorEntry errorEntry = new ErrorEntry();
                        trailingEntry = errorEntry;
                        // The error row is expanded, and so given extra height, only while the
                        // secondary toggle is off.
                        errorEntry.expanded = !secondaryEnabled;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    }
                    entries.add(trailingEntry);
                }
                context.startGroup(-1800448033, 0);
                try {
                    // Keyed on the state and the primary toggle's current value, so this task is
                    // tied to the pair of inputs the entry list was built from.
                    ItemTask.runKeyed(context, primaryToggle, this, new Object[]{state, primaryToggle.getValue()}, 127);
                } catch (Throwable e) {
                    error = e;
                    break failed;
                }
                context.endGroup();
                context.startGroup(-1800448032, 0);
                int trayState;
                try {
                    Object[] keys = new Object[0];
                    // The resulting integer is used twice, as each sticker tray's state and as an
                    // argument to the list layout.
                    trayState = AnimationFinisher.runForInt(context, TaskLambda2.create(context, 147), keys);
                } catch (Throwable e) {
                    error = e;
                    break failed;
                }
                context.startGroup(-1800448031, 0);
                try {
                    // When the state is not loaded the key is null, so the banner effect's key
                    // falls back to null in every other state.
                    Object[] keys = {isLoaded ? ((LoadedState) state).banner : noBanner};
                    EffectRunner.run(context, ItemTask.createListener(context, this, 128), keys);
                } catch (Throwable e) {
                    error = e;
                    break failed;
                }
                context.endGroup();
                context.startGroup(-1800448030, 0);
                Function0 onHeaderClick;
                try {
                    onHeaderClick = DrawableFactory.createFunction(context, TaskLambda2.create(this, 145));
                } catch (Throwable e) {
                    error = e;
                    break failed;
                }
                // The callback must be set before the concat below, which puts the section builder
                // ahead of the `items` rows.
                sectionBuilder.callback = onHeaderClick;
                ArrayList rows = ListUtils2.concat(sectionBuilder, items);
                long spacing = LayoutDefaults.defaultSpacing();
                ListDirection direction = ListDirections.DEFAULT;
                EmptyStyleModifier emptyModifier = StyleModifier.EMPTY;
                RenderTree tree = context.tree;
                FeatureFlags5 config = context.treeConfig;
                boolean primaryLayoutFlag = config.incrementalMountEnabled;
                ScrollPolicy layoutPolicy = config.scrollPolicy;
                boolean secondaryLayoutFlag = config.visibilityProcessingEnabled;
                Integer mode = StyleConstants.DEFAULT_MODE;
                ChildCollector children = new ChildCollector(tree);
                // Item rows, capability rows and sticker trays are added with their own keyed
                // calls and `continue`; every other entry falls through to the shared add at the
                // bottom of the loop, keyed by the entry's hash code.
                for (HeaderEntry entry : (AbstractCollection<HeaderEntry>) entries) {
                    if (entry instanceof ListItemEntry) {
                        Object[] keys = new Object[3];
                        HeaderListItem item = ((ListItemEntry) entry).item;
                        String itemKey = item.id;
                        // The title, subtitle and icon are passed as keys, and the item's id is
                        // the child key, so each item row's identity follows its id.
                        keys[0] = item.title;
                        keys[1] = item.subtitle;
                        keys[2] = item.icon;
                        ChildCollector.addKeyed(children, itemKey, new ListItemRenderer(this, entry), keys, false);
                        continue;
                    }
                    Component2 component;
                    if (entry instanceof FooterEntry) {
                        boolean expanded = ((FooterEntry) entry).expanded;
                        Float weight = Floats.defaultWeight();
                        // Footer and error rows both start from the same weighted size modifier;
                        // only expanded rows add the height computed from
                        // `HeaderMetrics.contentOffset`.
                        StyleModifier modifier = Modifiers.size(emptyModifier, null, weight, null, null);
                        if (expanded) {
                            FbUserSession currentSession = userSession;
                            modifier = modifier.then(LayoutModifiers.height(emptyModifier,
                                    HeaderMetrics.contentOffset(children.getComponentContext().androidContext, currentSession) | 0x7ff9000000000000L));
                        }
                        // When the session gate is off the footer is a centered 25 dp icon; when
                        // it is on, the footer is a grid of placeholders.
                        if (!((SessionGate) ServiceLocator8.getInstance(82166)).isEnabledFor(userSession)) {
                            Alignment2 mainAlignment = Alignment2.CENTER;
                            Alignment3 crossAlignment = Alignment3.CENTER;
                            ArrayList childList = CollectionFactory.newArrayList();
                            Drawable drawable = ResourceHelpers.drawable(children, 2132541929);
                            long iconSize = Dimens.dp(25);
                            StyleModifier iconModifier = LayoutModifiers.combine(
                                    LayoutModifiers.height(LayoutModifiers.width(emptyModifier, iconSize), iconSize), Sizes.shape(iconSize));
                            childList.add(new ImageComponent(drawable, iconModifier, 0, 0));
                            component = new RowContainer(modifier, null, null, null, mainAlignment, crossAlignment, null, null, childList, false);
                        } else {
                            GridMetrics gridMetrics = GridMetrics.INSTANCE;
                            Context androidContext = children.getComponentContext().androidContext;
                            int availableWidth = ScreenMetrics.width(androidContext);
                            int columns = gridMetrics.columnCount(androidContext);
                            // Clamping to at least one column keeps the width division below from
                            // dividing by zero.
                            if (columns < 1) {
                                columns = 1;
                            }
                            Resources resources = androidContext.getResources();
                            int spacingPx = resources.getDimensionPixelSize(2132410372);
                            int verticalSpacingPx = resources.getDimensionPixelSize(2132410373);
                            // The width per column is the screen width divided by the columns, for
                            // example 1080 / 4 = 270, before `IntMath.constrain` is applied with
                            // twice the spacing and 0.
                            int itemWidth = IntMath.constrain(availableWidth / columns, spacingPx * 2, 0);
                            long defaultItemSize = PlaceholderGrid.DEFAULT_ITEM_SIZE;
                            ColorResolver colors = colorResolver;
                            int placeholderColor = colors.resolveColor(StyleConstants.PLACEHOLDER_COLOR);
                            int highlightColor = colors.resolveColor(StyleConstants.PLACEHOLDER_HIGHLIGHT_COLOR);
                            // A collapsed footer limits the grid to 5 rows; an expanded one passes
                            // null instead.
                            Integer maxRows = expanded ? null : Integer.valueOf(5);
                            StyleModifier gridModifier = Modifiers.size(emptyModifier, null, weight, null, null);
                            PlaceholderGrid grid = new PlaceholderGrid();
                            component = grid;
                            grid.columns = columns;
                            grid.itemWidth = itemWidth;
                            grid.spacing = spacingPx;
                            grid.verticalSpacing = verticalSpacingPx;
                            grid.placeholderColor = placeholderColor;
                            grid.highlightColor = highlightColor;
                            grid.maxRows = maxRows;
                            grid.modifier = gridModifier;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        }
                    } else if (Objects.equals(entry, AvatarEntry.INSTANCE)) {
                        // Avatar rows reuse the same builder as the sticker tray's trailing
                        // avatar.
                        component = createAvatarConfig(children);
                    } else if (Objects.equals(entry, EmptyEntry.INSTANCE)) {
                        ColorResolver colors = colorResolver;
                        // The empty state is one centered text row at 16 sp in the resolved text
                        // color, padded by 8 and 20 dp.
                        StyleModifier paddingModifier = LayoutModifiers.padding(emptyModifier, DpValues.of(8.0), DpValues.of(20.0));
                        Alignment2 alignment = Alignment2.CENTER;
                        ArrayList childList = CollectionFactory.newArrayList();
                        TextBuilder text = TextFactory.create(children.getComponentContext(), 0);
                        text.applyDefaults();
                        text.textRes(2132039911);
                        text.textSizeSp(16.0F);
                        text.textColor(colors.resolveColor(StyleConstants.TEXT_COLOR));
                        text.alignSelf(alignment);
                        text.finish();
                        childList.add(text.build());
                        component = new ColumnContainer(paddingModifier, null, null, null, null, alignment, null, null, null, childList, false);
                    } else if (Objects.equals(entry, CapabilityEntry.INSTANCE)) {
                        int hashCode = entry.hashCode();
                        Object[] keys = {showHeader};
                        // The capability row is keyed by the entry's hash code with `showHeader`
                        // as its only key, and its renderer receives the click handler built
                        // earlier.
                        ChildCollector.addKeyed(children, hashCode, RendererLambdas.create(this, clickHandler, 52), keys, true);
                        continue;
                    } else if (entry instanceof BannerEntry) {
                        HeaderBanner banner = ((BannerEntry) entry).banner;
                        // The banner's callback is bound to the thread view model, so banner
                        // actions go to the model rather than to this renderer.
                        ViewModelCallback onBannerAction = new ViewModelCallback(viewModel, 18);
                        BannerComponent bannerComponent = new BannerComponent();
                        component = bannerComponent;
                        bannerComponent.session = session;
                        bannerComponent.banner = banner;
                        bannerComponent.callback = onBannerAction;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    } else if (Objects.equals(entry, StickerTrayEntry.INSTANCE)) {
                        EntryPoint entryPoint = EntryPoint.AVATAR_STICKER_TRAY;
                        ColorResolver colors = colorResolver;
                        Float titleSize = null;
                        LithoComponent avatar;
                        // With avatars shown, the tray title gets an avatar as its trailing part
                        // and an 11 sp text size; otherwise both stay null.
                        if (showAvatar) {
                            avatar = createAvatarConfig(children);
                            titleSize = 11.0F;
                        } else {
                            avatar = null;
                        }
                        ColorResolver titleColors = colorResolver;
                        SectionTitle title = new SectionTitle();
                        title.colors = titleColors;
                        title.titleRes = 2132019531;
                        title.labelRes = 2132019531;
                        title.trailing = avatar;
                        title.textSize = titleSize;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        String trayText = titleProvider.getText();
                        StickerTrayComponent tray = new StickerTrayComponent();
                        tray.session = session;
                        tray.entryPoint = entryPoint;
                        tray.colors = colors;
                        tray.state = trayState;
                        tray.title = title;
                        tray.text = trayText;
                        tray.onStickerSelected = stickerSelectedCallback;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        // The tray is added directly under the entry's hash code instead of
                        // through the shared add at the end of the loop.
                        ChildCollector.add(tray, children, entry.hashCode());
                        continue;
                    } else if (entry instanceof MessageEntry) {
                        // The message row shows the resource id stored on the entry as both its
                        // title and its label, with no trailing part and the default text size.
                        int textRes = ((MessageEntry) entry).textRes;
                        ColorResolver colors = colorResolver;
                        SectionTitle title = new SectionTitle();
                        component = title;
                        title.colors = colors;
                        title.titleRes = textRes;
                        title.labelRes = textRes;
                        title.trailing = null;
                        title.textSize = null;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    } else if (entry instanceof LoadingEntry) {
                        Alignment2 mainAlignment = Alignment2.CENTER;
                        Alignment3 crossAlignment = Alignment3.CENTER;
                        ArrayList childList = CollectionFactory.newArrayList();
                        FbUserSession currentSession = userSession;
                        // The loading row is a single centered loading indicator for the current
                        // session.
                        childList.add(new LoadingIndicator(currentSession, emptyModifier, null, null));
                        component = new RowContainer(emptyModifier, null, null, null, mainAlignment, crossAlignment, null, null, childList, false);
                    } else {
                        if (!(entry instanceof ErrorEntry)) {
                            // Only the entry types listed above are expected; any other type ends
                            // the render with a throwable.
                            throw ErrorHelpers.noMatchingBranch();
                        }
                        boolean expanded = ((ErrorEntry) entry).expanded;
                        Alignment2 mainAlignment = Alignment2.CENTER;
                        Alignment3 crossAlignment = Alignment3.CENTER;
                        StyleModifier modifier = Modifiers.size(emptyModifier, null, Floats.defaultWeight(), null, null);
                        if (expanded) {
                            FbUserSession currentSession = userSession;
                            modifier = modifier.then(LayoutModifiers.height(emptyModifier,
                                    HeaderMetrics.contentOffset(children.getComponentContext().androidContext, currentSession) | 0x7ff9000000000000L));
                        }
                        ArrayList childList = CollectionFactory.newArrayList();
                        String message = ResourceHelpers.string(children, 2132019527);
                        int textColor = colorResolver.resolveColor(StyleConstants.TEXT_COLOR);
                        // Tapping the centered error text goes through the retry handler
                        // remembered earlier in this render.
                        RetryClickListener clickListener = new RetryClickListener(retryHandler, this);
                        Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
                        childList.add(new ClickableText(alignment, message, null, clickListener, textColor, true));
                        component = new RowContainer(modifier, null, null, null, mainAlignment, crossAlignment, null, null, childList, false);
                    }
                    ChildCollector.add(component, children, entry.hashCode());
                }
                // The layout combines the tree's scroll policy, the default spacing converted with
                // the context metrics, the tray state, and the incremental-mount and visibility
                // flags read from the tree config.
                ListLayout layout = ListLayouts.create(tree, layoutPolicy, Sizes.spacing(context.getMetrics(), spacing), trayState,
                        primaryLayoutFlag, secondaryLayoutFlag);
                ChildList childList = children.children;
                // The children built above and `rows` are passed into this single list component,
                // which `render` returns on success.
                return new ListComponent(direction, null, null, null, null, emptyModifier, null, layout, childList, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, mode, rows, null, null, null, null, true,
                        true, true, true, false);
            }
            context.endGroup();
            // This is reached only through one of the `break failed` jumps, after one more group
            // has been closed.
            throw error;
        } catch (Throwable thrown) {
            // Catches both the rethrow above and anything thrown while choosing entries or
            // building children, and passes it on unchanged.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * The cast to the type parameter is unchecked, so the original throwable is thrown as it is
     * while the compiler treats it as unchecked; the method never returns, and its return type
     * only lets callers write `throw` in front of the call.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
