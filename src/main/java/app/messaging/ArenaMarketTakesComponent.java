/*
 * Builds a market screen as a tree of row components from the public fields set on the component.
 * render first derives data, resolves colors and creates state inside bracketed context groups,
 * each guarded so a throwing call closes its group. It then fills a row collection in order:
 * header and market panel, viewer position, details, takes header, and the takes or an empty-state
 * message. Finally it wraps that collection in a list spec and pairs it with a toggle row that
 * carries the dismiss callback. The scroll fade state is shared by the header modifier, the list's
 * scroll listeners and an effect, and its alpha binding also goes to the toggle row.
 */
package app.messaging;

import androidx.compose.runtime.State;
import android.content.Context;

import com.facebook.arena.market.models.ArenaMarket;
import com.facebook.arena.market.models.ArenaMarketOutcome;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;
import kotlin.collections.builders.ListBuilder;
import kotlinx.collections.immutable.ImmutableMap;

/**
 * All inputs are public fields that must be assigned before render runs. locale and onDetailsClick
 * are checked non-null. A null onRowAction disables row actions. Two clocks are used:
 * state.currentTime feeds the time row, while timestampMs is the "now" for the countdown in the
 * details row.
 */
public final class ArenaMarketTakesComponent extends BaseComponent {
    public FbUserSession userSession;
    public MigColorScheme colorScheme;
    public MarketState state;
    public long timestampMs;
    public Function0 onDismiss;
    public Function1 onOutcomeSelected;
    public Function1 onTakeAction;
    public Function1 onDetailsClick;
    public String subtitle;
    public Function1 onRowAction;
    public Locale locale;

    @Override
    public Component render(ComponentContext componentContext) {
        Preconditions2.checkNotNullParameter(componentContext, 0);
        componentContext.startGroup(-21734683, 0);
        final MarketState state;
        final MarketData marketData;
        try {
            state = this.state;
            // The market data is derived from state, with state as the only entry in the array
            // passed alongside it. Everything below reads outcomes, participants, price history
            // and takes from this marketData, not from state directly.
            marketData = (MarketData) SwitchLambda5.launchWrapped(componentContext, this, new Object[]{state}, 53);
        } catch (Throwable t) {
            // The open group is closed before a failure propagates.
            componentContext.endGroup();
            throw t;
        }
        componentContext.endGroup();
        componentContext.startGroup(-21734682, 0);
        final int accentColor;
        try {
            // Five colors are resolved here and reused later. The first outcome row gets secondary
            // background and accent label, other rows get tertiary background and primary text,
            // and accent, text and placeholder feed the chart's line color map.
            accentColor = ColorResolver5.resolveColor(componentContext, ButtonColorRole.ACCENT);
        } catch (Throwable t) {
            componentContext.endGroup();
            throw t;
        }
        componentContext.startGroup(-21734681, 0);
        final int textColor;
        try {
            textColor = ColorResolver5.resolveColor(componentContext, ButtonColorRole.TEXT_PRIMARY);
        } catch (Throwable t) {
            componentContext.endGroup();
            throw t;
        }
        componentContext.startGroup(-21734680, 0);
        final int secondaryButtonColor;
        try {
            secondaryButtonColor = ColorResolver5.resolveColor(componentContext, ButtonColorRole.BUTTON_SECONDARY_BG);
        } catch (Throwable t) {
            componentContext.endGroup();
            throw t;
        }
        componentContext.startGroup(-21734679, 0);
        final int tertiaryButtonColor;
        try {
            tertiaryButtonColor = ColorResolver5.resolveColor(componentContext, ButtonColorRole.BUTTON_TERTIARY_BG);
        } catch (Throwable t) {
            componentContext.endGroup();
            throw t;
        }
        componentContext.startGroup(-21734678, 0);
        final int placeholderColor;
        try {
            placeholderColor = ColorResolver5.resolveColor(componentContext, ButtonColorRole.TEXT_PLACEHOLDER);
        } catch (Throwable t) {
            componentContext.endGroup();
            throw t;
        }
        componentContext.startGroup(-21734677, 0);
        final State expandedState;
        try {
            // expandedState holds the show-more flag. visibleOutcomes is derived from its current
            // value, and onToggleExpanded is built on it to flip it from the show-more row.
            expandedState = SpacingFactory.useState(componentContext, StateInitializers.create(162));
        } catch (Throwable t) {
            componentContext.endGroup();
            throw t;
        }
        componentContext.startGroup(-21734676, 0);
        final List rawOutcomes;
        final boolean isResolved;
        final List outcomes;
        try {
            rawOutcomes = marketData.outcomes;
            isResolved = state.isResolved;
            // outcomes is derived from marketData with both rawOutcomes and isResolved in its
            // inputs, so a change in either one produces a new list. rawOutcomes keeps serving the
            // chart and the winner and viewer lookups.
            outcomes = ComponentFactory2.createCachedList(componentContext, ErrorHandlerFactory.lambda(marketData, this, 80),
                    new Object[]{rawOutcomes, isResolved});
        } catch (Throwable t) {
            componentContext.endGroup();
            throw t;
        }
        componentContext.startGroup(-21734675, 0);
        final List visibleOutcomes;
        try {
            // visibleOutcomes depends on outcomes and on expandedState's value, so toggling
            // re-derives the rows built in the loop further down.
            visibleOutcomes = ComponentFactory2.createCachedList(componentContext, new DispatchTask(outcomes, expandedState, 66),
                    new Object[]{outcomes, expandedState.getValue()});
        } catch (Throwable t) {
            componentContext.endGroup();
            throw t;
        }
        componentContext.startGroup(-21734674, 0);
        final List rankList;
        try {
            // rankList is derived from the full outcomes list, but the loop reads it by each row's
            // index within visibleOutcomes. Ranks therefore only line up while visibleOutcomes
            // keeps outcomes' order from its first element.
            rankList = ComponentFactory2.createCachedList(componentContext, SwitchLambda5.newWrapper(outcomes, 57),
                    new Object[]{outcomes});
        } catch (Throwable t) {
            componentContext.endGroup();
            throw t;
        }
        componentContext.startGroup(-673775094, 0);
        final Map participantsById;
        final List previewItems;
        try {
            participantsById = marketData.participantsById;
            // previewItems combines outcomes with the participants map and is only used by the
            // show-more row.
            previewItems = ComponentFactory2.createList(componentContext, ErrorHandlerFactory.lambda(marketData, outcomes, 77),
                    new Object[]{outcomes, participantsById});
        } catch (Throwable t) {
            componentContext.endGroup();
            throw t;
        }
        // anyOutcomeHasCard is a screen-wide flag: one outcome with a non-empty participant list
        // turns showParticipants on for every row. Example: three outcomes where only the second
        // has participants gives true, and the scan stops at that second outcome.
        boolean anyOutcomeHasCard = false;
        // A List is always a Collection, so this condition only skips the scan when outcomes is
        // empty, and the flag then stays false.
        if (!(outcomes instanceof Collection) || !outcomes.isEmpty()) {
            final Iterator iterator = outcomes.iterator();
            while (iterator.hasNext()) {
                // An id missing from participantsById yields null and is treated the same as an
                // empty list.
                final List participants = (List) participantsById.get(((ArenaMarketOutcome) iterator.next()).id);
                if (participants != null && DrawableFactory.isNotEmpty(participants)) {
                    anyOutcomeHasCard = true;
                    break;
                }
            }
        }
        componentContext.startGroup(-673775093, 0);
        final Map outcomeColors;
        try {
            // This map is derived from rawOutcomes and the three colors, which are all listed as
            // inputs. It reaches the chart as lineColors, not as outcomeColors.
            outcomeColors = (Map) ComponentRunner.run(componentContext,
                    new ColorsLambda(accentColor, marketData, placeholderColor, textColor, 1),
                    new Object[]{rawOutcomes, accentColor, textColor, placeholderColor});
        } catch (Throwable t) {
            componentContext.endGroup();
            throw t;
        }
        componentContext.endGroup();
        componentContext.startGroup(-673775092, 0);
        final Map resolveCardIcon;
        try {
            // This map and the next are both derived from marketData with rawOutcomes as input.
            // They become the chart's cardIcons and outcomeColors.
            resolveCardIcon = (Map) SwitchLambda5.launchWrapped(componentContext, marketData, new Object[]{rawOutcomes}, 54);
        } catch (Throwable t) {
            componentContext.endGroup();
            throw t;
        }
        componentContext.endGroup();
        componentContext.startGroup(-673775091, 0);
        final Map resolveOutcomeColor;
        try {
            resolveOutcomeColor = (Map) SwitchLambda5.launchWrapped(componentContext, marketData, new Object[]{rawOutcomes}, 58);
        } catch (Throwable t) {
            componentContext.endGroup();
            throw t;
        }
        componentContext.endGroup();
        componentContext.startGroup(-673775090, 0);
        final Function1 resolveOutcomeLabel;
        try {
            // The label function is the input for the per-outcome click handler map built next.
            resolveOutcomeLabel = HatchMessageHelpers.resolveOutcomeLabel(componentContext, this, 98);
        } catch (Throwable t) {
            componentContext.endGroup();
            throw t;
        }
        componentContext.startGroup(-673775089, 0);
        final Map outcomeClickHandlers;
        try {
            // Click handlers are keyed by outcome id and built from visibleOutcomes. Each rendered
            // row looks up its own id here at the row loop, so every visible outcome needs an
            // entry.
            outcomeClickHandlers = (Map) ErrorHandlerFactory.rememberWith(componentContext, resolveOutcomeLabel, visibleOutcomes,
                    new Object[]{visibleOutcomes, resolveOutcomeLabel}, 79);
        } catch (Throwable t) {
            componentContext.endGroup();
            throw t;
        }
        componentContext.endGroup();
        componentContext.startGroup(-673775088, 0);
        final Function0 onToggleExpanded;
        try {
            // onToggleExpanded captures expandedState and this. The show-more row invokes it to
            // change the expanded flag, which in turn changes visibleOutcomes.
            onToggleExpanded = DrawableFactory.useFunction(componentContext, ErrorHandlerFactory.lambda(expandedState, this, 81));
        } catch (Throwable t) {
            componentContext.endGroup();
            throw t;
        }
        // Finds the first raw outcome whose result equals IntConstants.PRIMARY. Its title becomes
        // the winningTitle in the resolution row, and it stays null when no outcome matches.
        ArenaMarketOutcome arenaMarketOutcome = null;
        for (final Object item : rawOutcomes) {
            if (((ArenaMarketOutcome) item).result == IntConstants.PRIMARY) {
                arenaMarketOutcome = (ArenaMarketOutcome) item;
                break;
            }
        }
        // Finds the first outcome flagged as the viewer's position. A null result means the
        // position spacing and position row are left out.
        ArenaMarketOutcome selectedOutcome = null;
        for (final Object item : rawOutcomes) {
            final ArenaMarketOutcome candidate = (ArenaMarketOutcome) item;
            Preconditions2.checkNotNullParameter(candidate, 0);
            if (candidate.isViewerPosition) {
                selectedOutcome = candidate;
                break;
            }
        }
        final ArenaMarket market = marketData.market;
        final String shareUrl = market.shareUrl;
        // The share button is shown only when shareUrl is non-null and not blank. An empty or
        // whitespace-only URL hides it.
        final boolean hasShareUrl = shareUrl != null && !StringUtils.isBlank(shareUrl);
        componentContext.startGroup(-673775087, 0);
        final int surfaceColor;
        try {
            surfaceColor = ColorResolver5.resolveColor(componentContext, ButtonColorRole.SURFACE_PAGE);
        } catch (Throwable t) {
            componentContext.endGroup();
            throw t;
        }
        componentContext.startGroup(-673775086, 0);
        final AlphaBinding alphaBinding;
        try {
            // alphaBinding starts at 0.0. The same object goes into the scroll fade state and to
            // the toggle row, so both see one alpha value.
            alphaBinding = AnimationFinisher.useAlphaBinding(componentContext, 0.0F);
        } catch (Throwable t) {
            componentContext.endGroup();
            throw t;
        }
        final int encodeDimensionBits = UiFactory.encodeDimensionBits(componentContext, 64);
        componentContext.startGroup(-673775085, 0);
        final ScrollFadeState scrollFadeState;
        try {
            // scrollFadeState is built from the alpha binding and the encoded dimension. It then
            // feeds three consumers: the list's scroll listeners, an effect, and the header
            // modifier componentBox.
            scrollFadeState = (ScrollFadeState) ComponentRunner.run(componentContext,
                    ThunkTask.create(alphaBinding, encodeDimensionBits, 21), new Object[]{alphaBinding, encodeDimensionBits});
        } catch (Throwable t) {
            componentContext.endGroup();
            throw t;
        }
        componentContext.endGroup();
        componentContext.startGroup(-673775063, 0);
        final List scrollListeners;
        try {
            scrollListeners = ComponentFactory2.createList(componentContext, SwitchLambda5.newWrapper(scrollFadeState, 59),
                    new Object[]{scrollFadeState});
        } catch (Throwable t) {
            componentContext.endGroup();
            throw t;
        }
        componentContext.startGroup(-673775062, 0);
        try {
            EventDispatcher2.useEffect(componentContext, SwitchLambda5.newWrapper(scrollFadeState, 52),
                    new Object[]{scrollFadeState});
        } catch (Throwable t) {
            componentContext.endGroup();
            throw t;
        }
        componentContext.endGroup();
        componentContext.startGroup(-673775061, 0);
        final ComponentBox componentBox;
        try {
            componentBox = (ComponentBox) SwitchLambda5.launchWrapped(componentContext, scrollFadeState,
                    new Object[]{scrollFadeState}, 56);
        } catch (Throwable t) {
            componentContext.endGroup();
            throw t;
        }
        // drawable2 is the empty base modifier that every spacing, padding and size modifier below
        // is built on.
        final Drawable2 drawable2 = DrawableFactory.emptyModifier(componentContext);
        final Float fillFraction = ProviderFactory.defaultFloat();
        final ComponentBox listModifier = BoundsReader.size(drawable2, null, fillFraction, null, null);
        final long defaultSize = SpacingFactory.defaultSize();
        final TextStyle2 textStyle = TextDefaults.DEFAULT;
        final RenderContext renderContext = componentContext.renderContext;
        // The scroll policy and the two booleans read from treeConfig are passed unchanged to the
        // list spec further down.
        final FeatureFlags5 debugFlags = renderContext.treeConfig;
        final ScrollPolicy scrollPolicy = debugFlags.scrollPolicy;
        final boolean overScrollEnabled = debugFlags.incrementalMountEnabled;
        final boolean verticalScrollBarEnabled = debugFlags.visibilityProcessingEnabled;
        final Integer orientation = IntConstants.PRIMARY;
        final RowCollection rowCollection = DrawableFactory.createRowCollection(renderContext);
        final ArrayList heroChildren = KtxCommonUtils.newArrayList();
        final FbUserSession userSession = this.userSession;
        final MigColorScheme colorScheme = this.colorScheme;
        // userSession, colorScheme and the scroll-derived header modifier must all be non-null
        // before the header is built.
        ArgumentChecks.checkNotNull(1, 2, userSession, colorScheme, componentBox);
        final MarketHeaderComponent popupView = new MarketHeaderComponent();
        popupView.market = market;
        popupView.userSession = userSession;
        popupView.colorScheme = colorScheme;
        popupView.modifier = componentBox;
        // This volatile write follows the plain field assignments. Under the Java memory model it
        // orders those writes before later steps, and each component built below repeats the
        // pattern.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        heroChildren.add(popupView);
        // The market panel gets the page surface color and content padding. dialogs collects its
        // children in order: time row, resolution row or chart, divider, outcome rows, and
        // show-more.
        final ComponentBox ubComponent = ButtonHelper.createBackground(drawable2, surfaceColor);
        final long contentPadding = DimensionUtils.contentPadding();
        final ComponentBox marketModifier = SpacingFactory.padding(ubComponent, contentPadding);
        final ArrayList dialogs = KtxCommonUtils.newArrayList();
        final Long currentTime = state.currentTime;
        final Long startTime = market.startTime;
        final Long endTime = market.endTime;
        final Locale locale = this.locale;
        final Integer timeStyle = IntConstants.TIME_STYLE;
        // locale must be non-null here. It is also passed to the details component later.
        Preconditions2.checkNotNull(locale);
        final MarketTimeRow timeRow = new MarketTimeRow();
        timeRow.currentTime = currentTime;
        timeRow.startTime = startTime;
        timeRow.endTime = endTime;
        timeRow.locale = locale;
        // The time row shows both start and end times and uses state.currentTime as its clock.
        timeRow.showStartTime = true;
        timeRow.showEndTime = true;
        timeRow.style = timeStyle;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        dialogs.add(timeRow);
        // A resolved market shows a resolution row and never a chart, even when price history
        // exists. An unresolved market shows the chart only when priceHistory is non-empty, and
        // otherwise shows neither.
        if (isResolved) {
            final Integer status = market.status;
            String winningTitle;
            if (arenaMarketOutcome != null) {
                winningTitle = arenaMarketOutcome.title;
            }
            else {
                winningTitle = null;
            }
            final Boolean hasResult = market.hasResult;
            final String resolutionText = market.resolutionText;
            // status must be non-null. winningTitle may be null when no outcome has the PRIMARY
            // result.
            Preconditions2.checkNotNullParameter(status, 0);
            final ResolutionRow resolutionRow = new ResolutionRow();
            resolutionRow.status = status;
            resolutionRow.winningTitle = winningTitle;
            resolutionRow.hasResult = hasResult;
            resolutionRow.resolutionText = resolutionText;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            dialogs.add(resolutionRow);
        }
        else {
            final Map priceHistory = marketData.priceHistory;
            if (!priceHistory.isEmpty()) {
                final Function1 onTakeAction = this.onTakeAction;
                final int size = rawOutcomes.size();
                final EmptyList2 markers = EmptyList2.INSTANCE;
                final ImmutableMap annotations = MapFactory2.emptyMap();
                Preconditions2.checkNotNullParameter(resolveCardIcon, 1);
                Preconditions2.checkNotNullParameter(resolveOutcomeColor, 2);
                Preconditions2.checkNotNullParameter(outcomeColors, 4);
                Preconditions2.checkNotNullParameter(onTakeAction, 12);
                final PriceChart chart = new PriceChart();
                chart.priceHistory = priceHistory;
                chart.cardIcons = resolveCardIcon;
                chart.outcomeColors = resolveOutcomeColor;
                // outcomeCount is the size of rawOutcomes, not of the visible list. The chart is
                // given a fixed height of 240 and an empty marker list and annotation map.
                chart.outcomeCount = size;
                chart.lineColors = outcomeColors;
                chart.markers = markers;
                chart.annotations = annotations;
                chart.height = 240;
                chart.onTakeAction = onTakeAction;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                dialogs.add(chart);
            }
        }
        long dividerHeight;
        // This condition repeats the chart condition. Small spacing follows only a chart that was
        // actually added, and every other case uses the fixed dimension built from 21.
        if (!marketData.priceHistory.isEmpty() && !isResolved) {
            dividerHeight = SpacingFactory.getSmallSpacing();
        }
        else {
            dividerHeight = DimensionUtils.nanBoxFloat(21);
        }
        final ComponentBox dividerModifier = ModifierFactory2.height(drawable2, dividerHeight);
        final ArrayList dropdownItems = KtxCommonUtils.newArrayList();
        // The divider is an empty Section whose only effect is its height modifier.
        dialogs.add(new Section(dividerModifier, null, null, null, null, null, null, null, dropdownItems, false));
        int index = 0;
        for (final Object item : visibleOutcomes) {
            // index becomes negative only after int overflow past Integer.MAX_VALUE, and that
            // throws instead of building a row with a bad index.
            final int nextIndex = index + 1;
            if (index < 0) {
                IterationGuard.throwIndexOverflow();
                throw ExceptionFactory.createAndThrow();
            }
            final ArenaMarketOutcome outcome = (ArenaMarketOutcome) item;
            final int rank = BooleanUtils2.getIntAt(rankList, index);
            final String outcomeId = outcome.id;
            final List listOrEmpty = MapHelpers.getListOrEmpty(outcomeId, participantsById);
            boolean canAct;
            // Rows accept actions only when onRowAction is set and the market is unresolved, so a
            // resolved market disables actions on every row.
            if (this.onRowAction != null && !isResolved) {
                canAct = true;
            }
            else {
                canAct = false;
            }
            int backgroundColor = tertiaryButtonColor;
            int labelColor = textColor;
            // Only the first visible row gets the highlight. Example: rows at index 0, 1 and 2 get
            // secondary/accent, tertiary/text and tertiary/text respectively.
            if (index == 0) {
                backgroundColor = secondaryButtonColor;
                labelColor = accentColor;
            }
            // The handler map must be non-null, and the handler found for this outcome's id must
            // be non-null as well.
            Preconditions2.checkNotNullParameter(outcomeClickHandlers, 0);
            final Function0 function0 = (Function0) MapFactory.getValue(outcomeId, outcomeClickHandlers);
            final Integer backgroundColorValue = backgroundColor;
            final Integer labelColorValue = labelColor;
            final Float cornerRadius = 20.0F;
            final String title = outcome.title;
            Preconditions2.checkNotNullParameter(title, 1);
            Preconditions2.checkNotNullParameter(function0, 12);
            final OutcomeRow outcomeRow = new OutcomeRow();
            outcomeRow.outcome = outcome;
            outcomeRow.title = title;
            outcomeRow.index = index;
            outcomeRow.rank = rank;
            outcomeRow.participants = listOrEmpty;
            // Every row gets the same screen-wide showParticipants flag. The per-row participant
            // list may still be empty.
            outcomeRow.showParticipants = anyOutcomeHasCard;
            outcomeRow.canAct = canAct;
            outcomeRow.isResolved = isResolved;
            outcomeRow.onClick = function0;
            outcomeRow.backgroundColor = backgroundColorValue;
            outcomeRow.textColor = labelColorValue;
            outcomeRow.maxParticipants = 3;
            outcomeRow.cornerRadius = cornerRadius;
            // addAndIncrement receives the row, the panel list and nextIndex, and its return value
            // becomes the index for the next outcome.
            index = ComponentLists.addAndIncrement(outcomeRow, dialogs, nextIndex);
        }
        // The show-more row appears only when the full outcomes list has more than 3 entries,
        // whatever the expanded state. Example: 5 outcomes gives outcomeCount 5 with
        // collapsedCount 3.
        if (outcomes.size() > 3) {
            final ComponentBox showMoreModifier = SpacingFactory.paddingTop(drawable2, SpacingFactory.getMediumSpacing());
            final ArrayList showMoreChildren = KtxCommonUtils.newArrayList();
            final int size = outcomes.size();
            final boolean expanded = BooleanUtils3.isTrue(expandedState);
            Preconditions2.checkNotNullParameter(onToggleExpanded, 2);
            Preconditions2.checkNotNullParameter(previewItems, 4);
            final ShowMoreRow showMoreRow = new ShowMoreRow();
            showMoreRow.outcomeCount = size;
            showMoreRow.expanded = expanded;
            showMoreRow.onToggle = onToggleExpanded;
            showMoreRow.collapsedCount = 3;
            showMoreRow.previewItems = previewItems;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            showMoreChildren.add(showMoreRow);
            dialogs.add(new Section(showMoreModifier, null, null, null, null, null, null, null, showMoreChildren, false));
        }
        // The market panel is appended after the header in heroChildren. Both are added as a
        // single row under the key "hero_and_market".
        heroChildren.add(new Section(marketModifier, null, null, null, null, null, null, null, dialogs, false));
        RowCollection.addChild(new Section(drawable2, null, null, null, null, null, null, null, heroChildren, false),
                rowCollection, "hero_and_market");
        // The position block is built only for an outcome the viewer holds. result is passed only
        // when the market is resolved, so a resolved market whose viewer outcome has a null result
        // still gets the live ViewerPositionRow.
        if (selectedOutcome != null) {
            final Integer result = selectedOutcome.result;
            Integer resolvedResult = null;
            if (isResolved) {
                resolvedResult = result;
            }
            final ComponentBox positionSpacing = ModifierFactory2.height(drawable2, SpacingFactory.getLargeSpacing());
            final ArrayList positionSpacingChildren = KtxCommonUtils.newArrayList();
            RowCollection.addChild(new Section(positionSpacing, null, null, null, null, null, null, null,
                    positionSpacingChildren, false), rowCollection, "position_spacing");
            BaseComponent baseComponent;
            if (resolvedResult != null) {
                final ResolvedPositionRow resolvedRow = new ResolvedPositionRow();
                baseComponent = resolvedRow;
                resolvedRow.outcome = selectedOutcome;
                resolvedRow.result = resolvedResult;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            }
            else {
                final ViewerPositionRow positionRow = new ViewerPositionRow();
                baseComponent = positionRow;
                positionRow.outcome = selectedOutcome;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            }
            RowCollection.addChild(baseComponent, rowCollection, "viewer_position");
        }
        final ComponentBox detailsSpacing = ModifierFactory2.height(drawable2, contentPadding);
        final ArrayList detailsSpacingChildren = KtxCommonUtils.newArrayList();
        RowCollection.addChild(new Section(detailsSpacing, null, null, null, null, null, null, null,
                detailsSpacingChildren, false), rowCollection, "details_spacing");
        final Function1 onDetailsClick = this.onDetailsClick;
        final String description = market.description;
        final String detailsText = state.detailsText;
        final Context context = rowCollection.renderContext.androidContext;
        final long now = this.timestampMs;
        Preconditions2.checkNotNullParameter(context, 0);
        DurationRowHolder durationRowHolder = null;
        // A duration row is created only for a positive endTime when both formatter calls give
        // usable text. The remaining time is endTimeMs minus now, for example 10000 minus 4000
        // gives 6000 ms. The difference can be negative after the end, and then formatRemaining
        // decides the outcome.
        if (endTime != null) {
            final long endTimeMs = endTime.longValue();
            if (endTimeMs > 0L) {
                final CountdownFormatter formatter = CountdownFormatter.INSTANCE;
                if (CountdownFormatter.formatRemaining(context.getResources(), endTimeMs - now) != null
                        && formatter.formatTimeLeft(context, now, endTimeMs).length() != 0) {
                    final Long nowValue = now;
                    durationRowHolder = new DurationRowHolder();
                    durationRowHolder.endTime = endTime;
                    durationRowHolder.currentTime = nowValue;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                }
            }
        }
        // onDetailsClick must be non-null. durationRowHolder may stay null, in which case the
        // details component gets no duration row.
        Preconditions2.checkNotNullValue(onDetailsClick);
        final MarketDetailsComponent detailsComponent = new MarketDetailsComponent();
        detailsComponent.description = description;
        detailsComponent.locale = locale;
        detailsComponent.durationRow = durationRowHolder;
        detailsComponent.detailsText = detailsText;
        detailsComponent.onClick = onDetailsClick;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        RowCollection.addChild(detailsComponent, rowCollection, "details");
        final long headerPadding = SpacingFactory.getMediumSpacing();
        // headerPadding is medium spacing, and it is passed together with a zero value to build
        // the takes header's padding modifier.
        final ComponentBox triple = ComponentFactory2.applyTripleLong(drawable2, Dimension2.of(headerPadding),
                SpacingFactory.zero(), headerPadding);
        final ArrayList headerChildren = KtxCommonUtils.newArrayList();
        // The takes title comes from a string resource and is marked as a heading through its
        // modifier.
        final String takesTitle = StringResources2.getString(rowCollection, 2132030002);
        final ComponentBox titleModifier = HeadingModifiers.heading(drawable2, true);
        final TakesHeaderRow takesHeaderRow = new TakesHeaderRow();
        takesHeaderRow.title = takesTitle;
        takesHeaderRow.modifier = titleModifier;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        headerChildren.add(takesHeaderRow);
        final String subtitle = this.subtitle;
        final Integer subtitleStyle = IntConstants.SUBTITLE_STYLE;
        final ButtonColorRole secondaryTextRole = ButtonColorRole.TEXT_SECONDARY;
        // The subtitle uses secondary text color and a top margin of 4. This subtitle field is not
        // checked for null here.
        headerChildren.add(ColorResolver5.createText(ModifierFactory2.marginTop(drawable2, Dimension2.of(4)),
                secondaryTextRole, subtitle, subtitleStyle));
        RowCollection.addChild(new Section(triple, null, null, null, null, null, null, null, headerChildren, false),
                rowCollection, "takes_header");
        final List takesList = marketData.takes;
        // An empty takes list adds a single text row keyed "takes_empty". Otherwise every take is
        // added through an item lambda and a render lambda that captures marketData, this and the
        // derived outcomes.
        if (takesList.isEmpty()) {
            final String emptyText = StringResources2.getString(rowCollection, 2132019116);
            final Integer emptyStyle = IntConstants.EMPTY_STYLE;
            RowCollection.addChild(ColorResolver5.createText(SpacingFactory.paddingTop(drawable2, SpacingFactory.getLargeSpacing()),
                    secondaryTextRole, emptyText, emptyStyle), rowCollection, "takes_empty");
        }
        else {
            RowCollection.addItems(rowCollection, takesList, LambdaFactory3.create(33),
                    new StatusRenderLambda2(9, marketData, this, outcomes));
        }
        final ComponentBox bottomSpacing = ModifierFactory2.height(drawable2, SpacingFactory.getLargeSpacing());
        final ArrayList bottomSpacingChildren = KtxCommonUtils.newArrayList();
        RowCollection.addChild(new Section(bottomSpacing, null, null, null, null, null, null, null,
                bottomSpacingChildren, false), rowCollection, "bottom_spacing");
        // The list spec's account part is built from the scroll policy, the default size converted
        // to pixels and the two treeConfig flags.
        final AccountStatus account = ComponentFactory11.createOneNoWrapSpec(renderContext, scrollPolicy,
                SpacingFactory.toPixels(renderContext, 1, defaultSize), overScrollEnabled, verticalScrollBarEnabled);
        final ListBuilder listBuilder = rowCollection.listBuilder;
        // The list spec receives the row collection's builder, the scroll listeners derived from
        // scrollFadeState, and IntConstants.PRIMARY as its orientation.
        final AccountSectionSpec accountSectionSpec = new AccountSectionSpec(textStyle, null, null, null, null, listModifier,
                null, account, listBuilder, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, orientation, scrollListeners, null, null, null, null,
                true, true, true, true, false);
        final ComponentBox rootModifier = BoundsReader.size(drawable2, null, fillFraction, null, null);
        // The root section holds the list spec first and the toggle row second.
        final ArrayList rootChildren = ContextUtil.arrayListOf(accountSectionSpec);
        final Function0 onDismiss = this.onDismiss;
        Preconditions2.checkNotNullParameter(alphaBinding, 1);
        // onDismiss must be non-null. The toggle row receives it together with the shared alpha
        // binding and the share flag.
        Preconditions2.checkNotNullParameter(onDismiss, 3);
        final ToggleRowComponent menuItem = new ToggleRowComponent();
        menuItem.showShareButton = hasShareUrl;
        menuItem.alphaBinding = alphaBinding;
        menuItem.colorScheme = colorScheme;
        menuItem.onDismiss = onDismiss;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        rootChildren.add(menuItem);
        // The returned root section uses a size modifier built with the same fill fraction as the
        // list.
        return new Section(rootModifier, null, null, null, null, null, null, null, rootChildren, false);
    }
}
