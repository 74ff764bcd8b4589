/*
 * Builds the inbox sub-tab row. render sets up an alpha animation and four remembered state
 * holders and runs an effect with them. It then adds either a spaced-tab stage or the section from
 * buildSubtabsSection under a toolbar box. buildSubtabsSection picks one of three layouts from a
 * config flag, centeredTabs and a filter gate: an action row, a centered column with a styled
 * container, or the plain tab row. buildTabs turns the filter types returned by a tab provider
 * into labeled tabs and a TabRowOptions. All three read the component's final fields, and several
 * config flags are read again in more than one method.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.inboxsubtabs.plugins.subtabs.colorscheme.InboxSubTabsColorScheme;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import redex.$StoreFenceHelper;
import kotlin.text.Typography;

public final class InboxSubTabsComponent extends BaseComponent {
    public final FbUserSession session;
    public final int selectedTab;
    public final MigColorScheme colorScheme;
    public final ComponentHandle tabState;
    public final IndexCallback tabListener;

    public final SubtabConfig subtabConfig;

    public final TabFactory tabFactory;

    public final boolean scrollable;
    public final boolean centeredTabs;

    /**
     * Set to true in the constructor and never changed, so every enabled && !isEmbedded test here
     * reduces to !isEmbedded.
     */
    public final boolean enabled;

    public final ThreadRowContext filterParams;

    public final boolean isEmbedded;
    public final FilterSelection selectedFilter;

    /**
     * Runs tabState and subtabConfig through Preconditions2 before the super call; the other
     * arguments are stored as given.
     */
    public InboxSubTabsComponent(FbUserSession session, ComponentHandle tabState, TabFactory tabFactory, SubtabConfig subtabConfig, FilterSelection selectedFilter, ThreadRowContext filterParams, MigColorScheme colorScheme, IndexCallback tabListener, int selectedTab, boolean scrollable, boolean centeredTabs, boolean isEmbedded) {
        Preconditions2.checkNotNull(tabState);
        Preconditions2.checkArgumentNotNull(subtabConfig);
        super();
        this.session = session;
        this.selectedTab = selectedTab;
        this.colorScheme = colorScheme;
        this.tabState = tabState;
        this.tabListener = tabListener;
        this.subtabConfig = subtabConfig;
        this.tabFactory = tabFactory;
        this.scrollable = scrollable;
        this.centeredTabs = centeredTabs;
        this.enabled = true;
        this.filterParams = filterParams;
        this.isEmbedded = isEmbedded;
        this.selectedFilter = selectedFilter;
    }

    /**
     * render binds contentPadding to contentHeightDp, tabsLayoutState to paddingState and isRtl to
     * showHeaderFooter. That boolean is therefore what gates the config-flag reads below and in
     * buildTabs.
     */
    public static final ComponentResult buildSubtabsSection(
            AnimatedAlpha animatedAlpha,
            ComponentScope scope,
            MutableStateHolder2 contentPadding,
            MutableStateHolder2 tabsLayoutState,
            InboxSubTabsComponent component,
            boolean isRtl) {

        // Fetched once here for the centered-column branch; the non-scrollable block fetches the
        // same service again into its own local.
        ThreadFilterGate filterGate = (ThreadFilterGate) ServiceLocator3.get(114718);
        BaseStyle itemBox = ComponentBox.EMPTY;
        ComponentBox rowBox = BoxBuilder.create(itemBox, null, ProviderFactory.defaultFloat(), 0.0f, null);

        // Scrollability logic
        if (!component.scrollable) {
            ThreadFilterGate threadFilterGate = (ThreadFilterGate) ServiceLocator3.get(114718);

            // First match wins: the config flag adds a ChatCaptainClickHandler-based padding,
            // otherwise a centered row allowed by the gate gets a ToggleClickHandler one;
            // scrollable rows get neither.
            if (CoroutineUtils.getBool(CoroutineUtils.getMobileConfig(component.session), 36318922061133784L)) {
                ChatCaptainClickHandler listener = new ChatCaptainClickHandler(component, 10);
                rowBox = rowBox.withPadding(ColumnFactory.padding(rowBox, listener, 0.0f, 0.0f));
            } else if (component.centeredTabs && threadFilterGate.isAllowed(component.session, component.filterParams)) {
                ToggleClickHandler listener = new ToggleClickHandler(component, 6);
                rowBox = rowBox.withPadding(ColumnFactory.padding(rowBox, listener, 0.0f, 0.0f));
            }
        }

        Alignment3 alignment = component.centeredTabs ? Alignment3.FLEX_START : Alignment3.STRETCH;

        // The fade from render's alpha animation applies only to non-embedded rows.
        if (component.enabled && !component.isEmbedded) {
            rowBox = AnimatorFactory.withAlpha(animatedAlpha, rowBox);
        }

        ArrayList orangesResult = CollectionFactory.newArrayList();
        boolean fixedSection2 = false;

        // Same flag key as the padding check above, read through ProviderFactory; when set, the
        // row holds one ActionRowItem in place of any tabs.
        if (CoroutineUtils.getBool(ProviderFactory.get(component.session, 0), 36318922061133784L)) {
            MigColorScheme colorScheme = component.colorScheme;
            String primaryText = StringResources2.getString(scope, 2132036573);
            String secondaryText = StringResources2.getString(scope, 2132036572);
            // Secondary text and icon content load the same string resource.
            String iconContent = StringResources2.getString(scope, 2132036572);

            SubtabActionLambda clickHandler = new SubtabActionLambda(scope, component, 1);
            Typography typography = DefaultAction.PRIMARY;
            // The final argument is !scrollable, the same fixed-width rule used for the section
            // state below.
            orangesResult.add(new ActionRowItem(clickHandler, typography, null, colorScheme, primaryText, secondaryText, iconContent, 1, !component.scrollable));
        } else if (component.centeredTabs && filterGate.isAllowed(component.session, component.filterParams)) {
            Alignment3 contentAlignment = Alignment3.CENTER;
            ComponentBox columnBox = BoxBuilder.fromBox(itemBox);
            ArrayList tabsResult = CollectionFactory.newArrayList();
            tabsResult.add(component.buildTabs(scope, contentPadding, tabsLayoutState, isRtl));

            // Width is the difference TabSizes.MAX_WIDTH - MIN_WIDTH, passed through doubleBits,
            // with a LARGE dimension as the other size.
            ComponentBox containerBox = BoxBuilder.create(
                    BoxUtils.sized(itemBox, IteratorUtil.doubleBits(TabSizes.MAX_WIDTH - TabSizes.MIN_WIDTH), Dimension2.of(SizeEnum.LARGE)),
                    null, null, 0.0f, null);

            MigColorScheme colorScheme = component.colorScheme;
            ComponentBox containerWithBg = BackgroundBuilder.withBackground(containerBox, colorScheme.getSurfaceColor());
            ArrayList containerResult = CollectionFactory.newArrayList();

            ComponentLocator locator = ComponentLocator.locate(114864);
            ContentDefaults contentSlot = SubtabsSectionState.DEFAULTS;
            boolean isFixedWidth = !component.scrollable;

            boolean fixedSection1;
            boolean fixedSection3;

            // The three flags are read only when the boolean argument is true and default to false
            // otherwise. They use the same keys buildTabs reads for its three TabRowOptions flags.
            if (isRtl) {
                locator.get();
                fixedSection1 = CoroutineUtils.getBool(MobileConfigProvider.current(), 72344854335603426L);
            } else {
                fixedSection1 = false;
            }

            if (isRtl) {
                locator.get();
                if (CoroutineUtils.getBool(MobileConfigProvider.current(), 72344854335668963L)) {
                    fixedSection2 = true;
                }
                locator.get();
                fixedSection3 = CoroutineUtils.getBool(MobileConfigProvider.current(), 72344854335734500L);
            } else {
                fixedSection3 = false;
            }

            SubtabsSectionState sectionState = new SubtabsSectionState();
            sectionState.session = component.session;
            sectionState.scheme = colorScheme;
            sectionState.fixedWidth = isFixedWidth;
            sectionState.ctaEnabled = fixedSection1;
            sectionState.badgeEnabled = fixedSection2;
            sectionState.sectionEnabled = fixedSection3;
            // Writing a volatile field here keeps the stores into sectionState from being
            // reordered after it, before the object is added to the list.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;

            containerResult.add(sectionState);

            tabsResult.add(new ColumnStage(containerWithBg, null, null, null, null, null, null, null, null, containerResult, false));
            orangesResult.add(new ColumnStage(columnBox, null, null, null, null, contentAlignment, null, null, null, tabsResult, false));
        } else {
            // Default layout: the tab row alone.
            orangesResult.add(component.buildTabs(scope, contentPadding, tabsLayoutState, isRtl));
        }

        // Row box, alignment and the children chosen above form the result; remaining slots are
        // null.
        return new ComponentResult(rowBox, null, null, null, alignment, null, null, null, orangesResult, false);
    }

    /**
     * Produces the tab row options. maxHeight holds render's paddingState and contentPadding its
     * contentHeightDp, and both values are read as counts for tab labels.
     */
    private final TabRowOptions buildTabs(ComponentScope composeScope, MutableStateHolder2 contentPadding, MutableStateHolder2 maxHeight, boolean isRtl) {
        ComponentLocator previewEnabled = ComponentLocator.locate(114864);
        boolean subtabEntranceA11yChangesEnabled = false;
        boolean subtabEntrancePxVChangesEnabled = false;
        boolean isSubtabsSityEnabled = false;
        // Each flag defaults to false and is read only when the boolean argument is true; the a11y
        // flag is later passed both inverted and as is.
        if (isRtl) {
            previewEnabled.get();
            subtabEntranceA11yChangesEnabled = CoroutineUtils.getBool(ProviderFactory.getConfig(session), 72344854335603426L);
        }
        if (isRtl) {
            previewEnabled.get();
            subtabEntrancePxVChangesEnabled = CoroutineUtils.getBool(ProviderFactory.getConfig(session), 72344854335668963L);
        }
        if (isRtl) {
            previewEnabled.get();
            isSubtabsSityEnabled = CoroutineUtils.getBool(ProviderFactory.getConfig(session), 72344854335734500L);
        }
        Context context = composeScope.getContextHolder().context;
        FbUserSession session = this.session;
        FilterSelection selectedFilter = this.selectedFilter;

        // Holder values become ints: primaryCount feeds the following-tab label and secondaryCount
        // the dues-tab label.
        int primaryCount = CollectionFactory.toInt(contentPadding.getValue());
        int secondaryCount = CollectionFactory.toInt(maxHeight.getValue());

        ThreadRowContext filterParams = this.filterParams;
        SubtabConfig subtabConfig = this.subtabConfig;
        int inboxFolderUnreadCount = subtabConfig.badgeCount;
        // The test is strict: badgeCount 5 with badgeLimit 3 sets isRequestTabEnabled, while
        // badgeCount 3 with the same limit does not.
        boolean isRequestTabEnabled = inboxFolderUnreadCount > subtabConfig.badgeLimit;
        boolean isOtherTabEnabled = RuntimeHelpers.isPositive(inboxFolderUnreadCount);
        RuntimeHelpers.prepare(context, session, selectedFilter);

        // The tab provider decides which filter types appear and in what order; both flags above
        // are only inputs to it.
        List<FilterType> tabList = ((TabStateProvider) ServiceLocator4.get(session, 131361)).computeTabs(filterParams, isRequestTabEnabled, isOtherTabEnabled);

        TabListBuilder tabBuilder = new TabListBuilder();
        AbstractCollection c = ListCopier.copy(tabList);

        for (FilterType filterType : tabList) {
            TabSelectionConfig tabSelectionConfig;

            // Only a CHANNELS tab that is not the current filter gets the icon config, and every
            // other tab passes null. Because of the short-circuit, selectedFilter is dereferenced
            // only for CHANNELS entries.
            if (filterType == FilterType.CHANNELS && selectedFilter.filter != FilterType.CHANNELS) {
                Integer iconNormal = LazyMode.ICON_ACTIVE;
                Integer iconSelected = LazyMode.ICON_INACTIVE;
                tabSelectionConfig = new TabSelectionConfig();
                tabSelectionConfig.iconRes = iconNormal;
                tabSelectionConfig.badgeRes = iconSelected;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            } else {
                tabSelectionConfig = null;
            }

            LazyServiceLoader.load(114864);
            // Every label is resolved on each loop pass, although the switch uses only one of
            // them.
            String defaultTab = context.getString(2132018854);
            int chatsTabRes = CoroutineUtils.getBool(MobileConfigProvider.alternate(), 36316461043821076L) ? 2132033781 : 2132023972;
            String chatsTab = context.getString(chatsTabRes);
            String followingTab;
            // With primaryCount 3 and the flag on, the formatted string receives 3; a zero count
            // or the flag off gives the plain label. The dues label follows the same rule with
            // secondaryCount.
            if (primaryCount > 0 && CoroutineUtils.getBool(MobileConfigProvider.current(), 72341620225418191L)) {
                followingTab = context.getString(2132039104, CollectionFactory.wrapInt(primaryCount));
            } else {
                followingTab = context.getString(2132039103);
            }

            String duestabText;
            if (secondaryCount > 0 && CoroutineUtils.getBool(MobileConfigProvider.current(), 72341620225418191L)) {
                duestabText = context.getString(2132024633, CollectionFactory.wrapInt(secondaryCount));
            } else {
                duestabText = context.getString(2132024632);
            }

            String communitiesTab = context.getString(2132020508);
            String requestsTab = context.getString(2132027007);
            String pagesTab = context.getString(2132027749);
            String spamTab = context.getString(2132027798);
            String bumpsTab = context.getString(2132034745);
            String largeGroupTab = context.getString(2132034744);
            String selectedString = largeGroupTab;
            // The mapping relies on FilterType ordinals, so reordering that enum changes which
            // label a tab gets. Ordinal 5 keeps the large-group label that selectedString starts
            // with.
            switch (filterType.ordinal()) {
                case 0:
                    selectedString = defaultTab;
                    break;
                case 5:
                    break;
                // Ordinal 25 rebuilds the bumps label with inboxFolderUnreadCount under the same
                // count rule, then falls through. Ordinal 6 keeps the bumps label loaded above.
                case 25:
                    bumpsTab = inboxFolderUnreadCount > 0 && CoroutineUtils.getBool(MobileConfigProvider.current(), 72341620225418191L)
                            ? context.getString(2132027709, CollectionFactory.wrapInt(inboxFolderUnreadCount))
                            : context.getString(2132027708);
                    // falls through
                case 6:
                    selectedString = bumpsTab;
                    break;
                case 8:
                    selectedString = followingTab;
                    break;
                case 11:
                    selectedString = chatsTab;
                    break;
                case 12:
                    selectedString = communitiesTab;
                    break;
                case 15:
                    selectedString = requestsTab;
                    break;
                case 16:
                    selectedString = duestabText;
                    break;
                case 17:
                    selectedString = spamTab;
                    break;
                case 18:
                    selectedString = pagesTab;
                    break;
                // Any filter type not listed here makes the whole build throw.
                default:
                    throw CollectionFactory.unrecognized("Unrecognized thread filter type");
            }

            tabBuilder.add(tabSelectionConfig, selectedString);
            c.add(tabBuilder);
        }

        ImmutableList tabs = tabBuilder.build();
        MigColorScheme colorScheme = this.colorScheme;
        // Sub-tab colors derive from the component scheme plus two of its colors, one being the
        // link color.
        InboxSubTabsColorScheme colorScheme2 = new InboxSubTabsColorScheme(
                colorScheme,
                colorScheme.CHr(),
                colorScheme.getLinkColor());

        int selected = selectedTab;
        TabLayoutMode layoutMode;
        TextWrapMode textWrap;
        // Centered tabs use dynamic text wrapping; even-width tabs never wrap.
        if (centeredTabs) {
            layoutMode = TabLayoutMode.CENTERED;
            textWrap = TextWrapMode.Dynamic;
        } else {
            layoutMode = TabLayoutMode.EVEN_WIDTH;
            textWrap = TextWrapMode.NoWrap;
        }

        // The flag passed as swipe navigation is simply the inverse of scrollable.
        boolean enableSwipeNavigation = !scrollable;
        IndexCallback indexCallback = tabListener;
        TabFactory factory = tabFactory;

        // selectedTab is passed without a bounds check against the number of tabs built.
        return new TabRowOptions(session, tabState, null, textWrap, factory, colorScheme2, layoutMode, indexCallback, tabs, selected, enableSwipeNavigation, true, !subtabEntranceA11yChangesEnabled, subtabEntranceA11yChangesEnabled, subtabEntrancePxVChangesEnabled, isSubtabsSityEnabled);
    }

    /**
     * Each step runs between beginSection and endSection in try/finally, so the section is closed
     * even when a step throws; the section ids are consecutive values.
     */
    @Override
    public Component2 render(ComponentContext3 componentContext) {
        AnimatedAlpha animatedAlpha;
        MutableStateHolder2 containerHeightDp;
        MutableStateHolder2 contentHeightDp;
        MutableStateHolder2 paddingState;
        MutableStateHolder2 toolbarState;
        Object[] emptyArgs;

        Preconditions2.checkNotNullParameter(componentContext, 0);
        componentContext.beginSection(-321242886, 0);
        try {
            SubtabConfig config = subtabConfig;
            // A hidden config animates toward -126.0F instead of customOffset.
            animatedAlpha = Animator3.createAlpha(componentContext, config.visible ? config.customOffset : -126.0F);
        } finally {
            componentContext.endSection();
        }

        componentContext.beginSection(-321242885, 0);
        try {
            // Three holders come from MetadataInitializer variants 24, 25 and 26, and the fourth
            // from DispatcherFactory(16), each remembered with the same empty argument array.
            MetadataInitializer initializer = new MetadataInitializer(this, 24);
            emptyArgs = EmptyArrays.OBJECTS;
            containerHeightDp = ResultWrapper.remember(componentContext, initializer, emptyArgs);
        } finally {
            componentContext.endSection();
        }

        componentContext.beginSection(-321242884, 0);
        try {
            contentHeightDp = ResultWrapper.remember(componentContext, new MetadataInitializer(this, 25), emptyArgs);
        } finally {
            componentContext.endSection();
        }

        componentContext.beginSection(-321242883, 0);
        try {
            paddingState = ResultWrapper.remember(componentContext, new MetadataInitializer(this, 26), emptyArgs);
        } finally {
            componentContext.endSection();
        }

        componentContext.beginSection(-321242882, 0);
        try {
            toolbarState = ResultWrapper.remember(componentContext, new DispatcherFactory(16), emptyArgs);
        } finally {
            componentContext.endSection();
        }

        toolbarState.getValue();
        boolean enabled = this.enabled;
        boolean useSpacedTabs;
        boolean showHeaderFooter;
        // When not embedded, spaced tabs are possible and showHeaderFooter is false only while the
        // container height value equals the fixed constant. Embedded rows always show it.
        if (enabled && !isEmbedded) {
            useSpacedTabs = true;
            showHeaderFooter = ((Dimension2) containerHeightDp.getValue()).value != 9221401712017801216L;
        } else {
            useSpacedTabs = false;
            showHeaderFooter = true;
        }

        componentContext.beginSection(-321242881, 0);
        try {
            // The effect receives the alpha, all four holders and this component, keyed on a
            // single constant argument.
            Object[] effectArgs3 = {Unit.INSTANCE};
            EffectRunner.run(componentContext, new SubtabsRenderer(animatedAlpha, containerHeightDp, contentHeightDp, paddingState, toolbarState, this), effectArgs3);
        } finally {
            componentContext.endSection();
        }

        ComponentBox paddingBox;
        ComponentBox toolbarBox;
        // Only non-embedded rows layer the toolbar box with the container height value; embedded
        // rows use empty boxes.
        if (enabled && !isEmbedded) {
            paddingBox = ComponentBox.EMPTY;
            toolbarBox = BoxUtils.withLayer(paddingBox, ((Dimension2) containerHeightDp.getValue()).value);
        } else {
            toolbarBox = ComponentBox.EMPTY;
            paddingBox = toolbarBox;
        }
        ArrayList result2 = new ArrayList<>();

        addSection:
        {
            // When the container height equals that constant and the B1R flag is set, the labeled
            // block is left early and the result has no children.
            if (((Dimension2) containerHeightDp.getValue()).value == 9221401712017801216L) {
                ServiceLocator3.get(163933);
                Preconditions2.checkNotNullParameter(session, 0);
                if (((MobileConfigUnsafeContext) MobileConfigProvider.current()).B1R(72342303125022919L)) {
                    break addSection;
                }
            }
            Component2 section;
            // Spaced stage only for non-embedded rows at font scale above 1.0 with the flag on.
            // For example, fontScale 1.3 qualifies, while 1.0 does not and falls back to
            // buildSubtabsSection.
            if (useSpacedTabs && componentContext.scope.context.getResources().getConfiguration().fontScale > 1.0F) {
                FbUserSession session = this.session;
                int spacing = TabSizes.SPACING;
                Preconditions2.checkNotNullParameter(session, 0);
                LazyServiceLoader.load(231026);
                if (((MobileConfigUnsafeContext) MobileConfigProvider.current()).B1R(72344862925538023L)) {
                    SpacedTabStage spacedTabStage = new SpacedTabStage(animatedAlpha, contentHeightDp, paddingState, this, showHeaderFooter);
                    section = new SpacedComponent(paddingBox, spacedTabStage);
                } else {
                    section = buildSubtabsSection(animatedAlpha, componentContext, contentHeightDp, paddingState, this, showHeaderFooter);
                }
            } else {
                section = buildSubtabsSection(animatedAlpha, componentContext, contentHeightDp, paddingState, this, showHeaderFooter);
            }
            result2.add(section);
        }
        // The toolbar box wraps the zero or one section collected above.
        return new ComponentResult(toolbarBox, null, null, null, null, null, null, null, result2, false);
    }
}
