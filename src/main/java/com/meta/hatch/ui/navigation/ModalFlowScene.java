/*
 * Shows a navigation flow as a modal sheet whose content gets a float animated between 0 and 1 by
 * a visibility transition. ModalFlowContent remembers a FormState whose target is true and drives
 * a "modalFlowVisibility" transition from it. It then passes the animated value into the sheet
 * content lambda. awaitAndShow sets visibilityState to false, suspends until a flow built from
 * that state yields a match, and then calls onFinished with this scene. The entry getters read the
 * FlowSnapshot in flowState on each call, so they follow later updates to that state.
 */
package com.meta.hatch.ui.navigation;

import androidx.compose.runtime.ProvidableCompositionLocal;
import X.ActionMenuDefaults;
import X.ActionMenuShape;
import X.AnimatedFloat;
import X.BrowserHelpers;
import X.ChangeListHolder;
import X.ChatDispatchLambda;
import app.messaging.CollectionFactory;
import X.Composables;
import app.messaging.ComposeHelpers;
import app.messaging.ComposerEmpty;
import app.messaging.ConnectorStateHolder;
import app.messaging.CoroutineAwaiter;
import app.messaging.CoroutineUtils;
import X.EasingCurve;
import X.EasingPresets;
import X.FlowBuilders;
import app.messaging.FlowContext;
import X.FlowMapper;
import X.FlowScene;
import X.FlowSnapshot;
import X.FormState;
import app.messaging.HatchComposeLambda;
import app.messaging.HatchMessageHelpers;
import app.messaging.HatchResumeContinuation;
import X.HatchTaggedLambda;
import kotlinx.collections.immutable.ImmutableList;
import app.messaging.LayoutHelpers;
import app.messaging.LazyMode;
import X.LinkedResourceRow;
import app.messaging.MessagingHelpers2;
import X.ModalContentLambda;
import X.NavigationFlow;
import X.PagingCoroutine;
import app.messaging.ResultUnwrapper2;
import androidx.compose.runtime.ScopeUpdateScope;
import X.SeekableTransitionHolder;
import X.SheetConfig;
import X.SheetHost;
import X.StateKey;
import app.messaging.SuspendFunction2;
import X.TransitionDefaults;
import X.TransitionHelpers;
import X.UiHelpers2;
import androidx.compose.runtime.Composer;
import app.messaging.UiComposerImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

import androidx.compose.runtime.MutableState;
import app.messaging.MutableStates;
import androidx.compose.runtime.snapshots.Snapshot;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ModalFlowScene implements FlowScene {

    /**
     * Its value is set to false by awaitAndShow. When this field is null, awaitAndShow skips
     * waiting and finishes at once.
     */
    public FormState visibilityState;

    /**
     * Holds a FlowSnapshot; the entry getters cast its value on each read, so any other value type
     * fails with ClassCastException.
     */
    public MutableState flowState;

    public NavigationFlow navigationFlow;

    public Object key;

    /**
     * Invoked with this scene each time awaitAndShow completes, either straight away or after the
     * wait resumes.
     */
    public Function1 onFinished;

    public SuspendFunction2 entryScope;

    /**
     * Restartable composable; i holds the caller's change flags for itemState (bits 1–2) and for
     * the scene (bits 4–5). These are merged into i2 before the skip check on i2 & 19.
     */
    public static final void ModalFlowContent(Composer composer, ModalFlowScene modalFlowScene, ImmutableList itemState, int i) {
        int i2;
        composer.startRestartGroup(199233426);
        if ((i & 6) == 0) {
            i2 = BrowserHelpers.changedStableFlag(composer, itemState) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= BrowserHelpers.changedStableFlagShifted(composer, modalFlowScene);
        }
        if (LayoutHelpers.flagBit(composer, i2, MessagingHelpers2.notEqual(i2 & 19, 18))) {
            ProvidableCompositionLocal clockHolder2 = StateKey.CURRENT;
            Composer composerImpl = (Composer) composer;
            Object resultFromState = ComposeHelpers.getResultFromState(composerImpl, clockHolder2);
            // zAreEqual records whether the current mode equals LazyMode.DEFAULT and is handed to
            // the sheet content lambda.
            Integer currentMode = LinkedResourceRow.currentMode(composer);
            Integer defaultMode = LazyMode.DEFAULT;
            boolean zAreEqual = CollectionFactory.areEqual(currentMode, defaultMode);
            Object obj = composerImpl.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            // Created once per slot: the state starts false and its target is then set to true, so
            // on first show the transition runs from false toward true.
            if (obj == empty) {
                Boolean initial = false;
                FormState formState = new FormState(initial);
                obj = formState;
                Boolean target = true;
                formState.snapshotState.applySnapshot(target);
                composerImpl.updateRememberedValue(obj);
            }
            SeekableTransitionHolder seekableTransitionHolder = (SeekableTransitionHolder) obj;
            boolean zChangedInstance = LayoutHelpers.changedOr(composer, seekableTransitionHolder, HatchMessageHelpers.isFlag32(i2));
            Object objRememberedValue = composerImpl.rememberedValue();
            // The lambda tagged 120 captures the holder and this scene. It is rebuilt when the
            // holder instance changes, when the scene flag bit is set or when the slot is empty;
            // otherwise it is reused.
            LayoutHelpers.applyUnitLambda(composer,
                    zChangedInstance || objRememberedValue == empty
                            ? HatchTaggedLambda.createAndAttach(composerImpl, seekableTransitionHolder, modalFlowScene, 120)
                            : objRememberedValue,
                    seekableTransitionHolder);
            ChangeListHolder changeListHolder = TransitionDefaults.createTransition(seekableTransitionHolder, composer, "modalFlowVisibility", 48, 0);
            ActionMenuShape actionMenuShape = ActionMenuDefaults.DEFAULT_SHAPE;
            Object currentState;
            // Two ways of reading the transition's current state, chosen by MutableStates.A0Z on
            // its state. In the first, the value is recomputed only when the transition changed or
            // the slot is empty.
            if (!MutableStates.A0Z(changeListHolder.state)) {
                boolean zChangedTransition = TransitionHelpers.changedTransition(composer, changeListHolder);
                currentState = composerImpl.rememberedValue();
                if (zChangedTransition || currentState == empty) {
                    // The current state is computed outside read observation. If that throws, the
                    // previous snapshot and read observer are restored before rethrowing, so the
                    // thread does not stay non-observable.
                    Snapshot snapshot = Snapshot.Companion.getCurrentThreadSnapshot();
                    Function1 readObserver = TransitionHelpers.readObserverOf(snapshot);
                    Snapshot previousSnapshot = Snapshot.Companion.makeCurrentNonObservable(snapshot);
                    try {
                        currentState = SeekableTransitionHolder.computeCurrentState(changeListHolder, composerImpl, snapshot, previousSnapshot, readObserver);
                    } catch (Throwable e) {
                        Snapshot.Companion.restoreNonObservable(snapshot, previousSnapshot, readObserver);
                        throw e;
                    }
                }
                UiComposerImpl.endGroup(composerImpl, false);
            } else {
                currentState = SeekableTransitionHolder.rememberCurrentState(changeListHolder, composer, composerImpl);
            }
            // Initial value: 1 when currentState is TRUE, otherwise 0.
            Float fRememberFloat = UiHelpers2.rememberFloat(composerImpl,
                    HatchMessageHelpers.fullOrZeroAlpha(composer, 2007203019, CollectionFactory.isTrue(currentState) ? 1 : 0), false);
            boolean zChangedInstance2 = composer.changed(changeListHolder);
            Object objRememberedValue2 = composerImpl.rememberedValue();
            // Target value: 1 when the flow mapped with tag 140 yields true, otherwise 0. For
            // example, a transition starting at false and heading to true animates from 0 to 1.
            Float fRememberFloat2 = UiHelpers2.rememberFloat(composerImpl,
                    HatchMessageHelpers.fullOrZeroAlpha(composer, 2007203019,
                            ConnectorStateHolder.isTrueValue(zChangedInstance2 || objRememberedValue2 == empty
                                    ? FlowMapper.mapFlow(changeListHolder, composerImpl, 140)
                                    : objRememberedValue2) ? 1 : 0),
                    false);
            boolean zChangedInstance3 = composer.changed(changeListHolder);
            Object objRememberedValue3 = composerImpl.rememberedValue();
            ((ConnectorStateHolder) (zChangedInstance3 || objRememberedValue3 == empty
                    ? FlowMapper.mapFlow(changeListHolder, composerImpl, 141)
                    : objRememberedValue3)).getValue();
            // The STANDARD easing curve is built with arguments 200 and 0 inside its own group,
            // which is closed right after.
            composer.startReplaceGroup(36310310);
            EasingCurve easingCurve = EasingCurve.create(EasingPresets.STANDARD, 200, 0);
            UiComposerImpl.endGroup(composerImpl, false);
            AnimatedFloat animatedAlpha = TransitionDefaults.animateFloat(easingCurve, changeListHolder, actionMenuShape, composer, fRememberFloat, fRememberFloat2);
            boolean zChangedInstance4 = composer.changedInstance(resultFromState);
            Object objRememberedValue4 = composerImpl.rememberedValue();
            // The dismiss callback (tag 143) captures the StateKey.CURRENT value and is rebuilt
            // only when that instance changes or the slot is empty.
            Function0 onDismiss = (Function0) (zChangedInstance4 || objRememberedValue4 == empty
                    ? ChatDispatchLambda.attachNew(composerImpl, resultFromState, 143)
                    : objRememberedValue4);
            // The sheet gets the default mode, four false options, the dismiss callback, and a
            // content lambda holding the animated value, the local, the items and the mode flag.
            SheetHost.show(composer, new SheetConfig(defaultMode, false, false, false, false), onDismiss,
                    Composables.composableLambda(composer, new ModalContentLambda(5, animatedAlpha, resultFromState, itemState, zAreEqual), 1973837801),
                    432, 0);
        } else {
            composer.endReplaceGroup();
        }
        // Registers restart lambda 21 with the flags, this scene and the items.
        ScopeUpdateScope scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            HatchComposeLambda.attach(i, 21, modalFlowScene, itemState, scopeUpdateEndRestartGroup);
        }
    }

    @Override
    public SuspendFunction2 getEntryScope() {
        return this.entryScope;
    }

    /**
     * Each call reads activeEntries from whatever snapshot flowState holds at that moment.
     */
    @Override
    public List getPendingEntries() {
        return ((FlowSnapshot) this.flowState.getValue()).activeEntries;
    }

    @Override
    public List getBackStackEntries() {
        return ((FlowSnapshot) this.flowState.getValue()).backStackEntries;
    }

    @Override
    public List getActiveEntries() {
        return ((FlowSnapshot) this.flowState.getValue()).backStackEntries;
    }

    /**
     * Two-state suspend method. Label 0 sets visibility to false and waits, and label 1 resumes
     * after that wait; both end by calling onFinished.
     */
    @Override
    public Object awaitAndShow(Continuation continuation) {
        HatchResumeContinuation hatchResumeContinuation;
        int label;
        // A continuation is reused only when it belongs to this method (caseIndex 69) and has the
        // resume bit set, which is cleared to recover its label. Otherwise a new continuation
        // wraps the caller's.
        if (continuation instanceof HatchResumeContinuation
                && (hatchResumeContinuation = (HatchResumeContinuation) continuation).caseIndex == 69
                && ((label = hatchResumeContinuation.label) & Integer.MIN_VALUE) != 0) {
            hatchResumeContinuation.label = label - Integer.MIN_VALUE;
        } else {
            hatchResumeContinuation = HatchResumeContinuation.create(this, continuation, 69);
        }
        Object obj = hatchResumeContinuation.savedValue;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = hatchResumeContinuation.label;
        if (i != 0) {
            if (i != 1) {
                throw CoroutineUtils.illegalStateOnResume();
            }
            ResultUnwrapper2.throwOnFailure(obj);
        } else {
            ResultUnwrapper2.throwOnFailure(obj);
            // With no visibilityState there is nothing to wait for, so control falls through to
            // onFinished without suspending.
            FormState formState = this.visibilityState;
            if (formState != null) {
                Boolean hidden = CollectionFactory.getFALSE();
                formState.snapshotState.applySnapshot(hidden);
                // Waits on a flow built from the state (tag 146) until
                // CoroutineAwaiter.firstMatching finds a match for the PagingCoroutine. Label 1 is
                // stored first, so a suspension resumes at the completion branch.
                FlowContext flowContext = FlowBuilders.forState(formState, 146);
                PagingCoroutine pagingCoroutine = new PagingCoroutine(31, null);
                hatchResumeContinuation.savedState = null;
                hatchResumeContinuation.label = 1;
                if (CoroutineAwaiter.firstMatching(hatchResumeContinuation, pagingCoroutine, flowContext) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
        }
        // Reached after an immediate match, after resuming, or when visibilityState is null. A
        // failed result was already rethrown above, so onFinished runs only on success.
        this.onFinished.invoke(this);
        return Unit.INSTANCE;
    }

    @Override
    public Object getKey() {
        return this.key;
    }
}
