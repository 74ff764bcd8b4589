/*
 * Draws the idea cards list inside an animated overlay panel. The panel gets a close action and a
 * content lambda that carries the list state, the card swipe and dismissal state, the view model,
 * the navigator and the single float argument. It also gets a refreshing flag, derived from the
 * ideas flow state on every recomposition.
 */
package app.messaging;

import kotlin.jvm.functions.Function4;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;

public final class IdeaCardsList extends LambdaBase implements Function4 {
    public final AnalyticsLogger $interactionLogger;
    public final ViewModelState $viewModel;
    public final ConnectorStateHolder $ideasState$delegate;
    public final String $loadingDescription;
    public final LazyListState $listState;
    public final ChatNavigator $navigator;
    public final Function1 $finishDismissal;
    public final MutableState $swipingIdeaCardId;
    public final MutableState $dismissedIdeaCardId;
    public final MutableState $restoredIdeaRows;

    public IdeaCardsList(LazyListState lazyListState, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, ConnectorStateHolder connectorStateHolder, AnalyticsLogger analyticsLogger, ViewModelState viewModelState, ChatNavigator chatNavigator, String str, Function1 function1) {
        super(4);
        this.$interactionLogger = analyticsLogger;
        this.$viewModel = viewModelState;
        this.$ideasState$delegate = connectorStateHolder;
        this.$loadingDescription = str;
        this.$listState = lazyListState;
        this.$navigator = chatNavigator;
        this.$finishDismissal = function1;
        this.$swipingIdeaCardId = mutableState;
        this.$dismissedIdeaCardId = mutableState2;
        this.$restoredIdeaRows = mutableState3;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Only the first argument is read and the second is ignored. The skip check therefore uses
        // the one-argument pattern, where a masked value of 130 means the float is unchanged and
        // not forced.
        float floatValue = ((FloatComparator) obj).value;
        Composer composer = (Composer) obj3;
        int intValue = CollectionFactory.asInt(obj4);
        if ((intValue & 6) == 0) {
            intValue |= HatchMessageHelpers.pickFlag4Or2(composer, floatValue);
        }
        if (LayoutHelpers.flagBit(composer, intValue, IteratorUtil.notEqual(intValue & 131, 130))) {
            // True only while the status of the ideas flow is REFRESHING; any other status gives
            // false.
            boolean z = ((FlowState) this.$ideasState$delegate.getValue()).status == FlowStatus.REFRESHING;
            Composer composerImpl = (Composer) composer;
            AnalyticsLogger analyticsLogger = this.$interactionLogger;
            // The panel's action is recreated when the view model or the logger changed, or on
            // first composition; otherwise it is reused from the slot table.
            boolean orChangedObjectX = LayoutHelpers.orChangedObjectX(composer, this.$viewModel, composer.changed(analyticsLogger));
            Object rememberedValue = composerImpl.rememberedValue();
            if (orChangedObjectX || rememberedValue == ComposerEmpty.empty) {
                rememberedValue = HatchUiAction.create(composerImpl, analyticsLogger, this.$viewModel, 0);
            }
            Function0 function0 = (Function0) rememberedValue;
            String str = this.$loadingDescription;
            ViewModelState viewModelState = this.$viewModel;
            LazyListState lazyListState = this.$listState;
            ConnectorStateHolder connectorStateHolder = this.$ideasState$delegate;
            AnalyticsLogger analyticsLogger2 = this.$interactionLogger;
            ChatNavigator chatNavigator = this.$navigator;
            Function1 function1 = this.$finishDismissal;
            MutableState mutableState = this.$swipingIdeaCardId;
            MutableState mutableState2 = this.$dismissedIdeaCardId;
            MutableState mutableState3 = this.$restoredIdeaRows;
            IdeaCardsContent ideaCardsContent = new IdeaCardsContent(lazyListState, mutableState, mutableState2, mutableState3, connectorStateHolder, analyticsLogger2, viewModelState, chatNavigator, str, function1, floatValue);
            // Moves the float's change bits up from bits 1–3 to bits 10–12 so they follow the
            // float to its position among the panel's parameters, then ORs in 24576. For intValue
            // 4, (4 << 9) & 7168 is 2048 and the final flags are 26624.
            int i = (intValue << 9) & 7168;
            AnimatedPanelRenderer.drawOverlayPanel(composer, null, function0, ComposableHelpers.composableLambda(composer, ideaCardsContent, -2024171885), floatValue, i | 24576, 4, z);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
