/*
 * Bundles twenty-one UI click handlers behind one no-argument Kotlin function. The constructor
 * stores caseId, three Object slots and a String value, and invoke casts the slots according to
 * caseId. Most branches log an analytics event and then act: sending challenge results, opening
 * the Android share chooser, updating view models, popping the navigator, opening connector
 * sheets, starting a disconnect perf flow, or updating recipient-permission state atomically
 * before launching a revoke coroutine. The roles of owner, target and subject change from case to
 * case, and the logger sits in any of them, so the creator must pass them in the order the chosen
 * case expects.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.content.Intent;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;

import com.facebook.messaging.games.challengeresults.DailyGameChallengeResultsAppJob;
import com.meta.hatch.model.BrowserTaskPresentation;
import com.meta.hatch.model.FlightRowData;
import com.meta.hatch.ui.chat.permissionview.HatchPermissionMessageEditorViewModel;
import com.meta.hatch.ui.chat.view.HatchChatViewModel;
import com.meta.hatch.ui.ideas.sharefeedback.HatchIdeaFeedbackWriteSheetKey;
import com.meta.hatch.ui.settings.connectors.HatchConnectorConnectSheetKey;
import com.meta.hatch.ui.settings.connectors.HatchConnectorDisconnectSheetKey;
import com.meta.hatch.ui.settings.connectors.HatchConnectorNativeAuthSheetKey;
import com.meta.hatch.ui.settings.connectors.HatchConnectorRemoveAccountSheetKey;
import com.meta.hatch.ui.settings.permissions.HatchRecipientPermissionsViewModel;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class HatchUiActionCallback extends LambdaBase implements Function0 {
    public final int caseId;
    public final Object owner;
    public final Object target;
    public final Object subject;
    public final String value;

    /**
     * Argument order differs from field order: subject comes first and caseId last, so callers
     * must follow this signature, not the field layout.
     */
    public HatchUiActionCallback(Object subject, Object owner, Object target, String value, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
        this.target = target;
        this.subject = subject;
        this.value = value;
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        Function1 callback;
        Object callbackArgument;
        Object navigatorRef;
        ChatMessageStore store;
        VoiceAction action;
        Object completion;
        switch (caseId) {
            case 0:
                {
                    // The sender is fetched through getValue each time this case runs; the
                    // result's key and payload are sent with value as the result id, and nothing
                    // is logged.
                    ChallengeResultsSender sender = (ChallengeResultsSender) ((DailyGameChallengeResultsAppJob) target).resultsSender.getValue();
                    String resultId = value;
                    ChallengeResult result = (ChallengeResult) subject;
                    sender.send(resultId, result.resultKey, result.resultPayload);
                    completion = owner;
                    ResultWrapper.unwrap(completion);
                    break;
                }
            case 1:
                {
                    AnalyticsLogger logger = (AnalyticsLogger) owner;
                    // The share is tagged with the browser task id under TASK_ID before the
                    // chooser opens.
                    AnalyticsLogger.logShareParams(AnalyticsEventName.SHARE_TEXT, logger, CollectionFactory.mapOf(ParamKey.TASK_ID.value, ((BrowserTaskPresentation) target).taskId));
                    Context context = (Context) subject;
                    String text = value;
                    // This builds a plain-text ACTION_SEND intent that carries value as the shared
                    // text; createChooser below is given a null title.
                    Intent intent = IntentFactory.newIntent("android.intent.action.SEND").setType("text/plain")
                            .putExtra("android.intent.extra.TEXT", text);
                    Preconditions2.checkNotNullExpression(intent);
                    // 268435456 is FLAG_ACTIVITY_NEW_TASK
                    ComposeHelpers.getChooserLauncher().start(context, Intent.createChooser(intent, null).addFlags(268435456));
                    break;
                }
            case 2:
                {
                    AnalyticsLogger logger = (AnalyticsLogger) owner;
                    AnalyticsSurface surface = AnalyticsSurface.CHAT;
                    AnalyticsSubsurface subsurface = AnalyticsSubsurface.APPROVAL;
                    AnalyticsScreen screen = AnalyticsScreen.APPROVAL_SCREEN;
                    AnalyticsEventName event = AnalyticsEventName.APPROVAL_ACTION;
                    String approvalId = value;
                    // approvalId is logged twice, as the event target and as approval_id, and
                    // approval_count is fixed at the string "1".
                    AnalyticsLogger.logWithParams(event, logger, screen, subsurface, surface, approvalId, null, MapHelpers.mapOf("approval_id", approvalId, ParamPair.of("approval_count", "1")));
                    HatchPermissionMessageEditorViewModel model = (HatchPermissionMessageEditorViewModel) target;
                    String itemId = ((ItemEntry2) subject).itemId;
                    Preconditions2.checkNotNull(itemId);
                    // setLabel receives a coroutine object built from the checked item id rather
                    // than the id itself.
                    HatchPermissionMessageEditorViewModel.setLabel(model, new APICachingCoroutine(itemId, 26));
                    break;
                }
            case 3:
                {
                    AnalyticsLogger logger = (AnalyticsLogger) owner;
                    // A null value selects ITEM_CREATE_CLICK and any non-null value selects
                    // ITEM_EDIT_CLICK; the subject is logged as the item.
                    ItemEventLogger.logItemEvent(value == null ? AnalyticsEventName.ITEM_CREATE_CLICK : AnalyticsEventName.ITEM_EDIT_CLICK, logger, AnalyticsScreen.ITEM_SCREEN, (LoggedItem) subject);
                    navigatorRef = target;
                    ChatNavigator.popBack(navigatorRef);
                    break;
                }
            case 4:
                {
                    AnalyticsLogger logger = (AnalyticsLogger) owner;
                    // value is logged under media_type before the view model is touched.
                    AnalyticsLogger.logParams(AnalyticsEventName.APPROVAL_ACTION, logger, CollectionFactory.mapOf("media_type", value));
                    HatchChatViewModel model = (HatchChatViewModel) target;
                    String requestId = ((ComposerRequest) subject).requestId;
                    Preconditions2.checkNotNull(requestId);
                    // If the view model reports unavailable, only the log above has happened.
                    // Otherwise the pending fetch for requestId is removed from pendingFetches,
                    // its subscription is cleared, and then the attachment is removed.
                    if (!HatchChatViewModel.isUnavailable(model)) {
                        BooleanStateFactory.clearSubscription(model.pendingFetches.remove(requestId));
                        HatchChatViewModel.removeAttachment(model, requestId);
                    }
                    break;
                }
            case 5:
                {
                    AnalyticsLogger logger = (AnalyticsLogger) owner;
                    AnalyticsLogger.logEventOnly(AnalyticsEventName.SEND_TEXT_CLICK, logger);
                    // The text is sent through the store in subject before the screen is popped,
                    // so navigation follows only a send that returned.
                    TextAction.send((ChatMessageStore) subject, value);
                    navigatorRef = target;
                    ChatNavigator.popBack(navigatorRef);
                    break;
                }
            case 6:
                {
                    // Haptic feedback runs first, then the log, then the store receives a
                    // TextAction wrapping value.
                    HapticController.performDefaultFeedback(owner);
                    AnalyticsLogger logger = (AnalyticsLogger) target;
                    AnalyticsLogger.logEventOnly(AnalyticsEventName.TEXT_ACTION_CLICK, logger);
                    store = (ChatMessageStore) subject;
                    String text = value;
                    action = new TextAction(text);
                    store.removeMessage(action);
                    break;
                }
            case 7:
                {
                    AnalyticsLogger logger = (AnalyticsLogger) subject;
                    AnalyticsLogger.logEventOnly(AnalyticsEventName.FLIGHT_BOOK_CLICK, logger);
                    callback = (Function1) target;
                    String text = value;
                    String offerId = ((FlightRowData) owner).offerId;
                    // An empty offerId yields a null context; for offerId "F1" the context is "The
                    // user is booking flight offer id: F1". offerId must not be null, or length()
                    // throws.
                    String offerContext = offerId.length() > 0 ? StringHelpers.concat("The user is booking flight offer id: ", offerId) : null;
                    // Only the message text (value) and the offer context are filled in; the other
                    // fields passed here are null.
                    callbackArgument = new OutgoingMessage(null, null, text, offerContext, null, null, null, 16126);
                    callback.invoke(callbackArgument);
                    break;
                }
            case 8:
                {
                    AnalyticsLogger logger = (AnalyticsLogger) owner;
                    AnalyticsSurface surface = AnalyticsSurface.SHOPPING;
                    AnalyticsScreen screen = AnalyticsScreen.SHOPPING_SCREEN;
                    // target must be the Map of extra parameters; value is logged as the target,
                    // and no subsurface is given.
                    AnalyticsLogger.logWithParams(AnalyticsEventName.SHOPPING_ITEM_CLICK, logger, screen, null, surface, value, null, (Map) target);
                    // The connector state of subject is read only to pass it to
                    // ResultWrapper.unwrap, after the click is already logged.
                    completion = ConnectorStateHolder.stateOf(subject);
                    ResultWrapper.unwrap(completion);
                    break;
                }
            case 9:
                {
                    ((HapticController) subject).performFeedback(1);
                    AnalyticsLogger logger = (AnalyticsLogger) owner;
                    AnalyticsSurface surface = AnalyticsSurface.CHAT;
                    AnalyticsSubsurface subsurface = AnalyticsSubsurface.CHAT_MENU;
                    AnalyticsScreen screen = AnalyticsScreen.CHAT_SCREEN;
                    // value is logged as the event target, after the haptic pulse above.
                    AnalyticsLogger.logWithTarget(AnalyticsEventName.MENU_OPEN_CLICK, logger, screen, subsurface, surface, value);
                    MutableStates.A0X(target, true);
                    break;
                }
            case 10:
                {
                    AnalyticsLogger logger = (AnalyticsLogger) target;
                    AnalyticsSurface surface = AnalyticsSurface.CHAT;
                    AnalyticsSubsurface subsurface = AnalyticsSubsurface.VOICE_ACTIONS;
                    AnalyticsScreen screen = AnalyticsScreen.CHAT_SCREEN;
                    // Unlike case 11, this case assumes subject is a PrimaryVoiceAction and logs
                    // PRIMARY_ACTION_CLICK without checking the type.
                    AnalyticsLogger.logWithTarget(AnalyticsEventName.PRIMARY_ACTION_CLICK, logger, screen, subsurface, surface, value);
                    store = (ChatMessageStore) owner;
                    action = (PrimaryVoiceAction) subject;
                    store.removeMessage(action);
                    break;
                }
            case 11:
                {
                    VoiceAction selectedAction = (VoiceAction) subject;
                    AnalyticsLogger logger;
                    AnalyticsSurface surface;
                    AnalyticsSubsurface subsurface;
                    AnalyticsScreen screen;
                    AnalyticsEventName event;
                    // The event depends on the action's runtime type. Any other VoiceAction
                    // subtype is not logged but still goes to the store if non-null, and a null
                    // subject skips both.
                    if (selectedAction instanceof SecondaryVoiceAction) {
                        logger = (AnalyticsLogger) target;
                        surface = AnalyticsSurface.CHAT;
                        subsurface = AnalyticsSubsurface.VOICE_ACTIONS;
                        screen = AnalyticsScreen.CHAT_SCREEN;
                        event = AnalyticsEventName.SECONDARY_ACTION_CLICK;
                        AnalyticsLogger.logWithTarget(event, logger, screen, subsurface, surface, value);
                    } else if (selectedAction instanceof PrimaryVoiceAction) {
                        logger = (AnalyticsLogger) target;
                        surface = AnalyticsSurface.CHAT;
                        subsurface = AnalyticsSubsurface.VOICE_ACTIONS;
                        screen = AnalyticsScreen.CHAT_SCREEN;
                        event = AnalyticsEventName.PRIMARY_ACTION_CLICK;
                        AnalyticsLogger.logWithTarget(event, logger, screen, subsurface, surface, value);
                    }
                    if (selectedAction != null) {
                        ((ChatMessageStore) owner).removeMessage(selectedAction);
                    }
                    break;
                }
            case 12:
                {
                    AnalyticsLogger logger = (AnalyticsLogger) subject;
                    AnalyticsSurface surface = AnalyticsSurface.IDEAS;
                    AnalyticsScreen screen = AnalyticsScreen.IDEAS_SCREEN;
                    AnalyticsEventName event = AnalyticsEventName.FEEDBACK_WRITE_CLICK;
                    String ideaKey = ParamKey.IDEA_ID.value;
                    String ideaId = value;
                    ParamPair ideaPair = ParamPair.of(ideaKey, ideaId);
                    // The feedback type is fixed at write_something, and the idea id is added as a
                    // second pair.
                    AnalyticsLogger.logWithKeys(event, logger, screen, surface, MapHelpers.mapOf(ParamKey.FEEDBACK_TYPE.value, "write_something", ideaPair));
                    MutableStates.A0W(target, null);
                    ChatNavigator navigator = (ChatNavigator) owner;
                    // The null check comes after the logging call, so it guards the sheet key
                    // rather than the event.
                    Preconditions2.checkParameterNotNull(ideaId, 0);
                    HatchIdeaFeedbackWriteSheetKey key = new HatchIdeaFeedbackWriteSheetKey();
                    key.ideaId = ideaId;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    navigator.showSheet(key, false);
                    break;
                }
            case 13:
                // While the connector detail is loading, the close tap is ignored entirely:
                // nothing is logged and the screen stays.
                if (!((ConnectorDetailUiState) ConnectorStateHolder.stateOf(target)).loading) {
                    AnalyticsLogger logger = (AnalyticsLogger) subject;
                    AnalyticsSurface surface = AnalyticsSurface.SETTINGS;
                    AnalyticsSubsurface subsurface = AnalyticsSubsurface.CONNECTOR_DETAILS;
                    AnalyticsScreen screen = AnalyticsScreen.CONNECTORS_SCREEN;
                    logger.logFull(AnalyticsEventName.CONNECTOR_DETAIL_CLOSE, screen, subsurface, surface, CollectionFactory.mapOf(ParamKey.TARGET_ID.value, value));
                    navigatorRef = owner;
                    ChatNavigator.popBack(navigatorRef);
                }
                break;
            case 14:
                {
                    AnalyticsLogger logger = (AnalyticsLogger) owner;
                    AnalyticsEventName event = AnalyticsEventName.CONNECTOR_CONNECT_CLICK;
                    String targetKey = ParamKey.TARGET_ID.value;
                    String connectorId = value;
                    AnalyticsLogger.logSettingsParams(event, logger, CollectionFactory.mapOf(targetKey, connectorId));
                    ChatNavigator navigator = (ChatNavigator) target;
                    ConnectorAccount account = (ConnectorAccount) subject;
                    String accountId = account.accountId;
                    // connectorId is checked after logging, so a null id throws here, before
                    // equals is called on it below.
                    Preconditions2.checkParameterNotNull(connectorId, 0);
                    SheetKey sheetKey;
                    // Messenger without a linked account uses the native auth sheet
                    if (connectorId.equals("messenger") && accountId == null) {
                        HatchConnectorNativeAuthSheetKey key = new HatchConnectorNativeAuthSheetKey();
                        sheetKey = key;
                        key.connectorId = connectorId;
                        key.provider = "messenger";
                        key.accountId = null;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    } else {
                        String existingAccountId = account.accountId;
                        // All other cases, including Messenger with a linked account, open the
                        // standard connect sheet with the account's existing id and the string
                        // SETTINGS.
                        sheetKey = new HatchConnectorConnectSheetKey(connectorId, null, existingAccountId, "SETTINGS", false, true, false);
                    }
                    navigator.showSheet(sheetKey, false);
                    break;
                }
            case 15:
                {
                    AnalyticsLogger logger = (AnalyticsLogger) owner;
                    AnalyticsEventName event = AnalyticsEventName.CONNECTOR_REMOVE_ACCOUNT_CLICK;
                    String targetKey = ParamKey.TARGET_ID.value;
                    String connectorId = value;
                    AnalyticsLogger.logSettingsParams(event, logger, CollectionFactory.mapOf(targetKey, connectorId));
                    ChatNavigator navigator = (ChatNavigator) target;
                    String accountId = ((ConnectorAccount) subject).accountId;
                    // Both ids must be non-null before the remove-account sheet is built; it opens
                    // through the static openSheet rather than showSheet.
                    Preconditions2.checkNotNull(connectorId);
                    Preconditions2.checkNotNullArgument(accountId);
                    HatchConnectorRemoveAccountSheetKey key = new HatchConnectorRemoveAccountSheetKey();
                    key.connectorId = connectorId;
                    key.accountId = accountId;
                    ChatNavigator.openSheet(key, navigator);
                    break;
                }
            case 16:
                {
                    AnalyticsLogger logger = (AnalyticsLogger) subject;
                    AnalyticsEventName event = AnalyticsEventName.CONNECTOR_DISCONNECT_CLICK;
                    String targetKey = ParamKey.TARGET_ID.value;
                    String connectorId = value;
                    Map params = CollectionFactory.mapOf(targetKey, connectorId);
                    String openConnectorId = null;
                    AnalyticsLogger.logSettingsParams(event, logger, params);
                    ChatNavigator navigator = (ChatNavigator) target;
                    // openConnectorId stays null unless the sheet now shown is a disconnect sheet,
                    // in which case it takes that sheet's connector id.
                    SheetKey currentSheet = navigator.currentSheet(true);
                    if (currentSheet instanceof HatchConnectorDisconnectSheetKey) {
                        HatchConnectorDisconnectSheetKey openKey = (HatchConnectorDisconnectSheetKey) currentSheet;
                        if (openKey != null) {
                            openConnectorId = openKey.connectorId;
                        }
                    }
                    // Only open the disconnect sheet if it isn't already showing for this connector
                    if (!Preconditions2.areEqual(openConnectorId, connectorId)) {
                        // For example, a tap for connector X while X's disconnect sheet is open
                        // only logs; a tap for Y, or one with no disconnect sheet open, starts a
                        // new flow.
                        ConnectorDetailModel detailModel = (ConnectorDetailModel) owner;
                        DisconnectFlowLogger flowLogger = detailModel.disconnectLogger;
                        String connectorName = detailModel.connectorName;
                        ConnectorInfo info = ((ConnectorDetailUiState) detailModel.uiState.getValue()).connectorInfo;
                        // isCustom is true only when connector info exists and is marked custom; a
                        // null info counts as not custom.
                        boolean isCustom = false;
                        if (info != null && info.custom) {
                            isCustom = true;
                        }
                        Preconditions2.checkParameterNotNull(connectorName, 0);
                        PerfMarkerLogger perfLogger = flowLogger.perfLogger;
                        // Each flow takes a fresh instance key from the shared counter, so
                        // successive flows get distinct marker instances.
                        int instanceKey = DisconnectFlowLogger.INSTANCE_COUNTER.incrementAndGet();
                        FlowSession session = new FlowSession();
                        session.perfLogger = perfLogger;
                        session.instanceKey = instanceKey;
                        session.ended = ConcurrencyHelpers.newAtomicBoolean(false);
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        // getAndSet installs the new session and returns the one that was current
                        // in a single atomic step, so the old flow is closed below before the new
                        // marker starts.
                        FlowSession previous = (FlowSession) DisconnectFlowLogger.CURRENT_SESSION.getAndSet(session);
                        if (previous != null) {
                            // End the previous flow that was still open
                            previous.perfLogger.markerEnd(734861647, previous.instanceKey, (short) 4);
                        }
                        int markerInstance = session.instanceKey;
                        PerfMarkerLogger defaultLogger = PerfMarkerLogger.DEFAULT;
                        // The marker is started on the flow's own perfLogger under the new
                        // instance key.
                        perfLogger.markerStart(734861647, markerInstance, true);
                        // Skill and provider names are annotated only for non-custom connectors;
                        // custom ones get only the entry point and is_custom_connector
                        // annotations.
                        if (!isCustom) {
                            session.annotate("skill_name", connectorName);
                            session.annotate("provider", connectorName);
                        }
                        session.annotate("entry_point", "settings_skill_detail");
                        session.perfLogger.markerAnnotate(734861647, "is_custom_connector", isCustom, session.instanceKey);
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        Integer flowInstance = markerInstance;
                        Preconditions2.checkParameterNotNull(connectorId, 0);
                        HatchConnectorDisconnectSheetKey key = new HatchConnectorDisconnectSheetKey();
                        key.connectorId = connectorId;
                        // The sheet key carries the same instance key as the perf marker, which
                        // ties the sheet to this flow.
                        key.flowInstanceKey = flowInstance;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        navigator.showSheet(key, false);
                    }
                    break;
                }
            case 17:
                {
                    AnalyticsLogger logger = (AnalyticsLogger) target;
                    AnalyticsLogger.logSimpleEvent(AnalyticsEventName.CONNECTOR_ACTION_CLICK, logger);
                    CoroutineScope scope = (CoroutineScope) owner;
                    // The launch runs in the scope held in owner, with subject and value, after
                    // the click is logged.
                    ConnectorActionLauncher.launch(subject, value, scope, 46);
                    break;
                }
            case 18:
                {
                    AnalyticsLogger logger = (AnalyticsLogger) subject;
                    AnalyticsSubsurface subsurface = AnalyticsSubsurface.CONNECTOR_DETAILS;
                    AnalyticsScreen screen = AnalyticsScreen.CONNECTORS_SCREEN;
                    AnalyticsLogger.logWithScreen(AnalyticsEventName.CONNECTOR_ACCOUNT_CLICK, logger, screen, subsurface);
                    ((AccountSelectionHandler) target).invoke(value, ((ConnectorAccountRow) owner).accountId);
                    break;
                }
            case 19:
                {
                    AnalyticsLogger logger = (AnalyticsLogger) subject;
                    AnalyticsSurface surface = AnalyticsSurface.SETTINGS;
                    AnalyticsSubsurface subsurface = AnalyticsSubsurface.RECIPIENT_PERMISSIONS;
                    AnalyticsScreen screen = AnalyticsScreen.PERMISSIONS_SCREEN;
                    AnalyticsEventName event = AnalyticsEventName.PERMISSION_REVOKE_CLICK;
                    RecipientPermission permission = (RecipientPermission) target;
                    String permissionId = permission.permissionId;
                    ParamPair actionPair = ParamPair.of(ParamKey.ACTION.value, "revoke");
                    ParamPair typePair = ParamPair.of(ParamKey.PERMISSION_TYPE.value, "recipients");
                    // The permission id is the event target; value goes in under TARGET_ID,
                    // together with the fixed action revoke and type recipients.
                    AnalyticsLogger.logWithParams(event, logger, screen, subsurface, surface, permissionId, null, MapHelpers.mapOf(ParamKey.TARGET_ID.value, value, actionPair, typePair));
                    HatchRecipientPermissionsViewModel model = (HatchRecipientPermissionsViewModel) owner;
                    Preconditions2.checkNotNull(permission);
                    MutableStateHolder stateCell = model.uiState;
                    RecipientPermissionsState state = (RecipientPermissionsState) stateCell.getValue();
                    // A revoke starts only if the permission is revocable, nothing is busy, there
                    // is no error and the permission is still in the recipient list; otherwise
                    // only the log above happens.
                    if (permission.revocable && !state.busy && state.error == null && state.recipients.contains(permission)) {
                        // The counter is incremented before any state change, and the new count
                        // goes to the coroutine as its request id.
                        long requestId = model.revokeRequestCount += 1L;
                        Object expected;
                        String recipientId;
                        List recipients;
                        boolean busy;
                        boolean refreshing;
                        // Mark the recipient as being revoked, retrying until the state update wins
                        do {
                            Object current;
                            expected = current = stateCell.getValue();
                            RecipientPermissionsState currentState = (RecipientPermissionsState) current;
                            recipientId = permission.recipientId;
                            recipients = currentState.recipients;
                            busy = currentState.busy;
                            refreshing = currentState.refreshing;
                            Preconditions2.checkNotNull(recipients);
                        } while (!stateCell.compareAndSet(expected, new RecipientPermissionsState(recipientId, null, recipients, busy, refreshing)));
                        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(model);
                        // The revoke coroutine runs in the view model's scope and starts only
                        // after the state already shows the pending recipient.
                        CoroutineLauncher.launch(new PermissionsSuspendLambda(model, permission, null, 14, requestId), viewModelScope);
                    }
                    break;
                }
            default:
                {
                    AnalyticsLogger logger = (AnalyticsLogger) subject;
                    // The selected option's position is logged as a string, then value is passed
                    // to the callback held in owner.
                    AnalyticsLogger.logSelectionParams(AnalyticsEventName.OPTION_SELECT_CLICK, logger, CollectionFactory.mapOf(ParamKey.SELECTED_OPTION.value, ComposeHelpers.stringOf(((SelectableOption) target).position)));
                    callback = (Function1) owner;
                    callbackArgument = value;
                    callback.invoke(callbackArgument);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
