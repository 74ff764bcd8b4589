/*
 * Renders a theme picker as an optional title header followed by a list of theme items, and
 * handles two events for that list. render adds the header, with a span count of columns, and a
 * list section over themes keyed to this class. onEvent builds each row in the rebind case, either
 * as a gradient item or as a grid cell whose left margin comes from computeStagger. Every row
 * carries a click event with id -1351902487 and its ThreadThemeInfo as the only parameter. The
 * click case reads that parameter back and passes it to colorSelectionHandler. Both cases read
 * props from the dispatching component, not from this.
 */
package app.messaging;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.xapp.messaging.threadview.theme.custom.model.ThreadThemeInfo;
import com.google.common.collect.ImmutableList;

public final class ThreadCustomizationPickerColorSection extends Component2 {
    @Prop(resType = ResType.NONE)
    @Comparable(type = 5)
    public ImmutableList themes;
    @Prop(resType = ResType.NONE)
    @Comparable(type = 13)
    public MigColorScheme colorScheme;
    @Prop(resType = ResType.NONE)
    @Comparable(type = 13)
    public FbUserSession userSession;
    /**
     * Never used for drawing; the click case forwards it unchanged to colorSelectionHandler along
     * with the tapped theme.
     */
    @Prop(resType = ResType.NONE)
    @Comparable(type = 3)
    public boolean isSelected;
    @Prop(resType = ResType.NONE)
    @Comparable(type = 3)
    public boolean useGradient;
    /**
     * In the grid path this is both each cell's width and the per-cell term of the spacing
     * calculation.
     */
    @Prop(resType = ResType.NONE)
    @Comparable(type = 3)
    public int itemSize;
    @Prop(resType = ResType.NONE)
    @Comparable(type = 13)
    public ColorSelectionHandler colorSelectionHandler;
    /**
     * Used as the header span count, as the modulus that turns an item index into a column, and in
     * the gap divisor.
     */
    @Prop(resType = ResType.NONE)
    @Comparable(type = 3)
    public int columns;
    /**
     * Only its threadId is read; when it is null the rebind case substitutes -1 for comparisons.
     */
    @Prop(resType = ResType.NONE)
    @Comparable(type = 13)
    public ThreadThemeInfo currentTheme;
    @Prop(resType = ResType.NONE)
    @Comparable(type = 3)
    public boolean showTitle;

    public ThreadCustomizationPickerColorSection() {
        super("ThreadCustomizationPickerColorSection");
    }

    // Left margin for the item in the given column, derived recursively from the previous column.
    public static final int computeStagger(int i, int i2, int i3, int i4, int i5) {
        // Unrolls to i5 + i * (i2 - i3 + i4). With i5 = 16, i2 = 10, i3 = 80 and i4 = 66, column 0
        // gets 16, column 1 gets 10 - (14 - 16) = 12, and column 2 gets 8. Each column shifts by
        // i2 - i3 + i4.
        if (i == 0) {
            return i5;
        }
        // Recursion depth equals the column index, and the callers pass i % columns, so the depth
        // stays below columns.
        return i2 - ((i3 - i4) - computeStagger(i - 1, i2, i3, i4, i5));
    }

    @Override
    public ComponentList render(ComponentContext7 c) {
        ComponentBuilderFactory2 headerComponent;
        ImmutableList themes2 = this.themes;
        MigColorScheme colorScheme = this.colorScheme;
        int columns = this.columns;
        boolean showTitle2 = this.showTitle;
        // Checks the context, themes and colorScheme that render depends on; currentTheme and the
        // handler are not checked here.
        ArgumentChecks.requireAsymmetric(c, themes2, colorScheme);
        EmptyState2 emptyState = new EmptyState2();
        if (showTitle2) {
            ComponentBuilder header = ComponentBuilderFactory2.newBuilder(c);
            int defaultPadding = SpacingConstants.PADDING_DEFAULT;
            TextBuilder title = ViewHelpers.createFlaggedBuilder(c, false);
            title.text(c.getString(2132022036));
            SpacingFactory.applyTextStyle(TextStyle2.BODY_2_EMPHASIZED, colorScheme, title);
            title.paddingTop(SpacingConstants.PADDING_MEDIUM);
            title.paddingBottom(SpacingConstants.PADDING_SMALL);
            header.child(title.build());
            // The span count equals columns, so the title row takes the full width of the grid.
            header.section.spanCount = Integer.valueOf(columns);
            headerComponent = header.build();
        } else {
            headerComponent = null;
        }
        // Adds null when showTitle is false, so the item list is the only real child.
        emptyState.add(headerComponent);
        ListSectionBuilder itemsComponent = ChildrenBuilderFactory.newBuilder(c);
        itemsComponent.items(themes2);
        // The key holder ties list events back to this class under its name, which is how rebind
        // and click events reach onEvent.
        itemsComponent.key(
                ComponentUtils.createHolder(
                        c,
                        ThreadCustomizationPickerColorSection.class,
                        "ThreadCustomizationPickerColorSection"));
        emptyState.add(itemsComponent.build());
        return emptyState.result;
    }

    @Override
    public Object onEvent(ArcadeArgs arcadeEventArgs, Object eventState) {
        Component2 componentRef;
        switch (arcadeEventArgs.id) {
            case -1351902487:
                {
                    // The section is taken from the event's dispatch reference, so the handler and
                    // isSelected used are the ones on the component that created the event.
                    componentRef = arcadeEventArgs.dispatch.ref;
                    // This is the single parameter placed in the event by the rebind case below,
                    // with the same id.
                    ThreadThemeInfo threadThemeInfo = (ThreadThemeInfo) arcadeEventArgs.params[0];
                    ThreadCustomizationPickerColorSection threadCustomizationPickerColorSection =
                            (ThreadCustomizationPickerColorSection) componentRef;
                    ColorSelectionHandler colorSelectionHandler =
                            threadCustomizationPickerColorSection.colorSelectionHandler;
                    // A single section-wide flag, identical for every theme that is tapped.
                    boolean isSelected = threadCustomizationPickerColorSection.isSelected;
                    Preconditions2.checkNotNull(colorSelectionHandler);
                    Preconditions2.checkNotNullParam(threadThemeInfo);
                    colorSelectionHandler.onColorSelected(threadThemeInfo, isSelected);
                    break;
                }
            case 1463818325:
                {
                    RebindParams rebindParams = (RebindParams) eventState;
                    RebindData rebindData = arcadeEventArgs.dispatch;
                    componentRef = rebindData.ref;
                    ComponentContext7 rebindComponentContext =
                            (ComponentContext7) rebindData.context;
                    ThreadThemeInfo themeInfo = (ThreadThemeInfo) rebindParams.data;
                    int i = rebindParams.index;
                    ThreadCustomizationPickerColorSection rebindSection =
                            (ThreadCustomizationPickerColorSection) componentRef;
                    FbUserSession userSession = rebindSection.userSession;
                    int itemSize = rebindSection.itemSize;
                    ThreadThemeInfo currentTheme = rebindSection.currentTheme;
                    MigColorScheme colorScheme = rebindSection.colorScheme;
                    int columns = rebindSection.columns;
                    boolean useGradient = rebindSection.useGradient;
                    // 1 when the context has the session and 0 otherwise; in the grid path it only
                    // affects the divisor choice.
                    int z = RuntimeHelpers.hasSession(rebindComponentContext, userSession) ? 1 : 0;
                    Preconditions2.checkNotNullValue(colorScheme);
                    Preconditions2.checkNotNullArg(themeInfo);
                    LazyService colorSchemeProvider = LazyService.of(115166);
                    // -1 stands for "no current theme". It is compared with each item's threadId
                    // to choose ordering in the gradient path and selection in the grid path.
                    long j = currentTheme == null ? -1L : currentTheme.threadId;
                    ButtonRowBuilder buttonRowBuilder;
                    BaseComponent themeRendererComponent;
                    // The gradient path centres its content with SPACE_EVENLY and sets no width or
                    // margin, so itemSize and columns do not affect it.
                    if (useGradient) {
                        // Colors come from the lazily fetched palette provider for the current
                        // scheme and theme, then are shaped by two resource dimensions into the
                        // background drawable.
                        int[] colors =
                                ((ColorPaletteProvider) colorSchemeProvider.get())
                                        .computeColors(colorScheme, themeInfo);
                        Context context = rebindComponentContext.androidContext;
                        Resources resources = rebindComponentContext.getResources();
                        Drawable createGradient =
                                GradientFactory.createGradient(
                                        colors,
                                        DimenUtils.toDimension(context, resources
                                                .getDimensionPixelSize(2132410626)),
                                        DimenUtils.toDimension(
                                                context,
                                                resources
                                                        .getDimensionPixelSize(2132410412)));
                        buttonRowBuilder = new ButtonRowBuilder(rebindComponentContext, null);
                        buttonRowBuilder.justifyContent = Alignment2.SPACE_EVENLY;
                        // Attaches the click event that the first case handles, carrying this
                        // row's themeInfo as params[0].
                        buttonRowBuilder
                                .setEvent(
                                        ComponentUtils.createEvent(
                                                ComponentEventType.REBIND,
                                                rebindComponentContext,
                                                ThreadCustomizationPickerColorSection.class,
                                                "ThreadCustomizationPickerColorSection",
                                                new Object[] {themeInfo}, -1351902487));
                        ThemeRenderer themeRenderer = new ThemeRenderer(context, colorScheme);
                        String threadName = themeInfo.threadName;
                        Preconditions2.checkNotNullString(threadName);
                        Uri imageUri = themeInfo.imageUri;
                        long themeId = themeInfo.threadId;
                        // The three-way comparison of the current theme id with this theme's id is
                        // reduced to one boolean for the item. With no current theme, j is -1.
                        boolean isBefore =
                                CollectionFactory.fromComparison(
                                        j < themeId ? -1 : j == themeId ? 0 : 1);
                        boolean isCustom = CollectionFactory.toBoolean(themeInfo.isCustom);
                        themeRendererComponent =
                                new ThreadThemeItem(
                                        createGradient,
                                        null,
                                        imageUri,
                                        userSession,
                                        themeRenderer,
                                        threadName,
                                        isBefore,
                                        isCustom,
                                        false,
                                        false);
                    } else {
                        // Grid path: fixed width itemSize, content aligned to the start, and a
                        // per-column left margin.
                        buttonRowBuilder = new ButtonRowBuilder(rebindComponentContext, null);
                        buttonRowBuilder.width(itemSize);
                        buttonRowBuilder.justifyContent = Alignment2.FLEX_START;
                        BorderPosition borderPositionLeft = BorderPosition.LEFT;
                        // Column index of this item; for example, item 6 in a 4-column grid is in
                        // column 2.
                        int i2 = i % columns;
                        Context context2 = rebindComponentContext.androidContext;
                        int dimension = DimenUtils.toDimension(context2, GridSpacing.EDGE_MARGIN);
                        int dimension2 = DimenUtils.toDimension(context2, 66.0f);
                        // The gap spreads the width left after the cells' 66-unit parts and two
                        // edge margins. With itemSize 80, columns 4, 66 converting to 66 and an
                        // edge of 16, the result is (320 - 264 - 32) / 3 = 8, using columns - 1 as
                        // the divisor.
                        buttonRowBuilder
                                .setMargin(
                                        borderPositionLeft,
                                        computeStagger(
                                                i2,
                                                ((itemSize * columns)
                                                                - (dimension2 * columns)
                                                                - (dimension * 2))
                                                        / (columns != z ? columns - 1 : columns),
                                                itemSize,
                                                dimension2,
                                                dimension));
                        buttonRowBuilder
                                .setEvent(
                                        ComponentUtils.createEvent(
                                                ComponentEventType.REBIND,
                                                rebindComponentContext,
                                                ThreadCustomizationPickerColorSection.class,
                                                "ThreadCustomizationPickerColorSection",
                                                new Object[] {themeInfo}, -1351902487));
                        // Gives the row a formatted description built from the theme name and a
                        // string resource.
                        buttonRowBuilder
                                .setContentDescription(
                                        RuntimeHelpers.formatString(
                                                context2, themeInfo.threadName, 2132038158));
                        // The row is marked selected only when its threadId equals the current
                        // theme's id.
                        boolean selected = j == themeInfo.threadId;
                        BoxStyle boxStyle = ComponentBox.FILL;
                        ThreadThemeRowItem rowItem = new ThreadThemeRowItem();
                        themeRendererComponent = rowItem;
                        rowItem.userSession = userSession;
                        rowItem.themeInfo = themeInfo;
                        rowItem.colorScheme = colorScheme;
                        rowItem.isSelected = selected;
                        rowItem.boxStyle = boxStyle;
                    }
                    // Either path ends here: the chosen item becomes the row's only child, and the
                    // row is wrapped with a fresh ChildBuilder and returned.
                    buttonRowBuilder.child(themeRendererComponent);
                    ChildBuilder childBuilder = new ChildBuilder(0);
                    return ViewHelpers.createBoundWrapper(buttonRowBuilder.build(), childBuilder);
                }
            default:
                return null;
        }
        return null;
    }

    @Override
    public boolean isEquivalentTo(Component2 comp) {
        if (this == comp) {
            return true;
        }
        // All ten props are compared; currentTheme is checked last, with equals when it is
        // non-null and a null match otherwise.
        if (comp == null || getClass() != comp.getClass()) {
            return false;
        }
        ThreadCustomizationPickerColorSection other = (ThreadCustomizationPickerColorSection) comp;
        if (this.themes != null
                ? this.themes.equals(other.themes)
                : other.themes == null) {
            if (this.colorScheme != null
                    ? this.colorScheme.equals(other.colorScheme)
                    : other.colorScheme == null) {
                if (this.userSession != null
                        ? this.userSession.equals(other.userSession)
                        : other.userSession == null) {
                    if (this.isSelected == other.isSelected
                            && this.useGradient == other.useGradient
                            && this.itemSize == other.itemSize) {
                        if (this.colorSelectionHandler != null
                                ? this.colorSelectionHandler.equals(
                                        other.colorSelectionHandler)
                                : other.colorSelectionHandler == null) {
                            if (this.columns == other.columns
                                    && this.showTitle == other.showTitle) {
                                ThreadThemeInfo threadThemeInfo = this.currentTheme;
                                ThreadThemeInfo copy = other.currentTheme;
                                if (threadThemeInfo != null) {
                                    if (threadThemeInfo.equals(copy)) {
                                        return true;
                                    }
                                } else if (copy == null) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }
}
