/*
 * Lays out the library grid inside a measurable box scope, with a selection bar at the bottom. It
 * first sizes a header bar from the text size and screen mode, keeps that pixel height in a
 * remembered MutableState and derives a header offset from half of it. From the available width it
 * picks two column counts. It then shows a refresh container whose body is a LibraryGridBody
 * lambda padded down by the top inset plus that offset. Last, it emits a bottom-aligned column
 * holding a top spacer and the selection bar, whose measured callback is built around the same
 * height state.
 */
package app.messaging;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import com.meta.hatch.ui.library.data.HatchLibraryRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.ui.layout.MeasurePolicy;

public final class LibraryGridContent extends LambdaBase implements Function3 {
	public final AnalyticsLogger $interactionLogger;
	public final HatchLibraryRepository $repository;
	public final float $top;
	public final ConnectorStateHolder $state$delegate;
	public final float $bottom;
	public final LazyListState $list;
	public final MutableState $selected$delegate;
	public final ConnectorStateHolder $deletedFiles$delegate;
	public final CoroutineScope $scope;
	public final SheetCallbacks $environment;
	public final MutableState $showOptions$delegate;

	public LibraryGridContent(LazyListState lazyListState, MutableState mutableState, MutableState mutableState2, ConnectorStateHolder connectorStateHolder, ConnectorStateHolder connectorStateHolder2, AnalyticsLogger analyticsLogger, SheetCallbacks sheetCallbacks, HatchLibraryRepository hatchLibraryRepository, CoroutineScope coroutineScope, float f, float f2) {
		super(3);
		this.$interactionLogger = analyticsLogger;
		this.$repository = hatchLibraryRepository;
		this.$top = f;
		this.$state$delegate = connectorStateHolder;
		this.$bottom = f2;
		this.$list = lazyListState;
		this.$selected$delegate = mutableState;
		this.$deletedFiles$delegate = connectorStateHolder2;
		this.$scope = coroutineScope;
		this.$environment = sheetCallbacks;
		this.$showOptions$delegate = mutableState2;
	}

	@Override  // kotlin.jvm.functions.Function3
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		LayoutMeasurable layoutMeasurable = (LayoutMeasurable) obj;
		Composer composer = (Composer) obj2;
		int i3 = CommonHelpers.toInt(obj3);
		Preconditions2.checkScope(layoutMeasurable, 0);
		if ((i3 & 6) == 0) {
			i3 |= BrowserHelpers.changedStableFlagBit1(composer, layoutMeasurable);
		}
		if (LayoutHelpers.flagBit(composer, i3, UiHelpers2.isUnmatchedMaskThree(i3))) {
			ProvidableCompositionLocal localKey = BrowserLocals.localKey;
			Composer sa = (Composer) composer;
			// The same composition local is read twice, once as BrowserSettings here and once as a
			// FloatConverter below.
			BrowserSettings hei = (BrowserSettings) ComposeHelpers.getResultFromState(sa, localKey);
			long defaultTextSize = TextListLayouts.DefaultTextSize;
			int i;
			long textSize;
			// In ACTIVE mode the fixed default text size is used and i becomes 1; otherwise the
			// theme's label font size is used. Each case runs inside its own replace group.
			if (HatchBridgeKt.readScreenState(sa).mode == LazyMode.ACTIVE) {
				i = 1;
				composer.startReplaceGroup(321339203);
				UiComposerImpl.endGroup(sa, false);
				textSize = TextListLayouts.DefaultTextSize;
			} else {
				i = 0;
				composer.startReplaceGroup(321340959);
				textSize = BrowserHelpers.currentTheme(sa).typography.label.fontSize;
				UiComposerImpl.endGroup(sa, false);
			}
			FloatConverter converter = (FloatConverter) ComposeHelpers.getResultFromState(sa, localKey);
			float height;
			float padding;
			if (i != 0) {
				// The height is the larger of 28 and the text size plus 10, with padding 10. For
				// example, a text size of 16 gives max(28, 26) = 28, so 28 + 2 × 10 = 48 goes to
				// roundPx.
				FloatComparator minHeight = FloatComparator.of(28.0f);
				FloatComparator textHeight = FloatComparator.of(converter.longToFloat(textSize) + 5.0f * 2.0f);
				height = (minHeight.compareTo(textHeight) >= 0 ? minHeight : textHeight).value;
				padding = 10.0f;
			} else {
				// Here the height is just the text size, with padding 18. For example, 14 gives 14
				// + 36 = 50 before rounding.
				height = converter.longToFloat(textSize);
				padding = 12.0f + 6.0f;
			}
			int i2 = hei.roundPx(height + padding * 2.0f);
			boolean changed = composer.changed(i2);
			Object slot = sa.rememberedValue();
			// The height state is recreated, seeded with i2, whenever the rounded height changes;
			// otherwise the remembered state, and any value written into it, is kept.
			MutableState heightState = (MutableState) (changed || slot == ComposerEmpty.EMPTY ? MutableStateFactory.create(sa, Integer.valueOf(i2)) : slot);
			// The value read from heightState is halved with integer division before toDp; for
			// example 49 becomes 24.
			float headerOffset = hei.toDp(MutableStates.A03(heightState) / 2);
			// Column counts grow with the available width once it reaches 600
			int columns = FloatComparator.compare(layoutMeasurable.availableWidth(), 600.0f) < 0 ? 2 : Math.max(2, (int) (layoutMeasurable.availableWidth() / 190.0f));
			int compactColumns = FloatComparator.compare(layoutMeasurable.availableWidth(), 600.0f) < 0 ? 3 : Math.max(3, (int) (layoutMeasurable.availableWidth() / 140.0f));
			boolean expanded = ConnectorStateHolder.current($state$delegate).expanded;
			boolean changed1 = composer.changedInstance($interactionLogger);
			boolean changed2 = LayoutHelpers.changedInstanceOr(composer, $repository, changed1);
			AnalyticsLogger logger = $interactionLogger;
			HatchLibraryRepository repository = $repository;
			Object refreshSlot = sa.rememberedValue();
			// The refresh callback is rebuilt only when the logger or repository instance changes.
			Function0 onRefresh = (Function0) (changed2 || refreshSlot == ComposerEmpty.EMPTY ? LoggerActionFactory.remember(sa, logger, repository, 10) : refreshSlot);
			Modifier companion = Modifier.Companion;
			// The grid is pushed down by the top inset plus headerOffset, so its start tracks the
			// measured bar height.
			Modifier gridModifier = ModifierDecorations.decorate(PaddingModifier.paddingTop(Modifiers.fillToken, $top + headerOffset));
			float bottom = $bottom;
			LazyListState list = $list;
			MutableState selected = $selected$delegate;
			ConnectorStateHolder state = $state$delegate;
			ConnectorStateHolder deletedFiles = $deletedFiles$delegate;
			HatchLibraryRepository repository1 = $repository;
			AnalyticsLogger logger1 = $interactionLogger;
			CoroutineScope scope = $scope;
			SheetCallbacks environment = $environment;
			RefreshContainer.show(composer, gridModifier, onRefresh,
					ComposableHelpers.composableLambda(composer, new LibraryGridBody(list, selected, state, deletedFiles, logger1, environment, repository1, scope, headerOffset, bottom, columns, compactColumns), 413942074),
					headerOffset, 24576, 0, expanded);
			Modifier barModifier = layoutMeasurable.align(AlignmentTokens.bottomToken, companion);
			float top = $top;
			AnalyticsLogger logger2 = $interactionLogger;
			MutableState selected1 = $selected$delegate;
			MutableState showOptions = $showOptions$delegate;
			MeasurePolicy measurePolicy = ComposeNodes.columnPolicy(composer, 0);
			int hash = ComposeHelpers.hashLongField(sa);
			CompositionContext compContext = sa.buildContext();
			Modifier composedModifier = ModifierCompositor.materialize(composer, barModifier);
			Function0 noop = ColorDefaults.noop;
			// Without an applier this throws before the bar column node is created.
			if (sa.getApplier() == null) {
				ConnectorGuard.invalidApplier();
				throw ExceptionFactory.createAndThrow();
			}
			UiHelpers2.createNode(composer, sa, noop);
			NodeUpdater.setAll(composer, measurePolicy, compContext, composedModifier, hash);
			// The spacer uses the same top inset as the grid padding, placing the bar content
			// below it within the column.
			SpacerComposable.spacer(composer, companion, top);
			int selectedCount = MutableStates.A03(selected1);
			boolean changed3 = ComposerPairs.changedBoth(composer, logger2, selected1);
			Object selectionSlot = sa.rememberedValue();
			// The selection handler is rebuilt when the logger or the selected state changes, or
			// on first use.
			if (changed3 || selectionSlot == ComposerEmpty.EMPTY) {
				selectionSlot = new SelectionChangeHandler(selected1, showOptions, logger2, 58);
				sa.updateRememberedValue(selectionSlot);
			}
			Function1 onSelectionChange = (Function1) selectionSlot;
			boolean changed4 = composer.changed(heightState);
			Object measureSlot = sa.rememberedValue();
			// The measured callback is remembered on heightState, the same state from which
			// headerOffset is read.
			LibrarySelectionBar.show(composer, LayoutCallbacks.onMeasured(companion, (Function1) (changed4 || measureSlot == ComposerEmpty.EMPTY ? StateActionFactory.remember(sa, heightState, 133) : measureSlot)), onSelectionChange, selectedCount, 0,
					0);
			// Closes the bar column node opened by createNode.
			UiComposerImpl.endGroup(sa, true);
		} else {
			composer.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}
}
