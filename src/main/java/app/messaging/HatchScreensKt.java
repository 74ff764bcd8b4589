/*
 * Composes the ideas screen and a title effect using a restart-group protocol, and packs a query
 * string and an optional limit into a parameter map. IdeasScreen reads its view model from the
 * IdeaCardsComposable composition local and remembers a set of mutable states. Those same state
 * objects are shared by the card list, several side effects, a swipe option sheet and an optional
 * tab panel. Remembered values are fetched with nextSlot in a fixed order on every pass, so that
 * sequence of slot reads must stay the same between compositions, or cached values get paired with
 * the wrong calls.
 */
package app.messaging;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.ProvidableCompositionLocal;
import android.content.Context;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class HatchScreensKt {
    /**
     * str is always stored under ParamKey.QUERY, and a limit is added only for a non-null num. So
     * (null, "cats") yields a map holding just the query, while (20, "cats") also stores 20 under
     * ParamKey.LIMIT.value.
     */
    public static final AnnotationMap buildOptionalIntParams(Integer num, String str) {
        Preconditions2.checkNotNull(str);
        AnnotationMap params = LayoutHelpers.newMap();
        LayoutHelpers.putIntoMap(ParamKey.QUERY, str, params);
        if (num != null) {
            int intValue = num.intValue();
            BooleanStateFactory.putStringValue(ParamKey.LIMIT.value, params, intValue);
        }
        return params.build();
    }

    /**
     * i carries the caller's per-parameter change flags and i2 is the default mask, where bit 1
     * means modifier2 was omitted and Modifier.Companion is used instead.
     */
    public static final void IdeasScreen(Composer composer, Modifier modifier2, int i, int i2) {
        Modifier modifier23 = modifier2;
        composer.startRestartGroup(-2118342515);
        int i5 = i2 & 1;
        int i3;
        // A defaulted modifier gets its group bits set to 6 without asking the composer. Otherwise
        // the composer is asked whether modifier2 changed, unless the caller already filled those
        // bits.
        if (i5 != 0) {
            i3 = i | 6;
        } else if ((i & 6) == 0) {
            i3 = i | ColorUtils2.changedStableFlagBit1(composer, modifier2);
        } else {
            i3 = i;
        }
        // When (i3 & 3) equals 2, the modifier reports unchanged and bit 0 is clear, which is the
        // only mask that lets flagBit skip the body. Any other value composes everything below.
        if (LayoutHelpers.flagBit(composer, i3, MessagingHelpers2.notEqual(i3 & 3, 2))) {
            if (i5 != 0) {
                modifier23 = Modifier.Companion;
            }
            ProvidableCompositionLocal staticProvidableCompositionLocal = IdeaCardsLocals.ideaCardsKey;
            Composer composerCompositionLocal = (Composer) composer;
            // The screen needs an IdeaCardsComposable provided under IdeaCardsLocals.ideaCardsKey;
            // its model is the view model that every callback below is bound to.
            IdeaCardsComposable ideaCardsComposable = (IdeaCardsComposable) ComposeHelpers.getResultFromState(composerCompositionLocal, staticProvidableCompositionLocal);
            ViewModelState viewModelState = ideaCardsComposable.model;
            AnalyticsLogger analyticsLogger = HatchMessageHelpers.resolveAnalyticsLogger(composerCompositionLocal);
            ChatNavigator chatNavigator = (ChatNavigator) BooleanStateFactory.resolveOpaqueValue(composerCompositionLocal);
            Context context2 = ColorUtils2.getContext(composerCompositionLocal);
            ConnectorStateHolder loadState = StateFlowHelper.collectAsState(composer, viewModelState.loadJob);
            String string = StringResources.getString(composer, 2132025130);
            String strSubHeader = StringResources.getString(composer, 2132025148);
            Object objNextSlot = composerCompositionLocal.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            // On the first composition nextSlot returns ComposerEmpty.EMPTY, so a new state is
            // created with a null value. Later passes get the same instance back. The String held
            // here is what opens the tab panel further down.
            MutableState mutableState = (MutableState) (objNextSlot == empty ? MutableStateFactory.createState(composerCompositionLocal, null) : objNextSlot);
            MutableState labelState = (MutableState) ComposeStateUtils.rememberState(composerCompositionLocal, empty);
            Object objNextSlot2 = composerCompositionLocal.rememberedValue();
            // This counter starts at 0, and its current value is the data of the group that wraps
            // the swipe option sheet.
            IntStateHolder intState = (IntStateHolder) (objNextSlot2 == empty ? BooleanStateFactory.newIntStateFor(composerCompositionLocal, 0) : objNextSlot2);
            LazyListState lazyListState = LazyListStates.rememberLazyListState(composer, 0, 3);
            MutableState pendingState = (MutableState) ComposeStateUtils.rememberState(composerCompositionLocal, empty);
            MutableState selectionState = (MutableState) ComposeStateUtils.rememberState(composerCompositionLocal, empty);
            Object objNextSlot3 = composerCompositionLocal.rememberedValue();
            MutableState itemsState = (MutableState) (objNextSlot3 == empty ? MutableStateFactory.createState(composerCompositionLocal, ListBuilder2.empty()) : objNextSlot3);
            boolean changed = composer.changed(viewModelState);
            Object objNextSlot4 = composerCompositionLocal.rememberedValue();
            // The selection callback is rebuilt only on first use or when viewModelState changes.
            // It is shared by the selection effect and the card list.
            Function1 function1 = (Function1) (changed || objNextSlot4 == empty ? IdeaSelectionLambda.create(composerCompositionLocal, selectionState, pendingState, viewModelState, 54) : objNextSlot4);
            boolean changed2 = composer.changed(viewModelState);
            Object objNextSlot5 = composerCompositionLocal.rememberedValue();
            LifecycleEffects.observeLifecycleDefaultOwner(composer, viewModelState, (Function1) (changed2 || objNextSlot5 == empty ? HatchDispatchFunction2.createAndAttach(composerCompositionLocal, viewModelState, 121) : objNextSlot5));
            Object selectionValue = selectionState.getValue();
            boolean changedInstance = composer.changedInstance(function1);
            Object objNextSlot6 = composerCompositionLocal.rememberedValue();
            // The task is replaced only when function1 is a new instance, and it is run with the
            // current selection value as its input.
            if (changedInstance || objNextSlot6 == empty) {
                objNextSlot6 = new HatchSuspendTask2(selectionState, null, function1, 30);
                composerCompositionLocal.updateRememberedValue(objNextSlot6);
            }
            LayoutHelpers.applyFrLambda(composer, objNextSlot6, selectionValue);
            // changedAny folds four change checks into one, so the opener is rebuilt if the cards
            // holder, context, title string or view model changes. It receives every shared state
            // object.
            boolean changedAny = ComposeStateUtils.changedAny(composer, ideaCardsComposable, context2, string, composer.changed(viewModelState));
            Object objNextSlot7 = composerCompositionLocal.rememberedValue();
            if (changedAny || objNextSlot7 == empty) {
                objNextSlot7 = new CloseFriendsInfoSheetOpener(context2, intState, selectionState, labelState, pendingState, itemsState, ideaCardsComposable, viewModelState, string, null);
                composerCompositionLocal.updateRememberedValue(objNextSlot7);
            }
            UiHelpers2.observeEffect(composer, objNextSlot7, viewModelState, ideaCardsComposable, chatNavigator);
            FlowStatus flowStatus = ((FlowState) loadState.getValue()).status;
            boolean zHasEitherValueBoth = ComposeHelpers.hasEitherValueBoth(composer, loadState, lazyListState);
            Object objNextSlot8 = composerCompositionLocal.rememberedValue();
            // This task, built over loadState and lazyListState, is recreated when either of them
            // changes and is run with the current load status.
            if (zHasEitherValueBoth || objNextSlot8 == empty) {
                objNextSlot8 = new HatchSuspendLambda3(loadState, lazyListState, null, 2);
                composerCompositionLocal.updateRememberedValue(objNextSlot8);
            }
            LayoutHelpers.applyFrLambda(composer, objNextSlot8, flowStatus);
            Modifier taggedModifier = TestTagModifier.testTag(UiHelpers2.withDefault(modifier23), "hatch-ideas-screen");
            MeasurePolicy layoutPolicy = LayoutHelpers.visibleSpec(false);
            int iHashLongField = ComposeHelpers.hashLongField(composerCompositionLocal);
            CompositionLocalMap localValuesMap = composerCompositionLocal.getCurrentCompositionLocalMap();
            Modifier modifier2Compose = ModifierCompositor.materialize(composer, taggedModifier);
            Function0 function0 = ColorDefaults.noOp;
            // A layout node can only be emitted through an applier; without one, this check throws
            // instead of composing into nothing.
            if (composerCompositionLocal.getApplier() == null) {
                ConnectorGuard.check();
                throw ExceptionFactory.createAndThrow();
            }
            UiHelpers2.createNode(composer, composerCompositionLocal, function0);
            NodeUpdater.setAll(composer, layoutPolicy, localValuesMap, modifier2Compose, iHashLongField);
            String string2 = StringResources.getString(composer, 2132025159);
            boolean changed3 = composer.changed(chatNavigator);
            Object objNextSlot9 = composerCompositionLocal.rememberedValue();
            // The back action is a NavigatorBackLambda over chatNavigator, cached until the
            // navigator changes. The content lambda gives IdeaCardsList the same state objects the
            // effects use.
            ButtonRow2.buildSimpleButtonWithStyleAndTint(composer, null, string2,
                    (Function0) (changed3 || objNextSlot9 == empty ? NavigatorBackLambda.create(composerCompositionLocal, chatNavigator, 11) : objNextSlot9),
                    ComposableHelpers.composableLambda(composer, new IdeaCardsList(lazyListState, pendingState, selectionState, itemsState, loadState, analyticsLogger, viewModelState, chatNavigator, strSubHeader, function1), 1496986454),
                    196608, 988);
            // Using intState's current value as the group data ties the swipe sheet's slots to
            // that counter, so a different value gives the sheet a different group.
            composer.startGroupWithData(-677967415, intState.currentValue());
            IntegerLabel integerLabel = (IntegerLabel) labelState.getValue();
            Object objNextSlot10 = composerCompositionLocal.rememberedValue();
            Function0 function02 = (Function0) (objNextSlot10 == empty ? ChatDispatchLambda.attachCopy(composerCompositionLocal, labelState, 103) : objNextSlot10);
            boolean changed4 = composer.changed(chatNavigator);
            Object objNextSlot11 = composerCompositionLocal.rememberedValue();
            if (changed4 || objNextSlot11 == empty) {
                objNextSlot11 = new HatchTaggedLambda(mutableState, chatNavigator, 104);
                composerCompositionLocal.updateRememberedValue(objNextSlot11);
            }
            // The sheet shows labelState's value. Its dismiss lambda is built once over
            // labelState, and its item callback holds mutableState and the navigator, which links
            // the sheet to the tab panel below.
            SwipeOptionComponents.SwipeOptionSheet(composer, null, integerLabel, function02, (Function1) objNextSlot11, 48, 8);
            ComposeHelpers.setStateTwice(composerCompositionLocal, false);
            String string3 = MutableStates.A0K(mutableState);
            // The tab panel exists only while mutableState holds a non-null string. The null
            // branch still starts a replace group, so finishGroup after the if always has a group
            // to close.
            if (string3 == null) {
                composer.startReplaceGroup(-1575526891);
            } else {
                Object objObjectFromState = ComposeHelpers.getObjectFromState(composer, composerCompositionLocal, -1575526890);
                Function0 function03 = (Function0) (objObjectFromState == empty ? ChatDispatchLambda.attachCopy(composerCompositionLocal, mutableState, 104) : objObjectFromState);
                // Each tab handler is cached per pair of values, such as view model with string or
                // logger with string, so switching to another string rebuilds the handlers bound
                // to it.
                boolean zCombineFlagsAB = HatchMessageHelpers.combineFlagsAB(composer, viewModelState, string3);
                Object objNextSlot12 = composerCompositionLocal.rememberedValue();
                Function1 function12 = (Function1) (zCombineFlagsAB || objNextSlot12 == empty ? ErrorCallback6.create(composerCompositionLocal, mutableState, viewModelState, string3, 9) : objNextSlot12);
                boolean zChangedMixedA = ComposeStateUtils.changedMixedA(composer, analyticsLogger, string3, chatNavigator);
                Object objNextSlot13 = composerCompositionLocal.rememberedValue();
                if (zChangedMixedA || objNextSlot13 == empty) {
                    objNextSlot13 = new HatchUiActionCallback(analyticsLogger, chatNavigator, mutableState, string3, 12);
                    composerCompositionLocal.updateRememberedValue(objNextSlot13);
                }
                Function0 function04 = (Function0) objNextSlot13;
                boolean zCombineFlagsAB2 = HatchMessageHelpers.combineFlagsAB(composer, analyticsLogger, string3);
                Object objNextSlot14 = composerCompositionLocal.rememberedValue();
                IdeaListComposables.IdeaTabs(composer, null, function03, function04, function12,
                        (Function1) (zCombineFlagsAB2 || objNextSlot14 == empty ? CallbackAction.createAndRegister(composerCompositionLocal, analyticsLogger, string3, 15) : objNextSlot14), 6, 8);
            }
            UiComposerImpl.endGroup(composerCompositionLocal, false);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read here can restart this function. Otherwise
        // the scope is handed modifier23, i and i2.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            IndexedDispatchLambda.attach(modifier23, i, restartScope, i2, 41);
        }
    }

    /**
     * Runs FileLoadEffect for str with a suspend handler bound to the provided view model, and
     * rebuilds that handler only when the model changes. Only str's change bits (i4 & 14) are
     * forwarded to the effect.
     */
    public static final void HatchTitle(Composer composer, String str, int i) {
        Preconditions2.checkNotNull(str);
        composer.startRestartGroup(348949248);
        int i4;
        if ((i & 6) == 0) {
            i4 = ColorUtils2.changedStableFlagBit1(composer, str) | i;
        } else {
            i4 = i;
        }
        if (LayoutHelpers.flagBit(composer, i4, ColorUtils2.isNotSkippingFlag2(i4))) {
            ProvidableCompositionLocal staticProvidableCompositionLocal = IdeaCardsLocals.ideaCardsKey;
            Composer composerImpl = (Composer) composer;
            ViewModelState viewModelState = ((IdeaCardsComposable) ComposeHelpers.getResultFromState(composerImpl, staticProvidableCompositionLocal)).model;
            boolean zChanged = composer.changed(viewModelState);
            Object objNextSlot = composerImpl.rememberedValue();
            FileLoadEffectKt.FileLoadEffect(composer, null, str,
                    (SuspendFunction2) (zChanged || objNextSlot == ComposerEmpty.EMPTY ? LambdaDispatcher4.createAndRegister(composerImpl, viewModelState, 52) : objNextSlot),
                    i4 & 14, 4);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            ActionLambda5.register(restartScope, str, i, 4);
        }
    }
}
