/*
 * A single Function1 implementation that does one of many unrelated jobs, chosen by caseIndex,
 * which is fixed at construction; invoke switches on it and reinterprets the four Object slots as
 * whatever that branch needs. Branches cover status bar colouring, chat and browser UI events,
 * OAuth and permission analytics, compare-and-set updates of selection and cart state flows, voice
 * option and playback control, zoom persistence, local WebView viewers for docx, pptx and sheet
 * files, and building connector and country list rows. Some branches return further handlers
 * instead of doing work: case 28 builds a case-27 OfficeActionHandler, and cases 12, 18, 29 and 32
 * wrap the same slots in a ForwardingActionHandler. The constructor that filled the slots must
 * agree with the slot types the chosen branch casts to, or invoke fails with a ClassCastException.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.collections.immutable.ImmutableList;
import android.content.Context;
import android.net.Uri;
import android.os.SystemClock;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;

import com.meta.hatch.analytics.HatchSkillOAuthOrigin;
import com.meta.hatch.model.VoiceOptionData;
import com.meta.hatch.model.VoiceOptionsWidgetData;
import com.meta.hatch.shopping.model.ShoppingCartPresentation;
import com.meta.hatch.ui.chat.actions.HatchShoppingCartViewModel;
import com.meta.hatch.ui.chat.permissionview.HatchApprovalSheetKey;
import com.meta.hatch.ui.chat.permissionview.HatchCheckoutWalletCardSelectionSheetKey;
import com.meta.hatch.ui.settings.connectors.HatchConnectorPageViewModel;

import java.io.File;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;
import kotlin.jvm.internal.Ref.LongRef;

public final class OfficeActionHandler extends LambdaBase implements Function1 {
    /**
     * Selects the branch in invoke; 7, 10 and any value outside 0 to 32 reach the default branch,
     * which handles an approval decision.
     */
    public final int caseIndex;
    /**
     * The four slots below have no fixed type; each branch of invoke casts them differently, so
     * their meaning depends entirely on caseIndex.
     */
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;
    public final Object primary;

    /**
     * General constructor whose parameter order (index, tertiary, primary, quaternary, secondary)
     * differs from slot declaration order; case 28 relies on passing its own slots back in this
     * order so a new handler sees the same objects in the same slots.
     */
    public OfficeActionHandler(int i, Object tertiary, Object primary, Object quaternary, Object secondary) {
        super(1);
        this.caseIndex = i;
        this.secondary = secondary;
        this.primary = primary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
    }

    /**
     * Connector-row constructor; the slot assignment depends on whether the index is 30, because
     * the case-30 branch expects the state holder in primary and the item list in tertiary.
     */
    public OfficeActionHandler(ConnectorStateHolder connectorStateHolder, AnalyticsLogger analyticsLogger, ChatNavigator chatNavigator, ImmutableList itemState, int i) {
        super(1);
        this.caseIndex = i;
        // Any index other than 30 takes this layout, with the connector state holder in secondary
        // and the list in quaternary; for index 30, 30 - i is zero and the second layout below is
        // used.
        if ((30 - i) != 0) {
            this.tertiary = analyticsLogger;
            this.primary = chatNavigator;
            this.quaternary = itemState;
            this.secondary = connectorStateHolder;
            return;
        }
        // Layout for index 30: primary is unwrapped as a SelectionSnapshot and tertiary is
        // intersected as an Iterable in that branch.
        this.tertiary = itemState;
        this.primary = connectorStateHolder;
        this.secondary = analyticsLogger;
        this.quaternary = chatNavigator;
    }

    /**
     * Connector page constructor; it always produces a case-25 handler and leaves tertiary null,
     * which that branch never reads.
     */
    public OfficeActionHandler(ConnectorPageCoroutineScope connectorPageCoroutineScope, HatchConnectorPageViewModel hatchConnectorPageViewModel, ConnectorPageArgs connectorPageArgs) {
        super(1);
        this.caseIndex = 25;
        this.primary = connectorPageCoroutineScope;
        this.secondary = hatchConnectorPageViewModel;
        this.tertiary = null;
        this.quaternary = connectorPageArgs;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object input) {
        // Each branch casts input to its own expected type; a handler invoked with the wrong input
        // type fails at the cast rather than being ignored.
        switch (this.caseIndex) {
            case 0: {
                // Input is converted to a packed int colour; the window and view are recoloured
                // only when secondary is the MATCH_COLOR marker, but opacity tracking below runs
                // for every colour.
                int color = CollectionFactory.toInt(input);
                if (this.secondary == StatusBarColors.MATCH_COLOR) {
                    ((Window) this.primary).setStatusBarColor(color);
                    ((View) this.tertiary).setBackgroundColor(color);
                }
                ColorHolder colorHolder = (ColorHolder) this.quaternary;
                boolean isOpaque = ColorUtil.isOpaque(color);
                // The holder is only written when the opacity flag actually changes, so repeated
                // colours of the same opacity cause no state update.
                if (colorHolder.state.getValue() != isOpaque) {
                    colorHolder.update(isOpaque);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Chat and browser UI events are tested in order against singleton events by
                // equals; the first match handles the event and returns.
                ChatUiEvent uiEvent = (ChatUiEvent) input;
                Preconditions2.requireNotNullAt(uiEvent, 0);
                if (uiEvent.equals(SetResultEvent.INSTANCE)) {
                    ((ChatEventDispatcher) this.secondary).host.broadcastToHost(1, null);
                    return Unit.INSTANCE;
                }
                if (uiEvent.equals(ThrottledEvent.INSTANCE)) {
                    ChatStateHolder currentState = (ChatStateHolder) ((HatchCapabilityHintEmitter) this.quaternary).element;
                    if (currentState == null) {
                        return Unit.INSTANCE;
                    }
                    // Shared timestamp of the last reset tap; the ResetTimerEvent branch writes it
                    // and this branch compares against it.
                    LongRef lastTap = (LongRef) this.primary;
                    ChatEventDispatcher dispatcher = (ChatEventDispatcher) this.secondary;
                    currentState.flow.getValue();
                    // The throttled branch is always taken; the reset below it is never reached.
                    if (0 == 0) {
                        // Dismiss fires only once 300 ms have passed since the last reset: with
                        // the stamp at 1000 ms, a tap at 1250 ms does nothing and one at 1400 ms
                        // dismisses.
                        if (SystemClock.elapsedRealtime() - lastTap.element >= 300L) {
                            dispatcher.callbacks.onDismiss.invoke();
                        }
                        return Unit.INSTANCE;
                    }
                    lastTap.element = SystemClock.elapsedRealtime();
                    MutableStateFlow throttledFlow = currentState.flow;
                    Object throttledValue;
                    // Compare-and-set retry loop: the copy is rebuilt from the freshly read value
                    // on every attempt, so a concurrent writer's change is never overwritten by a
                    // stale copy.
                    while (!throttledFlow.compareAndSet(throttledValue = throttledFlow.getValue(), ChatStateValue.copy((ChatStateValue) throttledValue, null, 57343))) {
                    }
                    return Unit.INSTANCE;
                }
                if (uiEvent.equals(IgnoredEvent.INSTANCE)) {
                    return Unit.INSTANCE;
                }
                if (uiEvent.equals(RefreshEvent.INSTANCE) || uiEvent.equals(RefreshAltEvent.INSTANCE)) {
                    ChatEventDispatcher dispatcher = (ChatEventDispatcher) this.secondary;
                    // The current state holder is fetched through the dispatcher's provider on
                    // each refresh rather than cached, and onRefresh runs whether or not a holder
                    // exists.
                    ChatStateHolder refreshed = (ChatStateHolder) dispatcher.stateProvider.invoke();
                    if (refreshed != null) {
                        MutableStateFlow actionFlow = refreshed.actionFlow;
                        if (actionFlow != null) {
                            actionFlow.getValue();
                        }
                    }
                    dispatcher.callbacks.onRefresh.invoke();
                    return Unit.INSTANCE;
                }
                if (uiEvent.equals(ClearProgressEvent.INSTANCE)) {
                    // Progress is reset to zero only if a progress holder is currently present;
                    // with none, the event is silently consumed.
                    ProgressHolder progressHolder = (ProgressHolder) ((HatchCapabilityHintEmitter) this.tertiary).element;
                    if (progressHolder != null) {
                        ProgressHolder.setProgress(progressHolder, 0.0f);
                    }
                    return Unit.INSTANCE;
                }
                if (uiEvent.equals(OpenLinkHistoryEvent.INSTANCE)) {
                    ChatEventDispatcher dispatcher = (ChatEventDispatcher) this.secondary;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    // Link-history logging is rate limited to one event per second; the comparison
                    // is strict, so with the stamp at 5000 ms a tap at 6000 ms is skipped and one
                    // at 6001 ms is logged and becomes the new stamp.
                    if (elapsedRealtime - dispatcher.lastLinkOpenMillis > 1000L) {
                        dispatcher.lastLinkOpenMillis = elapsedRealtime;
                        AnalyticsTracker tracker = AnalyticsTracker.getInstance();
                        Map params = MapFactory.of("action", "ACTION_OPEN_LINK_HISTORY");
                        tracker.logEvent(((BrowserFragment) dispatcher.host).screenName, params);
                    }
                    return Unit.INSTANCE;
                }
                // Every event other than ResetTimerEvent is handled inside this block;
                // ResetTimerEvent falls through to the code after it.
                if (!uiEvent.equals(ResetTimerEvent.INSTANCE)) {
                    if (uiEvent.equals(GoBackEvent.INSTANCE)) {
                        ChatEventDispatcher dispatcher = (ChatEventDispatcher) this.secondary;
                        AnalyticsTracker tracker = AnalyticsTracker.getInstance();
                        Map params = MapFactory.of("action", "ACTION_GO_BACK");
                        BrowserHost host = dispatcher.host;
                        tracker.logEvent(((BrowserFragment) host).screenName, params);
                        // Going back logs the action and then disables the host; unlike going
                        // forward, no navigator call is made here.
                        host.setEnabled(false);
                        return Unit.INSTANCE;
                    }
                    if (uiEvent.equals(GoForwardEvent.INSTANCE)) {
                        ChatEventDispatcher dispatcher = (ChatEventDispatcher) this.secondary;
                        AnalyticsTracker tracker = AnalyticsTracker.getInstance();
                        Map params = MapFactory.of("action", "ACTION_GO_FORWARD");
                        tracker.logEvent(((BrowserFragment) dispatcher.host).screenName, params);
                        dispatcher.navigator.goForward();
                        return Unit.INSTANCE;
                    }
                    // Any event not matched above must carry a payload; anything else is treated
                    // as a programming error and thrown.
                    if (!(uiEvent instanceof PayloadEvent)) {
                        throw CoroutineErrors.unexpectedEvent();
                    }
                    ChatEventDispatcher dispatcher = (ChatEventDispatcher) this.secondary;
                    Object payload = ((PayloadEvent) uiEvent).payload;
                    Preconditions2.requireNotNullAt(payload, 0);
                    // The payload is forwarded unchanged to the onSelect callback after a non-null
                    // check.
                    Function1 onSelect = dispatcher.callbacks.onSelect;
                    onSelect.invoke(payload);
                    return Unit.INSTANCE;
                }
                ((LongRef) this.primary).element = SystemClock.elapsedRealtime();
                ChatStateHolder resetState = (ChatStateHolder) ((HatchCapabilityHintEmitter) this.quaternary).element;
                if (resetState == null) {
                    return Unit.INSTANCE;
                }
                MutableStateFlow resetFlow = resetState.flow;
                Object resetValue;
                // Same retry pattern as above: the copy is applied to whatever value is current
                // when the compare-and-set succeeds.
                while (!resetFlow.compareAndSet(resetValue = resetFlow.getValue(), ChatStateValue.copy((ChatStateValue) resetValue, null, 57343))) {
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Preconditions2.requireNotNull(input);
                // Logs the OAuth result using the surface, subsurface and screen recorded in the
                // origin, then completes the pending result with the input.
                AnalyticsLogger analyticsLogger = (AnalyticsLogger) this.tertiary;
                HatchSkillOAuthOrigin hatchSkillOAuthOrigin = (HatchSkillOAuthOrigin) this.primary;
                AnalyticsSurface analyticsSurface = hatchSkillOAuthOrigin.surface;
                AnalyticsSubsurface analyticsSubsurface = hatchSkillOAuthOrigin.subsurface;
                AnalyticsScreen analyticsScreen = hatchSkillOAuthOrigin.screen;
                AnalyticsEventName analyticsEventName = AnalyticsEventName.SKILL_OAUTH_RESULT;
                ItemCollector collector = (ItemCollector) this.secondary;
                // A missing collector or title yields a null parameter map, so the event is still
                // logged, just without the skill name.
                String title = collector != null ? collector.title : null;
                AnalyticsLogger.logEvent(analyticsEventName, analyticsLogger, analyticsScreen, analyticsSubsurface, analyticsSurface, title != null ? MapFactory.of(ParamKey.SKILL_NAME.value, title) : null);
                ResultWrapper.completeWith(this.quaternary, input);
                return Unit.INSTANCE;
            }
            case 3: {
                Preconditions2.requireNotNull(input);
                AnalyticsLogger analyticsLogger = (AnalyticsLogger) this.tertiary;
                HatchSkillOAuthOrigin hatchSkillOAuthOrigin = (HatchSkillOAuthOrigin) this.primary;
                AnalyticsEventName analyticsEventName = AnalyticsEventName.SKILL_OAUTH_CONNECTED;
                // Unlike case 2, the collector is dereferenced directly here, so this branch
                // requires a non-null collector in secondary.
                String str = ((ItemCollector) this.secondary).title;
                analyticsLogger.logEventWithOrigin(analyticsEventName, hatchSkillOAuthOrigin, MapFactory.of(ParamKey.SKILL_NAME.value, str));
                ResultWrapper.completeWith(this.quaternary, input);
                return Unit.INSTANCE;
            }
            case 4: {
                // The cleanup, callback and dismissal only run when the unwrapped state has a
                // pending delete; ResultCode 6 is returned either way.
                if (((SelectionState2) ConnectorStateHolder.unwrapState(this.primary)).pendingDelete) {
                    MutableStateFlow selectionFlow = ((SelectionStore) this.tertiary).pendingSelection;
                    Object selectionValue;
                    // The pending selection is replaced through a compare-and-set loop, copying
                    // from the value read in the same attempt.
                    while (!selectionFlow.compareAndSet(selectionValue = selectionFlow.getValue(), SelectionState2.copy(null, (SelectionState2) selectionValue, 991))) {
                    }
                    ((ActionSink) this.secondary).onAction.invoke();
                    // Dismissal happens after the callback, so the action sink observes the
                    // updated selection before the navigator closes anything.
                    ChatNavigator.dismissAll(this.quaternary);
                }
                return ResultCode.of(6);
            }
            case 5: {
                // Mirrors case 4 for a pending save, but afterwards pushes a new route and commits
                // the navigator instead of dismissing; ResultCode 7 is returned either way.
                if (((SelectionState2) ConnectorStateHolder.unwrapState(this.primary)).pendingSave) {
                    MutableStateFlow selectionFlow = ((SelectionStore) this.tertiary).pendingSelection;
                    Object selectionValue;
                    while (!selectionFlow.compareAndSet(selectionValue = selectionFlow.getValue(), SelectionState2.copy(null, (SelectionState2) selectionValue, 767))) {
                    }
                    ((ActionSink) this.secondary).onAction.invoke();
                    ChatNavigator chatNavigator = (ChatNavigator) this.quaternary;
                    chatNavigator.pushRoute(BaseActionCollector.create(143));
                    chatNavigator.commit();
                }
                return ResultCode.of(7);
            }
            case 6: {
                // Runs only when a checkout has been requested; the cart state is then rebuilt
                // with its final flag cleared while the other fields are carried over.
                if (((ShoppingCartUiState) ConnectorStateHolder.unwrapState(this.primary)).isCheckoutRequested) {
                    MutableStateFlow cartFlow = ((HatchShoppingCartViewModel) this.tertiary).stateFlow;
                    Object cartValue;
                    ShoppingCartPresentation shoppingCartPresentation;
                    ShoppingCartOptions shoppingCartOptions;
                    boolean isSubmitting;
                    boolean isEnabled;
                    do {
                        cartValue = cartFlow.getValue();
                        ShoppingCartUiState shoppingCartUiState = (ShoppingCartUiState) cartValue;
                        shoppingCartPresentation = shoppingCartUiState.presentation;
                        shoppingCartOptions = shoppingCartUiState.options;
                        isSubmitting = shoppingCartUiState.isSubmitting;
                        isEnabled = shoppingCartUiState.isEnabled;
                        // Options must be non-null for the new cart state; the check is repeated
                        // on every retry because each attempt reads a fresh value.
                        Preconditions2.requireNotNullValue(shoppingCartOptions);
                    } while (!cartFlow.compareAndSet(cartValue, new ShoppingCartUiState(shoppingCartPresentation, shoppingCartOptions, isSubmitting, isEnabled, false)));
                    ((ActionSink) this.secondary).onAction.invoke();
                    ChatNavigator.dismissAll(this.quaternary);
                }
                return ResultCode.of(8);
            }
            case 8: {
                // Input is the selected card id; the request id and embedded flag are copied from
                // the approval sheet key so the card selection sheet refers to the same request.
                String cardId = (String) input;
                Preconditions2.requireNotNullAt(cardId, 0);
                AnalyticsLogger analyticsLogger = (AnalyticsLogger) this.tertiary;
                // The opening is logged before the sheet is shown, using the details held in
                // secondary.
                ScreenEventLogger.logScreenOpen(AnalyticsEventName.CHECKOUT_CARD_SELECTION_OPENED, analyticsLogger, AnalyticsScreen.CHECKOUT_APPROVAL, (DetailsState) this.secondary);
                ChatNavigator chatNavigator = (ChatNavigator) this.primary;
                HatchApprovalSheetKey approvalSheetKey = (HatchApprovalSheetKey) this.quaternary;
                String requestId = approvalSheetKey.getRequestId();
                boolean embedded = approvalSheetKey.isEmbedded();
                Preconditions2.requireNotNullAt(requestId, 0);
                HatchCheckoutWalletCardSelectionSheetKey cardSelectionKey = new HatchCheckoutWalletCardSelectionSheetKey();
                cardSelectionKey.requestId = requestId;
                cardSelectionKey.selectedCardId = cardId;
                cardSelectionKey.embedded = embedded;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                chatNavigator.showSheet(cardSelectionKey, false);
                return Unit.INSTANCE;
            }
            case 9: {
                ApprovalDecisionEvent decisionEvent = (ApprovalDecisionEvent) input;
                Preconditions2.requireNotNull(decisionEvent);
                AnalyticsLogger analyticsLogger = (AnalyticsLogger) this.tertiary;
                String decision = decisionEvent.decision;
                // Maps the decision string: "deny" gives a denied event, "allow_always" gives the
                // always-allowed event, and any other value, including null, counts as a plain
                // allow.
                AnalyticsEventName decisionEventName = "deny".equals(decision) ? AnalyticsEventName.PERMISSION_DENIED : "allow_always".equals(decision) ? AnalyticsEventName.PERMISSION_ALLOWED_ALWAYS : AnalyticsEventName.PERMISSION_ALLOWED;
                AnalyticsScreen analyticsScreen = (AnalyticsScreen) this.primary;
                List details = (List) this.secondary;
                ScreenEventLogger.logEventDetails(decisionEventName, analyticsLogger, analyticsScreen, decisionEvent, null, details, 1);
                // The decision is submitted after logging, with the details list from secondary
                // and a true final flag; the default branch submits with false.
                ApprovalRequestHandler.submitDecision(decisionEvent, (ApprovalRequestHandler) this.quaternary, details, true);
                return Unit.INSTANCE;
            }
            case 11: {
                // Computes a flag that is true only when the secondary state is loading, every
                // voice item is the empty option, and playback did not start within the last two
                // seconds.
                boolean loading = ConnectorStateHolder.unwrapState(this.secondary) instanceof LoadingState;
                PlaybackTimer2 playbackTimer2 = (PlaybackTimer2) this.tertiary;
                // A zero position counts as not started; otherwise, with a position of 10000 ms
                // and a clock of 11500 ms, the gap of 1500 ms is under 2000 ms and counts as
                // recently started.
                boolean recentlyStarted = playbackTimer2.getPosition() != 0L && SystemClock.elapsedRealtime() - playbackTimer2.getPosition() < 2000L;
                ImmutableList items = ((VoiceSessionState) ConnectorStateHolder.unwrapState(this.quaternary)).items;
                boolean onlyEmptyOptions = true;
                // An empty collection skips the scan and leaves the flag true, so an empty item
                // list is treated the same as a list of only empty options.
                if (!(items instanceof Collection) || !items.isEmpty()) {
                    Iterator itemIterator = items.iterator();
                    while (itemIterator.hasNext()) {
                        if (!Preconditions2.areEqual(itemIterator.next(), EmptyOption.INSTANCE)) {
                            onlyEmptyOptions = false;
                            break;
                        }
                    }
                }
                // The combined result is written to the MutableState in primary, and ResultCode 32
                // is returned in every case.
                MutableStates.A0T((MutableState) this.primary, loading && onlyEmptyOptions && !recentlyStarted);
                return ResultCode.of(32);
            }
            case 12:
                // Returns a wrapper carrying the same four slots in declaration order rather than
                // doing work itself; cases 18, 29 and 32 do the same with indices 2, 3 and 4.
                return new ForwardingActionHandler(1, this.primary, this.secondary, this.tertiary, this.quaternary);
            case 13: {
                ActionKind2 actionKind = (ActionKind2) input;
                Preconditions2.requireNotNullAt(actionKind, 0);
                AnalyticsLogger analyticsLogger = (AnalyticsLogger) this.tertiary;
                CallAnalyticsConfig callConfig = CallAnalytics.config;
                AnalyticsEventName callEventName = null;
                boolean inSettings = false;
                // Chooses an analytics event from the action's ordinal; ordinals 0 to 3 and 11
                // belong to the status bar, while 5 to 9, 12 to 16 and 19 belong to the settings
                // sheet.
                switch (actionKind.ordinal()) {
                    case 0:
                        callEventName = AnalyticsEventName.STATUS_CONTROL_FIRST_TAPPED;
                        break;
                    case 1:
                        callEventName = AnalyticsEventName.STATUS_CONTROL_SECOND_TAPPED;
                        break;
                    case 2:
                        callEventName = AnalyticsEventName.STATUS_CONTROL_THIRD_TAPPED;
                        break;
                    case 3:
                        callEventName = AnalyticsEventName.STATUS_CONTROL_FOURTH_TAPPED;
                        break;
                    case 11:
                        callEventName = AnalyticsEventName.STATUS_CONTROL_TWELFTH_TAPPED;
                        break;
                    case 5:
                        callEventName = AnalyticsEventName.SETTINGS_CONTROL_SIXTH_TAPPED;
                        inSettings = true;
                        break;
                    case 6:
                        callEventName = AnalyticsEventName.SETTINGS_CONTROL_SEVENTH_TAPPED;
                        inSettings = true;
                        break;
                    case 7:
                        callEventName = AnalyticsEventName.SETTINGS_CONTROL_EIGHTH_TAPPED;
                        inSettings = true;
                        break;
                    case 8:
                        callEventName = AnalyticsEventName.SETTINGS_CONTROL_NINTH_TAPPED;
                        inSettings = true;
                        break;
                    case 9:
                        callEventName = AnalyticsEventName.SETTINGS_CONTROL_TENTH_TAPPED;
                        inSettings = true;
                        break;
                    case 12:
                    case 19:
                        callEventName = AnalyticsEventName.SETTINGS_CONTROL_THIRTEENTH_TAPPED;
                        inSettings = true;
                        break;
                    case 13:
                        callEventName = AnalyticsEventName.SETTINGS_CONTROL_FOURTEENTH_TAPPED;
                        inSettings = true;
                        break;
                    case 14:
                        callEventName = AnalyticsEventName.SETTINGS_CONTROL_FIFTEENTH_TAPPED;
                        inSettings = true;
                        break;
                    case 15:
                        callEventName = AnalyticsEventName.SETTINGS_CONTROL_SIXTEENTH_TAPPED;
                        inSettings = true;
                        break;
                    case 16:
                        callEventName = AnalyticsEventName.SETTINGS_CONTROL_SEVENTEENTH_TAPPED;
                        inSettings = true;
                        break;
                    // Ordinals 4, 10, 17, 18 and anything from 20 up map to no event, so nothing
                    // is logged for them, but the action handling below still runs.
                    default:
                        break;
                }
                if (callEventName != null) {
                    // The same inSettings flag picks screen, subsurface and surface together, so
                    // the three values always describe the same place.
                    AnalyticsLogger.logScreenEvent(callEventName, analyticsLogger,
                            inSettings ? AnalyticsScreen.CALL_SETTINGS : AnalyticsScreen.CALL_STATUS,
                            inSettings ? AnalyticsSubsurface.CALL_SETTINGS_SHEET : AnalyticsSubsurface.CALL_STATUS_BAR,
                            inSettings ? AnalyticsSurface.SETTINGS : AnalyticsSurface.STATUS);
                }
                FlowSource flowSource = (FlowSource) this.quaternary;
                ActionGate actionGate = (ActionGate) this.secondary;
                Function1 function1 = (Function1) this.primary;
                // MUTE is never acted on by this branch, though it may still have been logged
                // above if its ordinal maps to an event.
                if (actionKind != ActionKind2.MUTE) {
                    // Actions the gate declines are passed straight to the callback; accepted ones
                    // go through a launched job instead.
                    if (!actionGate.shouldHandle(actionKind)) {
                        function1.invoke(actionKind);
                    } else {
                        HatchActionInvoker hatchActionInvoker = HatchActionInvoker.create(actionGate, function1, actionKind, 74);
                        MutableStateFlow eventFlow = flowSource.eventFlow;
                        // The boolean in eventFlow acts as a busy flag: it is set true before
                        // launching, so while it stays true later actions build an invoker but
                        // nothing is launched.
                        if (!BrowserHelpers.readBooleanState(eventFlow)) {
                            StateFlowHolderImpl.updateState(null, CollectionFactory.trueValue(), (StateFlowHolderImpl) eventFlow);
                            BrowserHelpers.applyToTarget(flowSource.stateFlow, null, false);
                            FileSaveLauncher.launch(hatchActionInvoker, flowSource, ViewModelKt.getViewModelScope(flowSource), 57);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 14: {
                // Input is a fraction of the total; both the seek target and the stored position
                // come from the tertiary timer's getPosition scaled by it, e.g. 60000 ms times
                // 0.25 gives 15000 ms.
                float progress = CoroutineErrors.toFloat(input);
                PlayerControls playerControls = (PlayerControls) this.primary;
                PlaybackTimer2 playbackTimer2 = (PlaybackTimer2) this.tertiary;
                // The long cast truncates toward zero, so fractional milliseconds are dropped.
                playerControls.seekTo((long) (playbackTimer2.getPosition() * progress));
                ((PlaybackTimer2) this.secondary).setPosition((long) (progress * playbackTimer2.getPosition()));
                MutableStates.A0U(this.quaternary);
                return Unit.INSTANCE;
            }
            case 15: {
                int optionIndex = CollectionFactory.toInt(input);
                // Input is the tapped index into the widget's option list; the option's id is
                // compared with the currently stored voice id.
                VoiceOptionData voiceOptionData = (VoiceOptionData) ((VoiceOptionsWidgetData) this.secondary).options.get(optionIndex);
                MutableState mutableState = (MutableState) this.quaternary;
                Object currentVoiceId = mutableState.getValue();
                String optionId = voiceOptionData.optionId;
                boolean areEqual = Preconditions2.areEqual(currentVoiceId, optionId);
                AnalyticsLogger analyticsLogger = (AnalyticsLogger) this.tertiary;
                // Logs changed or reselected depending on that comparison, and only a change
                // writes the new id; selectVoiceOption is called in both cases.
                VoiceAnalytics.logVoiceOptionEvent(!areEqual ? AnalyticsEventName.VOICE_OPTION_CHANGED : AnalyticsEventName.VOICE_OPTION_RESELECTED, analyticsLogger, optionId);
                if (!areEqual) {
                    mutableState.setValue(optionId);
                }
                ((VoiceOptionController) this.primary).selectVoiceOption(voiceOptionData);
                return Unit.INSTANCE;
            }
            case 16: {
                // Input is scaled by the zoom factor and truncated to an int, then clamped into
                // the range 1 to 100000.
                int currentScale = (int) (CoroutineErrors.toDouble(input) * ((BrowserSettings) this.quaternary).getZoomFactor());
                if (currentScale < 1) {
                    currentScale = 1;
                } else if (currentScale > 100000) {
                    currentScale = 100000;
                }
                HatchRedirectChipListHolder hatchRedirectChipListHolder = (HatchRedirectChipListHolder) this.primary;
                Uri uri = WebUriConstant.BASE_URI;
                // Small changes are ignored: with a current value of 149, a new scale of 150
                // differs by 1 and is skipped, while 152 differs by 3 and is applied and stored
                // for the key unwrapped from tertiary.
                if (Math.abs(currentScale - hatchRedirectChipListHolder.current()) > 2) {
                    hatchRedirectChipListHolder.update(currentScale);
                    ((FragmentMessageStore) this.secondary).storeZoom((String) ConnectorStateHolder.unwrapState(this.tertiary), currentScale);
                }
                return Unit.INSTANCE;
            }
            case 17: {
                // Builds a WebView that shows the docx file in secondary through a local viewer
                // host; cases 19 and 20 repeat this for pptx and sheet files with their own host,
                // path prefix and bridge.
                Context context = (Context) input;
                ArrayList arrayList = ArrayListHelpers.newList(context, 0);
                ComponentScope composeScope = (ComponentScope) this.primary;
                MutableState mutableState = (MutableState) this.quaternary;
                // The first handler serves the viewer's bundled pages under /assets/, which is the
                // path the final loadUrl points at.
                AddImageObjects.addImage("/assets/", AssetPathHandlers.create(context, ConnectorBrowserAction.build(mutableState, composeScope, 156)), arrayList);
                File file = (File) this.secondary;
                Preconditions2.requireNotNullAt(file, 0);
                DocxFileHandler docxHandler = new DocxFileHandler();
                docxHandler.file = file;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // The document file is exposed under /docx/ on the same host, so the viewer page
                // can fetch it alongside its assets.
                AddImageObjects.addImage("/docx/", docxHandler, arrayList);
                // The host name given here matches the one in the loaded URL, and the host object
                // is handed to the WebView client below together with the handler list.
                ViewerHost viewerHost = ViewerHostFactory.create("hatch-docx-viewer.local", arrayList);
                WebView webView = new WebView(context);
                Object clientArg = this.tertiary;
                ProviderFactory.setLayoutParamsSize(webView, -1);
                webView.getSettings().setJavaScriptEnabled(true);
                BrowserHelpers2.disableWebFileAccess(webView);
                BrowserHelpers2.configureWebCache(webView);
                // Mode 1 is WebSettings.MIXED_CONTENT_NEVER_ALLOW, so the https page cannot load
                // http content.
                webView.getSettings().setMixedContentMode(1);
                HatchBridge2.configureZoom(webView.getSettings(), webView);
                // -1 is the packed ARGB value for opaque white.
                webView.setBackgroundColor(-1);
                // The JavaScript interface and the client are installed before loadUrl because an
                // added interface only becomes visible to pages loaded after it.
                webView.addJavascriptInterface(new DocxBridge(mutableState, composeScope), "AndroidBridge");
                webView.setWebViewClient(new ViewerWebClient(clientArg, viewerHost, 4));
                webView.loadUrl("https://hatch-docx-viewer.local/assets/hatch_office/docxviewer/index.html");
                return webView;
            }
            case 18:
                return new ForwardingActionHandler(2, this.primary, this.secondary, this.tertiary, this.quaternary);
            case 19: {
                Context context = (Context) input;
                ArrayList arrayList = ArrayListHelpers.newList(context, 0);
                ComponentScope composeScope = (ComponentScope) this.primary;
                MutableState mutableState = (MutableState) this.quaternary;
                // Same assembly as the docx viewer, but the file is served under /pptx/ and this
                // bridge also receives the WebView itself.
                AddImageObjects.addImage("/assets/", AssetPathHandlers.create(context, ConnectorBrowserAction.build(mutableState, composeScope, 162)), arrayList);
                File file = (File) this.secondary;
                Preconditions2.requireNotNullAt(file, 0);
                PptxFileHandler pptxHandler = new PptxFileHandler();
                pptxHandler.file = file;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                AddImageObjects.addImage("/pptx/", pptxHandler, arrayList);
                ViewerHost viewerHost = ViewerHostFactory.create("hatch-pptx-viewer.local", arrayList);
                WebView webView = new WebView(context);
                Object clientArg = this.tertiary;
                ProviderFactory.setLayoutParamsSize(webView, -1);
                webView.getSettings().setJavaScriptEnabled(true);
                BrowserHelpers2.disableWebFileAccess(webView);
                BrowserHelpers2.configureWebCache(webView);
                webView.getSettings().setMixedContentMode(1);
                HatchBridge2.configureZoom(webView.getSettings(), webView);
                webView.setBackgroundColor(-1);
                webView.addJavascriptInterface(new PptxBridge(webView, mutableState, composeScope), "AndroidBridge");
                webView.setWebViewClient(new ViewerWebClient(clientArg, viewerHost, 5));
                webView.loadUrl("https://hatch-pptx-viewer.local/assets/hatch_office/pptxviewer/index.html");
                return webView;
            }
            case 20: {
                Context context = (Context) input;
                ArrayList arrayList = ArrayListHelpers.newList(context, 0);
                ComponentScope composeScope = (ComponentScope) this.primary;
                MutableState mutableState = (MutableState) this.quaternary;
                // Same assembly as the docx viewer, with the file served under /sheet/ and the
                // sheet viewer page loaded.
                AddImageObjects.addImage("/assets/", AssetPathHandlers.create(context, ConnectorBrowserAction.build(mutableState, composeScope, 163)), arrayList);
                File file = (File) this.secondary;
                Preconditions2.requireNotNullAt(file, 0);
                SheetFileHandler sheetHandler = new SheetFileHandler();
                sheetHandler.file = file;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                AddImageObjects.addImage("/sheet/", sheetHandler, arrayList);
                ViewerHost viewerHost = ViewerHostFactory.create("hatch-sheet-viewer.local", arrayList);
                WebView webView = new WebView(context);
                Object clientArg = this.tertiary;
                ProviderFactory.setLayoutParamsSize(webView, -1);
                webView.getSettings().setJavaScriptEnabled(true);
                BrowserHelpers2.disableWebFileAccess(webView);
                BrowserHelpers2.configureWebCache(webView);
                webView.getSettings().setMixedContentMode(1);
                HatchBridge2.configureZoom(webView.getSettings(), webView);
                webView.setBackgroundColor(-1);
                webView.addJavascriptInterface(new SheetBridge(mutableState, composeScope), "AndroidBridge");
                webView.setWebViewClient(new ViewerWebClient(clientArg, viewerHost, 6));
                webView.loadUrl("https://hatch-sheet-viewer.local/assets/hatch_office/sheetviewer/index.html");
                return webView;
            }
            case 21: {
                AnimationEvent animationEvent = (AnimationEvent) input;
                Preconditions2.requireNotNull(animationEvent);
                // After the handled check, step 6 calls the primary Function0, steps 0 to 4
                // forward the matching step and the event payload, and any other index, including
                // 5 or a negative value, is ignored.
                ResultWrapper.checkHandled(this.secondary);
                int stepIndex = animationEvent.index;
                // For step 2, the quaternary callback receives STEPS.get(2) before the tertiary
                // callback receives the payload.
                if (stepIndex == 6) {
                    ((Function0) this.primary).invoke();
                } else if (stepIndex >= 0 && stepIndex < 5) {
                    ((Function1) this.quaternary).invoke(AnimationSteps.STEPS.get(stepIndex));
                    ((Function1) this.tertiary).invoke(animationEvent.payload);
                }
                return Unit.INSTANCE;
            }
            case 22: {
                ShareEvent event = (ShareEvent) input;
                Preconditions2.requireNotNull(event);
                AnalyticsLogger analyticsLogger = (AnalyticsLogger) this.tertiary;
                AnalyticsSurface librarySurface = AnalyticsSurface.LIBRARY;
                AnalyticsScreen libraryScreen = AnalyticsScreen.LIBRARY_HOME;
                Integer mode = event.mode;
                // The mode is compared by reference against the NOT_SET constant; when it is set,
                // the mode-changed event is logged and the alternate select callback is used,
                // otherwise the item counts as opened.
                boolean modeSet = mode != LazyMode.NOT_SET;
                AnalyticsLogger.logSurfaceEvent(modeSet ? AnalyticsEventName.LIBRARY_ITEM_MODE_CHANGED : AnalyticsEventName.LIBRARY_ITEM_OPENED, analyticsLogger, libraryScreen, librarySurface, LibraryScreenKt.buildAnalyticsParams(event));
                ComponentScope composeScope = (ComponentScope) this.primary;
                Object requestGroup = this.quaternary;
                // A coroutine for the event and the group in quaternary is launched in the compose
                // scope before the select callback runs, so the callback does not wait for it.
                CoroutineLauncher2.launch(new HatchSuspendLambda3(event, requestGroup, null, 10), composeScope);
                SheetCallbacks sheetCallbacks = (SheetCallbacks) this.secondary;
                Function1 selectCallback = modeSet ? sheetCallbacks.onSelectAlt : sheetCallbacks.onSelect;
                selectCallback.invoke(event);
                return Unit.INSTANCE;
            }
            case 23: {
                Object dispatchTarget = this.secondary;
                // Registers a dispatch lambda on the navigator and, when a request group exists,
                // adds the request to it; both are then handed to the returned disposable.
                DispatchLambda dispatchLambda = DispatchLambda.create(dispatchTarget, 140);
                ChatNavigator chatNavigator = (ChatNavigator) this.primary;
                chatNavigator.registerDispatcher(dispatchLambda);
                RequestGroup requestGroup = (RequestGroup) this.tertiary;
                if (requestGroup != null) {
                    requestGroup.addRequest((Request) this.quaternary);
                }
                // The disposable receives the same navigator, request, lambda, target and group,
                // so it has everything that was registered here.
                return new TaskDetailDisposable(1, chatNavigator, this.quaternary, dispatchLambda, dispatchTarget, requestGroup);
            }
            case 24: {
                // Input is the new image URL; every list element equal to the target in secondary
                // is replaced by the parsed Uri, keeping the order and the other elements.
                String url = ResultWrapper.unwrapString(input);
                AnalyticsLogger analyticsLogger = (AnalyticsLogger) this.primary;
                AnalyticsLogger.logSimpleEvent(AnalyticsEventName.IMAGE_REPLACED, analyticsLogger);
                Uri parse = Uri.parse(url);
                MutableState mutableState = (MutableState) this.quaternary;
                FieldAdapter fieldAdapter = BugReportImagePreviews.defaultSpacing;
                List currentItems = (List) mutableState.getValue();
                UrlTarget urlTarget = (UrlTarget) this.secondary;
                // A new list is built instead of editing in place, so setting it on the
                // MutableState installs a different object than the one it held before.
                AbstractCollection replacedItems = ListCopier2.withCapacityOf(currentItems);
                for (Object item : currentItems) {
                    if (Preconditions2.areEqual(item, urlTarget.target)) {
                        item = parse;
                    }
                    replacedItems.add(item);
                }
                mutableState.setValue(replacedItems);
                // After the list is updated, the tertiary state is passed to A0W with null.
                MutableStates.A0W(this.tertiary, null);
                return Unit.INSTANCE;
            }
            case 25: {
                Preconditions2.requireNotNull(input);
                ConnectorViewModelHolder firstHolder = (ConnectorViewModelHolder) this.primary;
                // Both holders are retained before being placed in the result together with the
                // input.
                firstHolder.retain();
                ConnectorViewModelHolder secondHolder = (ConnectorViewModelHolder) this.secondary;
                secondHolder.retain();
                return new ConnectorPageCoroutineScopeResult(1, input, firstHolder, secondHolder);
            }
            case 26: {
                ConnectorListCollector connectorListCollector = (ConnectorListCollector) input;
                Preconditions2.requireNotNull(connectorListCollector);
                List connectorIds = (List) this.tertiary;
                Object rowPrimary = this.primary;
                Object rowSecondary = this.secondary;
                Object rowQuaternary = this.quaternary;
                // Adds one row per connector id, keyed "connected:" plus the id and typed
                // "connector"; an empty id list adds no rows.
                Iterator connectorIterator = connectorIds.iterator();
                while (connectorIterator.hasNext()) {
                    String connectorId = CollectionFactory.nextString(connectorIterator);
                    connectorListCollector.item(StringUtils2.concatStrings("connected:", connectorId), "connector",
                            ComposableHelpers.composableLambda(new ConnectedConnectorItem(rowSecondary, rowPrimary, rowQuaternary, connectorId, 5), -1258946528));
                }
                return Unit.INSTANCE;
            }
            case 27: {
                ConnectorListCollector connectorListCollector = (ConnectorListCollector) input;
                Preconditions2.requireNotNull(connectorListCollector);
                // Adds one row per country in catalog order, keyed by the country name and typed
                // "country", passing all four slots to every row.
                List countries = CountryCatalog.COUNTRIES;
                Object rowTertiary = this.tertiary;
                Object rowSecondary = this.secondary;
                Object rowPrimary = this.primary;
                Object rowQuaternary = this.quaternary;
                for (Country country : (List<Country>) countries) {
                    connectorListCollector.item(country.name, "country", ComposableHelpers.composableLambda(new CountryItemLambda(9, country, rowPrimary, rowSecondary, rowTertiary, rowQuaternary), 405611346));
                }
                return Unit.INSTANCE;
            }
            case 28: {
                ComposeBridge2 composeBridge2 = (ComposeBridge2) input;
                Preconditions2.requireNotNullAt(composeBridge2, 0);
                // The header is bound before the country list, so it appears above the rows.
                composeBridge2.bindComposable("header", null, FunctionHolderK.function);
                // The constructor's parameter order is (index, tertiary, primary, quaternary,
                // secondary), so passing the slots in this order gives the case-27 handler exactly
                // the same slot contents as this one.
                OfficeActionHandler officeActionHandler = new OfficeActionHandler(27, this.tertiary, this.primary, this.quaternary, this.secondary);
                LazyListBuilders.addItems(composeBridge2, SectionKeys.COUNTRY_LIST, null, officeActionHandler, null, false);
                return Unit.INSTANCE;
            }
            case 29:
                return new ForwardingActionHandler(3, this.primary, this.secondary, this.tertiary, this.quaternary);
            case 30: {
                FlowCollectorScope collectorScope = (FlowCollectorScope) input;
                Preconditions2.requireNotNull(collectorScope);
                List selectedItems = ((SelectionSnapshot) ConnectorStateHolder.unwrapState(this.primary)).items;
                // Only items present both in the tertiary list and in the current selection
                // snapshot get rows, one per common item.
                AbstractCollection commonItems = ListUtils.intersect((Iterable) this.tertiary, selectedItems);
                Object itemSecondary = this.secondary;
                Object itemQuaternary = this.quaternary;
                for (Object item : commonItems) {
                    FlowCollectorScope.addItem(collectorScope, new SelectionItemLambda(13, item, itemSecondary, itemQuaternary), 1532772911);
                }
                return Unit.INSTANCE;
            }
            case 31: {
                FlowCollectorScope collectorScope = (FlowCollectorScope) input;
                Preconditions2.requireNotNull(collectorScope);
                Object sectionTertiary = this.tertiary;
                Object sectionPrimary = this.primary;
                Object sectionQuaternary = this.quaternary;
                Object sectionSecondary = this.secondary;
                // Always adds exactly two items, the section content followed by its footer.
                FlowCollectorScope.addItem(collectorScope, new SectionContentLambda(9, sectionQuaternary, sectionPrimary, sectionSecondary, sectionTertiary), -918045647);
                FlowCollectorScope.addItem(collectorScope, SectionFooterLambda.create(sectionTertiary, sectionPrimary, 33), 1204576104);
                return Unit.INSTANCE;
            }
            case 32:
                return new ForwardingActionHandler(4, this.primary, this.secondary, this.tertiary, this.quaternary);
            default: {
                // Reached for indices 7, 10 and anything outside 0 to 32; logs a prompt-specific
                // allow on the PERMISSION_PROMPT screen and a generic allow on any other screen.
                ApprovalDecisionEvent decisionEvent = (ApprovalDecisionEvent) input;
                Preconditions2.requireNotNullAt(decisionEvent, 0);
                AnalyticsLogger analyticsLogger = (AnalyticsLogger) this.tertiary;
                AnalyticsScreen analyticsScreen = (AnalyticsScreen) this.primary;
                Preconditions2.requireNotNullAt(analyticsScreen, 0);
                AnalyticsEventName decisionEventName = analyticsScreen == AnalyticsScreen.PERMISSION_PROMPT ? AnalyticsEventName.PERMISSION_PROMPT_ALLOWED : AnalyticsEventName.PERMISSION_ALLOWED;
                DetailsState detailsState = (DetailsState) this.secondary;
                ScreenEventLogger.logEventDetails(decisionEventName, analyticsLogger, analyticsScreen, decisionEvent, detailsState, null, 1);
                // The details state is submitted as a one-element list with a false final flag,
                // unlike case 9, which passes its list with true.
                ApprovalRequestHandler.submitDecision(decisionEvent, (ApprovalRequestHandler) this.quaternary, Collections.singletonList(detailsState), false);
                return Unit.INSTANCE;
            }
        }
    }
}
