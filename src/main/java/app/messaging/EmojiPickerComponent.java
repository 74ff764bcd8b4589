/*
 * Builds an emoji picker: a column holding an optional recent-emoji row, a section tab bar and a
 * scrolling grid of emoji sets, with the tab bar placed above or below the grid. render first sets
 * up remembered state inside nested render groups: list scroll state, the selected section index,
 * the emoji sets, section start positions and callbacks. It then flattens the sets into header,
 * emoji and empty items and turns them into collection children. syncSelectedSection maps the
 * first fully visible grid position to a section index in the shared selected-section state, which
 * render reads back as the tab bar's selectedIndex.
 */
package app.messaging;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.orca.sheul.R;
import com.facebook.ui.emoji.model.BasicEmoji;
import com.facebook.ui.emoji.model.Emoji;
import com.facebook.ui.emoji.model.EmojiSet;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class EmojiPickerComponent extends LayoutComponent {
    public int mode;
    public int variant;
    public ColorStateList iconTint;
    public ColorStateList selectedIconTint;
    public LiveData emojiSetsLiveData;
    public ScrollListener externalScrollListener;
    public ScrollListener scrollListener;
    public FbUserSession fbUserSession;
    public ColorPalette colorPalette;
    public EmojiSelectListener emojiSelectListener;
    public EmojiResourcesProvider emojiResourcesProvider;
    public IconStyle iconStyle;
    public RecentEmojiStore recentEmojiStore;
    /**
     * Key of the section-sync effect in render, so toggling it re-runs that effect; also handed to
     * the recent-emoji row.
     */
    public boolean isActive;
    public boolean compact;
    public boolean animated;
    /**
     * The recent row is built only when this is true and recentEmojiStore is non-null.
     */
    public boolean hasRecents;
    /**
     * When true the tab bar sits between the recent row and the grid; when false it is added after
     * the grid.
     */
    public boolean headerOnTop;

    // Selects the section that contains the first visible list position.
    public static final void syncSelectedSection(RecyclerLayoutManager layoutManager, MutableStateHolder selectedSection, int[] sectionStarts) {
        // Any other layout manager leaves the selection untouched.
        if (layoutManager instanceof LinearLayoutManager) {
            int firstPosition = ((LinearLayoutManager) layoutManager).findFirstCompletelyVisibleItemPosition();
            // -1 means no item is completely visible, so the current selection is kept.
            if (firstPosition != -1) {
                // sectionStarts must be sorted ascending. An exact hit is the section index. A
                // miss returns -(insertion point)-1, and -section-2 turns that into the section
                // whose start precedes the position. With starts {0, 10, 25} and position 12 the
                // search returns -3, giving section 1. A position before the first start gives -1,
                // clamped to 0.
                int section = Arrays.binarySearch(sectionStarts, 0, sectionStarts.length, firstPosition);
                if (section < 0) {
                    section = -section - 2;
                    if (section < 0) {
                        section = 0;
                    }
                }
                // Writes only when the section changes, so scrolling within one section leaves the
                // state alone.
                if (section != ListCalls.getInt(selectedSection)) {
                    LithoCalls.setInt(selectedSection, section);
                }
            }
        }
    }

    @Override
    public Component2 render(RenderScope scope) {
        // Any throwable from the body, checked or not, reaches the catch below and is rethrown
        // unchanged.
        try {
            NullChecks.checkParameter(scope, 0);
            FbUserSession session = fbUserSession;
            int configuredCount = CommonCalls.getIntConfig(ConfigSource.get(), 72621394395595445L);
            // A negative configured value is clamped to 0. The result keys the grid computation,
            // the emoji item keys and the emoji item lambdas.
            if (configuredCount < 0) {
                configuredCount = 0;
            }
            scope.startGroup(458408844, 0);
            Throwable error;
            // Each remembered value is set up in its own try; a failure stores the throwable and
            // breaks out of this block, so the code after it closes the group and rethrows. The
            // successful path returns from inside the block.
            group: {
                ListScrollState scrollState;
                try {
                    // The same scroll state is shared by the section-sync effect, the tab
                    // selection callback, the section scroll listener and the grid.
                    scrollState = LithoCalls.rememberListState(scope);
                } catch (Throwable t) {
                    error = t;
                    break group;
                }
                scope.startGroup(458408845, 0);
                Object[] noKeys;
                MutableStateHolder selectedSection;
                try {
                    IndexedSupplier initialSection = IndexedSupplier.of(81);
                    noKeys = Keys.EMPTY;
                    // Empty keys, so the initial value comes from the supplier only when the state
                    // is first created.
                    selectedSection = LayoutCalls.useIntState(scope, initialSection, noKeys);
                } catch (Throwable t) {
                    error = t;
                    break group;
                }
                scope.startGroup(458408846, 0);
                Integer configuredKey;
                int gridValue;
                try {
                    Object[] keys = new Object[1];
                    configuredKey = (Integer) (keys[0] = configuredCount);
                    // Recomputed only when the clamped config value changes; the result is passed
                    // to GridLayouts.create.
                    gridValue = MemoCalls.rememberInt(scope, new ScopedIntFunction(configuredCount, 11, scope, this), keys);
                } catch (Throwable t) {
                    error = t;
                    break group;
                }
                scope.startGroup(458408847, 0);
                MutableStateHolder emojiSets;
                try {
                    // The emoji sets live in state, so the effect and callbacks below can read and
                    // replace them; getValue is read afresh wherever the current list is needed.
                    emojiSets = StateCalls.useState(scope, ComponentSupplier.of(this, 157), noKeys);
                } catch (Throwable t) {
                    error = t;
                    break group;
                }
                scope.startGroup(458408848, 0);
                ScopeHandle handle;
                try {
                    handle = IndexedSupplier.rememberHandle(scope, 80);
                } catch (Throwable t) {
                    error = t;
                    break group;
                }
                scope.startGroup(458408849, 0);
                try {
                    Object[] keys = {Unit.INSTANCE};
                    // Keyed on a constant, so the key array is the same on every render. It
                    // receives the sets state and the remembered handle.
                    Effects.useEffect(scope, TriLambda.of(emojiSets, handle, this, 77), keys);
                } catch (Throwable t) {
                    error = t;
                    break group;
                }
                scope.endGroup();
                scope.startGroup(458408850, 0);
                int[] sectionStarts;
                try {
                    Object[] keys = {emojiSets.getValue()};
                    // Recomputed whenever the set list object changes. The same array goes to the
                    // sync effect and the section scroll listener, and syncSelectedSection's
                    // binary search needs it in ascending order.
                    sectionStarts = (int[]) SpacingFactory.remember(scope, BiLambda.of(emojiSets, this, 151), keys);
                } catch (Throwable t) {
                    error = t;
                    break group;
                }
                scope.endGroup();
                scope.startGroup(458408851, 0);
                boolean active;
                try {
                    Object[] keys = new Object[1];
                    active = isActive;
                    keys[0] = active;
                    // Re-runs when isActive changes, using the current section starts,
                    // selected-section state and scroll state.
                    Effects.useEffect(scope, QuadLambda.of(sectionStarts, selectedSection, scrollState, this, 29), keys);
                } catch (Throwable t) {
                    error = t;
                    break group;
                }
                scope.endGroup();
                scope.startGroup(458408852, 0);
                Function1 onSectionSelected;
                try {
                    // The tab bar calls this when a tab is picked; it captures the scroll state,
                    // the sets and the selected-section state.
                    onSectionSelected = LithoCalls.rememberFunction(scope, new SelectionCallback8(22, scrollState, emojiSets, this, selectedSection, scope));
                } catch (Throwable t) {
                    error = t;
                    break group;
                }
                ImmutableList sets = (ImmutableList) emojiSets.getValue();
                scope.startGroup(458408853, 0);
                List sectionTabs;
                try {
                    Object[] keys = {sets};
                    // Tab entries are rebuilt only when the set list object changes.
                    sectionTabs = ListCalls.rememberList(scope, TriLambda.of(sets, scope, this, 78), keys);
                } catch (Throwable t) {
                    error = t;
                    break group;
                }
                scope.startGroup(1325772355, 0);
                EventHandler eventHandler;
                try {
                    // Handed to the grid collection below.
                    eventHandler = Callbacks.remember(scope, new ComponentCallback(this, 2));
                } catch (Throwable t) {
                    error = t;
                    break group;
                }
                scope.endGroup();
                FbUserSession tabSession = fbUserSession;
                // Snapshot of the selected section for this render; a later state write produces a
                // new value on the next render.
                int selectedIndex = ListCalls.getInt(selectedSection);
                ColorPalette palette = colorPalette;
                Integer iconSize = IntConstants.ICON_SIZE;
                boolean onTop = headerOnTop;
                RenderContext context = scope.context;
                // Backspace button shown in the section tab bar
                IconButtonBuilder backspace = IconButton.create(context);
                Context androidContext = context.androidContext;
                backspace.icon(IconFactory.get(androidContext, IconType.BACKSPACE, iconSize));
                backspace.iconColor(palette.colorFor(IntConstants.ICON_COLOR));
                BuilderCalls.applyDefaults(backspace);
                ClickLambda onBackspace = ClickLambda.of(this, 112);
                backspace.clickHandler(new EventBinding(null, null, onBackspace));
                backspace.background(ThemeAttrs.resolve(androidContext, R.attr.attr_0x7f040b83));
                backspace.paddingDip(4.0F);
                backspace.contentDescription(2132019570);
                backspace.finish();
                IconButton backspaceButton = backspace.component;
                Float tabIconSize = 24.0F;
                // These checks throw before the tab bar is built if the session, tab list or
                // callback is null.
                NullChecks.checkParameter(tabSession, 0);
                NullChecks.checkParameter(sectionTabs, 1);
                NullChecks.checkNotNull(onSectionSelected);
                // Built once and added to the column at exactly one of two places, depending on
                // headerOnTop.
                SectionTabBar tabBar = new SectionTabBar();
                tabBar.session = tabSession;
                tabBar.sections = sectionTabs;
                tabBar.selectedIndex = selectedIndex;
                tabBar.colors = palette;
                tabBar.onSectionSelected = onSectionSelected;
                tabBar.trailingButton = backspaceButton;
                tabBar.tabSize = 30.0F;
                tabBar.spacing = 8.0F;
                tabBar.iconSize = tabIconSize;
                tabBar.atTop = onTop;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                Alignment2 justify = Alignment2.FLEX_START;
                EmptyStyle emptyStyle = StyleChain.EMPTY;
                ColorPalette rowPalette = colorPalette;
                StyleChain rootStyle = ColorStyles.background(emptyStyle, rowPalette, IntConstants.SURFACE_COLOR);
                Float weight = Weights.fullWeight();
                // The root column takes the surface background and a full flex weight.
                StyleChain containerStyle = FlexStyles.flex(rootStyle, null, weight, null, null);
                ArrayList children = Common.newArrayList();
                RecentEmojiStore store = recentEmojiStore;
                if (store != null && hasRecents) {
                    IconStyle style = iconStyle;
                    Alignment3 center = Alignment3.CENTER;
                    StyleChain recentStyle = FlexStyles.alignSelf(SpacingStyles.fillWidth(FlexStyles.flex(emptyStyle, null, null, 0.0F, null)), center);
                    long horizontal = Dimens.horizontalInset();
                    long vertical = Dimens.verticalInset();
                    long end = Dimens.endInset();
                    StyleChain paddedStyle = ListCalls.padding(recentStyle, Dimension2.of(horizontal), Dimension2.of(end), vertical);
                    ArrayList rowChildren = Common.newArrayList();
                    ColorStateList tint = iconTint;
                    ColorStateList selectedTint = selectedIconTint;
                    // Picking a recent emoji goes through this callback, which gets the session,
                    // the remembered handle, the sets state and the store.
                    RecentsCallback onRecentSelected = new RecentsCallback(1, session, handle, emojiSets, this, store);
                    rowChildren.add(new RecentEmojiRow(tint, selectedTint, session, null, null, null, rowPalette, style, null, null, null, null, onRecentSelected, 0.0F,
                            0, 0, 2095952, active, false, false));
                    children.add(new RowLayout(paddedStyle, null, null, null, null, center, null, null, null, rowChildren, false));
                }
                // Read once so the placement before and after the grid use the same value.
                boolean tabsOnTop = headerOnTop;
                if (tabsOnTop) {
                    children.add(tabBar);
                }
                // Flattens the emoji sets into header, emoji and empty-set items
                AbstractCollection items = Common.newArrayList();
                int setIndex = 0;
                for (Object setObject : (Iterable) emojiSets.getValue()) {
                    int nextSetIndex = setIndex + 1;
                    // setIndex becomes negative only after passing Integer.MAX_VALUE, so this
                    // guard throws rather than writing a wrapped index.
                    if (setIndex < 0) {
                        IterationGuard.throwIndexOverflow();
                        throw ExceptionFactory.createAndThrow();
                    }
                    EmojiSet set = (EmojiSet) setObject;
                    NullChecks.checkNotNullValue(set);
                    HeaderItem header = new HeaderItem();
                    header.emojiSet = set;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    items.add(header);
                    List emojis = set.emojiGroup.emojis;
                    // A set without emojis still gets one empty item under its header, so its
                    // section shows a message instead of nothing.
                    if (!emojis.isEmpty()) {
                        int position = 0;
                        for (Object emojiObject : emojis) {
                            int nextPosition = position + 1;
                            if (position < 0) {
                                IterationGuard.throwIndexOverflow();
                                throw ExceptionFactory.createAndThrow();
                            }
                            Emoji emoji = (Emoji) emojiObject;
                            NullChecks.checkParameter(emoji, 0);
                            EmojiItem item = new EmojiItem();
                            item.emoji = emoji;
                            // setIndex and position locate the emoji within the sets; setIndex is
                            // also part of its collection key below.
                            item.setIndex = setIndex;
                            item.position = position;
                            position = LithoCalls.addItem(item, items, nextPosition);
                        }
                    } else {
                        items.add(EmptyItem.INSTANCE);
                    }
                    setIndex = nextSetIndex;
                }
                // The section listener keeps the tab selection in step with scrolling; the
                // component's own scrollListener is called alongside it.
                List scrollListeners = ListUtils.listOf(new ScrollListener[]{new SectionScrollListener(2, selectedSection, sectionStarts, scrollState, this), scrollListener});
                StyleChain listStyle = FlexStyles.flex(emptyStyle, null, weight, null, null);
                long spacing = Dimens.listSpacing();
                ListLayoutConfig layoutConfig = ListConfigs.VERTICAL_LIST;
                RenderContext renderContext = scope.getRenderContext();
                FeatureFlags5 config = renderContext.treeConfig;
                // Incremental mount, scroll policy and visibility processing are taken from the
                // tree config and passed to the grid layout.
                boolean recyclingEnabled = config.incrementalMountEnabled;
                ScrollPolicy poolConfig = config.scrollPolicy;
                boolean prefetchEnabled = config.visibilityProcessingEnabled;
                Integer collectionMode = IntConstants.DEFAULT_MODE;
                CollectionBuilder builder = new CollectionBuilder(renderContext);
                for (PickerItem item : (AbstractCollection<PickerItem>) items) {
                    if (item instanceof HeaderItem) {
                        EmojiSet set = ((HeaderItem) item).emojiSet;
                        CharSequence title = ResourceCalls.text(builder, set.name);
                        long textSize = ResourceCalls.textSize(builder, 2132410391);
                        int color = ColorPalette.primaryTextColor(colorPalette);
                        // Headers are keyed by the set name and marked as focusable accessibility
                        // headings with 16 dp padding.
                        CollectionBuilder.addChild(CollectionTexts.header(builder, A11yStyles.heading(A11yStyles.focusable(SpacingStyles.paddingAll(emptyStyle, ColorStyles.dp(16.0)), true), true), title,
                                color, textSize), builder, set.name);
                        continue;
                    }
                    if (item instanceof EmojiItem) {
                        Object[] keys = new Object[3];
                        EmojiItem emojiItem = (EmojiItem) item;
                        Emoji emoji;
                        keys[0] = emoji = emojiItem.emoji;
                        // Every emoji in a set must be a BasicEmoji; any other Emoji type fails
                        // this cast with ClassCastException.
                        String text = ((BasicEmoji) emoji).value;
                        keys[1] = emojiItem.setIndex;
                        // Including the clamped config value in the keys changes every emoji
                        // item's keys when that value changes.
                        keys[2] = configuredKey;
                        CollectionBuilder.addKeyed(builder, text, new EmojiItemLambda(configuredCount, 16, item, this), keys, false);
                        continue;
                    }
                    // Only the three item kinds are expected; any other item throws.
                    if (!NullChecks.areEqual(item, EmptyItem.INSTANCE)) {
                        throw CommonCalls.noWhenBranchMatched();
                    }
                    StyleChain emptyRowStyle = SpacingStyles.fillWidth(emptyStyle);
                    String message = ResourceCalls.string(builder, 2132021506);
                    long textSize = ResourceCalls.textSize(builder, 2132410416);
                    CollectionBuilder.addChild(CollectionTexts.message(builder, emptyRowStyle, message, LayoutCalls.color(builder, 2132345007), textSize), builder, "empty_results");
                }
                // The list spacing is converted to pixels before it reaches the grid layout,
                // together with the remembered grid value.
                GridLayout layout = GridLayouts.create(renderContext, poolConfig, LithoCalls.toPixels(scope.getResourceResolver(), 1, spacing), gridValue, recyclingEnabled, prefetchEnabled);
                CollectionChildren collectionChildren = builder.children;
                children.add(new LazyCollection(layoutConfig, null, null, null, null, listStyle, null, layout, collectionChildren, scrollState, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, collectionMode, scrollListeners, null, null, null, eventHandler, true,
                        true, true, true, false));
                // Bottom placement of the tab bar when headerOnTop is false.
                if (!tabsOnTop) {
                    children.add(tabBar);
                }
                return new ColumnLayout(containerStyle, null, null, null, null, justify, null, null, children, false);
            }
            // Reached only through a break above: the open group is closed before the stored
            // throwable is rethrown.
            scope.endGroup();
            throw error;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    public EmojiPickerComponent() {
        super(0);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
