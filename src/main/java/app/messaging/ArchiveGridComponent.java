/*
 * Builds the archive grid screen as a component tree from the fields set on it. It shows skeleton
 * placeholders while isLoading is set, a retry row or an empty-state illustration when the archive
 * list is empty, and a multi-column grid otherwise. render first reads view-model state and
 * remembered values inside nested groups, then packs the per-cell callbacks into one
 * ActionCollectionHolder that every grid cell shares. Grid rows go into a ComponentCollector in
 * display order, and below the grid a selection footer, an action sheet or a weekly-recap pill may
 * follow. buildFooterText supplies the centered caption that appears in all three layouts.
 */
package app.messaging;

import kotlinx.coroutines.flow.StateFlow;

import androidx.compose.ui.Modifier;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Layout;
import android.text.TextUtils;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.quicksnap.consumption.archive.grid.MsgrQuicksnapArchiveGridViewModel;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapArchive;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapMediaType;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.orca.sheul.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;
import kotlin.collections.builders.ListBuilder;

public final class ArchiveGridComponent extends BaseComponent {
    /**
     * Size of the empty-state icon; DimensionUtils.nanBoxFloat turns the value 200 into the long
     * dimension form that the layout helpers take.
     */
    public static final long TILE_SIZE = DimensionUtils.nanBoxFloat(200);

    /**
     * Span count for every full-width grid row and the number of skeleton tiles per placeholder
     * row; zero leaves each skeleton row without tiles.
     */
    public int columnCount;
    /**
     * Edge length of each archive cell's height and of each skeleton tile's width and height; it
     * is also converted to pixels to work out how many skeleton rows fit.
     */
    public long itemSize;
    /**
     * Boxed into a remember key together with the archive list, so the section map is keyed on
     * both values.
     */
    public long selectedSectionId;
    public ReactionMutationService eventLogger;
    public ViewerContext viewerContext;
    public FbUserSession userSession;
    public CarouselController listState;
    public QuicksnapArchiveLauncher pickerState;
    public MsgrQuicksnapArchiveGridViewModel viewModel;
    public ArchiveSelection recapCard;
    public FeatureGate9 dateFormatter;
    public ArchiveGridFilterState filterState;
    public Annotator selectionHandler;
    public ArchiveEligibility recapHelper;
    public PaginationState paginationState;
    public MigColorScheme colorScheme;
    /**
     * Archives shown in the grid; its emptiness picks the empty-state branch, and only a non-empty
     * list enables the toolbar action and makes showRefreshing true.
     */
    public List archives;
    /**
     * Only the first one or two entries reach the memory card, depending on whether a recap card
     * is selected.
     */
    public List recapItems;
    public Function0 onDismiss;
    public Function0 onNavigateBack;
    public Function0 onCreateRecap;
    public Function0 onRetry;
    public Function0 onAddMedia;
    public Function0 onRefresh;
    public Function0 onLoadMore;
    public Function0 onPlayAll;
    /**
     * When null, render falls back to a key resolver built from dateFormatter and the archive
     * list.
     */
    public Function1 sectionKeyProvider;
    public Function1 onArchiveAction;
    public Function1 onRecapSelected;
    public Function1 onCardClick;
    public Function1 onToggleSelect;
    public Function1 onMediaRemoved;
    public SuspendCallback gestureHandler;
    public StateFlow refreshSignal;
    public boolean isWeeklyRecapEnabled;
    /**
     * Moves the caption above the whole screen instead of into the grid or skeleton, and raises
     * horizontal padding from 12 to 16.
     */
    public boolean isLargeLayout;
    /**
     * When true, the select, state and deselect actions are wrapped in their own groups and a
     * remembered drag-state pair is created for the cells.
     */
    public boolean isAnimated;
    /**
     * Checked before the list contents, so skeleton rows replace the grid even when archives is
     * non-empty.
     */
    public boolean isLoading;
    /**
     * False swaps the default item animator for one that has a 100 ms duration but is left
     * disabled.
     */
    public boolean useDefaultItemAnimator;
    public boolean canShowRecap;
    /**
     * One of the conditions the weekly-recap pill needs below the grid outside selection mode.
     */
    public boolean isPreviewMode;

    /**
     * Builds the centered BODY_1 caption in the secondary color, truncated at the end. A gate read
     * through userSession picks which of two strings is shown. The modifier passes XSMALL and
     * XSMALL times -1 as its two padding values and then adds an XSMALL top margin. The caller
     * passes either the component context, when the caption sits above the large layout or the
     * skeleton rows, or the collector, when it becomes a full-span grid row.
     */
    private final TextComponent buildFooterText(ComponentScope scope) {
        String text = StringResources2.getString(scope, CoroutineErrors.getBoolean(ProviderFactory.configFor(userSession, 0), 72343982457370863L) ? 2132030544 : 2132030513);
        TextStyle2 style = TextStyle2.BODY_1;
        MigColorScheme scheme = colorScheme;
        Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
        TextColor textColor = TextColor.SECONDARY;
        BaseStyle colorToken = Modifier.Companion;
        SheetKey2 sheetKey = SheetKey2.XSMALL;
        Modifier modifier = ModifierFactory2.marginTop(ModifierFactory2.padding(colorToken, Dimension2.of(sheetKey), Dimension2.fromLong(Dimension2.times(ComponentFactory2.toLongBits(sheetKey), -1))), Dimension2.of(sheetKey));
        TextUtils.TruncateAt truncate = TextUtils.TruncateAt.END;
        ClickableSpanProvider fontStyle = Typography.DEFAULT_FONT;
        VerticalAlignment verticalAlignment = VerticalAlignment.TOP;
        return new TextComponent(alignment, truncate, fontStyle, null, modifier, null, verticalAlignment, textColor, null, style, scheme, null, null, text, null, null, 1.0F,
                0.0F, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false, false, false, false);
    }

    /**
     * Rebuilds the whole screen on each call. The toolbar sheet goes in first, then the caption if
     * isLargeLayout, then exactly one body picked by isLoading and the list contents. A non-empty
     * list can add at most one bottom control after that: a selection footer, a selection action
     * sheet or the recap pill. All of these are stacked in the plain column returned at the end.
     */
    @Override
    public Component render(ComponentContext4 componentContext) {
        Preconditions2.checkNotNull(componentContext, 0);
        LazyProvider4 provider = ViewUtils2.getServiceFour();
        // Group keys are fixed integers, and the remember-style reads inside them run in the same
        // order on every render; keep that order when adding or moving calls.
        componentContext.startGroup(-1245305383, 0);
        MsgrQuicksnapArchiveGridViewModel model;
        Boolean loading;
        boolean loadingValue;
        java.util.Set pendingSet;
        boolean refreshing;
        boolean showRefreshing;
        MutableStateHolder2 dispatcher;
        GradientDrawable cardBackground;
        Function1 archiveSelected;
        Function1 archiveTapped;
        Function0 retryAction;
        boolean showFooter;
        List list;
        Boolean recapFlag;
        boolean recapFlagValue;
        Boolean animFlag;
        boolean animValue;
        boolean showRecapButton;
        ArchiveSelection selectedRecap;
        Map sectionInfos;
        AnimationHandle animationHandle;
        float spacingPx;
        // A failure while a group is open closes the current group before it propagates
        try {
            model = viewModel;
            // The value named loading comes from the view model's selectionMode, so loadingValue
            // means selection mode everywhere below, not the isLoading field.
            loading = (Boolean) ValueReader.read(componentContext, model.selectionMode);
            loadingValue = StateHelpers.booleanValue(componentContext, loading);
            componentContext.startGroup(-1245305382, 0);
            // Snapshot of the selected ids; it drives the footer count label, the download and
            // trash enablement and the action-sheet title.
            pendingSet = (java.util.Set) ValueReader.read(componentContext, model.selectedIds);
            componentContext.endGroup();
            componentContext.startGroup(-1245305381, 0);
            refreshing = ComposeHelpers.isRefreshing(componentContext, refreshSignal);
            // True only when the refresh signal is active and at least one archive exists;
            // refreshing with an empty list gives false.
            showRefreshing = refreshing && !archives.isEmpty() ? true : false;
            componentContext.startGroup(-1245305380, 0);
            // showRefreshing is passed both as the single key in the array and as an argument to
            // the launched effect.
            EffectLauncher.launch(componentContext, this, new Object[]{showRefreshing}, 23, showRefreshing);
            componentContext.endGroup();
            componentContext.startGroup(-1245305379, 0);
            // dispatcher feeds the grid's GridCellState and is also checked with
            // DecorationHelper.isActive as one of the recap-pill conditions.
            dispatcher = AnalyticsLoggerFactory.rememberDispatcher(componentContext, LayoutKey.create(45));
            componentContext.startGroup(-1245305378, 0);
            // Remembered drawable used as the background of the refresh banner.
            cardBackground = ComponentFactory2.createGradientDrawable(componentContext, new DrawableInitializer(componentContext, 159), new Object[0]);
            componentContext.startGroup(-1245305377, 0);
            // archiveSelected, archiveTapped and retryAction are wrapped once here and handed only
            // to the memory card content.
            archiveSelected = StringResolver.wrapFunction(componentContext, ClickHandlers.create(this, 23));
            componentContext.startGroup(-1245305376, 0);
            archiveTapped = StringResolver.wrapFunction(componentContext, ClickHandlers.create(this, 24));
            componentContext.startGroup(-1245305375, 0);
            retryAction = DrawableFactory.wrapFunction0(componentContext, ComponentLambdas.create(this, 6));
            componentContext.startGroup(-1245305374, 0);
            Object[] args = {loading};
            // Keyed on the boxed selection-mode value. It decides both whether the clearance
            // spacer ends the grid and whether selection mode shows the action footer or the
            // action sheet.
            showFooter = ListUtils.rememberBoolean(componentContext, new BooleanInitializer(16, this, provider, loadingValue), args);
            componentContext.startGroup(50238870, 0);
            list = archives;
            boolean hasLoadMore = CollectionUtils2.isNotNull(onLoadMore);
            // recapFlag is remembered against the current list and whether onLoadMore is set.
            recapFlag = (Boolean) ComponentLambdas.remember(componentContext, this, new Object[]{list, hasLoadMore}, 7);
            recapFlagValue = StateHelpers.booleanValue(componentContext, recapFlag);
            componentContext.startGroup(50238871, 0);
            showRecapButton = false;
            Object[] args2 = {recapFlag};
            animFlag = (Boolean) ComponentRunner.run(componentContext, new BooleanInitializer(17, this, provider, recapFlagValue), args2);
            animValue = StateHelpers.booleanValue(componentContext, animFlag);
            // All four must hold: not in selection mode, canShowRecap, isWeeklyRecapEnabled and
            // recapFlagValue; any false one keeps showRecapButton false.
            if (!loadingValue && canShowRecap && isWeeklyRecapEnabled && recapFlagValue) {
                showRecapButton = true;
            }
            componentContext.startGroup(50238872, 0);
            Object[] args3 = {showRecapButton, animFlag};
            boolean hasRecapAction = ListUtils.rememberBoolean(componentContext, new RecapVisibilityInitializer(this, provider, 4, animValue, showRecapButton), args3);
            // selectedRecap is recapCard only when the remembered hasRecapAction is true. Null
            // lets the memory card take two recap items and is one of the recap-pill conditions.
            selectedRecap = hasRecapAction ? recapCard : null;
            componentContext.startGroup(50238873, 0);
            Object[] args4 = new Object[2];
            Long selected = selectedSectionId;
            args4[0] = list;
            args4[1] = selected;
            // Map from archive position to section info; the grid loop reads it by index, so a
            // header is emitted directly before the archive at that position.
            sectionInfos = (Map) ComponentLambdas.remember(componentContext, this, args4, 5);
            componentContext.endGroup();
            componentContext.startGroup(50238874, 0);
            // animationHandle is captured later by the recap pill's press handler.
            animationHandle = LayoutKey.remember(componentContext, 46);
            componentContext.startGroup(50238875, 0);
            InterpolatorHolder[] keys = new InterpolatorHolder[2];
            SectionKeys sectionKey = KeyBuilder.DEFAULT_KEYS;
            // Both animations register under the "weeklyRecapButton" key, which the recap pill
            // also uses as its shared-element key, and each runs for 300 ms. The first targets
            // START with a spring and a tween built from IntConstants.LINEAR and 100. The second's
            // END value is read into spacingPx, which is then passed as a float argument to many
            // text and pressable components below.
            InterpolatorHolder recapAnim = KeyBuilder.animation(sectionKey, "weeklyRecapButton");
            keys[0] = recapAnim;
            recapAnim.setTarget(ActionType2.START);
            Integer zeroInt = IntConstants.LINEAR;
            LayoutFactory.applySpring(recapAnim, zeroInt, 100.0F);
            recapAnim.setSpec(new TweenSpec(zeroInt, 100.0F));
            StateHelpers.setDuration(recapAnim, 300);
            InterpolatorHolder fadeAnim = KeyBuilder.animation(sectionKey, "weeklyRecapButton");
            keys[1] = fadeAnim;
            spacingPx = ListUtils.getFloat(fadeAnim, ActionType2.END);
            StateHelpers.setDuration(fadeAnim, 300);
            TextApplier.apply(componentContext, KeyBuilder.combine(keys));
        } catch (Throwable e) {
            componentContext.endGroup();
            throw e;
        }
        componentContext.endGroup();
        // A supplied sectionKeyProvider wins; the fallback from dateFormatter and the list is
        // built only when none is set.
        Function1 keyFn = sectionKeyProvider;
        if (keyFn == null) {
            keyFn = QuicksnapArchiveMapper.keyProvider(dateFormatter, list);
        }
        // The select, state and deselect actions all close over the same key resolver that the
        // grid loop uses to turn keys back into archives.
        DispatchLambda7 selectAction = DispatchLambda7.create(this, keyFn, 164);
        StateRef stateRef = StateRef.create(keyFn, this, 30);
        DispatchLambda7 deselectAction = DispatchLambda7.create(this, keyFn, 165);
        ActionCollectionHolder holder;
        if (isAnimated) {
            componentContext.startGroup(50238876, 0);
            Function1 selectWrapped;
            SuspendCallback suspendCallback;
            Function1 deselectWrapped;
            U4PairHolder pairHolder;
            try {
                selectWrapped = StringResolver.wrapFunction(componentContext, selectAction);
                componentContext.startGroup(50238877, 0);
                suspendCallback = StringResolver.wrapFunctionWithContext(componentContext, stateRef);
                componentContext.startGroup(50238878, 0);
                deselectWrapped = StringResolver.wrapFunction(componentContext, deselectAction);
                componentContext.startGroup(50238879, 0);
                pairHolder = (U4PairHolder) ErrorHandlerFactory.remember(componentContext, provider, this, new Object[0], 117);
            } catch (Throwable e) {
                componentContext.endGroup();
                throw e;
            }
            componentContext.endGroup();
            // Checks the three wrapped callbacks before they go into the holder.
            InternalHelpers.checkIndexedArgs(1, 2, selectWrapped, suspendCallback, deselectWrapped);
            holder = new ActionCollectionHolder();
            holder.keyResolver = keyFn;
            holder.onSelect = selectWrapped;
            holder.suspendCallback = suspendCallback;
            holder.onDeselect = deselectWrapped;
            holder.dragState = pairHolder;
        } else {
            // Without animation the raw actions are stored and dragState stays null, so each cell
            // receives a null drag state.
            holder = new ActionCollectionHolder();
            holder.keyResolver = keyFn;
            holder.onSelect = selectAction;
            holder.suspendCallback = stateRef;
            holder.onDeselect = deselectAction;
            holder.dragState = null;
        }
        // Stores the raw refreshing value, not showRefreshing; the banner condition and each
        // cell's isRefreshing both read it.
        holder.isRefreshing = refreshing;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // Two counters, a long holder and a flag are created fresh on each render and captured by
        // the size-change callback. rowModifier fills the available size, centers its content, and
        // is reused for the retry column, the empty-state wrapper and the skeleton column.
        AnimationCounter animCounter = new AnimationCounter(0);
        AnimationCounter animCounter2 = new AnimationCounter(0);
        LongHolder longRef = new LongHolder(0);
        FlagHolder flagRef = LayoutHelpers.newFlag();
        BaseStyle style = Modifier.Companion;
        Modifier sized = LayoutFactory.fillMaxSize(style, 100.0F);
        Alignment3 centerAlign = Alignment3.CENTER;
        Modifier rowModifier = ButtonHelper.onSizeChanged(BoundsReader.align(sized, centerAlign), new DispatchingFunction3(13, flagRef, animCounter2, longRef, animCounter, this));
        ArrayList children = CollectionUtils2.newArrayList();
        ComponentContext2 innerContext = componentContext.parent;
        // Toolbar sheet with a centered title and no divider; its navigation click runs onPlayAll
        // through NavigationClickHandler.
        SizedBuilder sheet = DialogFactory.create(innerContext);
        MigColorScheme scheme = colorScheme;
        sheet.colorScheme(scheme);
        sheet.divider(false);
        sheet.defaultNavigation();
        Function0 onSeeAll = onPlayAll;
        sheet.onNavigation(new NavigationClickHandler(onSeeAll, 2));
        sheet.title(StringResources2.getString(componentContext, 2132030559));
        sheet.centerTitle(true);
        int sheetStyle = DialogStyle.DEFAULT;
        TitleBarBuilder titleBar = AiBotEligibility.titleBarBuilder(componentContext, 2132030525);
        titleBar.colorScheme(scheme);
        titleBar.iconRes = 2132541828;
        // The title-bar action is enabled only while archives has entries; its click goes to
        // handler 11 on this component.
        titleBar.enabled = DrawableFactory.isNotEmpty(archives);
        titleBar.onClick = new SelectClickHandler(this, 11);
        sheet.action(new TitleBarComponent(titleBar));
        StringResolver.addToolbar(sheet, children);
        // Large layouts put the caption above everything else; other layouts place it inside the
        // grid or above the skeleton rows.
        if (isLargeLayout) {
            children.add(buildFooterText(componentContext));
        }
        Component component3;

        if (!isLoading) {
            if (list.isEmpty()) {
                Function0 retryHandler;
                // The retry row needs both a failed pagination state and a non-null onRetry; an
                // error without onRetry falls through to the empty-state illustration.
                if (paginationState instanceof ErrorState3 && (retryHandler = onRetry) != null) {
                    ArrayList children2 = CollectionUtils2.newArrayList();
                    MigColorScheme scheme2 = colorScheme;
                    Preconditions2.checkNotNull(scheme2, 0);
                    ActionRowComponent4 actionRow = new ActionRowComponent4();
                    actionRow.colorScheme = scheme2;
                    actionRow.onRetry = retryHandler;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    children2.add(actionRow);
                    component3 = LayoutFactory.column(rowModifier, children2, false);
                } else {
                    // Resource dimensions lay out the empty-state button: titleSpace sizes it,
                    // subtitleSpace and buttonSpace set its margins, and bodySpace is its corner
                    // radius.
                    long titleSpace = StringResources2.getDimension(componentContext, 2132410407);
                    long subtitleSpace = StringResources2.getDefaultPadding(componentContext);
                    long bodySpace = StringResources2.getDimension(componentContext, 2132410378);
                    ColorResolver2 colorResolver = (ColorResolver2) ServiceLocator3.get(82592);
                    FbUserSession session = userSession;
                    MigColorScheme scheme2 = colorScheme;
                    int iconColor = colorResolver.resolve(NuxIllustration.ARCHIVE_EMPTY, scheme2);
                    Modifier iconModifier = BoundsReader.align(LayoutFactory.size(style, TILE_SIZE), centerAlign);
                    EmptyStateIcon emptyIcon = new EmptyStateIcon(session, iconModifier, spacingPx, iconColor, 0);
                    // The whole empty state is pressable through handler 19, with spacingPx passed
                    // for both float arguments.
                    Modifier wrapperModifier = ComponentPadding.pressable(rowModifier, ClickHandlers.create(this, 19), spacingPx, spacingPx);
                    Alignment2 centerAlign2 = Alignment2.CENTER;
                    // titleChildren collects the illustration, then the TITLE_1 title, and finally
                    // the centered column holding the body text and the quicksnap-icon button.
                    ArrayList titleChildren = ContextUtil.listOf(emptyIcon);
                    String titleText = StringResources2.getString(componentContext, 2132030516);
                    TextStyle2 titleStyle = TextStyle2.TITLE_1;
                    Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
                    TextColor primaryColor = TextColor.PRIMARY;
                    long titleWidth = DimensionUtils.textHorizontalPadding();
                    Modifier titleModifier = AnalyticsLoggerFactory.padded(style, Dimension2.of(titleWidth), titleWidth);
                    TextUtils.TruncateAt truncate = TextUtils.TruncateAt.END;
                    ClickableSpanProvider fontStyle = Typography.DEFAULT_FONT;
                    VerticalAlignment verticalAlignment = VerticalAlignment.TOP;
                    MigColorScheme titleScheme;
                    float titleSpacing;
                    titleChildren.add(new TextComponent(alignment, truncate, fontStyle, null, titleModifier, null, verticalAlignment, primaryColor, null, titleStyle,
                            titleScheme = scheme2, null, null, titleText, null, null, 1.0F, titleSpacing = spacingPx, Float.MAX_VALUE,
                            Integer.MAX_VALUE, 0, -1, true, false, true, false, false, false, false));
                    String bodyText = StringResources2.getString(componentContext, 2132030515);
                    TextStyle2 bodyStyle = TextStyle2.BODY_1;
                    Modifier bodyModifier = AnalyticsLoggerFactory.padded(style, Dimension2.of(titleWidth), titleWidth);
                    ArrayList bodyChildren = LayoutFactory.listWith(new TextComponent(alignment, truncate, fontStyle, null, bodyModifier, null, verticalAlignment, primaryColor, null, bodyStyle,
                            titleScheme, null, null, bodyText, null, null, 1.0F, titleSpacing, Float.MAX_VALUE, Integer.MAX_VALUE,
                            0, -1, true, false, true, false, false, false, false), titleChildren);
                    ComponentLambdas emptyAction = ComponentLambdas.create(this, 2);
                    ComponentIconLoader iconLoader = ComponentFactory2.createIcon(IconType.QUICKSNAP, IconSize.SIZE_36, null, AlignmentDefaults.PRIMARY, scheme2);
                    long buttonSpace = AnalyticsLoggerFactory.defaultSpacing();
                    // The button stacks a size, margins, corner radius, background resource, a
                    // click that runs emptyAction through handler 22, and a content description.
                    Modifier buttonModifier = StringResolver.withContentDescription(ComponentFactory2.withClickHandler(ComposeHelpers.withBackgroundResource(ComponentFactory2.withCornerRadius(ModifierFactory2.margin(LayoutFactory.size(style, titleSpace), Dimension2.of(subtitleSpace),
                            Dimension2.of(buttonSpace)), bodySpace), componentContext, 2132542538), ClickHandlers.create(emptyAction, 22)), componentContext, 2132030519);
                    ArrayList iconChildren = ContextUtil.listOf(iconLoader);
                    bodyChildren.add(new Section(buttonModifier, null, null, null, null, null, null, null, iconChildren, false));
                    titleChildren.add(new ColumnComponent(style, null, null, null, null, centerAlign, centerAlign2, null, null, bodyChildren, false));
                    component3 = new Section(wrapperModifier, null, null, null, centerAlign, centerAlign2, null, null, titleChildren, false);
                }
                children.add(component3);
            } else {
                LayoutState layoutState;
                if (useDefaultItemAnimator) {
                    layoutState = PendingLayoutState.DEFAULT;
                } else {
                    // This custom state sets a 100 ms duration but leaves enabled false.
                    TextStyleOverride animatedState = new TextStyleOverride();
                    layoutState = animatedState;
                    ((LayoutState) animatedState).duration = 100L;
                    ((AnimatorBase) animatedState).enabled = false;
                }
                GridCellState cellState = new GridCellState(dispatcher, 5);
                Context context = innerContext.androidContext;
                // Height grows with font scale as dp(fontScale × 24 + 76), so scale 1.0 gives 100
                // dp and 1.5 gives 112 dp. Despite the name, it is used only as the height of the
                // footer clearance spacer.
                long cellWidth = DrawableFactory.dpToLong(AtomicFlags.getConfiguration(context).fontScale * 24.0F + 76.0F);
                int columns = columnCount;
                Modifier rowMod = LayoutFactory.fillMaxSize(style, 100.0F);
                boolean hasMap = !sectionInfos.isEmpty();
                // Horizontal padding is 16 on large layouts and 12 otherwise; the refresh banner
                // and skeleton rows use the same pair.
                float padding = isLargeLayout ? 16.0F : 12.0F;
                FeatureGate9 dateFmt = dateFormatter;
                boolean hasDateFmt = CollectionUtils2.isNotNull(dateFmt);
                // The layout config learns whether any section headers exist and whether a date
                // formatter is set.
                GridLayoutConfig layoutConfig = new GridLayoutConfig(context, padding, columns, hasMap, hasDateFmt);
                SelectionModeCallback selectionCallback = new SelectionModeCallback(this, loadingValue);
                ComponentLambdas archiveAction = ComponentLambdas.create(this, 3);
                ArchiveClickListener clickListener = new ArchiveClickListener(archiveAction, 12);
                Function0 dismissFn = onAddMedia;
                // With a date formatter the navigation callback is a local lambda; without one,
                // onNavigateBack is passed through as it is.
                Function0 navFn = dateFmt != null ? ComponentLambdas.create(this, 4) : onNavigateBack;
                CarouselController carousel = listState;
                long fadeSpace = AnalyticsLoggerFactory.defaultSpacing();
                // Incremental mount, scroll policy and visibility processing are copied from the
                // tree config into the list config built after the loop.
                FeatureFlags5 debugFlags = innerContext.treeConfig;
                boolean flagO = debugFlags.incrementalMountEnabled;
                ScrollPolicy scrollPolicy = debugFlags.scrollPolicy;
                boolean flagB = debugFlags.visibilityProcessingEnabled;
                Integer zeroInt2 = IntConstants.DEFAULT;
                ComponentCollector collector = new ComponentCollector(innerContext);
                // The banner is added only while refreshing outside selection mode, as a row
                // spanning every column under the key "fos_banner_row".
                if (holder.isRefreshing && !loadingValue) {
                    Modifier bannerModifier = ModifierFactory2.paddingHorizontal(ModifierFactory2.fillMaxWidth(style, 100.0F), Dimension2.of(isLargeLayout ? 16.0F : 12.0F));
                    long bannerSpace = DimensionUtils.nanBoxFloat(12);
                    Modifier bannerWrap = AnalyticsLoggerFactory.withVerticalPadding(bannerModifier, bannerSpace);
                    ArrayList bannerChildren = CollectionUtils2.newArrayList();
                    // The banner's background is the remembered drawable, clipped to a rounded
                    // shape of SMALL size, and its clicks go to handler 20.
                    Modifier iconWrap = ButtonHelper.createBackground(cardBackground, ModifierFactory2.fillMaxWidth(style, 100.0F));
                    long iconSize = ComponentFactory2.toLongBits(SheetKey2.SMALL);
                    Modifier iconMod = ClickHandlers.withClick(AnalyticsLoggerFactory.clip(iconWrap, AnalyticsLogger.roundedShape(), iconSize), this, 20);
                    ArrayList bannerRow = CollectionUtils2.newArrayList();
                    String bannerText = StringResources2.getString(collector, 2132030518);
                    TextStyle2 bannerStyle = TextStyle2.BODY_1;
                    MigColorScheme scheme2 = colorScheme;
                    TextColor whiteRole = TextColor.WHITE;
                    TextUtils.TruncateAt truncate = TextUtils.TruncateAt.END;
                    Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
                    ClickableSpanProvider fontStyle = Typography.DEFAULT_FONT;
                    VerticalAlignment verticalAlignment = VerticalAlignment.TOP;
                    MigColorScheme textScheme;
                    float bannerSpacing;
                    bannerRow.add(new TextComponent(alignment, truncate, fontStyle, null, null, null, verticalAlignment, whiteRole, null, bannerStyle,
                            textScheme = scheme2, null, null, bannerText, null, null, 1.0F, bannerSpacing = spacingPx, Float.MAX_VALUE,
                            Integer.MAX_VALUE, 0, -1, true, false, true, false, false, false, false));
                    Modifier chevronSpace = AnalyticsLoggerFactory.withStartPadding(style, DimensionUtils.nanBoxFloat(2));
                    ArrayList chevronChildren = CollectionUtils2.newArrayList();
                    IconType chevronIcon = IconType.ARROW_DOWN;
                    AlignmentDefaults chevronAlign = AlignmentDefaults.ALWAYS_WHITE;
                    chevronChildren.add(ComponentFactory2.createIcon(chevronIcon, IconSize.SIZE_32, LayoutFactory.size(style, bannerSpace), chevronAlign, scheme2));
                    String chevronText = StringResources2.getString(collector, 2132030517);
                    TextStyle2 chevronStyle = TextStyle2.BODY_2_EMPHASIZED;
                    Modifier chevronModifier = ModifierFactory2.marginStart(style, Dimension2.of(SheetKey2.XSMALL));
                    chevronChildren.add(new TextComponent(alignment, truncate, fontStyle, null, chevronModifier, null, verticalAlignment, whiteRole, null, chevronStyle, textScheme, null,
                            null, chevronText, null, null, 1.0F, bannerSpacing, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true,
                            false, true, false, false, false, false));
                    bannerRow.add(new ColumnComponent(chevronSpace, null, null, null, null, centerAlign, null, null, null, chevronChildren, false));
                    bannerChildren.add(new Section(iconMod, null, null, null, null, null, null, null, bannerRow, false));
                    ComponentCollector.add(new Section(bannerWrap, null, null, null, null, null, null, null, bannerChildren, false), collector, columns,
                            "fos_banner_row", false, false);
                }
                // Keeps one recap item when a recap card is selected and two otherwise; for
                // example, three items with no selection give the first two.
                List headerChildren = ListOps.take(recapItems, selectedRecap != null ? 1 : 2);
                // The memory card row appears outside selection mode when a recap card is
                // selected, or when recap items exist and onRecapSelected is set.
                if (!loadingValue && (selectedRecap != null || !headerChildren.isEmpty() && onRecapSelected != null)) {
                    Modifier memoryModifier = ModifierFactory2.fillMaxWidth(style, 100.0F);
                    MemoryCardContent memoryContent = new MemoryCardContent(2, archiveTapped, this, selectedRecap, retryAction, holder, archiveSelected, headerChildren);
                    ComponentCollector.add(new ComposableRow(memoryModifier, memoryContent), collector, columns, "memory_card_row", false, false);
                }
                // The caption becomes a full-span, centered grid row with a null key when the
                // layout is not large.
                if (!isLargeLayout) {
                    Modifier titleWrapper = BoundsReader.align(ModifierFactory2.fillMaxWidth(style, 100.0F), centerAlign);
                    ArrayList footerRow = CollectionUtils2.newArrayList();
                    footerRow.add(buildFooterText(collector));
                    ComponentCollector.add(new Section(titleWrapper, null, null, null, null, null, null, null, footerRow, false), collector, columns,
                            null, false, false);
                }
                List archiveRows = archives;
                Annotator selectionRef = selectionHandler;
                // Selection indices are shown only in selection mode and only when the session's
                // gate is on.
                boolean animateFlag = loadingValue && CoroutineErrors.getBoolean(ProviderFactory.configFor(userSession, 0), 72341435556569518L) ? true : false;
                Locale locale = EntrypointRendererHelper.getLocale();
                int index = 0;
                Iterator<MsgrQuicksnapArchive> it = archiveRows.iterator();
                while (it.hasNext()) {
                    int nextIndex = index + 1;
                    // index counts archives in order; a negative value can only come from int
                    // overflow, which throws here.
                    if (index < 0) {
                        IterationGuard.throwIndexOverflow();
                        throw ExceptionFactory.createAndThrow();
                    }
                    MsgrQuicksnapArchive archive = it.next();
                    // Positions without an entry in sectionInfos get no header.
                    SectionInfo sectionInfo = (SectionInfo) CollectionUtils2.getByIndex(sectionInfos, index);
                    if (sectionInfo != null) {
                        int sectionColumns = columnCount;
                        // The header's item key is "section_" followed by the section's key, and
                        // the header spans sectionColumns.
                        String sectionId = StringUtils2.concat("section_", sectionInfo.getKey());
                        MigColorScheme scheme2 = colorScheme;
                        Preconditions2.checkNotNull(scheme2, 1);
                        SectionHeaderModel header = new SectionHeaderModel();
                        header.sectionInfo = sectionInfo;
                        header.colorScheme = scheme2;
                        header.locale = locale;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        ComponentCollector.add(header, collector, sectionColumns, sectionId, false, false);
                    }
                    FeatureGate9 archiveFormatter;
                    // The cell key comes from the formatter and the archive, and the holder's key
                    // resolver maps it back to an archive; a null result leaves the cell
                    // unselected.
                    String archiveKey = ArchiveTitleResolver.resolve(archiveFormatter = dateFormatter, archive);
                    Function1 keySelect = holder.keyResolver;
                    MsgrQuicksnapArchive selectedArchive = (MsgrQuicksnapArchive) keySelect.invoke(archiveKey);
                    boolean contains;
                    if (selectedArchive != null) {
                        MsgrQuicksnapArchiveGridViewModel model1 = viewModel;
                        String archiveId = selectedArchive.clientMutationId;
                        Preconditions2.checkNotNull(archiveId, 0);
                        // Selection membership is checked against the view model's
                        // selectedIds, not the pendingSet read at the top.
                        contains = StateValues.asSet(model1.selectedIds).contains(archiveId);
                    } else {
                        contains = false;
                    }
                    long archiveSpace = itemSize;
                    Modifier itemModifier = LayoutFactory.itemHeight(style, archiveSpace);
                    ArrayList itemChildren = CollectionUtils2.newArrayList();
                    FbUserSession session = userSession;
                    MigColorScheme scheme2 = colorScheme;
                    Integer selectedIndex;
                    // For shown indices, the position is the archive id's index in selectedIds
                    // read as a list; ids [a, b, c] and id b give 1, and a missing id gives null.
                    // Unselected cells, and all cells when indices are hidden, get null.
                    if (animateFlag && contains) {
                        MsgrQuicksnapArchive archive2 = (MsgrQuicksnapArchive) keySelect.invoke(archiveKey);
                        if (archive2 != null) {
                            MsgrQuicksnapArchiveGridViewModel model1 = viewModel;
                            String archiveId2 = archive2.clientMutationId;
                            Preconditions2.checkNotNull(archiveId2, 0);
                            int position = ListOps.indexOf(StateValues.asList(model1.selectedIds), archiveId2);
                            selectedIndex = position >= 0 ? CollectionFactory.boxInt(position) : null;
                        } else {
                            selectedIndex = null;
                        }
                    } else {
                        selectedIndex = null;
                    }
                    Function1 selectFn = holder.onSelect;
                    SuspendCallback suspendFn = holder.suspendCallback;
                    Function1 archiveItemModel = holder.onDeselect;
                    U4PairHolder pairRef = holder.dragState;
                    boolean holderFlag = holder.isRefreshing;
                    long tileSpace = ArchiveItemModel.BODY_PADDING;
                    // Argument checks cover the session, key, scheme, selection handler and the
                    // three shared callbacks before the cell model is filled.
                    StateHelpers.checkArgs(0, 1, session, archiveKey, scheme2);
                    Preconditions2.checkParameter(selectionRef);
                    Preconditions2.checkCallback(selectFn);
                    Preconditions2.checkSuspendCallback(suspendFn);
                    Preconditions2.checkFunction(archiveItemModel);
                    // Each cell model copies the same holder callbacks, drag state and refresh
                    // flag; only the key, the selected flag and the selection index differ from
                    // one archive to the next.
                    ArchiveItemModel item = new ArchiveItemModel();
                    item.session = session;
                    item.archiveKey = archiveKey;
                    item.keyResolver = keySelect;
                    item.isSelectionMode = loadingValue;
                    item.itemSize = archiveSpace;
                    item.colorScheme = scheme2;
                    item.isSelected = contains;
                    item.selectionHandler = selectionRef;
                    item.onSelect = selectFn;
                    item.suspendCallback = suspendFn;
                    item.onDeselect = archiveItemModel;
                    item.showSelectionIndex = animateFlag;
                    item.selectionIndex = selectedIndex;
                    item.dragState = pairRef;
                    item.isRefreshing = holderFlag;
                    item.formatter = archiveFormatter;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    itemChildren.add(item);
                    // Each cell is wrapped in a section whose height is itemSize and is collected
                    // under its archiveKey.
                    ComponentCollector.addWithKey(new Section(itemModifier, null, null, null, null, null, null, null, itemChildren, false), collector, archiveKey);
                    index = nextIndex;
                }
                if (paginationState instanceof ErrorState3) {
                    Function0 errorRetry = onRetry;
                    // The pagination retry footer needs an error state, a non-null onRetry and a
                    // further session gate; it spans every column under "pagination_error_footer".
                    if (errorRetry != null && CoroutineErrors.getBoolean(ProviderFactory.configFor(userSession, 0), 72343982457567473L)) {
                        MigColorScheme scheme2 = colorScheme;
                        Preconditions2.checkNotNull(scheme2, 0);
                        Preconditions2.checkNotNull(errorRetry, 1);
                        ActionRowComponent4 retryRow = new ActionRowComponent4();
                        retryRow.colorScheme = scheme2;
                        retryRow.onRetry = errorRetry;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        ComponentCollector.add(retryRow, collector, columns, "pagination_error_footer", false, false);
                    }
                }
                // Adds a full-width spacer of the font-scaled height under the key
                // "footer_clearance_spacer".
                if (showFooter) {
                    ComponentCollector.add(ComposeHelpers.spacer(ModifierFactory2.fillMaxWidth(ModifierFactory2.height(style, cellWidth), 100.0F)), collector, columns, "footer_clearance_spacer",
                            false, false);
                }
                // The list config uses insets built with fadeSpace, the column count and the
                // copied tree flags. The collector's items become the grid children in the order
                // they were added above.
                ListConfig listConfig = ComponentFactory11.create(innerContext, scrollPolicy, AnalyticsLoggerFactory.createInsets(innerContext, 1, fadeSpace), columns, flagO, flagB);
                ListBuilder childList = collector.items;
                children.add(new AccountSectionSpec(layoutState, layoutConfig, selectionCallback, cellState, null, rowMod, null, listConfig, childList, carousel, clickListener, null, null, null, null,
                        null, null, null, null, null, null, null, null, zeroInt2, null, dismissFn, navFn,
                        null, null, true, true, true, true, true));
                // Selection mode always adds one bottom control: the action footer when showFooter
                // is true, otherwise an action sheet.
                if (loadingValue) {
                    if (showFooter) {
                        SelectionActions selectionActions = new SelectionActions(this);
                        MigColorScheme scheme2 = colorScheme;
                        Object providerValue = LazyProvider4.get(provider);
                        FbUserSession session = userSession;
                        Function1 headerFn = onArchiveAction;
                        int[] buttonStates = ActionButtonFactory.STATES;
                        Preconditions2.checkNotNull(pendingSet, 1);
                        Preconditions2.checkScheme(scheme2);
                        Preconditions2.checkObject(providerValue);
                        Preconditions2.checkParameter(session);
                        // Download and delete are enabled for any non-empty pendingSet. The magic
                        // wand instead counts selectedIds.
                        boolean hasPending = !pendingSet.isEmpty();
                        // selectedArchives receives the current list; forwarding is judged on what
                        // it returns, and an empty result disables forwarding.
                        List archiveList = model.selectedArchives(list);
                        // Forwarding is allowed for image-only selections, or for mixed selections that contain an image when video forwarding is not blocked
                        boolean canForward;
                        if (!archiveList.isEmpty()) {
                            boolean allImages = true;
                            Iterator iterator = archiveList.iterator();
                            while (iterator.hasNext()) {
                                if (ViewUtils2.nextArchive(iterator).quicksnapMedia.type != MsgrQuicksnapMediaType.IMAGE) {
                                    allImages = false;
                                    break;
                                }
                            }
                            // For example, [image, image] can always be forwarded, [image, video]
                            // can be unless the session blocks video forwarding, and [video,
                            // video] never can.
                            if (allImages) {
                                canForward = true;
                            } else if (ArchiveEligibility.blocksVideoForward(session)) {
                                canForward = false;
                            } else {
                                canForward = false;
                                Iterator imageIterator = archiveList.iterator();
                                while (imageIterator.hasNext()) {
                                    if (ViewUtils2.nextArchive(imageIterator).quicksnapMedia.type == MsgrQuicksnapMediaType.IMAGE) {
                                        canForward = true;
                                        break;
                                    }
                                }
                            }
                        } else {
                            canForward = false;
                        }
                        ArchiveEligibility.ensureLoaded();
                        int flagValue;
                        // The magic wand is offered only when onArchiveAction is set and the
                        // mobile config gate is on; otherwise flagValue stays 0 and the button is
                        // left out.
                        if (headerFn != null) {
                            Preconditions2.checkSession(session);
                            ServiceLocator3.get(131269);
                            boolean dkgFlag = CoroutineErrors.getBoolean(MobileConfigProvider.get(), 72341435549360523L);
                            flagValue = dkgFlag ? 1 : 0;
                        } else {
                            flagValue = 0;
                        }
                        Modifier footerModifier = DeltaCalculator.withBottomPadding(ModifierFactory2.withBackground(ModifierFactory2.fillMaxWidth(style, 100.0F), AnalyticsLoggerFactory.backgroundColor()), fadeSpace);
                        ArrayList footerItems = CollectionUtils2.newArrayList();
                        Alignment2 footerCenter = Alignment2.CENTER;
                        ArrayList actionChildren = CollectionUtils2.newArrayList();
                        // Buttons are added in this order: download, forward, the optional magic
                        // wand, then trash; download and trash share the hasPending enablement.
                        actionChildren.add(ActionButtonFactory.create(ActionIcon.DOWNLOAD, componentContext, scheme2, ViewModelScopeLauncher.create(selectionActions, 168), 2132030514, hasPending));
                        actionChildren.add(ActionButtonFactory.create(ActionIcon.FORWARD_ACTION, componentContext, scheme2, ViewModelScopeLauncher.create(selectionActions, 169), 2132030558, canForward));
                        if (flagValue != 0) {
                            ActionIcon magicIcon = ActionIcon.MAGIC_WAND;
                            int size = StateValues.asSet(model.selectedIds).size();
                            boolean sizeOk = false;
                            // Enabled for 2 to 10 selected ids inclusive, so 1 or 11 disables it;
                            // the count comes from selectedIds, not pendingSet.
                            if (2 <= size && size < 11) {
                                sizeOk = true;
                            }
                            actionChildren.add(ActionButtonFactory.create(magicIcon, componentContext, scheme2, ComponentLambdas.create(selectionActions, 0), 2132030550, sizeOk));
                        }
                        actionChildren.add(ActionButtonFactory.create(ActionIcon.TRASH, componentContext, scheme2, ComponentLambdas.create(selectionActions, 1), 2132030510, hasPending));
                        footerItems.add(new ColumnComponent(style, null, null, null, null, centerAlign, footerCenter, null, null, actionChildren, false));
                        int selectedCount = pendingSet.size();
                        // The plural label is chosen from the pendingSet size, which is also
                        // passed as its format argument.
                        String selectedText = StringResources2.getQuantityString(componentContext, CollectionUtils2.formatArgs(pendingSet.size()), R.plurals.plurals_0x7f120115, selectedCount);
                        TextStyle2 selectedStyle = TextStyle2.BODY_1_EMPHASIZED;
                        TextColor primaryRole = TextColor.PRIMARY;
                        Modifier selectedModifier = ListUtils.wrapContent(style);
                        TextUtils.TruncateAt truncate = TextUtils.TruncateAt.END;
                        Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
                        ClickableSpanProvider fontStyle = Typography.DEFAULT_FONT;
                        VerticalAlignment verticalAlignment = VerticalAlignment.TOP;
                        footerItems.add(new TextComponent(alignment, truncate, fontStyle, null, selectedModifier, null, verticalAlignment, primaryRole, null, selectedStyle, scheme2,
                                null, null, selectedText, null, null, 1.0F, spacingPx, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1,
                                true, false, true, false, false, false, false));
                        // The footer is a full-width section with the background color and bottom
                        // padding of fadeSpace; the button column sits above the count label.
                        component3 = new Section(footerModifier, null, null, null, centerAlign, null, null, null, footerItems, false);
                    } else {
                        // The action sheet has no navigation icon and an empty navigation handler,
                        // and its title is a quantity string on the pendingSet size.
                        SizedBuilder actionSheet = DialogFactory.create(innerContext);
                        MigColorScheme scheme2 = colorScheme;
                        actionSheet.colorScheme(scheme2);
                        actionSheet.divider(false);
                        actionSheet.navigationIcon(DialogButton.NONE);
                        actionSheet.onNavigation(EmptyNavigation.INSTANCE);
                        actionSheet.title(LayoutFactory.quantityString(componentContext, pendingSet.size(), 2132030563));
                        actionSheet.centerTitle(true);
                        TitleBarBuilder actionTitle = new TitleBarBuilder(null);
                        actionTitle.colorScheme(scheme2);
                        actionTitle.iconRes = 2132541835;
                        // The title-bar action is enabled only while pendingSet has entries, and
                        // it runs SelectAllHandler over that set.
                        actionTitle.enabled = !pendingSet.isEmpty();
                        actionTitle.onClick = new SelectAllHandler(pendingSet, this, 5);
                        actionSheet.action(new TitleBarComponent(actionTitle));
                        component3 = actionSheet.build();
                    }
                    children.add(component3);
                } else if (selectedRecap == null && recapFlagValue && DecorationHelper.isActive(dispatcher) && isPreviewMode && animValue) {
                    GradientDrawable.Orientation orientation = GradientDrawable.Orientation.LEFT_RIGHT;
                    // A horizontal three-stop gradient with the same literal color at both ends
                    // and a table color in the middle.
                    int[] colors = {Color.parseColor("#E9E5FB"), Color.parseColor(StringTable7.getString(67)),
                            Color.parseColor("#E9E5FB")};
                    GradientDrawable recapDrawable = new GradientDrawable(orientation, colors);
                    // Shape 0 is GradientDrawable.RECTANGLE; the corner radius comes from halfOf
                    // applied to the pill height in pixels.
                    recapDrawable.setShape(0);
                    long cornerSpace = DimensionUtils.pillHeight();
                    recapDrawable.setCornerRadius(ViewUtils2.halfOf(componentContext.toPixels(cornerSpace)));
                    Modifier recapModifier = ModifierFactory2.fillMaxWidth(style, 100.0F);
                    long recapSpace = DimensionUtils.pillHorizontalPadding();
                    // The shared-element key matches the two animation keys registered at the top
                    // of render.
                    Modifier recapWrap = SharedElement.attach(innerContext, DeltaCalculator.withBottomPadding(AnalyticsLoggerFactory.withHorizontalPadding(recapModifier, recapSpace), fadeSpace), "weeklyRecapButton");
                    Alignment2 recapAlign = Alignment2.CENTER;
                    ArrayList recapItemsList = CollectionUtils2.newArrayList();
                    // The pill is pressable through a handler that captures animationHandle, its
                    // clicks go to handler 21, and its content description uses the same string
                    // resource as its label.
                    Modifier recapButtonModifier = StringResolver.withContentDescription(ComponentFactory2.withClickHandler(ComponentPadding.pressable(ButtonHelper.createBackground(recapDrawable, AnalyticsLoggerFactory.withPadding(ModifierFactory2.height(style, cornerSpace), recapSpace)),
                            DispatchLambda7.create(this, animationHandle, 163), spacingPx, spacingPx), ClickHandlers.create(this, 21)), componentContext, 2132030566);
                    ArrayList recapRow = CollectionUtils2.newArrayList();
                    IconType recapIcon = IconType.MAGIC_WAND;
                    MigColorScheme scheme2 = colorScheme;
                    AlignmentDefaults blackAlign = AlignmentDefaults.BLACK;
                    recapRow.add(ComponentFactory2.createIcon(recapIcon, IconSize.SIZE_32, null, blackAlign, scheme2));
                    String recapText = StringResources2.getString(componentContext, 2132030566);
                    TextStyle2 recapStyle = TextStyle2.BODY_1_EMPHASIZED;
                    TextColor blackRole = TextColor.BLACK;
                    Modifier recapTextModifier = ComponentFactory2.withTextPadding(style, DimensionUtils.pillTextPadding());
                    TextUtils.TruncateAt truncate = TextUtils.TruncateAt.END;
                    Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
                    ClickableSpanProvider fontStyle = Typography.DEFAULT_FONT;
                    VerticalAlignment verticalAlignment = VerticalAlignment.TOP;
                    recapRow.add(new TextComponent(alignment, truncate, fontStyle, null, recapTextModifier, null, verticalAlignment, blackRole, null, recapStyle, scheme2, null,
                            null, recapText, null, null, 1.0F, spacingPx, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true,
                            false, true, false, false, false, false));
                    recapItemsList.add(new ColumnComponent(recapButtonModifier, null, null, null, null, centerAlign, null, null, null, recapRow, false));
                    component3 = new ColumnComponent(recapWrap, null, null, null, null, centerAlign, recapAlign, null, null, recapItemsList, false);
                    children.add(component3);
                }
            }
        } else {
            Context context = innerContext.androidContext;
            int height;
            Activity activity;
            // An Activity context gives the window-bounds height; any other context falls back to
            // the display metrics' pixel height.
            if (context instanceof Activity && (activity = (Activity) context) != null) {
                height = AudienceStoreAccessor.getWindowBounds(activity).height();
            } else {
                height = RuntimeHelpers.getDisplayMetrics(context).heightPixels;
            }
            long rowSpace = itemSize;
            int rowPixels = componentContext.toPixels(rowSpace);
            long columnSpace = DimensionUtils.skeletonSpacing();
            int sum = rowPixels + componentContext.toPixels(columnSpace);
            // Integer division of the screen height by one row plus its spacing, falling back to 6
            // when that sum is not positive. For example, 2340 px with a 300 px row and 24 px
            // spacing gives 7 rows.
            int rowCount = sum > 0 ? height / sum : 6;
            ArrayList children2 = CollectionUtils2.newArrayList();
            // Non-large layouts place the caption above the skeleton rows, matching where the grid
            // would show it.
            if (!isLargeLayout) {
                children2.add(buildFooterText(componentContext));
            }
            int rowIdx = 0;
            while (rowIdx < rowCount) {
                Modifier rowBase = ModifierFactory2.fillMaxWidth(style, 100.0F);
                float gap = isLargeLayout ? 16.0F : 12.0F;
                Modifier rowModified = ModifierFactory2.edgePadding(rowBase, Dimension2.of(gap), Dimension2.of(columnSpace));
                Alignment2 spaceEvenly = Alignment2.SPACE_EVENLY;
                ArrayList rowItems = CollectionUtils2.newArrayList();
                int rowColumns = columnCount;
                int colIdx = 0;
                while (colIdx < rowColumns) {
                    Integer zeroA = IntConstants.DEFAULT;
                    Integer zeroB = IntConstants.SECONDARY;
                    // The tile index counts row by row as rowColumns × rowIdx + colIdx, so with 3
                    // columns the tile at row 2, column 1 is 7.
                    SkeletonSpec skeleton = new SkeletonSpec(zeroB, zeroA, (rowColumns * rowIdx) + colIdx, 200);
                    SkeletonShape squoval = SkeletonShape.SQUOVAL;
                    // Each tile is a squoval skeleton whose width and height are both itemSize.
                    StateHelpers.addSkeleton(SkeletonModifier.INSTANCE.width(rowSpace).height(rowSpace), skeleton, squoval, rowItems, 0);
                    colIdx++;
                }
                children2.add(new ColumnComponent(rowModified, null, null, null, null, null, spaceEvenly, null, null, rowItems, false));
                rowIdx++;
            }
            // The skeleton rows go into a column that uses the shared rowModifier, so the
            // size-change callback also runs here.
            component3 = LayoutFactory.column(rowModifier, children2, false);
            children.add(component3);
        }
        // Children are stacked with the plain modifier, in the order they were added.
        return LayoutFactory.column(style, children, false);
    }
}
