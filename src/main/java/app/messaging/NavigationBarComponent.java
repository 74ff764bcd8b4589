/*
 * Builds a navigation bar row from the component's props and sends the bar's impression and click
 * events to handlers. onMeasure first picks an ordered list of item types: a single text action
 * when tabConfig is set, otherwise up to three icon actions plus optional search and notification
 * buttons, placed according to config flags. It then turns each item type into a component, adds
 * an optional back or close button and a title centred against the measured widths of both sides,
 * and wraps everything in a padded, coloured row. Handlers created during the build carry ids that
 * dispatchOnEvent switches on; each handler logs a "navbar_api_event" when sampled, records a
 * click point and then calls the configured listener.
 */
package app.messaging;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.fds.FDSButton;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;
import com.google.common.collect.ImmutableList;

import java.lang.ref.Reference;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import redex.$StoreFenceHelper;
import androidx.media3.common.util.Assertions;

/**
 * Reads its four props only through the fields below; both the layout code and the event handlers
 * take them from the dispatching component instance.
 */
public final class NavigationBarComponent extends BaseComponent2 {

    /**
     * Shared caller context handed to ButtonBuilders.addTo when the text action button is added to
     * its column.
     */
    public static final CallerContext callerContext = CallerContext.fromName("NavigationBarComponent");

    /**
     * Toolbar model that drives every part of the bar: tab text action, icon actions, search
     * config, back button config, title and appearance.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public ToolbarConfig navBarModel;

    /**
     * Selects the standard variant over the tab variant; it changes search visibility rules, back
     * button rules, title alignment, the search handle placement and the logged surface_type.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    @Prop(resType = ResType.NONE)
    public boolean standardNavBar;

    /**
     * Surface identifier written into every analytics event as surface_identifier.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public String surfaceIdentifier;

    /**
     * Session used for service lookups, per-session config contexts and building analytics events.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public FbUserSession userSession;

    /**
     * The name passed to super matches the name used when creating this component's event
     * handlers.
     */
    public NavigationBarComponent() {
        super("NavigationBarComponent");
    }

    /**
     * Looks up the holder for service id 164162 in the session scope and creates a
     * "navbar_api_event" from its logger; callers check isSampled() before adding fields and
     * logging.
     */
    public static final AnalyticsEvent2 getNavBarApiEvent(FbUserSession scope) {
        return AnalyticsLoggerProvider.get(((NavApiHolder) ServiceLocator.getInstance(scope, 164162)).logger).createEvent("navbar_api_event");
    }

    /**
     * Adds the surface identifier and an event_type of "click" to the event, then returns the
     * surface type rather than adding it, so callers store the result under surface_type. Any
     * nonzero i gives "standard_nav_bar"; zero gives "tab_nav_bar".
     */
    public static final String populateNavBarEvent(AnalyticsEvent2 analyticsEvent2, String str, int i) {
        analyticsEvent2.addString("surface_identifier", str);
        analyticsEvent2.addString("event_type", "click");
        return i != 0 ? "standard_nav_bar" : "tab_nav_bar";
    }

    /**
     * Only checks that navBarModel is set; no animation handle is produced.
     */
    @Override
    public ComponentHandle createAnimation(ComponentContext componentContext) {
        ToolbarConfig toolbarConfig = this.navBarModel;
        Preconditions2.checkNotNullProperty(toolbarConfig);
        return null;
    }

    /**
     * Returns a copy made by ViewHelpers2 rather than the incoming config.
     */
    @Override
    public MarkupConfig copyMarkupConfig(ComponentContext componentContext, MarkupConfig markupConfig) {
        return ViewHelpers2.copy(markupConfig);
    }

    /**
     * Reporting true routes layout through onMeasure with the width and height specs.
     */
    @Override
    public boolean canMeasure() {
        return true;
    }

    /**
     * Builds the whole bar from the four props; widthSpec and heightSpec are not read, so the
     * result depends only on the props, config flags, resources and locale.
     */
    @Override
    public Component2 onMeasure(ComponentContext componentContext, int widthSpec, int heightSpec) {
        // The props are copied into locals up front and the same values are passed on to item
        // builders, measurement and title creation.
        FbUserSession fbUserSession = this.userSession;
        ToolbarConfig toolbarConfig = this.navBarModel;
        ColumnComponent backButton = null;
        boolean z = this.standardNavBar;
        String str = this.surfaceIdentifier;
        Preconditions2.checkNotNullParameter(componentContext, 0);
        Preconditions2.checkNotNullParameter(fbUserSession, 3);
        Preconditions2.ensureNotNull(toolbarConfig);
        Preconditions2.checkPresent(str);
        ServiceLocator5.prefetch(231874);
        Context context = componentContext.androidContext;
        // This session context is used later only by TitleTextProvider for the localized title.
        SessionContext sessionContext = new SessionContext(fbUserSession, context);
        ServiceLocator.prefetch(fbUserSession, 49323);
        List itemTypes;
        // A tab config replaces everything on the trailing side with one text action; icon
        // actions, search and notifications are not considered in that case.
        if (toolbarConfig.tabConfig != null) {
            itemTypes = Collections.singletonList(NavBarItemType.TEXT_ACTION);
        } else {
            ServiceLocator5.prefetch(231874);
            SessionContext configContext = new SessionContext(fbUserSession, context);
            // showSearch ends up 0 or 1: HIDDEN gives 0, ALTERNATE gives 1, and any other mode
            // gives 1 unless a flag hides it. For the standard bar one session flag hides search
            // outright, otherwise a per-session config value decides; for the tab bar a different
            // session flag decides.
            Integer searchMode = toolbarConfig.searchConfig().mode();
            int showSearch;
            searchCheck:
            {
                if (searchMode != LazyMode.HIDDEN) {
                    Integer alternateMode = LazyMode.ALTERNATE;
                    showSearch = 1;
                    if (searchMode != alternateMode) {
                        ExperimentConfig sessionConfig = MobileConfigProvider.sessionConfig();
                        boolean hideSearch;
                        // The labelled break skips the hideSearch check so that showSearch stays 0
                        // when the first standard-bar flag is set.
                        if (z) {
                            if (RuntimeHelpers.readConfigFlag(sessionConfig, 72339120567222404L)) {
                                showSearch = 0;
                                break searchCheck;
                            }
                            hideSearch = CollectionFactory.toBoolean(LazyInstance.resolve(configContext.mobileConfig));
                        } else {
                            hideSearch = RuntimeHelpers.readConfigFlag(sessionConfig, 72339120574038189L);
                        }
                        if (hideSearch) {
                            showSearch = 0;
                        }
                    }
                } else {
                    showSearch = 0;
                }
            }
            // showNotifications is 1 only when the gating session flag is on and the second flag
            // reads true; otherwise it stays 0.
            int showNotifications = 0;
            ServiceLocator5.prefetch(231874);
            new SessionContext(fbUserSession, context);
            if (RuntimeHelpers.readConfigFlag(MobileConfigProvider.sessionConfig(), 72339120569843864L)) {
                showNotifications = ConfigFlags.getBoolean(MobileConfigProvider.sessionConfig(), 72339120572858531L) ? 1 : 0;
            }
            // itemList is the mutable list that itemTypes points to, so every insert below changes
            // the list iterated when the components are built.
            ArrayList itemList = CollectionFactory.newArrayList();
            itemTypes = itemList;
            // Search and notification buttons take icon slots away from the configured icon actions.
            int maxIcons = Math.max(3 - showSearch - showNotifications, 0);
            // Worked example: search and notifications both shown leave max(3 - 1 - 1, 0) = 1 icon
            // slot, so with four configured icon actions iconCount is min(1, 4) = 1 and only the
            // first icon action is shown.
            ImmutableList iconActions = toolbarConfig.iconActions();
            int iconCount = Math.min(maxIcons, iconActions.size());
            for (Object ignored : iconActions) {}
            // Each index from the range maps to a fixed slot type: 0 to FIRST_ICON_ACTION, 1 to
            // SECOND, 2 to THIRD; any other index is skipped. Because maxIcons is at most 3, at
            // most three icon types are added, in slot order.
            List indices = ListUtils.toList(RangeFactory.range(0, iconCount));
            AbstractCollection iconTypes = CollectionFactory.newArrayList();
            Iterator iterator = indices.iterator();
            while (iterator.hasNext()) {
                int index = CollectionFactory.nextInt(iterator);
                NavBarItemType type;
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            continue;
                        }
                        type = NavBarItemType.THIRD_ICON_ACTION;
                    } else {
                        type = NavBarItemType.SECOND_ICON_ACTION;
                    }
                } else {
                    type = NavBarItemType.FIRST_ICON_ACTION;
                }
                iconTypes.add(type);
            }
            itemList.addAll(iconTypes);
            // The two placement blocks test the same two global flags in complementary ways, so
            // for a given pair of flag values at most one of them inserts SEARCH. With both flags
            // off, search is appended after the icons.
            if (showSearch != 0) {
                ServiceLocator5.prefetch(231874);
                new SessionContext(fbUserSession, context);
                if (!RuntimeHelpers.readConfigFlag(MobileConfigProvider.globalConfig(), 36310796001347255L)) {
                    ServiceLocator5.prefetch(231874);
                    new SessionContext(fbUserSession, context);
                    if (!RuntimeHelpers.readConfigFlag(MobileConfigProvider.globalConfig(), 36310796002199228L)) {
                        itemList.add(NavBarItemType.SEARCH);
                    }
                }
            }
            itemList.size();
            // With the second flag on, search goes to the front. With only the first flag on,
            // search goes before the last item when there are at least two icons, otherwise to the
            // front; for example [FIRST, SECOND, THIRD] becomes [FIRST, SECOND, SEARCH, THIRD],
            // while [FIRST] becomes [SEARCH, FIRST].
            if (showSearch != 0) {
                ServiceLocator5.prefetch(231874);
                new SessionContext(fbUserSession, context);
                if (RuntimeHelpers.readConfigFlag(MobileConfigProvider.globalConfig(), 36310796002199228L)) {
                    itemList.add(0, NavBarItemType.SEARCH);
                } else {
                    ServiceLocator5.prefetch(231874);
                    new SessionContext(fbUserSession, context);
                    if (RuntimeHelpers.readConfigFlag(MobileConfigProvider.globalConfig(), 36310796001347255L)) {
                        int searchIndex;
                        if (iconCount < 2 || (searchIndex = itemList.size() - 1) < 0) {
                            searchIndex = 0;
                        }
                        itemList.add(searchIndex, NavBarItemType.SEARCH);
                    }
                }
            }
            // Notifications sit right after search when search is present; otherwise they go after
            // the icons, at min(iconCount, size). For example [FIRST, SEARCH] becomes [FIRST,
            // SEARCH, NOTIFICATION], and [FIRST, SECOND] with no search becomes [FIRST, SECOND,
            // NOTIFICATION].
            if (showNotifications != 0) {
                int searchPosition = itemList.indexOf(NavBarItemType.SEARCH);
                itemList.add(searchPosition >= 0 ? searchPosition + 1 : Math.min(iconCount, itemList.size()), NavBarItemType.NOTIFICATION);
            }
            itemList.contains(NavBarItemType.RIGHT_ICON_ACTION);
            NavBarItemType[] iconSlots = new NavBarItemType[3];
            iconSlots[0] = NavBarItemType.FIRST_ICON_ACTION;
            int slot = 0;
            iconSlots[1] = NavBarItemType.SECOND_ICON_ACTION;
            iconSlots[2] = NavBarItemType.THIRD_ICON_ACTION;
            List slotList = Arrays.asList(iconSlots);
            int slotCount = slotList.size();
            for (; slot < slotCount; slot++) {
                if (itemList.contains(slotList.get(slot)) && slot < iconActions.size()) {
                    iconActions.get(slot);
                }
            }
        }
        // components keeps the same order as itemTypes; later code measures it for the title
        // offset and appends it after the title.
        ArrayList components = SizedLists.withSizeOf(itemTypes);
        for (NavBarItemType itemType : (List<NavBarItemType>) itemTypes) {
            // The total number of items is passed to every item builder and wrapper, so each item
            // is built knowing how many items share the bar.
            int size = itemTypes.size();
            ColumnComponent item;
            List iconList;
            int iconIndex;
            IconActionConfig iconAction;
            // The switch is on the enum ordinal: 0 and 8 build the tab text action in two styles,
            // 1 to 3 build icon actions 0 to 2, 4 builds search and 5 builds notifications.
            // Ordinals 6 and 7 throw, and any unmatched ordinal throws through
            // noWhenBranchMatched.
            switch (itemType.ordinal()) {
                // The tab text action must be present here even though the item list only contains
                // it when tabConfig was non-null; a null config throws.
                case 0:
                    {
                        TextActionConfig textAction = toolbarConfig.tabConfig;
                        if (textAction == null) {
                            throw CollectionFactory.requiredValueNull();
                        }
                        Style base = Style.EMPTY;
                        Style clipped = LayoutStyles.clip(BoxUtils.fillWidth(base), false);
                        // The height is the dimension in pixels converted to dp with the system
                        // resources, plus the GAP spacing, so the column is a fixed amount taller
                        // than the button dimension.
                        float heightPx = context.getResources().getDimensionPixelSize(2132410429);
                        Resources system = Resources.getSystem();
                        Preconditions2.checkNotNull(system);
                        Style sized = SizeStyles.height(clipped, DisplayUtils2.pxToDp(system, heightPx) + Spacing.resolve(SpacingKey.GAP, componentContext));
                        Alignment2 justify = Alignment2.CENTER;
                        Alignment3 align = Alignment3.CENTER;
                        Style style = base.plus(sized);
                        ArrayList children = CollectionFactory.newArrayList();
                        TextButtonBuilder builder = new TextButtonComponentBuilder(componentContext);
                        builder.text(textAction.text);
                        // Handler id 9946304 routes the button's click to the text-button case of
                        // dispatchOnEvent, which logs it and calls tabConfig's click listener.
                        builder.clickHandler = componentContext.newEventHandler(NavigationBarComponent.class, "NavigationBarComponent", 9946304);
                        builder.contentDescription(textAction.contentDescription);
                        builder.enabled = textAction.enabled;
                        builder.lines = TextLines.ONE_LINE;
                        // The same string is used as both the component key and the test key so
                        // tests and reconciliation see one identifier.
                        ButtonBuilders.setKey(builder, "NavigationBarComponent_text_action_button");
                        ButtonBuilders.commonProps(builder).testKey("NavigationBarComponent_text_action_button");
                        ButtonBuilders.commonProps(builder).markImportant();
                        ButtonBuilders.addTo(callerContext, builder, children);
                        item = new ColumnComponent(style, null, null, null, null, justify, align, null, null, children, false);
                        break;
                    }
                // Icon cases read the icon action at their fixed index; the list was capped so
                // that index exists, and a null entry fails checkNotNullValue.
                case 1:
                    iconList = toolbarConfig.iconActions();
                    iconIndex = 0;
                    iconAction = (IconActionConfig) iconList.get(iconIndex);
                    Preconditions2.checkNotNullValue(iconAction);
                    item = NavBarItems.createIconAction(fbUserSession, componentContext, iconAction, toolbarConfig, size, z);
                    break;
                case 2:
                    iconList = toolbarConfig.iconActions();
                    iconIndex = 1;
                    iconAction = (IconActionConfig) iconList.get(iconIndex);
                    Preconditions2.checkNotNullValue(iconAction);
                    item = NavBarItems.createIconAction(fbUserSession, componentContext, iconAction, toolbarConfig, size, z);
                    break;
                case 3:
                    iconList = toolbarConfig.iconActions();
                    iconIndex = 2;
                    iconAction = (IconActionConfig) iconList.get(iconIndex);
                    Preconditions2.checkNotNullValue(iconAction);
                    item = NavBarItems.createIconAction(fbUserSession, componentContext, iconAction, toolbarConfig, size, z);
                    break;
                // Search button: one handle is created and attached either to the inner column
                // (standard bar) or to the outer wrapper (tab bar), never to both.
                case 4:
                    {
                        SearchConfig searchConfig = toolbarConfig.searchConfig();
                        Preconditions2.checkNotNull(searchConfig);
                        Integer searchMode = searchConfig.mode();
                        Preconditions2.checkNotNull(searchMode);
                        Handle handle = HandleFactory.create();
                        int wrapWithHandle = 1;
                        Handle innerHandle = null;
                        if (z) {
                            wrapWithHandle = 0;
                            innerHandle = handle;
                        }
                        StyleBase style = Style.EMPTY;
                        ArrayList children = CollectionFactory.newArrayList();
                        IconGlyph glyph = IconGlyph.SEARCH;
                        // In ALTERNATE search mode the button gets no content description; in any
                        // other mode it uses the localized string.
                        String description = searchMode == LazyMode.ALTERNATE ? null : componentContext.getString(2132017894);
                        EventHandler clickHandler = componentContext.newEventHandler(NavigationBarComponent.class, "NavigationBarComponent", 1854838203);
                        Object[] params = {handle, null, toolbarConfig};
                        // The secondary handler carries {handle, null, toolbarConfig}; its
                        // dispatch case only checks that the third parameter, the toolbar config,
                        // is non-null. The primary handler id 1854838203 runs the search click
                        // logging.
                        EventHandler secondaryHandler = componentContext.newEventHandlerWithParams(NavigationBarComponent.class, "NavigationBarComponent", params, -1502295378);
                        String identifier = StringTable10.getString(466);
                        children.add(NavBarItems.createIconButton(fbUserSession, glyph, componentContext, clickHandler, secondaryHandler, handle, toolbarConfig, description, identifier, identifier, null, -1, false));
                        Component2 searchButton = new ColumnComponent(style, null, null, null, null, null, null, null, null, children, false);
                        if (innerHandle != null) {
                            searchButton.mHandle = innerHandle;
                        }
                        Handle outerHandle = null;
                        if (wrapWithHandle != 0) {
                            outerHandle = handle;
                        }
                        item = NavBarItems.wrapButton(searchButton, componentContext, outerHandle, size, z);
                        break;
                    }
                // The notification button is not taken from the toolbar model; an icon action is
                // built here with the notifications glyph, a notifications badge and a click
                // listener created with mode 4 and two lazy services.
                case 5:
                    {
                        LazyInstance secondLazy = LazyInstances.of(132747);
                        LazyInstance firstLazy = LazyInstances.of(66350);
                        HashSet tags = CollectionFactory.newHashSet();
                        String name = SharedStrings.get(1116);
                        String label = StringTable10.getString(468);
                        IconGlyph glyph = IconGlyph.NOTIFICATIONS;
                        IconSpec icon = new IconSpec();
                        icon.glyph = glyph;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        ActionClickListener listener = new ActionClickListener(4, context, fbUserSession, firstLazy, secondLazy);
                        BadgeType badgeType = BadgeType.NOTIFICATIONS;
                        IconActionConfig notificationAction = new IconActionConfig();
                        notificationAction.tags = ListUtils.copyOf(tags);
                        notificationAction.name = name;
                        notificationAction.label = label;
                        notificationAction.icon = icon;
                        notificationAction.badgeType = badgeType;
                        notificationAction.clickListener = listener;
                        // Building fails with an exception unless the constructed action's icon
                        // color is one of the two allowed tokens, decorative red or accent.
                        Assertions.checkState(ArrayUtils.setOf(new ColorToken[]{ColorToken.DECORATIVE_ICON_RED, ColorToken.ACCENT}).contains(notificationAction.iconColor()));
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        item = NavBarItems.createIconAction(fbUserSession, componentContext, notificationAction, toolbarConfig, size, z);
                        break;
                    }
                case 6:
                    throw CollectionFactory.requiredValueNull();
                case 7:
                    throw CollectionFactory.requiredValueNull();
                // Second text action style: the same tab config rendered as an FDSButton that
                // fills the width and is centred, without the fixed height or click handler of
                // case 0.
                case 8:
                    {
                        TextActionConfig textAction = toolbarConfig.tabConfig;
                        if (textAction == null) {
                            throw CollectionFactory.requiredValueNull();
                        }
                        Style base = Style.EMPTY;
                        Style clipped = LayoutStyles.clip(BoxUtils.fillWidth(base), false);
                        Alignment2 justify = Alignment2.CENTER;
                        Alignment3 align = Alignment3.CENTER;
                        Style style = base.plus(clipped);
                        ArrayList children = CollectionFactory.newArrayList();
                        String text = textAction.text;
                        Integer defaultMode = LazyMode.DEFAULT;
                        boolean enabled = textAction.enabled;
                        Integer alternateMode = LazyMode.ALTERNATE;
                        ButtonTestKey testKey = (ButtonTestKey) ButtonTestKey.FACTORY.create("NavigationBarComponent_fds_text_action_button");
                        ButtonSizing sizing = ButtonSizing.of(componentContext, 16);
                        children.add(new FDSButton(null, testKey, defaultMode, alternateMode, defaultMode, text, sizing, false, enabled));
                        item = new ColumnComponent(style, null, null, null, null, justify, align, null, null, children, false);
                        break;
                    }
                default:
                    throw RuntimeHelpers.noWhenBranchMatched();
            }
            components.add(item);
        }
        // itemCount is passed to the back button wrapper so it is sized with the same item count
        // as the trailing items.
        int itemCount = itemTypes.size();
        BackButtonConfig backConfig = toolbarConfig.navBarConfig;
        Integer backMode;
        if (backConfig != null) {
            backMode = backConfig.mode();
        } else {
            backMode = null;
        }
        // The back button is skipped when its mode is HIDDEN. Otherwise it is shown on the
        // standard bar, when the mode is ALTERNATE, or when a global flag is on; a missing back
        // config gives a null mode, which passes the HIDDEN check.
        if (backMode != LazyMode.HIDDEN && (z || backMode == LazyMode.ALTERNATE || RuntimeHelpers.readConfigFlag(MobileConfigProvider.globalConfig(), 36310795992565407L))) {
            BackButtonConfig currentBackConfig = toolbarConfig.navBarConfig;
            Number iconStyle;
            // A missing config or a null icon style falls back to DEFAULT, whose int value selects
            // the back glyph below.
            if (currentBackConfig == null || (iconStyle = currentBackConfig.iconStyle()) == null) {
                iconStyle = LazyMode.DEFAULT;
            }
            boolean useAlternateIcon = ContextFeatures.useAlternateBackIcon(context);
            int styleValue = iconStyle.intValue();
            IconGlyph glyph;
            int descriptionRes;
            // Style 0 gives the back arrow (the alternate arrow when the context asks for it),
            // style 1 gives a close glyph, and any other value throws.
            if (styleValue != 0) {
                if (styleValue != 1) {
                    throw RuntimeHelpers.noWhenBranchMatched();
                }
                glyph = IconGlyph.CLOSE;
                descriptionRes = 2132017892;
            } else {
                glyph = useAlternateIcon ? IconGlyph.BACK_ALTERNATE : IconGlyph.BACK;
                descriptionRes = 2132017891;
            }
            // On the tab bar a single fixed description string is used whatever the style; only
            // the standard bar uses the style-specific description.
            String description = componentContext.getString(!z ? 2132017893 : descriptionRes);
            // The handler's only parameter, the fragment reference, is null, so on click the back
            // case finds the activity from the component context.
            Object[] params = {null};
            backButton = NavBarItems.wrapButton(NavBarItems.createIconButton(fbUserSession, glyph, componentContext, componentContext.newEventHandlerWithParams(NavigationBarComponent.class, "NavigationBarComponent", params, -1111243300), null,
                    null, toolbarConfig, description, "nav_bar_back_button", "nav_bar_back_button", "NavigationBarComponent_close_button",
                    -1, CollectionFactory.isSame(iconStyle, LazyMode.DEFAULT)), componentContext, null, itemCount, z);
        }
        TitleConfig titleConfig = toolbarConfig.toolbarConfig;
        Component2 title = null;
        if (titleConfig != null) {
            RuntimeHelpers.readConfigFlag(MobileConfigProvider.sessionConfig(), 72339120568139913L);
        }
        // listOfNotNull drops the null placeholders, so leading holds the back button or nothing.
        List leading = ArrayUtils.listOfNotNull(new Component2[]{backButton, null, null});
        AbstractCollection rowItems = CollectionFactory.newArrayList();
        Style base = Style.EMPTY;
        Iterator leadingIterator = leading.iterator();
        while (leadingIterator.hasNext()) {
            ProviderFactory.addNext(rowItems, leadingIterator);
        }
        TitleConfig currentTitleConfig = toolbarConfig.toolbarConfig;
        if (currentTitleConfig != null) {
            String text = currentTitleConfig.text;
            if (text != null) {
                // alignStart is 1 only when the centring flag is off and the bar is the tab
                // variant; the title is then placed at the start with no centring margins.
                boolean centerTitle = RuntimeHelpers.readConfigFlag(MobileConfigProvider.sessionConfig(), 72339120568139913L);
                int alignStart = 0;
                if (!centerTitle && !z) {
                    alignStart = 1;
                }
                // Each leading item is wrapped in its own column and measured alone; its pixel
                // width is converted to dp and rounded before summing.
                int leadingWidth = 0;
                for (Object leadingItem : leading) {
                    Preconditions2.checkNotNullParameter(leadingItem, 0);
                    Size2 measured = new Size2(0);
                    Style wrapStyle = BoxBuilder.wrap(base, null, null, ProviderFactory.defaultFlag(), null);
                    ArrayList wrapped = ProviderFactory.listOf(leadingItem);
                    AudienceStoreAccessor.measure(new ColumnComponent(wrapStyle, null, null, null, null, null, null, null, null, wrapped, false), componentContext, measured);
                    leadingWidth += ResultWrapper.roundToInt(DisplayUtils2.pxToDp(context.getResources(), measured.width));
                }
                // startWidth adds the same start padding that is later applied to the row, so both
                // sides of the comparison include their padding.
                int startWidth = leadingWidth + NavBarItems.startPadding(componentContext, toolbarConfig, z);
                Iterator trailingIterator = components.iterator();
                int trailingWidth = 0;
                while (trailingIterator.hasNext()) {
                    Object trailingItem = trailingIterator.next();
                    Preconditions2.checkNotNullParameter(trailingItem, 0);
                    Size2 measured = new Size2(0);
                    Style wrapStyle = BoxBuilder.wrap(base, null, null, ProviderFactory.defaultFlag(), null);
                    ArrayList wrapped = ProviderFactory.listOf(trailingItem);
                    AudienceStoreAccessor.measure(new ColumnComponent(wrapStyle, null, null, null, null, null, null, null, null, wrapped, false), componentContext, measured);
                    trailingWidth += ResultWrapper.roundToInt(DisplayUtils2.pxToDp(context.getResources(), measured.width));
                }
                // Worked example: a 40 dp back button with 16 dp start padding gives startWidth
                // 56; trailing items of 80 dp with EDGE 16 and GAP 4 give an end side of 80 + 12 =
                // 92, so offset is -36. Edge and gap are truncated to int before subtracting.
                int componentCount = components.size();
                float edge = Spacing.resolve(SpacingKey.EDGE, componentContext);
                // Offset that keeps the title centred between uneven leading and trailing items.
                int offset = startWidth - (trailingWidth + (componentCount > 0 ? (int) edge - (int) Spacing.resolve(SpacingKey.GAP, componentContext) : (int) edge));
                // hasText also controls whether the title container is focusable and marked as an
                // accessibility heading.
                boolean hasText = CollectionFactory.isNonZero(text.length());
                Component2 titleComponent;
                // Only the tab bar in an English locale gets the themed title component with a
                // text provider; all other cases use the shared title builder.
                if (!z && Preconditions2.areEqual(MessengerUtils.getCurrentLocale().getLanguage(), Locale.ENGLISH.getLanguage())) {
                    ThemeSource theme = ThemeSource.of(LayoutMode.FBSANS_NAVBAR, LazyMode.DEFAULT);
                    TitleTextProvider textProvider = new TitleTextProvider(toolbarConfig, currentTitleConfig, fbUserSession, sessionContext, text, 0, hasText);
                    FbSansTitleComponent fbSansTitle = new FbSansTitleComponent();
                    titleComponent = fbSansTitle;
                    fbSansTitle.theme = theme;
                    fbSansTitle.textProvider = textProvider;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                } else {
                    titleComponent = NavBarItems.createTitle(fbUserSession, componentContext, toolbarConfig, text, z, false, hasText);
                }
                // The title is first centred in its own layout, then placed in a container that
                // takes the remaining width and can shrink.
                LayoutBuilder centered = new LayoutBuilder(componentContext, null);
                centered.child(titleComponent);
                Alignment2 justify = centered.justifyContent = Alignment2.CENTER;
                Component2 centeredTitle = centered.build();
                LayoutBuilder container = new LayoutBuilder(componentContext, null);
                container.child(centeredTitle);
                // A negative offset becomes a start margin and a positive one an end margin, each
                // of size |offset|, which evens out the two sides; in the example a start margin
                // of 36 makes both sides 92 dp. With alignStart set, both margins are 0.
                container.margin(BorderPosition.START, alignStart == 0 && offset <= 0 ? -(float) offset : 0.0F);
                container.margin(BorderPosition.END, alignStart == 0 && offset >= 0 ? offset : 0.0F);
                container.flexGrow(1.0F);
                container.alignItems = alignStart != 0 ? Alignment3.FLEX_START : Alignment3.CENTER;
                container.justifyContent = justify;
                container.widthPercent(100.0F);
                container.flexShrink(1.0F);
                container.contentDescription(text);
                container.focusable(hasText);
                container.accessibilityHeading(hasText);
                title = container.build();
            }
        }
        // The row order is leading items, then the title slot, then the trailing components in
        // itemTypes order.
        rowItems.add(title);
        Iterator componentIterator = components.iterator();
        while (componentIterator.hasNext()) {
            ProviderFactory.addNext(rowItems, componentIterator);
        }
        Alignment2 rowJustify = Alignment2.CENTER;
        // The row padding repeats the start padding and the end padding rule used for the title
        // offset, so the measured sides match what is laid out.
        float startPadding = NavBarItems.startPadding(componentContext, toolbarConfig, z);
        int typeCount = itemTypes.size();
        float edge = Spacing.resolve(SpacingKey.EDGE, componentContext);
        float endPadding = typeCount > 0 ? (int) edge - (int) Spacing.resolve(SpacingKey.GAP, componentContext) : (int) edge;
        // The row height comes from a dimension resource in pixels, with the start padding and end
        // padding applied to its sides.
        Style paddedStyle = BoxUtils.padding(InputEventsHandler.heightPx(base, context.getResources().getDimensionPixelSize(2132410455)), Dimension2.of(startPadding),
                Dimension2.of(endPadding));
        Style fillStyle = LayoutStyles.fill(base);
        Appearance appearance = toolbarConfig.appearance();
        Preconditions2.checkNotNull(appearance);
        DimensionSpec background = appearance.background();
        ColorToken colorToken = background.colorToken;
        // A color token in the appearance background is resolved through the theme; without one,
        // the background resolves its own color from the Android context.
        Style backgroundStyle = BackgroundStyles.backgroundColor(fillStyle, colorToken != null ? ColorResolver.resolve(colorToken, componentContext) : background.resolve(context));
        EventHandler visibleHandler = componentContext.newEventHandler(NavigationBarComponent.class, "NavigationBarComponent");
        // The visibility handler is attached to the root background style, so it fires when the
        // whole bar becomes visible.
        Style rootStyle = base.plus(VisibilityStyles.onVisible(backgroundStyle, new VisibilityHandler(visibleHandler, true)));
        ArrayList rootChildren = CollectionFactory.newArrayList();
        Style rowStyle = base.plus(paddedStyle);
        ArrayList rowChildren = CollectionFactory.newArrayList();
        Iterator rowIterator = IterationUtils.iterator(rowItems);
        while (rowIterator.hasNext()) {
            IteratorHelpers.addNext(rowChildren, rowIterator);
        }
        // The keyed row is the only child of the returned root result.
        Component2 row = new ColumnComponent(rowStyle, null, null, null, null, rowJustify, null, null, null, rowChildren, false);
        row.setKey("Navbar");
        rootChildren.add(row);
        return new ComponentResult(rootStyle, null, null, null, null, null, null, null, rootChildren, false);
    }

    /**
     * Routes each event by handler id to its case. Cases that break out of the switch share the
     * tail that adds one last key and value to analyticsEvent and logs it; cases that return skip
     * that tail, and unknown ids return null.
     */
    @Override
    public Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        View view;
        View.OnClickListener listener;
        AnalyticsEvent2 analyticsEvent;
        String value;
        String key;
        // Cases that call listeners log first and store the click point before invoking the
        // listener, so the event is recorded even when the listener navigates away.
        switch (eventHandler.id) {
            // Icon impression: params supply the action identifier at 0, the badge count at 1 and
            // two extras at 3 and 4 that are only checked. The badge value is null for counts of 0
            // or less, the count itself for 1 to 9, and "9+" above, so 12 logs "9+".
            case -2130162364:
                {
                    EventDispatchInfo dispatchInfo = eventHandler.dispatchInfo;
                    EventDispatcher dispatcher = dispatchInfo.component;
                    ComponentContext componentContext = dispatchInfo.context;
                    Object[] params = eventHandler.params;
                    String actionIdentifier = (String) params[0];
                    int badgeCount = ArrayReaders.intAt(params, 1);
                    Object firstExtra = params[3];
                    Object secondExtra = params[4];
                    NavigationBarComponent component = (NavigationBarComponent) dispatcher;
                    FbUserSession session = component.userSession;
                    ToolbarConfig toolbarConfig = component.navBarModel;
                    String surface = component.surfaceIdentifier;
                    boolean standard = component.standardNavBar;
                    Preconditions2.checkNotNullParameter(componentContext, 0);
                    RuntimeHelpers.checkParameters(1, 2, session, toolbarConfig, surface);
                    Preconditions2.requireNotNull(actionIdentifier);
                    Preconditions2.checkPresent(firstExtra);
                    Preconditions2.checkNotNullParameter(secondExtra, 9);
                    NavApiHolder holder = (NavApiHolder) ServiceLocator.getInstance(session, 164162);
                    Context context = componentContext.androidContext;
                    Preconditions2.checkNotNullParameter(context, 0);
                    analyticsEvent = AnalyticsLoggerProvider.get(holder.logger).createEvent("navbar_api_event");
                    // An unsampled event returns without logging; a sampled one breaks to the
                    // tail, which adds badge_value and logs.
                    if (analyticsEvent.isSampled()) {
                        if (badgeCount <= 0) {
                            value = null;
                        } else {
                            context.getResources();
                            value = badgeCount <= 9 ? String.valueOf(badgeCount) : "9+";
                        }
                        analyticsEvent.addString("surface_identifier", surface);
                        analyticsEvent.addString("event_type", "client_impression");
                        analyticsEvent.addString("surface_type", standard ? "standard_nav_bar" : "tab_nav_bar");
                        analyticsEvent.addString("button_event_type", "icon_button_impression");
                        analyticsEvent.addString("action_button_identifier", actionIdentifier);
                        key = "badge_value";
                        break;
                    }
                    return null;
                }
            // Checks the first parameter and returns false without logging.
            case -2083775016:
                Preconditions2.checkNotNullParameter(eventHandler.params[0], 1);
                return false;
            // Title click: logs title_click when sampled, stores the tap_title_bar click point,
            // then runs the title listener passed as the first parameter.
            case -1916020183:
                {
                    ClickEvent clickEvent = (ClickEvent) event;
                    EventDispatcher dispatcher = eventHandler.dispatchInfo.component;
                    View.OnClickListener titleListener = (View.OnClickListener) eventHandler.params[0];
                    View clickedView = clickEvent.view;
                    NavigationBarComponent component = (NavigationBarComponent) dispatcher;
                    FbUserSession session = component.userSession;
                    String surface = component.surfaceIdentifier;
                    int standard = component.standardNavBar ? 1 : 0;
                    Preconditions2.checkNotNullParameter(session, 1);
                    Preconditions2.verifyNotNull(surface);
                    Preconditions2.requireNotNull(titleListener);
                    AnalyticsEvent2 clickAnalytics = getNavBarApiEvent(session);
                    if (clickAnalytics.isSampled()) {
                        clickAnalytics.addString("surface_type", populateNavBarEvent(clickAnalytics, surface, standard));
                        clickAnalytics.addString("button_event_type", "title_click");
                        clickAnalytics.log();
                    }
                    ((NavigationExtras) ServiceLocator6.get(16607)).put("click_point", "tap_title_bar");
                    titleListener.onClick(clickedView);
                    return null;
                }
            // Search secondary handler: only checks that its third parameter, the toolbar config,
            // is set.
            case -1502295378:
                Preconditions2.verifyNotNull(eventHandler.params[2]);
                return null;
            // Back button click: logs the click with the fixed identifier "backButton" when
            // sampled and stores a click point before deciding how to go back.
            case -1111243300:
                {
                    ClickEvent clickEvent = (ClickEvent) event;
                    EventDispatchInfo dispatchInfo = eventHandler.dispatchInfo;
                    EventDispatcher dispatcher = dispatchInfo.component;
                    ComponentContext componentContext = dispatchInfo.context;
                    Reference fragmentReference = (Reference) eventHandler.params[0];
                    view = clickEvent.view;
                    NavigationBarComponent component = (NavigationBarComponent) dispatcher;
                    FbUserSession session = component.userSession;
                    ToolbarConfig toolbarConfig = component.navBarModel;
                    String surface = component.surfaceIdentifier;
                    int standard = component.standardNavBar ? 1 : 0;
                    ArgumentChecks.checkParameters(0, 1, componentContext, session, surface);
                    AnalyticsEvent2 clickAnalytics = getNavBarApiEvent(session);
                    if (clickAnalytics.isSampled()) {
                        clickAnalytics.addString("surface_type", populateNavBarEvent(clickAnalytics, surface, standard));
                        clickAnalytics.addString("button_event_type", EventStrings.get(1133));
                        clickAnalytics.addString("action_button_identifier", "backButton");
                        clickAnalytics.log();
                    }
                    ((NavigationExtras) ServiceLocator6.get(16607)).put("click_point", SharedStrings.get(855));
                    // The activity comes from the referenced fragment when the reference, the
                    // fragment and its activity are all non-null; otherwise it is found from the
                    // component's Android context.
                    Fragment fragment;
                    Activity activity;
                    if (fragmentReference == null || (fragment = (Fragment) fragmentReference.get()) == null
                            || (activity = fragment.getActivity()) == null) {
                        activity = ActivityFinder.find(componentContext.androidContext);
                    }
                    // A click listener on the back config takes precedence over the activity's
                    // back handling.
                    if (toolbarConfig != null) {
                        BackButtonConfig backConfig = toolbarConfig.navBarConfig;
                        if (backConfig != null) {
                            listener = backConfig.clickListener;
                            if (listener != null) {
                                listener.onClick(view);
                                return null;
                            }
                        }
                    }
                    // With no listener and no activity found, the click does nothing beyond
                    // logging.
                    if (activity != null) {
                        activity.onBackPressed();
                        return null;
                    }
                    return null;
                }
            // Forwards the event unchanged through EventForwarder using the handler's context.
            case -1048037474:
                EventForwarder.forward(eventHandler.dispatchInfo.context, (ForwardedEvent) event);
                return null;
            // Text action click from case 0: logs text_button_click, stores the tap_top_right_nav
            // click point and calls tabConfig's listener if one is set.
            case 9946304:
                {
                    ClickEvent clickEvent = (ClickEvent) event;
                    EventDispatcher dispatcher = eventHandler.dispatchInfo.component;
                    view = clickEvent.view;
                    NavigationBarComponent component = (NavigationBarComponent) dispatcher;
                    FbUserSession session = component.userSession;
                    ToolbarConfig toolbarConfig = component.navBarModel;
                    String surface = component.surfaceIdentifier;
                    int standard = component.standardNavBar ? 1 : 0;
                    RuntimeHelpers.checkParameters(1, 2, session, toolbarConfig, surface);
                    AnalyticsEvent2 clickAnalytics = getNavBarApiEvent(session);
                    if (clickAnalytics.isSampled()) {
                        clickAnalytics.addString("surface_type", populateNavBarEvent(clickAnalytics, surface, standard));
                        clickAnalytics.addString("button_event_type", "text_button_click");
                        clickAnalytics.log();
                    }
                    ((NavigationExtras) ServiceLocator6.get(16607)).put("click_point", "tap_top_right_nav");
                    TextActionConfig textAction = toolbarConfig.tabConfig;
                    if (textAction != null) {
                        listener = textAction.clickListener;
                        if (listener != null) {
                            listener.onClick(view);
                            return null;
                        }
                    }
                    return null;
                }
            // Icon action click: params supply the action at 0, its identifier at 1 and the badge
            // count at 2; the badge value uses the same 0, 1 to 9 and "9+" rule as the impression
            // case.
            case 1379797236:
                {
                    ClickEvent clickEvent = (ClickEvent) event;
                    EventDispatchInfo dispatchInfo = eventHandler.dispatchInfo;
                    EventDispatcher dispatcher = dispatchInfo.component;
                    ComponentContext componentContext = dispatchInfo.context;
                    Object[] params = eventHandler.params;
                    IconActionConfig iconAction = (IconActionConfig) params[0];
                    String actionIdentifier = (String) params[1];
                    int badgeCount = ArrayReaders.intAt(params, 2);
                    view = clickEvent.view;
                    NavigationBarComponent component = (NavigationBarComponent) dispatcher;
                    FbUserSession session = component.userSession;
                    String surface = component.surfaceIdentifier;
                    int standard = component.standardNavBar ? 1 : 0;
                    RuntimeHelpers.checkParameters(0, 1, componentContext, session, surface);
                    Preconditions2.requireNotNull(iconAction);
                    Preconditions2.assertNotNull(actionIdentifier);
                    NavApiHolder holder = (NavApiHolder) ServiceLocator.getInstance(session, 164162);
                    Context context = componentContext.androidContext;
                    Preconditions2.checkNotNullParameter(context, 0);
                    AnalyticsEvent2 clickAnalytics = AnalyticsLoggerProvider.get(holder.logger).createEvent("navbar_api_event");
                    if (clickAnalytics.isSampled()) {
                        String badgeValue;
                        if (badgeCount <= 0) {
                            badgeValue = null;
                        } else {
                            context.getResources();
                            badgeValue = badgeCount <= 9 ? String.valueOf(badgeCount) : "9+";
                        }
                        clickAnalytics.addString("surface_type", populateNavBarEvent(clickAnalytics, surface, standard));
                        clickAnalytics.addString("button_event_type", "icon_button_click");
                        clickAnalytics.addString("action_button_identifier", actionIdentifier);
                        clickAnalytics.addString("badge_value", badgeValue);
                        clickAnalytics.log();
                    }
                    ((NavigationExtras) ServiceLocator6.get(16607)).put("click_point", "tap_top_right_nav");
                    // The action's click listener is invoked after logging with the same click
                    // point as the text action.
                    listener = iconAction.clickListener;
                    listener.onClick(view);
                    return null;
                }
            // Bar visibility: records a performance marker each time, then, if sampled, breaks to
            // the tail with surface_type set from the standard flag.
            case 1803022739:
                {
                    NavigationBarComponent component = (NavigationBarComponent) eventHandler.dispatchInfo.component;
                    FbUserSession session = component.userSession;
                    String surface = component.surfaceIdentifier;
                    boolean standard = component.standardNavBar;
                    Preconditions2.checkNotNullParameter(session, 1);
                    Preconditions2.checkNotNullParameter(surface, 2);
                    ((PerformanceMarker) ServiceLocator6.get(229485)).markerPoint("litho_navbar_visible");
                    analyticsEvent = getNavBarApiEvent(session);
                    if (analyticsEvent.isSampled()) {
                        analyticsEvent.addString("surface_identifier", surface);
                        analyticsEvent.addString("event_type", "client_impression");
                        value = standard ? "standard_nav_bar" : "tab_nav_bar";
                        key = "surface_type";
                        break;
                    }
                    return null;
                }
            // Search click: logs search_button_click, updates the navigation logger's tap state
            // and stores the click point and bookmark id in the navigation extras.
            case 1854838203:
                {
                    EventDispatchInfo dispatchInfo = eventHandler.dispatchInfo;
                    EventDispatcher dispatcher = dispatchInfo.component;
                    ComponentContext componentContext = dispatchInfo.context;
                    NavigationBarComponent component = (NavigationBarComponent) dispatcher;
                    FbUserSession session = component.userSession;
                    String surface = component.surfaceIdentifier;
                    int standard = component.standardNavBar ? 1 : 0;
                    ParameterGuards.checkParameters(0, 1, componentContext, session, surface);
                    ContextInjector.prefetch(componentContext.androidContext, 131890);
                    NavigationLogger navigationLogger = (NavigationLogger) ServiceLocator6.get(16555);
                    AnalyticsEvent2 clickAnalytics = getNavBarApiEvent(session);
                    if (clickAnalytics.isSampled()) {
                        clickAnalytics.addString("surface_type", populateNavBarEvent(clickAnalytics, surface, standard));
                        clickAnalytics.addString("button_event_type", "search_button_click");
                        clickAnalytics.addString("action_button_identifier", StringTable10.getString(606));
                        clickAnalytics.log();
                    }
                    Long bookmarkId = 391724414624676L;
                    String tapPoint = NavigationStrings.get(52);
                    String clickPoint = SharedStrings.get(2774);
                    // The logger state is written and the tap logged only when its state provider
                    // reports it is not disabled.
                    if (!((NavigationState) navigationLogger.stateProvider.get()).disabled) {
                        // The three values are written together under the shared lock inside a
                        // traced section; on a throw the section is ended before rethrowing.
                        synchronized (NavigationLocks.LOCK) {
                            Tracer.beginSection("NavigationLogger.setLastNavigationTapPointForBookmarkId.impl", -539465869);
                            try {
                                navigationLogger.bookmarkId = new ValueHolder(bookmarkId);
                                Boolean pending = true;
                                navigationLogger.pending = new ValueHolder(pending);
                                navigationLogger.tapPoint = new ValueHolder(tapPoint);
                            } catch (Throwable e) {
                                Tracer.endSection(1210491214);
                                throw e;
                            }
                            Tracer.endSection(-1352478670);
                        }
                        navigationLogger.logTap(session, clickPoint);
                    }
                    // The extras are written whether or not the navigation logger was disabled.
                    NavigationExtras extras = (NavigationExtras) ServiceLocator6.get(16607);
                    extras.put("click_point", clickPoint);
                    extras.put("bookmarkId", bookmarkId);
                    return null;
                }
            // Ids with no case return null without logging.
            default:
                return null;
        }
        // Shared tail for the two impression cases: adds badge_value or surface_type, whichever
        // case set key and value, then logs the event.
        analyticsEvent.addString(key, value);
        analyticsEvent.log();
        return null;
    }

    /**
     * Returns nine slots with the props at indices 2, 3, 4 and 7, an empty list at 5 and nulls
     * elsewhere; the boolean prop is boxed.
     */
    @Override
    public Object[] getProps() {
        Object[] objArr = new Object[9];
        objArr[0] = null;
        objArr[1] = null;
        objArr[2] = this.userSession;
        objArr[3] = Boolean.valueOf(this.standardNavBar);
        objArr[4] = this.navBarModel;
        objArr[5] = CollectionFactory.newList();
        objArr[6] = null;
        objArr[7] = this.surfaceIdentifier;
        objArr[8] = null;
        return objArr;
    }
}
