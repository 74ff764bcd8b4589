/*
 * Runs one of many small UI actions, mostly click handlers, behind a single no-argument Kotlin
 * function, chosen by the integer kind passed in at construction. The four untyped slots target,
 * state, context and callback hold the objects each action needs, and each kind reads them with
 * its own casts. Most kinds log an analytics event and then navigate, dismiss a screen, remove a
 * chat message or run a callback. Kinds 3, 5, 7 and 8 instead return a size value or a newly built
 * object. All other kinds return Unit, so the kind and the slot contents must match the cast
 * expected by that kind's branch.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.material3.internal.AnchoredDraggableState;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;

import com.facebook.browser.lite.extensions.innerframe.OnStructuredDataChangeHandler;
import com.facebook.browser.lite.header.facebook.FBBrowserLiteChromeControllerFactory;
import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.meta.hatch.analytics.HatchSkillOAuthOrigin;
import com.meta.hatch.model.BrowserTaskPresentation;
import com.meta.hatch.model.FlightRowData;
import com.meta.hatch.model.InternalLinkActionCardPresentation;
import com.meta.hatch.model.VoiceOptionData;
import com.meta.hatch.network.HatchVmHttpClient;
import com.meta.hatch.shopping.model.ShoppingProductSource;
import com.meta.hatch.shopping.model.ShoppingResultProduct;
import com.meta.hatch.ui.chat.actions.HatchConnectorViewModel;
import com.meta.hatch.ui.chat.actions.HatchPhoneNumberActionsKey;
import com.meta.hatch.ui.chat.actions.HatchShoppingResultsKey;
import com.meta.hatch.ui.chat.connector.HatchConnectorRepository;
import com.meta.hatch.ui.chat.permissionview.HatchPermissionMessageEditorScreenKey;
import com.meta.hatch.ui.fileviewer.actions.HatchFileDeleteDialogKey;
import com.meta.hatch.ui.fileviewer.actions.HatchFilePublishSheetKey;
import com.meta.hatch.ui.fileviewer.actions.HatchPublishDisclosureSheetKey;
import com.meta.hatch.ui.library.HatchLibraryMoveSpaceKey;
import com.meta.hatch.ui.library.HatchLibraryRenameSpaceKey;
import com.meta.hatch.ui.library.data.HatchLibraryRepository;
import com.meta.hatch.ui.settings.connectors.HatchConnectorCatalogScreenKey;
import com.meta.hatch.ui.settings.connectors.HatchConnectorConnectSheetKey;
import com.meta.hatch.ui.settings.connectors.HatchConnectorCountrySheetKey;
import com.meta.hatch.ui.settings.connectors.HatchConnectorDetailsScreenKey;
import com.meta.hatch.ui.settings.connectors.HatchConnectorNativeAuthSheetKey;
import com.meta.hatch.ui.settings.connectors.HatchConnectorNativeAuthViewModel;
import com.meta.hatch.ui.settings.connectors.data.HatchConnectorCatalogRepository;
import com.meta.hatch.ui.settings.credentials.HatchCredentialCustomConnectorKey;
import com.meta.hatch.ui.settings.credentials.HatchCredentialDeleteSheetKey;
import com.meta.hatch.ui.settings.credentials.HatchCredentialDetailsKey;
import com.meta.hatch.ui.status.upcoming.HatchTaskDeleteDialogKey;
import com.meta.hatch.ui.status.upcoming.HatchTaskDetailSheetKey;

import java.util.AbstractCollection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import org.json.JSONArray;

import redex.$StoreFenceHelper;

public final class ClickLambda extends LambdaBase implements Function0 {
    /**
     * Selects the branch run by invoke; any value not listed as a case, such as a negative number
     * or one above 57, falls to the default branch.
     */
    public final int kind;
    /**
     * Untyped slot whose meaning changes per kind, as do state, context and callback: for one kind
     * it is a ChatNavigator, for another an AnalyticsLogger or a FileItem. A wrong type only fails
     * as a ClassCastException when invoke runs.
     */
    public final Object target;
    public final Object state;
    public final Object context;
    public final Object callback;

    /**
     * General constructor: the first object goes to state, the second to callback, the third to
     * context and the fourth to target. For example new ClickLambda(14, logger, key, store, nav)
     * gives kind 14 state logger, callback key, context store and target nav.
     */
    public ClickLambda(int i, Object obj, Object obj2, Object obj3, Object obj4) {
        super(0);
        this.kind = i;
        this.target = obj4;
        this.state = obj;
        this.context = obj3;
        this.callback = obj2;
    }

    /**
     * Fixed to kind 55: state holds the logger, callback the navigator that is dismissed, context
     * the Context used to build the settings intent, and target stays null because that branch
     * never reads it.
     */
    public ClickLambda(Context applicationContext, AnalyticsLogger analyticsLogger, ChatNavigator chatNavigator) {
        super(0);
        int i = 55;
        this.kind = i;
        Object obj = null;
        this.state = analyticsLogger;
        this.callback = chatNavigator;
        this.context = applicationContext;
        this.target = obj;
    }

    /**
     * Stores the logger in state, the OAuth origin in target, the collector in context and the
     * function in callback, the slots the connector-prompt kinds 11, 12 and 13 read. The kind
     * comes from the caller.
     */
    public ClickLambda(AnalyticsLogger analyticsLogger, HatchSkillOAuthOrigin hatchSkillOAuthOrigin, ItemCollector itemCollector, Function0 function0, int i) {
        super(0);
        this.kind = i;
        if (11 - i != 0) {
            this.state = analyticsLogger;
            this.target = hatchSkillOAuthOrigin;
            this.context = itemCollector;
            this.callback = function0;
            return;
        }
        this.context = itemCollector;
        this.state = analyticsLogger;
        this.target = hatchSkillOAuthOrigin;
        this.callback = function0;
    }

    /**
     * Takes the kind last, unlike the constructor, but passes the four objects straight through,
     * so state, callback, context and target keep the same order: create(a, b, c, d, k) equals new
     * ClickLambda(k, a, b, c, d).
     */
    public static ClickLambda create(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        return new ClickLambda(i, obj, obj2, obj3, obj4);
    }

    /**
     * Runs the branch for kind and returns Unit unless that branch returns its own value. Kind 3
     * returns a size, and kinds 5, 7 and 8 return the object they build.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                DeferredTask2 deferredTask2 = (DeferredTask2) this.target;
                AnchoredDraggableState anchoredDraggableState = deferredTask2.anchoredState;
                // Checks the sheet's current anchored value. The short path runs only when it is
                // Expanded and PartiallyExpanded is among the sheet's anchors; an Expanded sheet
                // without that anchor also takes the fallback below.
                if (anchoredDraggableState.A07.getValue() == NavVisibility.Expanded) {
                    DraggableAnchorSet anchorSet = MutableState.A0F(anchoredDraggableState);
                    NavVisibility partiallyExpanded = NavVisibility.PartiallyExpanded;
                    if (((MapAnchorSet) anchorSet).anchors.containsKey(partiallyExpanded)) {
                        CoroutineScope coroutineScope2 = (CoroutineScope) this.callback;
                        // Starts two coroutines on the default dispatcher in the scope from
                        // callback: one built from state with mode 40, and one for the deferred
                        // task with mode 41. Then it leaves the switch without running the
                        // fallback.
                        SheetStateLambda sheetStateLambda = SheetStateLambda.create(this.state, null, 40);
                        CoroutineDispatcher dispatchers2 = Dispatchers.getDefault();
                        CoroutineLauncher2.launchIn(dispatchers2, sheetStateLambda, coroutineScope2);
                        SheetStateLambda.launchWith(deferredTask2, dispatchers2, coroutineScope2, 41);
                        break;
                    }
                }
                // Fallback path: starts an async job of mode 42 for the deferred task and attaches
                // a completion handler built from context, so that handler runs when the job
                // completes.
                CoroutineScope scope = (CoroutineScope) this.callback;
                CoroutineLauncher2.launchAsync(SheetStateLambda.create(deferredTask2, null, 42), scope)
                        .DE9(CompletionHandlers.create(this.context, 19));
                break;
            }
            case 1: {
                // Passes target, state and callback straight to the factory's launchEntitlement,
                // with the function in callback as its last argument.
                ContentDistributedStateFactory contentDistributedStateFactory = (ContentDistributedStateFactory) this.context;
                Function0 function0 = (Function0) this.callback;
                contentDistributedStateFactory.launchEntitlement((EntitlementRequest) this.target, (BrowserConfig) this.state, function0);
                break;
            }
            case 2: {
                // Same delegation as kind 1 with a different receiver and argument order: the
                // BrowserConfig goes first and the EntitlementOptions second.
                DynamicEventSender dynamicEventSender = (DynamicEventSender) this.context;
                Function0 function02 = (Function0) this.callback;
                EntitlementOptions entitlementOptions = (EntitlementOptions) this.target;
                dynamicEventSender.launchEntitlement((BrowserConfig) this.state, entitlementOptions, function02);
                break;
            }
            case 3: {
                Number number = (Number) this.callback;
                ComponentContext3 componentContext3 = (ComponentContext3) this.state;
                TextSizeSpec textSizeSpec = (TextSizeSpec) this.context;
                // A null count picks the small size for the resource; otherwise the size is
                // resolved for the count's int value. Either way the size is returned instead of
                // Unit.
                if (number == null) {
                    return StringResources2.getSmallSize(componentContext3, textSizeSpec.sizeRes);
                }
                return SizeResolver.getSizeForCount(componentContext3, textSizeSpec.sizeRes, number.intValue());
            }
            case 4: {
                ReaderController readerController = (ReaderController) this.target;
                // Finishes the reader before the failure callback runs. A null failure callback in
                // context is skipped, so this kind also works without one.
                ReaderController.finish((ReaderEvent) this.state, readerController, (ReaderScope) this.callback);
                FailureCallback failureCallback = (FailureCallback) this.context;
                if (failureCallback != null) {
                    failureCallback.onFailure();
                }
                break;
            }
            case 5: {
                BrowserSessionDeps deps = (BrowserSessionDeps) this.target;
                BrowserConfig2 browserConfig2 = deps.config;
                TraceWriter writer = deps.writer;
                Context context = (Context) this.state;
                BrowserFragment browserFragment = (BrowserFragment) this.context;
                // Builds a fresh fragment host bound to the Context and BrowserFragment from this
                // lambda's slots, for use by the session built below.
                FragmentManager fragmentHost = new FragmentManager();
                fragmentHost.context = context;
                fragmentHost.fragment = browserFragment;
                // This volatile write comes after the FragmentManager fields are set, so those stores
                // are ordered before the object is passed on. Keep it after the last field
                // assignment.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                Intent intent = (Intent) this.callback;
                // The launcher gets the intent, the context and IntentLauncher's shared default
                // function. The same intent and context are also stored on the session itself.
                Function3 function3 = IntentLauncher.DEFAULT_FUNCTION;
                IntentLauncher intentLauncher = new IntentLauncher();
                intentLauncher.intent = intent;
                intentLauncher.context = context;
                intentLauncher.function = function3;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                BrowserSession browserSession = new BrowserSession();
                browserSession.config = browserConfig2;
                browserSession.writer = writer;
                browserSession.fsHolder = fragmentHost;
                browserSession.intent = intent;
                browserSession.context = context;
                browserSession.launcher = intentLauncher;
                // The lazy delegate gets the session object itself, so it can refer back to the
                // session whose fields are being filled in here. The service comes from a fixed
                // locator id.
                browserSession.lazyDelegate = SwitchedLambda2.lazyWithMode(LazyMode.DEFAULT, browserSession, 104);
                browserSession.service = ServiceLocator8.lookupService(16722);
                IntentWrapper intentWrapper = new IntentWrapper();
                intentWrapper.intent = intent;
                // Fence after the wrapper's only field is set and before the wrapper is stored
                // into the session.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                browserSession.wrapper = intentWrapper;
                // Pending ids go into a synchronized set, so several threads can add to and remove
                // from it; the counter starts at zero for each new session.
                java.util.Set synchronizedSet = Collections.synchronizedSet(CollectionFactory.newSet());
                browserSession.pendingIds = synchronizedSet;
                browserSession.counter = new AtomicInteger(0);
                // Last fence, after every session field is assigned and before the session is
                // returned to the caller.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return browserSession;
            }
            case 6: {
                CheckoutController checkoutController = (CheckoutController) this.target;
                AnalyticsLogging analyticsLogging = checkoutController.analyticsLogging;
                // Builds a step logger only when the controller has an analytics logging object.
                // With none, every later logStart and the callback's logger argument see null.
                CheckElementLogger checkElementLogger = analyticsLogging != null ? new CheckElementLogger(analyticsLogging, "check_element", null) : null;
                CheckElementSession session = (CheckElementSession) checkoutController.sessionLazy.getValue();
                ElementQuery elementQuery = (ElementQuery) this.callback;
                java.util.Set set = (java.util.Set) this.state;
                CheckElementResponder responder = (CheckElementResponder) this.context;
                // A fresh request id ties together the tracer step logged below and the callback
                // that later handles this request's response.
                String requestId = ProviderFactory.newRequestId();
                String encodedQuery = ElementQueryEncoder.encode(elementQuery);
                // Stays the initial empty string when the attribute set is null or empty, or when
                // the JSON text is null.
                String attributesJson = "";
                if (set != null && !set.isEmpty()) {
                    // Collects each attribute's wire value into a list of the set's size and
                    // encodes it as a JSON array. For example, two attributes with wire values a
                    // and b become ["a","b"].
                    AbstractCollection values = ListCopier2.withCapacityOf(set);
                    for (ElementAttribute attribute : (java.util.Set<ElementAttribute>) set) {
                        values.add(attribute.wireValue);
                    }
                    String json = new JSONArray(values).toString();
                    if (json != null) {
                        attributesJson = json;
                    }
                }
                CheckoutTracer tracer = session.tracer;
                // Logs the checkElement step with the encoded query before the request is
                // scheduled, so the trace holds the request even if it never completes.
                CheckoutTracer.logStep(CheckElementSession.LOG_CONFIG, tracer, "checkout", requestId, "checkElement", encodedQuery, null);
                if (checkElementLogger != null) {
                    checkElementLogger.logStart();
                }
                ExpressionScheduler scheduler = session.scheduler;
                Context sessionContext = session.context;
                CheckElementRequest request = new CheckElementRequest();
                request.query = encodedQuery;
                request.attributesJson = attributesJson;
                request.context = sessionContext;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // The callback carries the responder, the session, the possibly null logger and
                // the request id, so the result can be reported under the same id that was traced
                // above.
                scheduler.schedule(new CheckElementCallback(responder, session, checkElementLogger, requestId), request);
                break;
            }
            case 7: {
                java.util.Set localeAttributes = OnStructuredDataChangeHandler.pageLocaleAttributes;
                BrowserController browserController = (BrowserController) this.callback;
                InnerFrameManager innerFrameManager = (InnerFrameManager) this.target;
                // Reads the chat UI state lazily from the manager and the frame config from the
                // lazy value in state. Both lazy values are forced here, when the handler is
                // built.
                ChatUiState chatUiState = (ChatUiState) innerFrameManager.uiStateLazy.getValue();
                FrameConfig frameConfig = (FrameConfig) ((LazyValue4) this.state).getValue();
                CheckoutTracer tracer = innerFrameManager.tracer;
                CoroutineScope coroutineScope2 = innerFrameManager.scope;
                ExpressionScheduler scheduler = (ExpressionScheduler) this.context;
                Context context = innerFrameManager.context;
                PropertyFilter propertyFilter = innerFrameManager.propertyFilter;
                OnStructuredDataChangeHandler onStructuredDataChangeHandler = new OnStructuredDataChangeHandler();
                onStructuredDataChangeHandler.controller = browserController;
                onStructuredDataChangeHandler.uiState = chatUiState;
                onStructuredDataChangeHandler.frameConfig = frameConfig;
                onStructuredDataChangeHandler.tracer = tracer;
                onStructuredDataChangeHandler.scope = coroutineScope2;
                onStructuredDataChangeHandler.scheduler = scheduler;
                onStructuredDataChangeHandler.context = context;
                onStructuredDataChangeHandler.propertyFilter = propertyFilter;
                // Each handler gets its own new pending and completed containers and its own event
                // flow, so no two handlers built by this kind share them.
                onStructuredDataChangeHandler.pendingRequests = CoroutineUtils.newContainer();
                onStructuredDataChangeHandler.completedRequests = CoroutineUtils.newContainer();
                onStructuredDataChangeHandler.events = SingleValueFlow.create(LazyMode.DEFAULT, 0, 64);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return onStructuredDataChangeHandler;
            }
            case 8: {
                InnerFrameManager innerFrameManager = (InnerFrameManager) this.target;
                Context context = innerFrameManager.context;
                ExpressionScheduler scheduler = (ExpressionScheduler) this.state;
                CheckoutTracer tracer = innerFrameManager.tracer;
                Function0 function04 = (Function0) this.callback;
                AtomicReference atomicReference = (AtomicReference) this.context;
                FrameRequestHandler frameRequestHandler = new FrameRequestHandler();
                frameRequestHandler.scheduler = scheduler;
                frameRequestHandler.tracer = tracer;
                frameRequestHandler.callback = function04;
                frameRequestHandler.reference = atomicReference;
                // The application context is derived from the manager's context through the layout
                // helper rather than taken directly.
                frameRequestHandler.appContext = LayoutHelpers.applicationContextOrThrow(context);
                frameRequestHandler.pending = CoroutineUtils.newContainer();
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return frameRequestHandler;
            }
            case 9:
                ((FBBrowserLiteChromeControllerFactory) this.target).showOverflowSheet((IntentHost) this.context, (OverflowMenuModel) this.callback, (EventLogger2) this.state);
                break;
            case 10: {
                AtomicBoolean atomicBoolean = (AtomicBoolean) this.state;
                AtomicReference atomicReference2 = (AtomicReference) this.target;
                // Closes the gateway session using the flag and reference from state and target,
                // and signals the completion object only after that call returns.
                HatchVmHttpClient.closeSession((GatewaySession) this.context, atomicBoolean, atomicReference2);
                ((CompletionSignal) this.callback).signal();
                break;
            }
            case 11: {
                ItemCollector itemCollector = (ItemCollector) this.context;
                Map map = null;
                // A null collector, or one without a connector id, leaves the id null. A null id
                // matches neither literal below and so takes the generic logging path.
                String connectorId = itemCollector != null ? itemCollector.connectorId : null;
                AnalyticsScreen analyticsScreen;
                // Each of the two literal connector ids gets its own auth screen, logged with the
                // CONNECTORS subsurface. Any other id is logged with the OAuth origin instead.
                if ("messenger".equals(connectorId)) {
                    analyticsScreen = AnalyticsScreen.MESSENGER_AUTH;
                } else {
                    if (!"instagram".equals(connectorId)) {
                        AnalyticsLogger analyticsLogger = (AnalyticsLogger) this.state;
                        HatchSkillOAuthOrigin hatchSkillOAuthOrigin = (HatchSkillOAuthOrigin) this.target;
                        AnalyticsEventName analyticsEventName = AnalyticsEventName.NATIVE_AUTH_CLICK;
                        if (itemCollector != null) {
                            String id = itemCollector.connectorId;
                            if (id != null) {
                                // The connector id goes into the parameter map only when it is
                                // present; otherwise logOrigin gets a null map.
                                map = MapFactory.mapOf(ParamKey.CONNECTOR_ID.value, id);
                            }
                        }
                        analyticsLogger.logOrigin(analyticsEventName, hatchSkillOAuthOrigin, map);
                        // The callback runs on this generic path as well as after the screen event
                        // below, so every connector id leads to the callback.
                        ChatViewModel.runCallback(this.callback);
                        break;
                    }
                    analyticsScreen = AnalyticsScreen.INSTAGRAM_AUTH;
                }
                AnalyticsLogger analyticsLogger2 = (AnalyticsLogger) this.state;
                AnalyticsSubsurface analyticsSubsurface = AnalyticsSubsurface.CONNECTORS;
                AnalyticsLogger.logScreenEvent(AnalyticsEventName.NATIVE_AUTH_CLICK, analyticsLogger2, analyticsScreen, analyticsSubsurface);
                ChatViewModel.runCallback(this.callback);
                break;
            }
            case 12: {
                AnalyticsLogger analyticsLogger = (AnalyticsLogger) this.state;
                HatchSkillOAuthOrigin hatchSkillOAuthOrigin = (HatchSkillOAuthOrigin) this.target;
                ItemCollector itemCollector = (ItemCollector) this.context;
                String connectorId;
                Map map;
                // Sends the connector id as a parameter only when both the collector and its id
                // are non-null; otherwise the map stays null.
                if (itemCollector != null && (connectorId = itemCollector.connectorId) != null) {
                    map = MapFactory.mapOf(ParamKey.CONNECTOR_ID.value, connectorId);
                } else {
                    map = null;
                }
                // Logs the prompt confirmation before running the callback, so the event is
                // recorded before the callback's own actions.
                analyticsLogger.logOrigin(AnalyticsEventName.CONNECTOR_PROMPT_CONFIRM, hatchSkillOAuthOrigin, map);
                ChatViewModel.runCallback(this.callback);
                break;
            }
            case 13: {
                AnalyticsLogger analyticsLogger = (AnalyticsLogger) this.state;
                HatchSkillOAuthOrigin hatchSkillOAuthOrigin = (HatchSkillOAuthOrigin) this.target;
                ItemCollector itemCollector = (ItemCollector) this.context;
                String connectorId;
                Map map;
                if (itemCollector != null && (connectorId = itemCollector.connectorId) != null) {
                    map = MapFactory.mapOf(ParamKey.CONNECTOR_ID.value, connectorId);
                } else {
                    map = null;
                }
                // Same logging as the confirmation kind, under the dismiss event name.
                analyticsLogger.logOrigin(AnalyticsEventName.CONNECTOR_PROMPT_DISMISS, hatchSkillOAuthOrigin, map);
                ChatViewModel.runCallback(this.callback);
                break;
            }
            case 14: {
                AnalyticsLogger analyticsLogger = (AnalyticsLogger) this.state;
                // Logs the primary phone action first, then removes from the store a message built
                // to carry the phone number from the key in callback, then dismisses the target.
                AnalyticsLogger.logEvent(AnalyticsEventName.PHONE_ACTION_PRIMARY, analyticsLogger);
                ChatMessageStore chatMessageStore = (ChatMessageStore) this.context;
                String phoneNumber = ((HatchPhoneNumberActionsKey) this.callback).phoneNumber;
                ContactingPhoneNumberAction action = new ContactingPhoneNumberAction();
                action.phoneNumber = phoneNumber;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                chatMessageStore.removeMessage(action);
                ChatNavigator.dismiss(this.target);
                break;
            }
            case 15: {
                AnalyticsLogger analyticsLogger = (AnalyticsLogger) this.state;
                // Mirrors kind 14 for the secondary action, using the contacted-number action type
                // instead of the contacting one.
                AnalyticsLogger.logEvent(AnalyticsEventName.PHONE_ACTION_SECONDARY, analyticsLogger);
                ChatMessageStore chatMessageStore = (ChatMessageStore) this.context;
                String phoneNumber = ((HatchPhoneNumberActionsKey) this.callback).phoneNumber;
                ContactedPhoneNumberAction action = new ContactedPhoneNumberAction();
                action.phoneNumber = phoneNumber;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                chatMessageStore.removeMessage(action);
                ChatNavigator.dismiss(this.target);
                break;
            }
            case 16: {
                AnalyticsLogger analyticsLogger = (AnalyticsLogger) this.state;
                HatchSkillOAuthOrigin oauthOrigin = ((HatchConnectorViewModel) this.callback).oauthOrigin;
                AnalyticsEventName analyticsEventName = AnalyticsEventName.CONNECTOR_CATALOG_OPEN;
                ItemCollector itemCollector = (ItemCollector) this.context;
                Map map = null;
                if (itemCollector != null) {
                    String connectorId = itemCollector.connectorId;
                    if (connectorId != null) {
                        map = MapFactory.mapOf(ParamKey.CONNECTOR_ID.value, connectorId);
                    }
                }
                // Logs with the view model's OAuth origin rather than a fixed one, adding the
                // connector id only when the collector has one.
                analyticsLogger.logOrigin(analyticsEventName, oauthOrigin, map);
                ChatNavigator chatNavigator = (ChatNavigator) this.target;
                // Pops the back stack with Integer.MAX_VALUE before navigating, so the catalog key
                // is pushed onto whatever stack that pop leaves behind.
                chatNavigator.popBackStack(Integer.MAX_VALUE);
                chatNavigator.navigate(HatchConnectorCatalogScreenKey.INSTANCE, false);
                break;
            }
            case 17: {
                AnalyticsLogger analyticsLogger = (AnalyticsLogger) this.state;
                HatchSkillOAuthOrigin hatchSkillOAuthOrigin = (HatchSkillOAuthOrigin) this.target;
                AnalyticsEventName analyticsEventName = AnalyticsEventName.CONTINUE_CLICK;
                String connectorId = ((InternalLinkActionCardPresentation) this.context).connectorId;
                // The connector id comes from the action card presentation in context. A null id
                // sends a null parameter map.
                analyticsLogger.logOrigin(analyticsEventName, hatchSkillOAuthOrigin, connectorId != null ? MapFactory.mapOf(ParamKey.CONNECTOR_ID.value, connectorId) : null);
                ChatNavigator.dismiss(this.callback);
                break;
            }
            case 18: {
                AnalyticsLogger analyticsLogger = (AnalyticsLogger) this.state;
                AnalyticsSurface analyticsSurface = AnalyticsSurface.VOICE_MODE;
                AnalyticsSubsurface analyticsSubsurface = AnalyticsSubsurface.VOICE_PICKER;
                AnalyticsScreen analyticsScreen = AnalyticsScreen.CHAT;
                AnalyticsEventName analyticsEventName = AnalyticsEventName.VOICE_OPTION_SELECT;
                VoiceOptionAction voiceOptionAction = (VoiceOptionAction) this.context;
                // Logs the chosen option's id with the fixed voice-mode surface, voice-picker
                // subsurface and chat screen before updating the composer.
                AnalyticsLogger.logSurfaceEventWithId(analyticsEventName, analyticsLogger, analyticsScreen, analyticsSubsurface, analyticsSurface, voiceOptionAction.option.optionId);
                Function1 function1 = (Function1) this.callback;
                Function1 labelFormatter = ((VoiceSettingsState) this.target).labelFormatter;
                VoiceOptionData voiceOption = voiceOptionAction.option;
                // The state's label formatter turns the raw option label into the text passed to
                // the composer flags. The callback receives a new ComposerUiFlags holding that
                // text as its third argument.
                String label = (String) labelFormatter.invoke(voiceOption.label);
                function1.invoke(new ComposerUiFlags(null, null, label, null, null, null, null, 16382));
                break;
            }
            case 19: {
                AnalyticsLogger analyticsLogger = (AnalyticsLogger) this.context;
                AnalyticsSurface analyticsSurface = AnalyticsSurface.VOICE_MODE;
                AnalyticsSubsurface analyticsSubsurface = AnalyticsSubsurface.VOICE_PICKER;
                AnalyticsScreen analyticsScreen = AnalyticsScreen.CHAT;
                AnalyticsEventName analyticsEventName = AnalyticsEventName.VOICE_OPTION_SELECT;
                // Same behaviour as kind 18, but here the option data sits directly in target and
                // the logger, callback and settings state use other slots.
                VoiceOptionData voiceOptionData = (VoiceOptionData) this.target;
                AnalyticsLogger.logSurfaceEventWithId(analyticsEventName, analyticsLogger, analyticsScreen, analyticsSubsurface, analyticsSurface, voiceOptionData.optionId);
                Function1 function12 = (Function1) this.state;
                Function1 labelFormatter = ((VoiceSettingsState) this.callback).labelFormatter;
                String label = (String) labelFormatter.invoke(voiceOptionData.label);
                function12.invoke(new ComposerUiFlags(null, null, label, null, null, null, null, 16382));
                break;
            }
            case 20: {
                AnalyticsLogger analyticsLogger = (AnalyticsLogger) this.state;
                AnalyticsEventName analyticsEventName = AnalyticsEventName.APPROVAL_ITEM_OPEN;
                AnalyticsScreen analyticsScreen = AnalyticsScreen.APPROVALS_LIST;
                DetailsState detailsState = (DetailsState) this.context;
                // Includes the size of the approvals list as a count with the open event, then
                // hands the selected details to the callback.
                ScreenEventLogger.logWithCount(analyticsEventName, analyticsLogger, analyticsScreen, null, detailsState, null, ((ApprovalsState) this.target).items.size());
                ChatViewModel.acceptCallback(this.callback, detailsState);
                break;
            }
            case 21: {
                AnalyticsLogger analyticsLogger = (AnalyticsLogger) this.state;
                AnalyticsEventName analyticsEventName = AnalyticsEventName.APPROVAL_ITEM_ACTION;
                AnalyticsScreen analyticsScreen = AnalyticsScreen.APPROVAL_DETAILS;
                DetailsState detailsState = (DetailsState) this.context;
                ScreenEventLogger.log(analyticsEventName, analyticsLogger, analyticsScreen, detailsState);
                ((ApprovalActionHandler) this.callback).invoke(detailsState.id, this.target);
                break;
            }
            case 22: {
                AnalyticsLogger analyticsLogger = (AnalyticsLogger) this.state;
                AnalyticsEventName analyticsEventName = AnalyticsEventName.APPROVAL_MESSAGE_EDIT;
                AnalyticsScreen analyticsScreen = (AnalyticsScreen) this.target;
                DetailsState detailsState = (DetailsState) this.context;
                ScreenEventLogger.log(analyticsEventName, analyticsLogger, analyticsScreen, detailsState);
                ChatNavigator chatNavigator = (ChatNavigator) this.callback;
                String itemId = detailsState.id;
                // Navigates to the permission message editor keyed by the approval item's id.
                HatchPermissionMessageEditorScreenKey key = new HatchPermissionMessageEditorScreenKey();
                key.itemId = itemId;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                chatNavigator.navigate(key, false);
                break;
            }
            case 23: {
                AnalyticsLogger analyticsLogger = (AnalyticsLogger) this.state;
                // Logs the secondary action against the screen held in target, then runs the
                // callback.
                ScreenEventLogger.log(AnalyticsEventName.APPROVAL_SECONDARY_ACTION, analyticsLogger, (AnalyticsScreen) this.target, (DetailsState) this.context);
                ChatViewModel.runCallback(this.callback);
                break;
            }
            case 24: {
                ProductReplyState replyState = (ProductReplyState) this.target;
                ChatNavigator chatNavigator = (ChatNavigator) this.context;
                ConnectorAuthConfig connectorAuthConfig = (ConnectorAuthConfig) this.callback;
                Function0 function05 = (Function0) this.state;
                // i is 1 when the navigator, result config and function are all non-null according
                // to allNonNull, otherwise 0. The same value sets the peek flag and the index
                // removed below.
                int i = AnimationFinisher.allNonNull(chatNavigator, connectorAuthConfig, function05) ? 1 : 0;
                ProductSelection selection = replyState.selection;
                ShoppingProductSource shoppingProductSource = selection.source;
                ProductReply productReply;
                // A reply is built only when the selection has a source; it carries the
                // conversation's thread id, the source and the product.
                if (shoppingProductSource != null) {
                    ShoppingResultProduct product = selection.product;
                    productReply = ProductReplyFactory.create(replyState.session.conversation.getThreadId(), shoppingProductSource, product);
                } else {
                    productReply = null;
                }
                // The function in state runs before the reply check, so it runs even when no reply
                // was built.
                function05.invoke();
                if (productReply != null) {
                    AnalyticsLogger analyticsLogger = replyState.analyticsLogger;
                    ProductSelection currentSelection = replyState.selection;
                    ShoppingEvents.logSelection(AnalyticsEventName.PRODUCT_REPLY_SELECT, analyticsLogger, currentSelection, false);
                    // Removes the shopping results key only when it is the entry peek returns, so
                    // other screens stay on the stack before the reply is handed back.
                    if (chatNavigator.peek(i != 0) instanceof HatchShoppingResultsKey) {
                        chatNavigator.removeAt(i);
                    }
                    // Hands the reply back under the result key composer_reply:product; a reader
                    // must use the same key to get it.
                    connectorAuthConfig.setResult("composer_reply:product", productReply);
                }
                break;
            }
            case 25: {
                ActionSink actionSink = (ActionSink) this.context;
                ChatNavigator chatNavigator = (ChatNavigator) this.callback;
                Function1 function13 = (Function1) this.target;
                Function1 function14 = (Function1) this.state;
                // Only wires the navigator and the confirm and cancel functions into the sink. It
                // logs nothing and navigates nowhere.
                actionSink.navigator = chatNavigator;
                actionSink.onConfirm = function13;
                actionSink.onCancel = function14;
                break;
            }
            case 26: {
                AnalyticsLogger analyticsLogger = (AnalyticsLogger) this.state;
                AnalyticsSurface analyticsSurface = AnalyticsSurface.CHAT;
                AnalyticsSubsurface analyticsSubsurface = AnalyticsSubsurface.BROWSER_TASK;
                AnalyticsScreen analyticsScreen = AnalyticsScreen.CHAT;
                AnalyticsEventName analyticsEventName = AnalyticsEventName.PRIMARY_BUTTON_CLICK;
                String taskIdKey = ParamKey.TASK_ID.value;
                BrowserTaskPresentation browserTaskPresentation = (BrowserTaskPresentation) this.target;
                // Logs the click with the task id as the single parameter, then clears the state
                // in callback before presenting the task in context.
                AnalyticsLogger.logSurfaceEventWithParams(analyticsEventName, analyticsLogger, analyticsScreen, analyticsSubsurface, analyticsSurface, MapFactory.mapOf(taskIdKey, browserTaskPresentation.taskId));
                MutableStates.A0W(this.callback, null);
                ((TaskPresenter) this.context).present(browserTaskPresentation);
                break;
            }
            case 27: {
                AnalyticsLogger analyticsLogger = (AnalyticsLogger) this.state;
                AnalyticsSurface analyticsSurface = AnalyticsSurface.CHAT;
                AnalyticsSubsurface analyticsSubsurface = AnalyticsSubsurface.BROWSER_TASK;
                AnalyticsScreen analyticsScreen = AnalyticsScreen.CHAT;
                // Logs using the parameter map stored in target as is, then sets mode 1 on the
                // setter before running the callback.
                AnalyticsLogger.logSurfaceEventWithParams(AnalyticsEventName.SECONDARY_BUTTON_CLICK, analyticsLogger, analyticsScreen, analyticsSubsurface, analyticsSurface, (Map) this.target);
                ((ModeSetter) this.context).setMode(1);
                ChatViewModel.runCallback(this.callback);
                break;
            }
            case 28: {
                AnalyticsLogger analyticsLogger = (AnalyticsLogger) this.callback;
                // Logs with the task id taken from the presentation in target, while the message
                // removed from the store is the separate failed presentation in context.
                AnalyticsLogger.logEventWithParams(AnalyticsEventName.TASK_PRESENTATION_CLICK, analyticsLogger,
                        MapFactory.mapOf(ParamKey.TASK_ID.value, ((BrowserTaskPresentation) this.target).taskId));
                ChatMessageStore chatMessageStore = (ChatMessageStore) this.state;
                FailedTaskPresentation failedTaskPresentation = (FailedTaskPresentation) this.context;
                chatMessageStore.removeMessage(failedTaskPresentation);
                break;
            }
            case 29: {
                // Clears the callback's state before logging, then removes a flight card event
                // built around the row data in state.
                ModeSetter.clear(this.callback);
                AnalyticsLogger analyticsLogger = (AnalyticsLogger) this.target;
                AnalyticsLogger.logEvent(AnalyticsEventName.ROW_ACTION_CLICK, analyticsLogger);
                ChatMessageStore chatMessageStore = (ChatMessageStore) this.context;
                FlightRowData flightRowData = (FlightRowData) this.state;
                FlightCardEvent flightCardEvent = new FlightCardEvent();
                flightCardEvent.flight = flightRowData;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                chatMessageStore.removeMessage(flightCardEvent);
                break;
            }
            case 30: {
                // Same as kind 29, but the message removed is the voice action in context, passed
                // as is.
                ModeSetter.clear(this.callback);
                AnalyticsLogger analyticsLogger = (AnalyticsLogger) this.target;
                AnalyticsLogger.logEvent(AnalyticsEventName.ROW_ACTION_CLICK, analyticsLogger);
                ChatMessageStore chatMessageStore = (ChatMessageStore) this.state;
                VoiceAction action = (VoiceAction) this.context;
                chatMessageStore.removeMessage(action);
                break;
            }
            case 31: {
                AnalyticsLogger analyticsLogger = (AnalyticsLogger) this.target;
                AnalyticsSurface analyticsSurface = AnalyticsSurface.SHOPPING;
                AnalyticsScreen analyticsScreen = AnalyticsScreen.SHOPPING_RESULTS;
                // Logs the results click with the caller's map from callback, then removes the
                // shopping results action from the store.
                AnalyticsLogger.logScreenEventWithParams(AnalyticsEventName.SHOPPING_RESULTS_CLICK, analyticsLogger, analyticsScreen, analyticsSurface, (Map) this.callback);
                ChatMessageStore chatMessageStore = (ChatMessageStore) this.state;
                ShoppingResultsAction shoppingResultsAction = (ShoppingResultsAction) this.context;
                chatMessageStore.removeMessage(shoppingResultsAction);
                break;
            }
            case 32: {
                AnalyticsLogger analyticsLogger = (AnalyticsLogger) this.state;
                AnalyticsSurface analyticsSurface = AnalyticsSurface.SHOPPING;
                ProductClickLog productClickLog = (ProductClickLog) this.context;
                AnalyticsScreen analyticsScreen = productClickLog.screen;
                AnalyticsEventName analyticsEventName = productClickLog.eventName;
                ShoppingResultProduct shoppingResultProduct = (ShoppingResultProduct) this.target;
                // The screen, event name and extras all come from the click log in context. Only
                // the surface is fixed, and the product id is sent as the item id.
                AnalyticsLogger.logSurfaceEventWithDetails(analyticsEventName, analyticsLogger, analyticsScreen, null, analyticsSurface, shoppingResultProduct.productId, null, productClickLog.extras);
                ChatViewModel.acceptCallback(this.callback, shoppingResultProduct);
                break;
            }
            case 33: {
                ((VoiceFilterController) this.callback).setVoiceTags((java.util.Set) this.target);
                AnalyticsLogger analyticsLogger = (AnalyticsLogger) this.state;
                LibraryEvents.log(AnalyticsEventName.VOICE_BROWSE_CLICK, analyticsLogger, null);
                ChatMessageStore chatMessageStore = (ChatMessageStore) this.context;
                chatMessageStore.removeMessage(BrowseVoicesAction.INSTANCE);
                break;
            }
            case 34: {
                ((Function1) this.context).invoke(AnalyticsEventName.PUBLISH_CLICK);
                FileItem fileItem = (FileItem) this.target;
                // A publishable file opens the publish sheet keyed by its file and space ids.
                // Otherwise the callback function is passed through invokeWith with false and no
                // sheet opens.
                if (fileItem.canPublish()) {
                    ChatNavigator chatNavigator = (ChatNavigator) this.state;
                    String fileId = fileItem.fileId;
                    String spaceId = fileItem.spaceId;
                    HatchFilePublishSheetKey key = new HatchFilePublishSheetKey();
                    key.fileId = fileId;
                    key.spaceId = spaceId;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    chatNavigator.navigate(key, false);
                    break;
                }
                ProviderFactory.invokeWith(false, (Function1) this.callback);
                break;
            }
            case 35: {
                ((Function1) this.context).invoke(AnalyticsEventName.DELETE_CLICK);
                ChatNavigator chatNavigator = (ChatNavigator) this.callback;
                FileItem fileItem = (FileItem) this.target;
                String fileId = fileItem.fileId;
                String spaceId = fileItem.spaceId;
                // The dialog key stores the screen's string value, not the screen constant itself,
                // together with the file and space ids.
                String screen = ((AnalyticsScreen) this.state).value;
                HatchFileDeleteDialogKey key = new HatchFileDeleteDialogKey();
                key.fileId = fileId;
                key.spaceId = spaceId;
                key.screen = screen;
                ChatNavigator.navigateTo(key, chatNavigator);
                break;
            }
            case 36: {
                AnalyticsLogger analyticsLogger = (AnalyticsLogger) this.context;
                String fileId = ((HatchPublishDisclosureSheetKey) this.state).fileId;
                AnalyticsScreen analyticsScreen = AnalyticsScreen.PUBLISH_DISCLOSURE;
                // Logs the continue click for the file from the disclosure key, confirms the
                // disclosure on the sheet model, and only then dismisses.
                FileEventLogger.logFileEvent(AnalyticsEventName.CONTINUE_CLICK, analyticsLogger, analyticsScreen, fileId, true);
                ((PublishSheetModel) this.target).confirmDisclosure();
                ChatNavigator.dismiss(this.callback);
                break;
            }
            case 37: {
                AnalyticsLogger analyticsLogger = (AnalyticsLogger) this.callback;
                AnalyticsSurface analyticsSurface = (AnalyticsSurface) this.context;
                AnalyticsScreen analyticsScreen = AnalyticsScreen.SHARE_SHEET;
                // Logs the publish click with the surface and map supplied by the caller, then
                // runs the action's own onClick.
                AnalyticsLogger.logScreenEventWithParams(AnalyticsEventName.PUBLISH_CLICK, analyticsLogger, analyticsScreen, analyticsSurface, (Map) this.state);
                ((PublishAction) this.target).onClick.invoke();
                break;
            }
            case 38: {
                AnalyticsLogger analyticsLogger = (AnalyticsLogger) this.context;
                AnalyticsSurface analyticsSurface = AnalyticsSurface.IDEAS;
                AnalyticsScreen analyticsScreen = AnalyticsScreen.IDEAS;
                AnalyticsEventName analyticsEventName = AnalyticsEventName.IDEA_CLICK;
                String ideaKey = ParamKey.IDEA_ID.value;
                IdeaItem ideaItem = (IdeaItem) this.state;
                // The idea's prompt text is sent as the idea id parameter. The callback runs
                // before the prompt is handed to the function in target.
                AnalyticsLogger.logScreenEventWithParams(analyticsEventName, analyticsLogger, analyticsScreen, analyticsSurface, MapFactory.mapOf(ideaKey, ideaItem.prompt));
                ChatViewModel.runCallback(this.callback);
                ((Function1) this.target).invoke(ideaItem.prompt);
                break;
            }
            case 39: {
                AnalyticsLogger analyticsLogger = (AnalyticsLogger) this.state;
                boolean fromLibrary = ((HatchLibraryMoveSpaceKey) this.callback).fromLibrary;
                ShareEvent shareEvent = (ShareEvent) this.context;
                // Identical to kind 40 except for the fifth argument, true here and false there. A
                // null share event logs a null id.
                LibraryFileActions.logSpaceEvent(AnalyticsEventName.MOVE_TO_SPACE_CLICK, analyticsLogger, shareEvent != null ? shareEvent.id : null, fromLibrary, true, false);
                ChatNavigator.dismiss(this.target);
                break;
            }
            case 40: {
                AnalyticsLogger analyticsLogger = (AnalyticsLogger) this.state;
                boolean fromLibrary = ((HatchLibraryMoveSpaceKey) this.callback).fromLibrary;
                ShareEvent shareEvent = (ShareEvent) this.context;
                LibraryFileActions.logSpaceEvent(AnalyticsEventName.MOVE_TO_SPACE_CLICK, analyticsLogger, shareEvent != null ? shareEvent.id : null, fromLibrary, false, false);
                ChatNavigator.dismiss(this.target);
                break;
            }
            case 41: {
                AnalyticsLogger analyticsLogger = (AnalyticsLogger) this.context;
                boolean fromLibrary = ((HatchLibraryRenameSpaceKey) this.callback).fromLibrary;
                String spaceId = ((ShareEvent) this.state).id;
                // The save event is logged on every click, even when the checks below block the
                // save.
                LibraryFileActions.logSpaceEvent(AnalyticsEventName.RENAME_SPACE_SAVE, analyticsLogger, spaceId, fromLibrary, false, false);
                RenameSpaceViewModel renameSpaceViewModel = (RenameSpaceViewModel) this.target;
                StateHolder uiState = renameSpaceViewModel.uiState;
                // Saves only when no save is in progress and the name is not null or blank. A
                // click during a save logs but does not start a second task.
                if (!((RenameSpaceState) uiState.getValue()).isSaving && !StringUtils.isNullOrBlank(((RenameSpaceState) uiState.getValue()).name)) {
                    RenameSpaceState current = (RenameSpaceState) uiState.getValue();
                    String name = current.name;
                    boolean isShared = current.isShared;
                    // The new state keeps the current name and shared flag and sets isSaving, so
                    // later clicks fail the check above until something writes a state that is not
                    // saving.
                    RenameSpaceState saving = new RenameSpaceState();
                    saving.name = name;
                    saving.isSaving = true;
                    saving.isShared = isShared;
                    SpacingFactory.updateState(uiState, null, saving);
                    // The save task starts in the view model's own scope with mode 55, after the
                    // saving state is written.
                    HatchSuspendTask.launch(renameSpaceViewModel, ViewModelKt.getViewModelScope(renameSpaceViewModel), 55);
                }
                break;
            }
            case 42: {
                AnalyticsLogger analyticsLogger = (AnalyticsLogger) this.context;
                boolean fromLibrary = ((HatchLibraryRenameSpaceKey) this.callback).fromLibrary;
                ShareEvent shareEvent = (ShareEvent) this.state;
                // Logs the cancel event with the space id when a share event is present, then
                // dismisses the navigator in target.
                LibraryFileActions.logSpaceEvent(AnalyticsEventName.RENAME_SPACE_CANCEL, analyticsLogger, shareEvent != null ? shareEvent.id : null, fromLibrary, false, false);
                ChatNavigator.dismiss(this.target);
                break;
            }
            case 43: {
                AnalyticsLogger analyticsLogger = (AnalyticsLogger) this.state;
                AnalyticsSurface analyticsSurface = AnalyticsSurface.LIBRARY;
                AnalyticsScreen analyticsScreen = AnalyticsScreen.LIBRARY;
                AnalyticsEventName analyticsEventName = AnalyticsEventName.MEDIA_ITEM_CLICK;
                CountHolder3 media = (CountHolder3) this.callback;
                AnalyticsLogger.logScreenEventWithParams(analyticsEventName, analyticsLogger, analyticsScreen, analyticsSurface,
                        MapFactory.mapOf("media_type", media.isVideo() ? "video" : "image"));
                List list = ((OptionsState) ((HatchLibraryRepository) this.target).stateFlow.getValue()).items;
                int index = 0;
                // Finds the first repository item whose id equals the clicked media's id and opens
                // the list at that index. For ids a, b, c and a click on b the index is 1; when no
                // id matches, nothing opens.
                for (CountHolder3 item : (List<CountHolder3>) list) {
                    if (Preconditions2.areEqual(item.id, media.id)) {
                        if (index >= 0) {
                            StringResolver.openAt(list, ((SheetCallbacks) this.context).onItemSelected, index);
                        }
                        break;
                    }
                    index++;
                }
                break;
            }
            case 44: {
                AnalyticsLogger analyticsLogger = (AnalyticsLogger) this.state;
                ShareEvent shareEvent = (ShareEvent) this.context;
                AnalyticsSurface analyticsSurface = AnalyticsSurface.LIBRARY;
                AnalyticsScreen analyticsScreen = AnalyticsScreen.LIBRARY;
                AnalyticsEventName analyticsEventName = AnalyticsEventName.ITEM_OPTIONS_CLICK;
                QueryParams queryParams = LibraryScreenKt.buildParams(shareEvent);
                AnalyticsLogger.logSurfaceEventWithMode(analyticsEventName, analyticsLogger, analyticsScreen, null, analyticsSurface, LazyMode.DEFAULT, queryParams);
                MutableState mutableState = (MutableState) this.target;
                // The same boxed true is written to the state in target and passed to the state in
                // callback.
                Boolean boxedTrue = CollectionFactory.boxedTrue();
                mutableState.setValue(boxedTrue);
                MutableStates.A0W(this.callback, boxedTrue);
                break;
            }
            case 45: {
                AnalyticsLogger analyticsLogger = (AnalyticsLogger) this.state;
                AnalyticsSurface analyticsSurface = AnalyticsSurface.LIBRARY;
                AnalyticsScreen analyticsScreen = AnalyticsScreen.LIBRARY;
                ShareEvent shareEvent = (ShareEvent) this.context;
                // A saved item logs UNSAVE_CLICK and an unsaved one SAVE_CLICK. The toggle itself
                // runs in a coroutine in the scope from target, with the callback passed along.
                AnalyticsLogger.logScreenEventWithParams(shareEvent.isSaved ? AnalyticsEventName.UNSAVE_CLICK : AnalyticsEventName.SAVE_CLICK, analyticsLogger, analyticsScreen, analyticsSurface, LibraryScreenKt.buildParams(shareEvent));
                CoroutineScope coroutineScope2 = (CoroutineScope) this.target;
                Object onSaved = this.callback;
                CoroutineLauncher2.launch(new HatchSuspendLambda3(shareEvent, onSaved, null, 11), coroutineScope2);
                break;
            }
            case 46: {
                AnalyticsLogger analyticsLogger = (AnalyticsLogger) this.state;
                ShareEvent shareEvent = (ShareEvent) this.context;
                AnalyticsSurface analyticsSurface = AnalyticsSurface.LIBRARY;
                AnalyticsScreen analyticsScreen = AnalyticsScreen.LIBRARY;
                AnalyticsEventName analyticsEventName = AnalyticsEventName.ITEM_OPTIONS_CLICK;
                QueryParams queryParams = LibraryScreenKt.buildParams(shareEvent);
                AnalyticsLogger.logSurfaceEventWithMode(analyticsEventName, analyticsLogger, analyticsScreen, null, analyticsSurface, LazyMode.DEFAULT, queryParams);
                // Logs the options click like kind 44, then calls A0U on target and A0V on
                // callback instead of setting both to true.
                MutableStates.A0U(this.target);
                MutableStates.A0V(this.callback);
                break;
            }
            case 47: {
                ((ModeSetter) this.context).setMode(1);
                // Flip the onboarding card by half a turn
                FloatConsumer floatConsumer = (FloatConsumer) this.target;
                // The rotation adds up across clicks and is never reset: starting at 0, one click
                // gives 180 and two give 360, not 0.
                floatConsumer.setRotation(floatConsumer.getRotation() + 180.0f);
                AnalyticsLogger analyticsLogger = (AnalyticsLogger) this.state;
                AnalyticsSurface analyticsSurface = AnalyticsSurface.ONBOARDING;
                AnalyticsSubsurface analyticsSubsurface = AnalyticsSubsurface.ONBOARDING_STEP;
                AnalyticsScreen analyticsScreen = AnalyticsScreen.ONBOARDING;
                // Logs the flip with the fixed onboarding surface, subsurface and screen after the
                // mode change and rotation, then runs the callback.
                AnalyticsLogger.logSurfaceEvent(AnalyticsEventName.ONBOARDING_FLIP_CLICK, analyticsLogger, analyticsScreen, analyticsSubsurface, analyticsSurface);
                ChatViewModel.runCallback(this.callback);
                break;
            }
            case 48: {
                HatchConnectorRepository connectorRepository = ((HatchConnectorCatalogRepository) this.callback).connectorRepository;
                ItemCollector itemCollector = (ItemCollector) this.target;
                // A connector with a pending operation in the repository ignores the click:
                // nothing is logged and nothing opens.
                if (!connectorRepository.isPending(itemCollector.connectorId)) {
                    ConnectionState2 connectionStatus = itemCollector.connectionStatus;
                    ConnectionState2 connected = ConnectionState2.CONNECTED;
                    AnalyticsLogger analyticsLogger = (AnalyticsLogger) this.context;
                    // A connector that is not connected logs a connect click with the SETTINGS
                    // origin and source consent; a connected one logs a details click.
                    if (connectionStatus != connected) {
                        HatchSkillOAuthOrigin hatchSkillOAuthOrigin = HatchSkillOAuthOrigin.SETTINGS;
                        AnalyticsEventName analyticsEventName = AnalyticsEventName.CONNECTOR_CONNECT_CLICK;
                        Pair2 source = Pair2.of(ParamKey.SOURCE.value, "consent");
                        analyticsLogger.logOrigin(analyticsEventName, hatchSkillOAuthOrigin, ComposerHelpers.mapOf(ParamKey.CONNECTOR_ID.value, itemCollector.connectorId, source));
                    } else {
                        AnalyticsLogger.logConnectorEvent(AnalyticsEventName.CONNECTOR_DETAILS_CLICK, analyticsLogger, MapFactory.mapOf(ParamKey.CONNECTOR_ID.value, itemCollector.connectorId));
                    }
                    ChatNavigator chatNavigator = (ChatNavigator) this.state;
                    DataClassSuper key;
                    // Status is checked again to pick the destination: connected goes to the
                    // details screen, anything else opens the connect sheet with origin string
                    // SETTINGS.
                    if (itemCollector.connectionStatus == connected) {
                        String connectorId = itemCollector.connectorId;
                        HatchConnectorDetailsScreenKey detailsKey = new HatchConnectorDetailsScreenKey();
                        key = detailsKey;
                        detailsKey.connectorId = connectorId;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    } else {
                        String connectorId = itemCollector.connectorId;
                        key = new HatchConnectorConnectSheetKey(connectorId, null, null, "SETTINGS", false, false, false);
                    }
                    chatNavigator.navigate((MediaViewerResult) key, false);
                }
                break;
            }
            case 49:
                ((ConnectorAuthConfig) this.target).setResult(((HatchConnectorCountrySheetKey) this.state).resultKey, ((CountryOption) this.context).country);
                ChatNavigator.dismiss(this.callback);
                break;
            case 50: {
                String connectorId = ((HatchConnectorNativeAuthSheetKey) this.callback).connectorId;
                // Same split as kind 11: each literal id gets its own auth screen, and any other
                // id, including null, logs the plain event with no screen.
                if ("messenger".equals(connectorId)) {
                    AnalyticsLogger analyticsLogger = (AnalyticsLogger) this.state;
                    AnalyticsLogger.logScreenEvent(AnalyticsEventName.NATIVE_AUTH_CLICK, analyticsLogger, AnalyticsScreen.MESSENGER_AUTH, AnalyticsSubsurface.CONNECTORS);
                } else if (!"instagram".equals(connectorId)) {
                    AnalyticsLogger analyticsLogger = (AnalyticsLogger) this.state;
                    AnalyticsLogger.logSimpleEvent(AnalyticsEventName.NATIVE_AUTH_CLICK, analyticsLogger);
                } else {
                    AnalyticsLogger analyticsLogger = (AnalyticsLogger) this.state;
                    AnalyticsLogger.logScreenEvent(AnalyticsEventName.NATIVE_AUTH_CLICK, analyticsLogger, AnalyticsScreen.INSTAGRAM_AUTH, AnalyticsSubsurface.CONNECTORS);
                }
                ((HatchConnectorNativeAuthViewModel) this.target).authStarted = true;
                ((ConnectorPageHost) this.context).messageStore
                        .removeMessage(new TextAction("https://portal.example/connected_experiences/"));
                break;
            }
            case 51: {
                ChatNavigator chatNavigator = (ChatNavigator) this.target;
                // Acts only when the current navigation key equals the delete key in context. If
                // the user has already moved to another screen, the confirmation does nothing.
                MediaViewerResult currentKey = ChatNavigator.currentKey(chatNavigator);
                HatchCredentialDeleteSheetKey deleteKey = (HatchCredentialDeleteSheetKey) this.context;
                if (Preconditions2.areEqual(currentKey, deleteKey)) {
                    ConnectorDeleteController connectorDeleteController = (ConnectorDeleteController) this.state;
                    String credentialId = deleteKey.credentialId;
                    ConnectorDeleteController.logEvent(AnalyticsEventName.CREDENTIAL_DELETE_CONFIRM, connectorDeleteController, credentialId);
                    // Goes back before reporting the deletion, so the callback runs after the
                    // sheet has left the stack.
                    chatNavigator.goBack();
                    ((DeleteCallback) this.callback).onDeleted();
                }
                break;
            }
            case 52: {
                ChatNavigator chatNavigator = (ChatNavigator) this.target;
                // Same check as kind 51, but compares against whatever object context holds and
                // logs the confirmation without a credential id.
                if (Preconditions2.areEqual(ChatNavigator.currentKey(chatNavigator), this.context)) {
                    ConnectorDeleteController connectorDeleteController = (ConnectorDeleteController) this.state;
                    ConnectorDeleteController.logEvent(AnalyticsEventName.CREDENTIAL_DELETE_CONFIRM, connectorDeleteController, null);
                    chatNavigator.goBack();
                    ((DeleteCallback) this.callback).onDeleted();
                }
                break;
            }
            case 53: {
                Entry3 entry = (Entry3) this.state;
                ChatNavigator chatNavigator;
                DataClassSuper key;
                // A credential entry in state wins over a custom connector entry in context. When
                // both are null the branch ends with nothing logged and no navigation.
                if (entry != null) {
                    ConnectorDeleteController connectorDeleteController = (ConnectorDeleteController) this.callback;
                    String credentialId = entry.id;
                    AnalyticsScreen analyticsScreen = AnalyticsScreen.CREDENTIALS;
                    AnalyticsEventName analyticsEventName = AnalyticsEventName.CREDENTIAL_ITEM_CLICK;
                    AnalyticsSurface analyticsSurface = AnalyticsSurface.SETTINGS;
                    AnalyticsSubsurface analyticsSubsurface = AnalyticsSubsurface.CREDENTIAL_LIST;
                    AnalyticsLogger.logSurfaceEventWithDetails(analyticsEventName, connectorDeleteController.analyticsLogger, analyticsScreen, analyticsSubsurface, analyticsSurface, credentialId, null, null);
                    chatNavigator = (ChatNavigator) this.target;
                    String displayName = entry.name;
                    HatchCredentialDetailsKey detailsKey = new HatchCredentialDetailsKey();
                    key = detailsKey;
                    detailsKey.credentialId = credentialId;
                    detailsKey.displayName = displayName;
                } else {
                    CustomConnectorEntry customEntry = (CustomConnectorEntry) this.context;
                    if (customEntry == null) {
                        break;
                    }
                    ConnectorDeleteController connectorDeleteController = (ConnectorDeleteController) this.callback;
                    AnalyticsScreen analyticsScreen = AnalyticsScreen.CREDENTIALS;
                    AnalyticsEventName analyticsEventName = AnalyticsEventName.CREDENTIAL_ITEM_CLICK;
                    AnalyticsSurface analyticsSurface = AnalyticsSurface.SETTINGS;
                    AnalyticsSubsurface analyticsSubsurface = AnalyticsSubsurface.CREDENTIAL_LIST;
                    // Custom connectors are logged with a null item id, unlike credential entries,
                    // which send their credential id.
                    AnalyticsLogger.logSurfaceEventWithDetails(analyticsEventName, connectorDeleteController.analyticsLogger, analyticsScreen, analyticsSubsurface, analyticsSurface, null, null, null);
                    chatNavigator = (ChatNavigator) this.target;
                    String connectorId = customEntry.id;
                    String displayName = customEntry.name;
                    HatchCredentialCustomConnectorKey customKey = new HatchCredentialCustomConnectorKey();
                    key = customKey;
                    customKey.connectorId = connectorId;
                    customKey.displayName = displayName;
                }
                // One fence covers whichever key was filled in, before it is handed to navigate.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                chatNavigator.navigate((MediaViewerResult) key, false);
                break;
            }
            case 54: {
                // Calls A0U on target before logging the row's id and passing the file info to the
                // callback.
                MutableStates.A0U(this.target);
                AnalyticsLogger analyticsLogger = (AnalyticsLogger) this.state;
                AnalyticsSurface analyticsSurface = AnalyticsSurface.SETTINGS;
                AnalyticsSubsurface analyticsSubsurface = AnalyticsSubsurface.SETTINGS_ROW;
                AnalyticsScreen analyticsScreen = AnalyticsScreen.SETTINGS_DETAILS;
                AnalyticsEventName analyticsEventName = AnalyticsEventName.SETTINGS_ITEM_CLICK;
                FileInfoHolder fileInfoHolder = (FileInfoHolder) this.context;
                AnalyticsLogger.logSurfaceEventWithId(analyticsEventName, analyticsLogger, analyticsScreen, analyticsSubsurface, analyticsSurface, fileInfoHolder.id);
                ChatViewModel.acceptCallback(this.callback, fileInfoHolder);
                break;
            }
            case 55: {
                AnalyticsLogger analyticsLogger = (AnalyticsLogger) this.state;
                AnalyticsSurface analyticsSurface = AnalyticsSurface.SETTINGS;
                AnalyticsSubsurface analyticsSubsurface = AnalyticsSubsurface.PERMISSION_DIALOG;
                AnalyticsScreen analyticsScreen = AnalyticsScreen.PERMISSION_PROMPT;
                AnalyticsLogger.logSurfaceEventWithParams(AnalyticsEventName.OPEN_SYSTEM_SETTINGS_CLICK, analyticsLogger, analyticsScreen, analyticsSubsurface, analyticsSurface, MapFactory.mapOf(ParamKey.ACTION.value, "opened_settings"));
                // Dismisses the prompt before starting the settings activity, so the prompt is
                // gone when the user comes back.
                ChatNavigator.dismiss(this.callback);
                Context appContext = (Context) this.context;
                // Builds a package-scheme URI for this app's package name, for example
                // package:com.example.app, for the intent action looked up in the string table.
                Uri uriFromParts = Uri.fromParts("package", appContext.getPackageName(), null);
                String action = StringTable2.lookupString(4);
                Intent intent = new Intent(action, uriFromParts);
                ActivityLauncher.launch(appContext, intent);
                break;
            }
            case 56: {
                // Calls A0U on target, logs the primary click, then launches a coroutine in the
                // scope from callback using the object in context with mode 4.
                MutableStates.A0U(this.target);
                AnalyticsLogger analyticsLogger = (AnalyticsLogger) this.state;
                SettingsEvents.log(AnalyticsEventName.PRIMARY_BUTTON_CLICK, analyticsLogger, AnalyticsScreen.SETTINGS_PROMPT);
                CoroutineScope coroutineScope2 = (CoroutineScope) this.callback;
                HatchUiSuspendLambda.launchCoroutine(this.context, coroutineScope2, 4);
                break;
            }
            case 57: {
                MutableState mutableState = (MutableState) this.state;
                Object value = mutableState.getValue();
                // Proceeds only when the current state is ReadyState and
                // MutableStates.A0Z(inFlight) returns false; any other state, or an in-flight
                // request, makes the click do nothing.
                if (value instanceof ReadyState && value != null) {
                    MutableState inFlight = (MutableState) this.callback;
                    if (!MutableStates.A0Z(inFlight)) {
                        // Sets LoadingState and calls A0P on the in-flight state before launching,
                        // so a click while the request runs fails the checks above.
                        mutableState.setValue(LoadingState.INSTANCE);
                        MutableStates.A0P(inFlight);
                        CoroutineScope coroutineScope2 = (CoroutineScope) this.context;
                        RequestRunner requestRunner = (RequestRunner) this.target;
                        CoroutineLauncher2.launch(new HatchActionCoroutine(inFlight, requestRunner, null, 7), coroutineScope2);
                    }
                }
                break;
            }
            default: {
                AnalyticsLogger analyticsLogger = (AnalyticsLogger) this.context;
                // Handles every kind not listed. It logs the delete click with the task type's
                // name, then opens the delete dialog for the task id held in the detail sheet key.
                AnalyticsLogger.logTaskEvent(AnalyticsEventName.DELETE_CLICK, analyticsLogger, MapFactory.mapOf(ParamKey.TASK_TYPE.value, ActivityLauncher.nameOf(((TaskItem) this.target).type)));
                ChatNavigator chatNavigator = (ChatNavigator) this.callback;
                String taskId = ((HatchTaskDetailSheetKey) this.state).taskId;
                HatchTaskDeleteDialogKey key = new HatchTaskDeleteDialogKey();
                key.taskId = taskId;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                chatNavigator.navigate(key, false);
                break;
            }
        }
        // Reached by every branch that breaks instead of returning its own value.
        return Unit.INSTANCE;
    }
}
