/*
 * Builds a thread details screen as one vertical list. The list holds a title bar with a back
 * action, a column with a name button and a subtitle button, an optional detail row, a fixed
 * session row, and an action section that appears only when the header and thread data qualify.
 * render appends these entries in display order, and isActionable gates both the section header
 * and the trailing action column. buildRow wraps a child produced by a function into a rounded,
 * full-width card in the scheme's surface color. buildSummary is a static helper that produces a
 * padded title and subtitle column.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ThreadInfoComponent extends BaseComponent {

    /**
     * The only constructor argument checked for null; it is passed to the dispatch functions that
     * build the detail and session rows.
     */
    public final FbUserSession userSession;
    public final MigColorScheme colorScheme;
    public final ThreadKey threadKey;
    /**
     * May be null; its display name, enabled state, persona id and owner id decide the name label
     * and which rows appear.
     */
    public final PersonaItem headerState;
    /**
     * Makes the screen actionable only together with a header whose enabled state equals false.
     */
    public final boolean showBadge;
    /**
     * Makes the screen actionable by itself once the header, thread key and ids are present,
     * whatever showBadge is.
     */
    public final boolean canStart;
    public final boolean isAnonymous;
    /**
     * Supplies the subtitle string resource; when null, a default resource is used and the
     * subtitle button gets the default state.
     */
    public final SummaryRange subtitleProvider;
    /**
     * When non-null with showDetails set, and the header's enabled state is true, render adds the
     * detail row.
     */
    public final ThreadStatsModel dataState;
    public final Function0 onBackClick;
    public final Function0 onMuteClick;
    public final Function0 onSearchClick;
    public final Function0 onMoreClick;
    public final Function1 onActionClick;
    public final Function0 onCallClick;
    public final Function0 onVideoClick;
    public final Function0 onInfoClick;
    public final ServiceLocator7 cache;

    public ThreadInfoComponent(
            FbUserSession userSession,
            PersonaItem headerState,
            ThreadStatsModel dataState,
            SummaryRange subtitleProvider,
            ThreadKey threadKey,
            MigColorScheme colorScheme,
            Function0 onBackClick,
            Function0 onMuteClick,
            Function0 onSearchClick,
            Function0 onMoreClick,
            Function0 onCallClick,
            Function0 onVideoClick,
            Function0 onInfoClick,
            Function1 onActionClick,
            boolean showBadge,
            boolean canStart,
            boolean isAnonymous) {
        Preconditions2.checkNotNullSession(userSession);
        this.userSession = userSession;
        this.colorScheme = colorScheme;
        this.threadKey = threadKey;
        this.headerState = headerState;
        this.showBadge = showBadge;
        this.canStart = canStart;
        this.isAnonymous = isAnonymous;
        this.subtitleProvider = subtitleProvider;
        this.dataState = dataState;
        this.onBackClick = onBackClick;
        this.onMuteClick = onMuteClick;
        this.onSearchClick = onSearchClick;
        this.onMoreClick = onMoreClick;
        this.onActionClick = onActionClick;
        this.onCallClick = onCallClick;
        this.onVideoClick = onVideoClick;
        this.onInfoClick = onInfoClick;
        this.cache = ThreadViewHelper.createCache();
    }

    /**
     * Invokes action with the context to get the single child, then wraps it in a full-width
     * container with the surface color and a corner radius of 10; the action's result must be a
     * Component2.
     */
    private final ContainerBuilder buildRow(BubbleWrapper context, Function1 action) {
        ComponentFlags builder = ContainerBuilder.create(context.getComponentContext());
        builder.backgroundColor(this.colorScheme.getSurfaceColor());
        builder.fillWidth();
        builder.cornerRadius(10.0F);
        builder.child((Component2) action.invoke(context));
        return builder.build();
    }

    /**
     * Returns a full-width result holding one column padded by the medium spacing on all sides;
     * the column holds the title text and then the subtitle text, which fills the available height
     * but is at least that same spacing tall.
     */
    public static final ComponentResult buildSummary(BubbleWrapper context, ThreadInfoComponent component, String title,
            String subtitle) {
        BaseStyle base = ComponentBox.EMPTY;
        ComponentBox outerBox = BoundsReader.fillMaxWidth(ModifierFactory2.fill(base));
        ArrayList children = CollectionFactory.newArrayList();
        ComponentBox innerBox = ModifierFactory2.fill(base);
        long spacing = Clock4.mediumSpacing();
        ComponentBox paddedBox = BoxUtils.paddingAll(innerBox, Dimension2.of(spacing));
        ArrayList texts = CollectionFactory.newArrayList();
        ComponentContext componentContext = context.getComponentContext();
        ButtonAccessibilityBuilder titleText = TextBuilders.create(componentContext, 0);
        MigColorScheme scheme = component.colorScheme;
        titleText.colorScheme(scheme);
        TextHelpers.setTitle(titleText, title);
        ListUtils.addBuilt(titleText, texts);
        ButtonAccessibilityBuilder subtitleText = ViewHelpers.createSchemedBuilder(componentContext, scheme, 0);
        SpacingFactory.setSubtitle(subtitleText, subtitle);
        ModifierApplier.apply(subtitleText,
                BoundsReader.minHeight(BoundsReader.fillMaxHeight(base), Dimension2.of(spacing)));
        ListUtils.addBuilt(subtitleText, texts);
        children.add(new ColumnComponent(paddedBox, null, null, null, null, null, null, null, null, texts, false));
        return new ComponentResult(outerBox, null, null, null, null, null, null, null, children, false);
    }

    /**
     * Requires the header, thread key, persona id and owner id to be present, and then either a
     * shown badge with an enabled state equal to false, or canStart; for example, showBadge true,
     * enabled state true and canStart false gives false.
     */
    private final boolean isActionable() {
        PersonaItem item = this.headerState;
        return item != null && this.threadKey != null && item.personaId != null && item.ownerId != null
                && (this.showBadge && Preconditions2.areEqual(item.enabledState, false) || this.canStart);
    }

    @Override
    public Component2 render(ComponentContext3 c) {
        BaseStyle base = DrawableFactory.baseModifier(c, 0);
        MigColorScheme scheme = this.colorScheme;
        // The root takes the scheme background and full height and is marked focusable and
        // clickable.
        ComponentBox rootBox = ModifierFlags.clickable(
                ModifierFlags.focusable(UiFactory.heightPercent(UiFactory.background(base, scheme), 100.0F), true),
                true);
        // Entries are appended in display order; a conditional entry is added as null when its
        // condition fails.
        ComponentList flags = DrawableFactory.newComponentList();
        String title = StringResolver.getString(c, 2132018560);
        DefaultIconAction backAction = DefaultIconAction.BACK;
        TaskDispatcher3 onBack = TaskDispatcher3.create(this, 18);
        ComponentResult sectionHeader = null;
        TitleBarStyle style = TitleBarStyle.NORMAL;
        flags.add(new TitleBar(null, scheme, style, backAction, onBack, title, null, null, 0, 0, true, false, false,
                true));
        ComponentBox rowBox = BoxUtils.widthPercent(base, 100.0F);
        SizeEnum medium = SizeEnum.MEDIUM;
        ComponentBox paddedRowBox = ViewHelpers2.paddingVertical(ViewHelpers2.paddingHorizontal(rowBox, medium), medium);
        ArrayList subList = CollectionFactory.newArrayList();
        PersonaItem item = this.headerState;
        String name;
        Integer nameState;
        // A missing header or display name shows an empty name; the name state is VALUE_0 only
        // when the header itself is missing, and VALUE_1 whenever a header exists.
        if (item == null || (name = item.displayName) == null) {
            name = "";
            if (item == null) {
                nameState = LazyMode.VALUE_0;
            } else {
                nameState = LazyMode.VALUE_1;
            }
        } else {
            nameState = LazyMode.VALUE_1;
        }
        IconType chevron = IconType.CHEVRON_DOWN;
        Float weight = ProviderFactory.defaultWeight();
        ComponentBox nameBox = ViewHelpers2.paddingBottom(BoundsReader.sized(base, null, weight, null, null),
                SizeEnum.SMALL);
        ActionInvoker onNameClick = ActionInvoker.create(this, 143);
        Integer defaultState = LazyMode.VALUE_0;
        IconSize iconSize = IconSize.SIZE_24;
        subList.add(new IconLabelButton(null, chevron, iconSize, nameBox, scheme, nameState, defaultState, name,
                onNameClick, Integer.MAX_VALUE));
        SummaryRange subtitle = this.subtitleProvider;
        // Without a subtitle provider, a default string resource is shown and the button takes the
        // default state instead of VALUE_1.
        String subtitleText = StringResolver.getString(c, subtitle != null ? subtitle.getLabelRes() : 2132018563);
        Integer subtitleState = subtitle != null ? LazyMode.VALUE_1 : defaultState;
        ComponentBox subtitleBox = BoundsReader.sized(base, null, weight, null, null);
        ActionInvoker onSubtitleClick = ActionInvoker.create(this, 144);
        subList.add(new IconLabelButton(null, chevron, iconSize, subtitleBox, scheme, subtitleState, defaultState,
                subtitleText, onSubtitleClick, Integer.MAX_VALUE));
        flags.add(new ColumnComponent(paddedRowBox, null, null, null, null, null, null, null, null, subList, false));
        ThreadStatsModel stats = this.dataState;
        ColumnComponent extra = null;
        // The detail row needs stats with showDetails and a header whose enabled state equals
        // true, so a null enabled state leaves it out.
        flags.add(stats != null && stats.showDetails && item != null && Preconditions2.areEqual(item.enabledState, true)
                ? this.buildRow(c, ActionDispatcher2.of(this.userSession, this, 22))
                : null);
        FbUserSession session = this.userSession;
        ArrayList sessionRow = CollectionFactory.newArrayList();
        // The session row is always present, wrapped in its own column.
        sessionRow.add(this.buildRow(c, ActionDispatcher2.of(session, this, 21)));
        flags.add(new ColumnComponent(base, null, null, null, null, null, null, null, null, sessionRow, false));

        // isActionable is checked here and again below, so the section header and the trailing
        // action column appear together or not at all.
        if (this.isActionable()) {
            String sectionTitle = StringResolver.getString(c, 2132038485);
            long largeSpacing = Clock4.largeSpacing();
            long smallSpacing = Clock4.smallSpacing();
            long tinySpacing = Clock4.tinySpacing();
            ComponentBox titleBox = BoxUtils.applyPadding(base, null, null, Dimension2.of(smallSpacing), null,
                    Dimension2.of(tinySpacing), null, null, Dimension2.of(largeSpacing), null);
            ArrayList titleChildren = CollectionFactory.newArrayList();
            // The section title is bold TITLE_2 text inside a box padded with the small, tiny and
            // large spacings.
            ButtonAccessibilityBuilder titleText = TextFactory.createText(c.componentContext, scheme, sectionTitle);
            titleText.textStyle(TextStyle2.TITLE_2);
            titleText.bold();
            ListUtils.addBuilt(titleText, titleChildren);
            sectionHeader = new ComponentResult(titleBox, null, null, null, null, null, null, null, titleChildren,
                    false);
        }
        flags.add(sectionHeader);

        if (this.isActionable()) {
            ArrayList actionRow = CollectionFactory.newArrayList();
            actionRow.add(this.buildRow(c, DispatchFunction.of(this, 100)));
            extra = new ColumnComponent(base, null, null, null, null, null, null, null, null, actionRow, false);
        }

        // The action column, or null, is attached as a trailing entry after everything added to
        // flags.
        return UiFactory.createListComponentFlagged(rootBox, DrawableFactory.withTrailing(extra, flags), false);
    }
}
