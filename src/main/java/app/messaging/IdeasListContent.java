/*
 * Shows the ideas panel in one of three states, reading the ideas state holder afresh at each
 * decision. With no ideas and a status other than INITIAL or LOADING, it shows a message with a
 * callback remembered on the view model. With no ideas while INITIAL or LOADING, it emits a box
 * holding a loading row, with a modifier built from the loading description. With ideas, it shows
 * a lazy list tagged "hatch-ideas-list" whose rows come from a remembered IdeaRowsContent,
 * followed by an extra list body while hasMore is true. Every branch opens a replace group, and
 * the final endGroup closes it.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import kotlin.jvm.internal.FunctionBase;
import androidx.compose.ui.layout.MeasurePolicy;

public final class IdeasListContent extends LambdaBase implements Function3 {
	public final String $loadingDescription;
	public final ViewModelState $viewModel;
	public final float $topPadding;
	public final LazyListState $listState;
	public final ConnectorStateHolder $ideasState$delegate;
	public final AnalyticsLogger $interactionLogger;
	public final ChatNavigator $navigator;
	public final Function1 $finishDismissal;
	public final MutableState $swipingIdeaCardId;
	public final MutableState $dismissedIdeaCardId;
	public final MutableState $restoredIdeaRows;

	public IdeasListContent(LazyListState lazyListState, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, ConnectorStateHolder connectorStateHolder, AnalyticsLogger analyticsLogger, ViewModelState viewModelState, ChatNavigator chatNavigator, String str, Function1 function1, float f) {
		super(3);
		this.$loadingDescription = str;
		this.$viewModel = viewModelState;
		this.$topPadding = f;
		this.$listState = lazyListState;
		this.$ideasState$delegate = connectorStateHolder;
		this.$interactionLogger = analyticsLogger;
		this.$navigator = chatNavigator;
		this.$finishDismissal = function1;
		this.$swipingIdeaCardId = mutableState;
		this.$dismissedIdeaCardId = mutableState2;
		this.$restoredIdeaRows = mutableState3;
	}

	@Override  // kotlin.jvm.functions.Function3
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		Composer composer = (Composer) obj2;
		int i3 = CommonHelpers.toInt(obj3);
		Preconditions2.checkScope(obj, 0);
		// The skip decision combines the composer's state with whether i3 & 0x11 differs from 16;
		// for i3 = 0x10 the masked value equals 16, so that test is false.
		if (LayoutHelpers.flagBit(composer, i3, CommonHelpers.notEqual(i3 & 0x11, 16))) {
			Composer sa;
			if (((IdeasState) $ideasState$delegate.getValue()).ideas.isEmpty()) {
				// Only the INITIAL and LOADING statuses lead to the loading layout; every other
				// status with an empty list shows the message.
				if (((IdeasState) $ideasState$delegate.getValue()).status != FlowStatus.INITIAL
						&& ((IdeasState) $ideasState$delegate.getValue()).status != FlowStatus.LOADING) {
					composer.startReplaceGroup(391023254);
					String resolveString = StringResources.resolveString(composer, 2132025147);
					ViewModelState viewModelState2 = $viewModel;
					boolean changed = composer.changedInstance(viewModelState2);
					sa = (Composer) composer;
					Object state = sa.rememberedValue();
					// The message callback is reused unless the view model instance changed or the
					// slot is still EMPTY.
					Function0 createFboFromState = (Function0) (FunctionBase) (changed || state == ComposerEmpty.EMPTY ? ComposeHelpers.createCallback(sa, viewModelState2, 47) : state);
					ButtonRow2.message(composer, Modifiers.fillToken, resolveString, createFboFromState);
				} else {
					composer.startReplaceGroup(391012171);
					FillModifier fill = Modifiers.fillToken;
					boolean changed = composer.changed($loadingDescription);
					String description = $loadingDescription;
					sa = (Composer) composer;
					Object state = sa.rememberedValue();
					// The value passed with the focus modifier is rebuilt only when the loading
					// description changes.
					Modifier focusModifier = LayoutHelpers.focusModifier(fill, changed || state == ComposerEmpty.EMPTY ? TextActionFactory.remember(sa, description, 75) : state, false);
					MeasurePolicy createBoolState = UiHelpers2.createBoolState(false);
					int hash = ComposeHelpers.hashLongField(sa);
					CompositionContext compositionContext = sa.buildContext();
					Modifier compositeModifier = ModifierCompositor.materialize(composer, focusModifier);
					Function0 factory = ColorDefaults.noop;
					// Without an applier this throws before any node is created.
					if (sa.getApplier() == null) {
						ConnectorGuard.invalidApplier();
						throw ExceptionFactory.createAndThrow();
					}
					UiHelpers2.createNode(composer, sa, factory);
					NodeUpdater.setAll(composer, createBoolState, compositionContext, compositeModifier, hash);
					CaptionStrip.loadingRow(composer, null, 0, 1);
					// Closes the loading box node; the outer replace group is closed by the
					// endGroup at the end of the method.
					UiComposerImpl.endGroup(sa, true);
				}
			} else {
				composer.startReplaceGroup(-762775749);
				float topPadding = $topPadding;
				// topPadding is the second value and 24 the fourth; the first and third are zero.
				DimensSpec dimensSpec = new DimensSpec(0.0f, topPadding, 0.0f, 24.0f);
				Modifier lazyModifier = TestTagModifier.testTag(Modifiers.fillToken, "hatch-ideas-list");
				LazyListState lazyListState = $listState;
				// The rows content is rebuilt when the ideas holder, logger, view model, navigator
				// or finishDismissal changed; the three MutableState holders are passed in but do
				// not take part in this check.
				boolean changed = composer.changed($ideasState$delegate);
				boolean changed1 = LayoutHelpers.changedInstanceOr(composer, $interactionLogger, changed);
				boolean changed2 = LayoutHelpers.changedInstanceOr(composer, $viewModel, changed1);
				boolean changed3 = LayoutHelpers.changedInstanceOr(composer, $navigator, changed2);
				boolean changed4 = LayoutHelpers.changedOr(composer, $finishDismissal, changed3);
				ConnectorStateHolder ideasState = $ideasState$delegate;
				MutableState swiping = $swipingIdeaCardId;
				MutableState dismissed = $dismissedIdeaCardId;
				MutableState restored = $restoredIdeaRows;
				AnalyticsLogger logger = $interactionLogger;
				ViewModelState viewModelState = $viewModel;
				ChatNavigator navigator = $navigator;
				Function1 finishDismissal = $finishDismissal;
				sa = (Composer) composer;
				Object rows = sa.rememberedValue();
				if (changed4 || rows == ComposerEmpty.EMPTY) {
					rows = new IdeaRowsContent(7, dismissed, logger, viewModelState, navigator, restored, swiping, finishDismissal, ideasState);
					sa.updateRememberedValue(rows);
				}
				ClickableContent.layout(dimensSpec, lazyListState, composer, lazyModifier, (Function1) rows, 6, 504);
				// hasMore is read after the list has been laid out, so the extra body follows the
				// list within the same group.
				if (((IdeasState) $ideasState$delegate.getValue()).hasMore) {
					composer.startReplaceGroup(391232700);
					LazyListState listState = $listState;
					ViewModelState viewModelState2 = $viewModel;
					boolean equalsA = composer.changedInstance(viewModelState2);
					Object slotReader = sa.rememberedValue();
					CaptionStrip.listBody(listState, composer, (Function0) (FunctionBase) (equalsA || slotReader == ComposerEmpty.EMPTY ? ComposeHelpers.createCallback(sa, viewModelState2, 48) : slotReader), 40, 48,
							0);
				} else {
					// This branch opens an empty replace group so that the endGroup just below is
					// balanced in both cases.
					composer.startReplaceGroup(-756618033);
				}
				UiComposerImpl.endGroup(sa, false);
			}
			// Closes the replace group opened by whichever of the three branches ran.
			UiComposerImpl.endGroup(sa, false);
		} else {
			composer.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}
}
