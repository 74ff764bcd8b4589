/*
 * Bundles more than twenty unrelated zero-argument actions into one Function0: the integer given
 * at construction picks a switch branch in invoke, and the five Object slots carry that branch's
 * captured values, cast to whatever the branch expects. Most branches log an analytics event and
 * then forward to a callback, mutable state, view model or navigator. One branch queues a script
 * on a web bridge, one builds and returns a frame availability handler, and the default branch
 * draws stroke paths onto a bitmap and saves it as a PNG in the cache directory. Every branch
 * except the handler-building one returns Unit, and any throwable leaves invoke unwrapped through
 * sneakyThrow.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.net.Uri;
import android.os.Handler;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.facebook.browser.lite.extensions.innerframe.AddToCartAvailabilityChangedHandler;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.meta.hatch.model.BrowserTaskExecution;
import com.meta.hatch.model.BrowserTaskExecutionKind;
import com.meta.hatch.model.BrowserTaskPresentation;
import com.meta.hatch.ui.chat.appearance.HatchChatThemeOption;
import com.meta.hatch.ui.chat.connector.HatchConnectorRepository;
import com.meta.hatch.ui.library.HatchLibraryDeleteSpaceKey;
import com.meta.hatch.ui.library.HatchLibraryRenameSpaceKey;
import com.meta.hatch.ui.settings.connectors.data.HatchConnectorCatalogRepository;
import com.meta.hatch.ui.status.upcoming.HatchTaskDeleteDialogKey;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

import redex.$StoreFenceHelper;

/** Merged Function0 lambda; {@code classId} selects which captured action runs. */
public final class ActionLambda3 extends LambdaBase implements Function0 {

    /**
     * Branch selector read on each invoke; 17, 18 and any value without its own case all fall to
     * the bitmap-saving default branch.
     */
    public final int classId;
    /**
     * The five slots are untyped, and their meaning and cast change with classId, so a caller must
     * place each value in the slot its branch reads or the cast throws ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object fourth;
    public final Object fifth;
    public final Object third;

    /**
     * Parameters arrive in first-to-fifth order while the fields are declared in a different
     * order, so keep the assignments matched by name and not by position when editing.
     */
    public ActionLambda3(int classId, Object first, Object second, Object third, Object fourth, Object fifth) {
        super(0);
        this.classId = classId;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
        this.third = third;
    }

    @Override
    public Object invoke() {
        // One try covers every branch so that checked exceptions, such as the file output in the
        // default branch, can escape a method that declares none.
        try {
            switch (this.classId) {
                case 0: {
                    ConnectorTaskToolkit connectorTaskToolkitSection3 = (ConnectorTaskToolkit) this.second;
                    // Passes the negation of the toolkit's current active flag, so each invocation
                    // asks the listener to toggle it, together with four values read from
                    // providers in the fourth, third, fifth, first slot order.
                    connectorTaskToolkitSection3.listener.update(!connectorTaskToolkitSection3.active,
                            (String) ProviderUtils.invoke(this.fourth), (String) ProviderUtils.invoke(this.third),
                            (String) ProviderUtils.invoke(this.fifth), (String) ProviderUtils.invoke(this.first));
                    break;
                }
                case 1: {
                    WebViewBridgeState bridgeState = (WebViewBridgeState) ((StateHolder) this.second).stateFlow.getValue();
                    ScriptCommand command = (ScriptCommand) this.first;
                    ScrollIntoViewOptions scrollOptions = (ScrollIntoViewOptions) this.fifth;
                    Object callback = this.third;
                    ScriptRequest request = (ScriptRequest) this.fourth;
                    // The command is checked before an id is generated or any map is touched, so a
                    // null command leaves the bridge state unchanged.
                    Preconditions2.checkNotNull(command);
                    // A fresh id keys both maps and is also handed to the result callback built
                    // below, tying a later result to this call's callback and request; each map
                    // entry is skipped when its value is null.
                    String requestId = IdGenerator.newId();
                    if (callback != null) {
                        bridgeState.callbacks.put(requestId, callback);
                    }
                    if (request != null) {
                        bridgeState.pendingRequests.put(requestId, request);
                    }
                    String script = ScriptSerializer.serialize(command);
                    String optionsJson;
                    if (scrollOptions != null) {
                        JSONObject options = CollectionFactory.newJsonObject();
                        options.put("behavior", scrollOptions.smooth ? "smooth" : "auto");
                        String block;
                        // Maps the numeric block setting to a scroll alignment keyword: 1 gives
                        // center, 2 end, 3 nearest, and 0 or any other value start.
                        switch (scrollOptions.block.intValue()) {
                            case 1:
                                block = "center";
                                break;
                            case 2:
                                block = "end";
                                break;
                            case 3:
                                block = "nearest";
                                break;
                            default:
                                block = "start";
                                break;
                        }
                        options.put("block", block);
                        if (scrollOptions.highlightElement) {
                            options.put("highlightElement", true);
                        }
                        // The landing offset is written only when present and positive; for
                        // example 0 or -12 leaves the key out, while 40 writes 40.
                        Number offset = scrollOptions.viewportLandingOffset;
                        if (offset != null) {
                            int offsetPx = offset.intValue();
                            if (offsetPx > 0) {
                                options.put("viewportLandingOffsetPx", offsetPx);
                            }
                        }
                        optionsJson = CoroutineUtils.wrapValue(options);
                    } else {
                        optionsJson = null;
                    }
                    Context context = bridgeState.context;
                    // With no scroll options the job gets an empty string rather than null.
                    String optionsValue = optionsJson == null ? "" : optionsJson;
                    Preconditions2.checkNotNull(context);
                    ScriptJob job = new ScriptJob();
                    job.script = script;
                    job.options = optionsValue;
                    job.requestId = requestId;
                    job.context = context;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // The request learns it was dispatched before the job reaches the executor,
                    // and the callback and request are already registered under the id by then.
                    if (request != null) {
                        request.onDispatched();
                    }
                    bridgeState.executor.execute(new ScriptResultCallback(requestId, bridgeState, 1), job);
                    break;
                }
                case 2: {
                    // Unlike the other branches this one returns the assembled handler instead of
                    // Unit, so callers of this selector use invoke's result.
                    BrowserEnvironment environment = (BrowserEnvironment) ((LazyValue4) this.fifth).getValue();
                    InnerFrameManager manager = (InnerFrameManager) this.second;
                    ChatUiState uiState = (ChatUiState) manager.lazyScheduler.getValue();
                    CoroutineScope scope = manager.lazyBundleProvider;
                    FrameEventLogger eventLogger = manager.eventLogger;
                    ((MobileConfigUnsafeContext) MobileConfigProvider.getContext()).readConfig(72622755904816485L);
                    Function0 action = (Function0) this.fourth;
                    // Wraps the captured action and the manager in two dispatch lambdas with
                    // selectors 19 and 20, which the handler keeps next to the raw action.
                    HatchDispatchLambda actionDispatch = HatchDispatchLambda.create(action, 19);
                    HatchDispatchLambda managerDispatch = HatchDispatchLambda.create(manager, 20);
                    CallbackHolder4 callbackHolder = (CallbackHolder4) this.third;
                    AtomicReference reference = (AtomicReference) this.first;
                    Handler handler = CollectionFactory.newHandler();
                    // All captured and derived values are null-checked before the handler object
                    // is created, so a missing value fails here and no partial handler is
                    // returned.
                    ArgumentChecks.checkAll(environment, uiState, scope);
                    CommonHelpers.checkAll(action, callbackHolder, reference);
                    AddToCartAvailabilityChangedHandler availabilityHandler = new AddToCartAvailabilityChangedHandler();
                    availabilityHandler.environment = environment;
                    availabilityHandler.uiState = uiState;
                    availabilityHandler.scope = scope;
                    availabilityHandler.eventLogger = eventLogger;
                    availabilityHandler.action = action;
                    availabilityHandler.actionDispatch = actionDispatch;
                    availabilityHandler.managerDispatch = managerDispatch;
                    availabilityHandler.handler = handler;
                    availabilityHandler.callbackHolder = callbackHolder;
                    availabilityHandler.callbackReference = reference;
                    // The dispatcher shares the handler's Android Handler and starts with an empty
                    // pending reference.
                    HandlerDispatcher dispatcher = new HandlerDispatcher(0);
                    dispatcher.handler = handler;
                    dispatcher.pending = new AtomicReference<>(null);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    availabilityHandler.dispatcher = dispatcher;
                    // Each state container and the pending reference is a new instance, so
                    // separate invocations never share handler state.
                    availabilityHandler.container = CollectionFactory.newContainer();
                    availabilityHandler.firstState = CoroutineUtils.newContainer();
                    availabilityHandler.secondState = CoroutineUtils.newContainer();
                    availabilityHandler.thirdState = CoroutineUtils.newContainer();
                    availabilityHandler.fourthState = CoroutineUtils.newContainer();
                    availabilityHandler.pendingReference = new AtomicReference<>(null);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return availabilityHandler;
                }
                case 3: {
                    AnalyticsLogger analyticsLogger = (AnalyticsLogger) this.fifth;
                    BrowserTaskPresentation presentation = (BrowserTaskPresentation) this.second;
                    // Logs the task state change keyed by the presentation's task id, then updates
                    // the first slot's state and hands the presentation to the sink before running
                    // the fourth slot's lambda.
                    AnalyticsLogger.logTaskEvent(AnalyticsEventName.TASK_STATE_CHANGED, analyticsLogger, ParamKey.TASK_ID.value, presentation.taskId);
                    MutableStates.A0U(this.first);
                    ((PresentationSink) this.third).onPresentation(presentation);
                    LambdaInvoker.invoke(this.fourth);
                    break;
                }
                case 4: {
                    AnalyticsLogger analyticsLogger = (AnalyticsLogger) this.first;
                    ScreenEventLogger.logDetailed(AnalyticsEventName.TASK_STARTED, analyticsLogger, (AnalyticsScreen) this.fourth, (DetailsState) this.third);
                    ChatMessageStore messageStore = (ChatMessageStore) this.second;
                    String taskId = ((ExecutionInfo) (TaskExecutionInfo) this.fifth).taskId;
                    // Builds a placeholder presentation that carries only the task id and a VM
                    // execution kind; text fields are empty strings, counters zero and flags
                    // false.
                    BrowserTaskExecution execution = new BrowserTaskExecution(BrowserTaskExecutionKind.VM, null, null);
                    // The task id is checked only after the analytics event has already been
                    // logged above.
                    Preconditions2.checkParameterNotNull(taskId, 0);
                    BrowserTaskPresentation presentation = new BrowserTaskPresentation();
                    presentation.taskId = taskId;
                    presentation.extras = null;
                    presentation.metadata = null;
                    presentation.title = "";
                    presentation.prompt = "";
                    presentation.progress = 0;
                    presentation.startTime = null;
                    presentation.pinned = false;
                    presentation.stepCount = 0;
                    presentation.screenshot = null;
                    presentation.result = null;
                    presentation.status = "";
                    presentation.error = null;
                    presentation.completed = false;
                    presentation.source = null;
                    presentation.schedule = null;
                    presentation.summary = "";
                    presentation.execution = execution;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // The placeholder is wrapped in an event with both flags false and passed to
                    // the message store.
                    messageStore.removeMessage(new TaskPresentationEvent(presentation, false, false));
                    break;
                }
                case 5: {
                    AnalyticsScreen analyticsScreen = (AnalyticsScreen) this.second;
                    // Logging is skipped when no screen is captured, but the callback in the
                    // fourth slot still receives the holder's value.
                    if (analyticsScreen != null) {
                        ScreenEventLogger.logDetailed(AnalyticsEventName.SOURCE_CHANGED, (AnalyticsLogger) this.first, analyticsScreen, (DetailsState) this.third);
                    }
                    ((Function1) this.fourth).invoke(((ResultHolder) this.fifth).value);
                    break;
                }
                case 6: {
                    AnalyticsLogger analyticsLogger = (AnalyticsLogger) this.fifth;
                    AnalyticsScreen analyticsScreen2 = (AnalyticsScreen) this.second;
                    DetailsState detailsState = (DetailsState) this.third;
                    // The first slot is wrapped before being logged as an extra, and the share
                    // function then gets the details subject with a new empty map.
                    ScreenEventLogger.logWithExtras(AnalyticsEventName.SHARE_OPENED, analyticsLogger, analyticsScreen2, null, detailsState, null, DrawableFactory.wrap(this.first));
                    ((SuspendFunction2) this.fourth).invoke(detailsState.subject, CollectionFactory.newMap());
                    break;
                }
                case 7: {
                    MutableState mutableState = (MutableState) this.first;
                    VectorMath vectorMath = ((VectorHolder) this.third).vector;
                    // The state is set to the converted vector only when one exists and reports
                    // itself valid; otherwise it is cleared to null.
                    mutableState.setValue(vectorMath != null && vectorMath.isValid() ? VectorConverter.convert(vectorMath, true) : null);
                    MutableStates.A0T((MutableState) this.fourth, true);
                    ScreenTransitionLogger.logTransition(null, (AnalyticsLogger) this.second, (TransitionContext) this.fifth, true);
                    break;
                }
                case 8: {
                    ((ModeSetter) this.fifth).setMode(1);
                    MutableState onboardingState = (MutableState) this.first;
                    AnimationKey2 animationKey2 = Drawables.placeholder;
                    // If onboarding state is already true the third slot's lambda runs; otherwise,
                    // when the second state is also false, the event is logged and onboarding
                    // state set to true; when only the second state is true nothing further
                    // happens.
                    if (MutableStates.A0Z(onboardingState)) {
                        LambdaInvoker.invoke(this.third);
                    } else if (!MutableStates.A0Z((MutableState) this.second)) {
                        AnalyticsLogger.logStatusEvent(AnalyticsEventName.ONBOARDING_SHOWN, (AnalyticsLogger) this.fourth, MapFactory.single(ParamKey.FLAG.value, "true"));
                        MutableStates.A0T(onboardingState, true);
                    }
                    break;
                }
                case 9: {
                    Selection selection = (Selection) this.second;
                    // Compares by reference, so mode 26 is set only when the chosen selection is
                    // not the very object held in the fifth slot.
                    if (selection != this.fifth) {
                        ((ModeSetter) this.third).setMode(26);
                    }
                    // The selection name is lower-cased for the event before the null check below,
                    // and the view model callback receives the selection.
                    AnalyticsLogger.logScreenEvent(AnalyticsEventName.SETTINGS_OPENED, (AnalyticsLogger) this.first, AnalyticsScreen.SETTINGS_SCREEN, AnalyticsSubsurface.DEFAULT_SUBSURFACE, AnalyticsSurface.SETTINGS, MapFactory.single(ParamKey.SETTING_NAME.value, ComposeHelpers.enumToLowerCase(selection)));
                    CallbackViewModel callbackViewModel = (CallbackViewModel) this.fourth;
                    Preconditions2.checkNotNull(selection);
                    callbackViewModel.callback.invoke(selection);
                    break;
                }
                case 10: {
                    HatchChatThemeOption hatchChatThemeOption = (HatchChatThemeOption) this.fourth;
                    // Theme ids are compared by value here, so choosing the theme already selected
                    // skips mode 26 but still logs and launches the view model action.
                    if (!Preconditions2.areEqual(hatchChatThemeOption.id, ((ThemeSelection) this.second).id)) {
                        ((ModeSetter) this.third).setMode(26);
                    }
                    AnalyticsLogger.logScreenEvent(AnalyticsEventName.CONNECTOR_UPDATED, (AnalyticsLogger) this.first, AnalyticsScreen.SETTINGS_SCREEN, AnalyticsSubsurface.DEFAULT_SUBSURFACE, AnalyticsSurface.SETTINGS, MapFactory.single(ParamKey.THEME_ID.value, hatchChatThemeOption.id));
                    ViewModel viewModel = (ViewModel) this.fifth;
                    String id = hatchChatThemeOption.id;
                    Preconditions2.checkNotNull(id);
                    ThemePickerViewModel.launchAction(viewModel, id, ViewModelKt.getViewModelScope(viewModel), 28);
                    break;
                }
                case 11: {
                    MutableState mutableState2 = (MutableState) this.third;
                    // The coroutine launches only while the state reads false, and the state is
                    // updated before launching, which keeps repeated taps from starting a second
                    // coroutine.
                    if (!MutableStates.A0Z(mutableState2)) {
                        MutableStates.A0P(mutableState2);
                        CoroutineScope scope = (CoroutineScope) this.second;
                        CoroutineLauncher2.launch(new SuspendLambdaDispatcher2(mutableState2, this.fourth, this.fifth, this.first, null, 38), scope);
                    }
                    break;
                }
                case 12: {
                    // Logs with the caller's map, sets mode 1, then passes the captured event to
                    // the message store.
                    AnalyticsLogger.logScreenEvent(AnalyticsEventName.TASK_STARTED, (AnalyticsLogger) this.fourth, AnalyticsScreen.CHAT_SCREEN, AnalyticsSubsurface.CHAT_SUBSURFACE, AnalyticsSurface.CHAT, (Map) this.second);
                    ((ModeSetter) this.fifth).setMode(1);
                    ((ChatMessageStore) this.first).removeMessage((TaskPresentationEvent) this.third);
                    break;
                }
                case 13: {
                    AnalyticsLogger analyticsLogger2 = (AnalyticsLogger) this.fourth;
                    AnalyticsSurface analyticsSurface = (AnalyticsSurface) this.first;
                    AnalyticsSubsurface analyticsSubsurface = (AnalyticsSubsurface) this.third;
                    // Logs on the assistant screen with the surface, subsurface and parameters
                    // captured by the caller, then updates the state in the second slot.
                    AnalyticsLogger.logScreenEvent(AnalyticsEventName.CHAT_THEME_CHANGED, analyticsLogger2, AnalyticsScreen.ASSISTANT_SCREEN, analyticsSubsurface, analyticsSurface, (Map) this.fifth);
                    MutableStates.A0V(this.second);
                    break;
                }
                case 14: {
                    // The fourth slot's lambda always runs first; then index 0 sends EXECUTE, 1
                    // sends FEEDBACK_UP and 2 FEEDBACK_DOWN after mode 16, 4 runs the optional
                    // second lambda, and 3 or any other index does nothing more.
                    LambdaInvoker.invoke(this.fourth);
                    int i = ((IndexHolder) this.first).index;
                    if (i == 0) {
                        ((Function1) this.fifth).invoke(DirectionEvent.EXECUTE);
                    } else if (i == 1 || i == 2) {
                        ((ModeSetter) this.third).setMode(16);
                        Function1 function1 = (Function1) this.fifth;
                        DirectionEvent directionEvent = DirectionEvent.FEEDBACK_DOWN;
                        if (i == 1) {
                            directionEvent = DirectionEvent.FEEDBACK_UP;
                        }
                        function1.invoke(directionEvent);
                    } else if (i == 4) {
                        Function0 function0 = (Function0) this.second;
                        if (function0 != null) {
                            function0.invoke();
                        }
                    }
                    break;
                }
                case 15: {
                    AnalyticsLogger analyticsLogger3 = (AnalyticsLogger) this.fifth;
                    // The shared URL is null when no share event was captured; the event name
                    // comes from the first slot, and the second slot is then dismissed.
                    boolean fromLibrary = ((HatchLibraryDeleteSpaceKey) this.fourth).fromLibrary;
                    ShareEvent shareEvent = (ShareEvent) this.third;
                    SpaceEventLogger.logSpaceChange((AnalyticsEventName) this.first, analyticsLogger3, shareEvent != null ? shareEvent.url : null, fromLibrary, false, true);
                    ChatNavigator.dismiss(this.second);
                    break;
                }
                case 16:
                    // Logs the rename and dismisses only when the snapshot is not ready; a ready
                    // snapshot makes this branch do nothing.
                    if (!((StateSnapshot) ConnectorStateHolder.requireState(this.second)).ready) {
                        AnalyticsLogger analyticsLogger4 = (AnalyticsLogger) this.third;
                        boolean fromLibrary = ((HatchLibraryRenameSpaceKey) this.fifth).fromLibrary;
                        ShareEvent shareEvent2 = (ShareEvent) this.first;
                        SpaceEventLogger.logSpaceChange(AnalyticsEventName.SPACE_RENAMED, analyticsLogger4, shareEvent2 != null ? shareEvent2.url : null, fromLibrary, true, false);
                        ChatNavigator.dismiss(this.fourth);
                    }
                    break;
                case 19: {
                    // Logs the click with the captured screen, subsurface and surface, then runs
                    // the first slot's lambda.
                    AnalyticsLogger.logEvent(AnalyticsEventName.BUTTON_CLICKED, (AnalyticsLogger) this.third, (AnalyticsScreen) this.fifth, (AnalyticsSubsurface) this.fourth, (AnalyticsSurface) this.second);
                    LambdaInvoker.invoke(this.first);
                    break;
                }
                case 20: {
                    Object previous = this.second;
                    SettingOption option = (SettingOption) this.fifth;
                    // Reference comparison: reselecting the current option skips the analytics
                    // event but still forwards the option to the fourth slot's handler.
                    if (previous != option) {
                        AnalyticsLogger analyticsLogger5 = (AnalyticsLogger) this.first;
                        AnalyticsEventName eventName = (AnalyticsEventName) this.third;
                        Map map = MapFactory.single(ParamKey.OPTION_VALUE.value, option.wireValue);
                        AnalyticsLogger.logScreenAction(eventName, analyticsLogger5, AnalyticsScreen.PREFERENCES_SCREEN, AnalyticsSubsurface.PREFERENCES_SUBSURFACE, AnalyticsSurface.SETTINGS, EventAction.SELECT, map);
                    }
                    LambdaInvoker.invokeWith(this.fourth, option);
                    break;
                }
                case 21: {
                    HatchConnectorRepository repository = ((HatchConnectorCatalogRepository) this.third).connectorRepository;
                    ConnectorItem connector = (ConnectorItem) this.second;
                    // A connector with a pending operation is ignored entirely, with no logging
                    // and no handler call.
                    if (!repository.isPending(connector.id)) {
                        AnalyticsLogger analyticsLogger6 = (AnalyticsLogger) this.first;
                        Object handler;
                        // Connected connectors go to the fourth slot's handler as a disconnect;
                        // any other status goes to the fifth slot's handler as a connect, both
                        // receiving the connector id.
                        if (connector.status == ConnectionStatus.CONNECTED) {
                            AnalyticsLogger.logScreenEvent(AnalyticsEventName.CONNECTOR_DISCONNECT_CLICKED, analyticsLogger6, AnalyticsScreen.CONNECTORS_SCREEN, AnalyticsSubsurface.CONNECTORS_SUBSURFACE, AnalyticsSurface.SETTINGS, MapFactory.single(ParamKey.CONNECTOR_ID.value, connector.id));
                            handler = this.fourth;
                        } else {
                            AnalyticsLogger.logScreenEvent(AnalyticsEventName.CONNECTOR_CONNECT_CLICKED, analyticsLogger6, AnalyticsScreen.CONNECTORS_SCREEN, AnalyticsSubsurface.CONNECTORS_SUBSURFACE, AnalyticsSurface.SETTINGS, MapFactory.single(ParamKey.CONNECTOR_ID.value, connector.id));
                            handler = this.fifth;
                        }
                        ((Function1) handler).invoke(connector.id);
                    }
                    break;
                }
                case 22: {
                    AnalyticsLogger analyticsLogger7 = (AnalyticsLogger) this.third;
                    TaskSummary summary = (TaskSummary) this.second;
                    // The task type parameter is sent only when a summary exists; otherwise the
                    // event carries null parameters.
                    AnalyticsLogger.logEventWithParams(AnalyticsEventName.TASK_DELETE_CONFIRMED, analyticsLogger7, summary != null ? MapFactory.single(ParamKey.TASK_TYPE.value, ComposeHelpers.enumToLowerCase(summary.type)) : null);
                    TaskListViewModel taskListViewModel = (TaskListViewModel) this.fifth;
                    taskListViewModel.onDeleteConfirmed();
                    // The task id is read from the dialog key after the view model has been told
                    // the delete is confirmed, and is then passed to the launched action.
                    String taskId = ((HatchTaskDeleteDialogKey) this.first).taskId;
                    Preconditions2.checkNotNull(taskId);
                    ThemePickerViewModel.launchAction(taskListViewModel, taskId, ViewModelKt.getViewModelScope(taskListViewModel), 50);
                    ((ChatNavigator) this.fourth).pop(2);
                    break;
                }
                case 17:
                case 18:
                default: {
                    Context context = (Context) this.first;
                    Bitmap bitmap = (Bitmap) this.second;
                    List paths = (SnapshotStateList) this.fourth;
                    // Canvas width and height come packed into one long, unpacked below into the
                    // two float coordinates.
                    long canvasSize = MutableState.A06((MutableState) this.third);
                    Function1 onSaved = (Function1) this.fifth;
                    // With no paths the original bitmap is saved unchanged, without a copy.
                    if (!paths.isEmpty()) {
                        float bitmapWidth = bitmap.getWidth();
                        float bitmapHeight = bitmap.getHeight();
                        float canvasWidth = ComposeHelpers.longHighBitsToFloat(canvasSize);
                        float canvasHeight = ComposeHelpers.floatFromLongMask(canvasSize, 4294967295L);
                        // Fit scale for the letterboxed bitmap: a 1000x500 bitmap on a 500x500
                        // canvas gives min(0.5, 1.0) = 0.5 and an offset of (0, 125), so a touch
                        // at (250, 250) maps to bitmap point (500, 250).
                        float scale = Math.min(canvasWidth / bitmapWidth, canvasHeight / bitmapHeight);
                        // Offset of the letterboxed bitmap inside the canvas.
                        long offset = UiHelpers2.packFloatsHigh((canvasWidth - bitmapWidth * scale) / 2.0f, (canvasHeight - bitmapHeight * scale) / 2.0f);
                        // Drawing goes onto a mutable ARGB_8888 copy, so the bitmap the caller
                        // passed in is never drawn on.
                        bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                        Canvas canvas = new Canvas(bitmap);
                        Paint paint = new Paint();
                        paint.setColor(-256);
                        // Dividing by the scale keeps strokes 8 canvas pixels wide once shown; at
                        // scale 0.5 the bitmap stroke is 16 pixels.
                        paint.setStrokeWidth(8.0f / scale);
                        paint.setStyle(Paint.Style.STROKE);
                        paint.setStrokeCap(Paint.Cap.ROUND);
                        paint.setStrokeJoin(Paint.Join.ROUND);
                        paint.setAntiAlias(true);
                        Iterator it = paths.iterator();
                        while (it.hasNext()) {
                            List list = UiHelpers2.nextList(it);
                            // A path with fewer than two points is skipped, since it has no
                            // segment to draw.
                            if (list.size() >= 2) {
                                Path path = new Path();
                                long start = ((LongPacked) CoroutineUtils.firstOf(list)).value;
                                // Each canvas point subtracts the letterbox offset and then
                                // divides by the scale to reach bitmap coordinates, the inverse of
                                // how the bitmap was fitted on screen.
                                long startPoint = UiHelpers2.packFloatsHigh((ComposeHelpers.longHighBitsToFloat(start) - ComposeHelpers.longHighBitsToFloat(offset)) / scale,
                                        (ComposeHelpers.floatFromLongMask(start, 4294967295L) - ComposeHelpers.floatFromLongMask(offset, 4294967295L)) / scale);
                                path.moveTo(ComposeHelpers.longHighBitsToFloat(startPoint), ComposeHelpers.floatFromLongMask(startPoint, 4294967295L));
                                int size = list.size();
                                for (int i2 = 1; i2 < size; i2++) {
                                    long point = ((LongPacked) list.get(i2)).value;
                                    long bitmapPoint = UiHelpers2.packFloatsHigh((ComposeHelpers.longHighBitsToFloat(point) - ComposeHelpers.longHighBitsToFloat(offset)) / scale,
                                            (ComposeHelpers.floatFromLongMask(point, 4294967295L) - ComposeHelpers.floatFromLongMask(offset, 4294967295L)) / scale);
                                    path.lineTo(ComposeHelpers.longHighBitsToFloat(bitmapPoint), ComposeHelpers.floatFromLongMask(bitmapPoint, 4294967295L));
                                }
                                canvas.drawPath(path, paint);
                            }
                        }
                        Preconditions2.checkNotNullResult(bitmap);
                    }
                    // The file name embeds the current millisecond time, so saves in different
                    // milliseconds never overwrite each other in the cache directory.
                    File file = CollectionFactory.fileIn(context.getCacheDir(), Strings2.concatStringLongString("screenshot_", System.currentTimeMillis(), ".png"));
                    OutputStream stream = new FileOutputStream(file);
                    // If compression throws, the stream is closed with the failure recorded and
                    // the original throwable is rethrown; on success the stream is closed once
                    // below.
                    try {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            CloseableHelper.closeAndSuppress(stream, th);
                        }
                    }
                    stream.close();
                    // The callback receives a wrapped file URI only after the stream is closed.
                    onSaved.invoke(CoroutineUtils.wrapValue(Uri.fromFile(file)));
                    break;
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable e) {
            // Rethrows the same throwable object unchanged, whether checked or unchecked.
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the JVM throws the original object and no
        // RuntimeException is ever created; the return type only lets callers write throw.
        throw (T) thrown;
    }
}
