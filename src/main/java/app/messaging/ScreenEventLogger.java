/*
 * Builds chat approval analytics. approvalChip wraps a chip in gesture content tagged
 * APPROVAL_CHIP. approvalList attaches a keyed effect and a lifecycle-gated action to a list
 * modifier. The log helpers emit events on the CHAT surface and APPROVAL subsurface.
 * approvalAnalyticsParams and logApprovalsEvent derive approval_id and approval_type the same way,
 * using "unknown" when a checkout type has no name. logSingleApprovalEvent is logApprovalsEvent
 * with no list and a count of 1.
 */
package app.messaging;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;

import com.meta.hatch.analytics.HatchOrigin;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public abstract class ScreenEventLogger {
    public static final Modifier approvalChip(Composer state, Modifier modifier, AnalyticsScreen screen, DetailsState state2, int i) {
        Preconditions2.checkNotNull(modifier);
        HatchOrigin origin = HatchOrigin.CHAT;
        AnalyticsSurface surface = AnalyticsSurface.CHAT;
        AnalyticsSubsurface subsurface = AnalyticsSubsurface.APPROVAL;
        // The chip always reports a count of 1 through approvalAnalyticsParams, and its event id
        // is the approval's own approvalId.
        return MessageGestureContent.content(state, modifier, AnalyticsEventName.APPROVAL_CHIP, origin, screen, subsurface, surface, state2.requestId, null, approvalAnalyticsParams(state2, 1), 0.0f, (i & 14) | 200112 | 24576, 3968);
    }

    public static final Modifier approvalList(Composer state, Modifier modifier, AnalyticsScreen screen, List<DetailsState> list, int i) {
        Preconditions2.checkNotNullWithIndex(modifier, 0);
        SpacingFactory.checkArgs(list, 1, screen);
        ProvidableCompositionLocal loggerKey = ThemeKey2.KEY;
        Composer composerImpl = (Composer) state;
        HatchEventLogger gc3Local = (HatchEventLogger) ComposeHelpers.getResultFromState(composerImpl, loggerKey);
        Object slot = composerImpl.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        MutableState rememberBooleanState = (MutableState) HatchBridgeKt.rememberBooleanState(composerImpl, slot, empty, slot, false);
        Object coroutineScope = composerImpl.rememberedValue();
        // The coroutine scope is created only when the slot still holds the empty marker, that is
        // on first composition, and is then reused across recompositions.
        if (coroutineScope == empty) {
            coroutineScope = CoroutineUtils.createScope();
            composerImpl.updateRememberedValue(coroutineScope);
        }
        // Effect keys track the current approvals, not the list instance
        ArrayList approvalKeys = ListFactory.newArrayList(list);
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            DetailsState.addNext(approvalKeys, iterator);
        }
        Object[] keys = {approvalKeys, rememberBooleanState.getValue(), gc3Local, screen};
        // Screen goes to changedState only when its caller bits are not 128, 256 or 384. For
        // example, bits 256 mark it changed directly, bits 128 mark it unchanged, and bits 0 fall
        // through to the composer check. Any change to list, scope, logger or screen rebuilds the
        // effect lambda.
        boolean changedMixedB = HatchBridgeKt.changedMixedB(state, list, coroutineScope, gc3Local) | (((i & 896) ^ 384) > 256 && ComposeHelpers.changedState(state, screen) || (i & 384) == 256);
        Object readSlot2 = composerImpl.rememberedValue();
        if (changedMixedB || readSlot2 == empty) {
            readSlot2 = new SpacesWebViewLambda(1, list, rememberBooleanState, gc3Local, screen, coroutineScope);
            composerImpl.updateRememberedValue(readSlot2);
        }
        Remember.rememberEffect(state, (Function1) readSlot2, keys);
        Object readSlot3 = composerImpl.rememberedValue();
        // The action wraps only the remembered boolean state, so it is built when the slot is
        // empty and reused afterwards.
        if (readSlot3 == empty) {
            readSlot3 = InterpolatorMap.createInterpolator(rememberBooleanState, 162);
            composerImpl.updateRememberedValue(readSlot3);
        }
        Function1 function1 = (Function1) readSlot3;
        Lifecycle.State lifecycle$State = Lifecycle.State.STARTED;
        Preconditions2.checkNotNullValue(function1);
        StateArgs stateArgs = new StateArgs();
        stateArgs.durationMillis = 0L;
        stateArgs.alpha = 0.0f;
        stateArgs.minState = lifecycle$State;
        stateArgs.action = function1;
        return LayoutHelpers.chainModifier(modifier, stateArgs);
    }

    public static final Map<String, String> approvalAnalyticsParams(DetailsState state, int i) {
        Pair2 of = Pair2.of(StringTable11.getString(358), String.valueOf(i));
        Pair2 of2 = Pair2.of("approval_id", state.requestId);
        String checkoutTypeName = CheckoutTypeNames.getCheckoutTypeName(state.approvalType);
        return AnimationUtils2.mapOf("approval_type", checkoutTypeName == null ? "unknown" : checkoutTypeName, of, of2);
    }

    public static final void logApprovalsEvent(AnalyticsEventName analyticsEventName, AnalyticsLogger analyticsLogger, AnalyticsScreen analyticsScreen, ApprovalDecisionEvent approvalDecisionEvent, DetailsState state, List<DetailsState> list, int i) {
        Preconditions2.checkNotNull(analyticsLogger);
        Preconditions2.requireNonNull(analyticsScreen);
        // With a list, the details come from its last element and approval_count is the list size.
        // Without one, the details come from state and approval_count is i. The event id always
        // comes from state, so it can differ from approval_id when both a list and state are
        // given.
        DetailsState detailsState = list != null ? (DetailsState) ListUtils.lastOrNull(list) : state;
        AnalyticsSurface fol = AnalyticsSurface.CHAT;
        AnalyticsSubsurface a0z = AnalyticsSubsurface.APPROVAL;
        String approvalId = state != null ? state.requestId : null;
        QueryParams jz = LayoutHelpers.newMap();
        jz.put("approval_count", String.valueOf(list != null ? list.size() : i));
        // When detailsState is null, for instance with no list and a null state, the approval_id
        // and approval_type keys are left out entirely.
        if (detailsState != null) {
            jz.put("approval_id", detailsState.requestId);
            String checkoutTypeName = CheckoutTypeNames.getCheckoutTypeName(detailsState.approvalType);
            if (checkoutTypeName == null) {
                checkoutTypeName = "unknown";
            }
            jz.put("approval_type", checkoutTypeName);
        }
        if (approvalDecisionEvent != null) {
            jz.put("decision", approvalDecisionEvent.secondString);
        }
        AnalyticsLogger.logEvent(analyticsEventName, analyticsLogger, analyticsScreen, a0z, fol, approvalId, null, jz.build());
    }

    public static final void logSingleApprovalEvent(AnalyticsEventName analyticsEventName, AnalyticsLogger analyticsLogger, AnalyticsScreen analyticsScreen, DetailsState state) {
        // Passing no list and a count of 1 yields approval_count "1", with approval_id,
        // approval_type and the event id all taken from state, and no decision key.
        logApprovalsEvent(analyticsEventName, analyticsLogger, analyticsScreen, null, state, null, 1);
    }
}
