/*
 * Bundles more than a hundred small UI and setup actions into one zero-argument function object. A
 * constructor or factory stores an integer kind and up to three captured objects in arg0, arg1 and
 * arg2, and invoke() switches on the kind, casts those slots to the types that branch expects and
 * runs it. Most branches log an analytics event and then push or pop a screen key on a
 * ChatMessageStore, update a state holder or call a captured callback; others build and return
 * helpers such as loggers, HTTP clients, reporters or view models. Which slot holds which object
 * depends on both the kind and the constructor, so the creator and the branch must agree on the
 * layout. Any throwable that escapes a branch is rethrown unchanged without being declared.
 */
package app.messaging;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.CoroutineScope;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelKt;

import com.brirenex.tigonhttp.TigonHttpClientConfig;
import com.brirenex.tigonhttp.noise.NoiseChannelManagerHolder;
import com.brirenex.tigonhttp.noise.TigonHttpClientWithNoise;
import com.facebook.browser.lite.extensions.innerframe.OnStructuredDataChangeHandler;
import com.facebook.privacy.zone.policy.ZonePolicy;
import com.meta.hatch.analytics.HatchSkillOAuthOrigin;
import com.meta.hatch.model.AvatarSharePresentationData;
import com.meta.hatch.model.BrowserTaskPresentation;
import com.meta.hatch.model.HatchAttachmentFile;
import com.meta.hatch.model.HatchPresentationData;
import com.meta.hatch.model.HatchWidget;
import com.meta.hatch.model.IdeaWidgetData;
import com.meta.hatch.model.IdeaWidgetItemData;
import com.meta.hatch.model.ReplyAttribution;
import com.meta.hatch.model.ShoppingResultsPresentationData;
import com.meta.hatch.model.VoiceOptionData;
import com.meta.hatch.network.HatchNoiseNetworkClient;
import com.meta.hatch.network.controlplane.HatchControlPlaneClient;
import com.meta.hatch.onboarding.HatchOnboardingAssetPrefetchRepo;
import com.meta.hatch.shopping.model.PdpVariantGroup;
import com.meta.hatch.shopping.model.PdpVariantOption;
import com.meta.hatch.shopping.model.ShoppingResultProduct;
import com.meta.hatch.shopping.model.ShoppingResultsPresentation;
import com.meta.hatch.ui.chat.actions.HatchConnectorViewModel;
import com.meta.hatch.ui.chat.actions.HatchShoppingResultsKey;
import com.meta.hatch.ui.chat.client.HatchChatClient;
import com.meta.hatch.ui.chat.client.HatchConversationRepository;
import com.meta.hatch.ui.chat.permissionview.HatchApprovalsScreenKey;
import com.meta.hatch.ui.chat.permissionview.HatchPermissionDecisionSheetKey;
import com.meta.hatch.ui.chat.permissionview.HatchPermissionTaskDetailsSheetKey;
import com.meta.hatch.ui.chat.productactions.ShoppingProductShareKt;
import com.meta.hatch.ui.chat.view.HatchChatViewModel;
import com.meta.hatch.ui.chat.view.HatchConversationScreenKey;
import com.meta.hatch.ui.chat.view.HatchConversationViewportKt;
import com.meta.hatch.ui.chat.view.HatchMediaViewerKey;
import com.meta.hatch.ui.chat.view.HatchReactionPickerKey;
import com.meta.hatch.ui.chat.view.HatchThreadDetailsScreenKey;
import com.meta.hatch.ui.chat.view.HatchUnsendNuxKey;
import com.meta.hatch.ui.fileviewer.HatchFileViewerScreenKey;
import com.meta.hatch.ui.fileviewer.HatchFileViewerViewModel;
import com.meta.hatch.ui.fileviewer.actions.HatchPublishDisclosureSheetKey;
import com.meta.hatch.ui.fileviewer.actions.HatchSpacePublishSheetKey;
import com.meta.hatch.ui.fileviewer.data.HatchFileRepository;
import com.meta.hatch.ui.settings.connectors.HatchConnectorCategoryScreenKey;
import com.meta.hatch.ui.settings.connectors.HatchConnectorNativeAuthSheetKey;
import com.meta.hatch.ui.settings.connectors.HatchConnectorNativeAuthViewModel;
import com.meta.hatch.ui.settings.credentials.HatchCredentialCustomConnectorKey;
import com.meta.hatch.ui.settings.credentials.HatchCredentialDeleteSheetKey;
import com.meta.hatch.ui.settings.credentials.HatchCredentialDetailsKey;
import com.meta.hatch.ui.settings.credentials.HatchCredentialDisconnectSheetKey;
import com.meta.hatch.ui.settings.credentials.HatchCredentialsRepository;
import com.meta.hatch.ui.settings.permissions.HatchConnectorPermissionsScreenKey;
import com.meta.hatch.ui.status.upcoming.HatchTaskPermissionsScreenKey;
import com.lanvedor.accountlinking.ipc.api.models.GetFeatureEligibilityOperation;
import com.lanvedor.accountlinking.ipc.api.models.GetFeatureEligibilityResultSuccess;
import com.lanvedor.accountlinking.ipc.api.models.IpcFeature;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONObject;

import redex.$StoreFenceHelper;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.collections.EmptyList;

/**
 * Shared no-argument action; {@link #kind} selects which action {@link #invoke()} runs.
 */
public final class HatchActionInvoker extends LambdaBase implements Function0 {

    /**
     * Fixed at construction and read only by the switch in invoke(). Kinds with no case of their
     * own, such as 96 and 98, fall to the default branch, which opens a space publish sheet.
     */
    public final int kind;

    /**
     * The three captured slots. Each branch of invoke() casts them to its own types, so what a
     * slot holds is decided by the kind together with the constructor that filled it.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg0;

    /**
     * Fixes kind 9 and leaves arg1 null, so case 9 sees no StructuredFieldRequest. Its JSON body
     * then stays empty, and the trace payload falls back to "{}".
     */
    public HatchActionInvoker(StructuredFieldCallback callback, InnerFrameExtensions extensions) {
        super(0);
        kind = 9;
        arg2 = extensions;
        arg1 = null;
        arg0 = callback;
    }

    public HatchActionInvoker(AnalyticsLogger logger, BrowserTaskPresentation presentation, Function0 function, int kind) {
        super(0);
        this.kind = kind;
        // For kinds 25 and 26 the logger goes to arg0 and the function to arg1, matching how those
        // cases read them. Every other kind, case 30 for one, expects the logger in arg1 and the
        // function in arg0. The presentation lands in arg2 either way.
        switch (kind) {
            case 25:
            case 26:
                arg0 = logger;
                arg2 = presentation;
                arg1 = function;
                break;
            default:
                arg1 = logger;
                arg2 = presentation;
                arg0 = function;
                break;
        }
    }

    public HatchActionInvoker(FloatSink sink, FloatSink otherSink, MutableState state, int kind) {
        super(0);
        this.kind = kind;
        arg1 = sink;
        // The test is true for every kind except 83, yet both branches store the same two slots.
        // Whichever branch runs, sink lands in arg1, otherSink in arg0 and state in arg2. Cases 83
        // and 85 read arg1 as the sink whose page is reset or checked, and arg0 as the second sink
        // to hide.
        if (83 - kind != 0) {
            arg0 = otherSink;
            arg2 = state;
        } else {
            arg2 = state;
            arg0 = otherSink;
        }
    }

    /**
     * General form used by create and createAndRegister. It takes kind first, while those two
     * factories take kind last, so arguments must be reordered when switching between them.
     */
    public HatchActionInvoker(int kind, Object a0, Object a1, Object a2) {
        super(0);
        this.kind = kind;
        arg1 = a1;
        arg2 = a2;
        arg0 = a0;
    }

    public HatchActionInvoker(MutableState state, AnalyticsLogger logger, BrowserTaskPresentation presentation, int kind) {
        super(0);
        this.kind = kind;
        // Kinds 27 to 29 take the state in arg0 and the logger in arg1. Any other kind, as in
        // cases 69 and 70, swaps them so the logger sits in arg0 and the state in arg1. The
        // presentation goes to arg2 in both branches.
        switch (kind) {
            case 27:
            case 28:
            case 29:
                arg1 = logger;
                arg2 = presentation;
                arg0 = state;
                break;
            default:
                arg0 = logger;
                arg2 = presentation;
                arg1 = state;
                break;
        }
    }

    /**
     * Fixes kind 19 and leaves arg0 null, so case 19 hands CaptureSession.process a null
     * processor.
     */
    public HatchActionInvoker(CaptureTokenResult token, CaptureSession session) {
        super(0);
        kind = 19;
        arg2 = session;
        arg1 = token;
        arg0 = null;
    }

    /**
     * Builds the general form and registers it through RememberedValues.store before returning it,
     * so the caller gets the same instance that was stored.
     */
    public static HatchActionInvoker createAndRegister(
            RememberedValues values, Object a0, Object a1, Object a2, int kind) {
        HatchActionInvoker invoker = new HatchActionInvoker(kind, a0, a1, a2);
        RememberedValues.store(values, invoker);
        return invoker;
    }

    /**
     * Same as createAndRegister without the registration step.
     */
    public static HatchActionInvoker create(Object a0, Object a1, Object a2, int kind) {
        return new HatchActionInvoker(kind, a0, a1, a2);
    }

    /**
     * Runs the branch chosen by kind. A branch that breaks ends with Unit.INSTANCE. Others return
     * their own value, which can be a built helper, a Boolean, null or
     * CollectionFactory.unitValue(), so a caller that uses the result depends on the kind it
     * built.
     */
    @Override
    public Object invoke() {
        // The try covers every branch. Checked exceptions, such as the JSONException that
        // JSONObject.put declares in case 10, therefore reach the catch below and are rethrown
        // unchanged.
        try {
            switch (kind) {
                case 0: {
                    DeferredTask2 gnd = (DeferredTask2) arg2;
                    Function1 function1 = gnd.host.visibility;
                    // The coroutine is launched only when AppointmentEventHelper.isHidden reports
                    // true for NavVisibility.Hidden and the host's visibility function. Otherwise
                    // the branch does nothing and returns Unit.
                    if (AppointmentEventHelper.isHidden(NavVisibility.Hidden, function1)) {
                        CoroutineScope coroutineScope2 = (CoroutineScope) arg1;
                        // The scope comes from arg1 here, whereas case 1 takes it from arg0. The
                        // completion callback, built from arg0 and the task, is attached to the
                        // job that launch returns.
                        Job job = CoroutineLauncher2.launch(ArchiveFetchCoroutine.create(gnd, null, 44), coroutineScope2);
                        job.invokeOn(CompletionCallback.create(arg0, gnd, 5));
                    }
                    break;
                }

                case 1: {
                    DeferredTask2 gnd2 = (DeferredTask2) arg2;
                    Function1 function12 = gnd2.host.visibility;
                    // Applies the same gate as case 0, but for NavVisibility.Expanded. It starts
                    // the fetch with arg1 in the scope from arg0 and, unlike case 0, returns
                    // CollectionFactory.unitValue() instead of Unit.INSTANCE.
                    if (AppointmentEventHelper.isHidden(NavVisibility.Expanded, function12)) {
                        CoroutineScope coroutineScope2 = (CoroutineScope) arg0;
                        ArchiveFetchCoroutine.start(arg1, coroutineScope2, 45);
                    }
                    return CollectionFactory.unitValue();
                }

                case 2: {
                    OpenerHelper opener = (OpenerHelper) arg2;
                    // Passes arg0 as the activity host, arg2 as the opener and arg1 as the reader
                    // scope. Nothing is kept from the call, and the branch returns Unit.
                    OpenerHelper.open(
                            (ActivityHost) arg0,
                            opener,
                            (ReaderScope) arg1
                    );
                    break;
                }

                case 3: {
                    Context context = (Context) arg1;
                    SwitchedLambda2 callback = SwitchedLambda2.create(
                            arg0,
                            116
                    );
                    // The executor is read from the provider's state at call time, so each
                    // invocation uses whatever executor that state holds right now. Both the
                    // executor and the context are checked before the holder is built.
                    Executor executor = (Executor) ((ExecutorProvider) arg2).executorState.getValue();
                    Preconditions2.checkNotNull(context);
                    Preconditions2.checkNotNullValue(executor);
                    ExecutorCallbackHolder holder = new ExecutorCallbackHolder();
                    holder.host = context;
                    holder.callback = callback;
                    holder.executor = executor;
                    // publishes the fields written above before the object escapes
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // Returns the holder itself rather than Unit. Its callback wraps arg0 with
                    // selector 116.
                    return holder;
                }

                case 4: {
                    // The provider runs only when the holder in arg1 is unset and the holder in
                    // arg0 still has no value, so a value already present is not replaced. Both
                    // return statements give null rather than Unit.
                    if (StateUtils.isUnset((MutableStateHolder2) arg1)) {
                        MutableStateHolder2 stateHolder = (MutableStateHolder2) arg0;
                        if (stateHolder.getValue() == null) {
                            stateHolder.setValue(((ValueProvider) arg2).provider.invoke());
                            return null;
                        }
                    }
                    return null;
                }

                case 5: {
                    ComponentContext3 componentContext = (ComponentContext3) arg2;
                    Integer intArg = (Integer) arg0;
                    Object colorModeObj = arg1;
                    ThemeResolver3 themeResolver = ThemeResolver3.instance;
                    Context ctx;
                    // Chooses the context the tint color comes from. With no integer argument and
                    // a color mode other than MONOCHROME, the ring drawable is returned as
                    // resolved and untinted. With no integer and MONOCHROME, the host context is
                    // used. With an integer, DarkModeCheck decides which of ColorResolver6's two
                    // resolvers runs.
                    if (intArg == null) {
                        if (colorModeObj != ColorMode.MONOCHROME) {
                            return StringResolver.getDrawable(
                                    componentContext,
                                    themeResolver.resolveAttr(ThemeAttr.RingBold, null)
                            );
                        }
                        ctx = componentContext.host.context;
                    } else {
                        boolean isDark = DarkModeCheck.isEnabled(intArg);
                        Context ctx2 = componentContext.host.context;
                        if (isDark) {
                            Preconditions2.checkNotNull(ctx2);
                            ctx = ColorResolver6.instance.resolveContextColor(ctx2);
                        } else {
                            ctx = ColorResolver6.resolveColor(ctx2);
                        }
                    }
                    Preconditions2.checkNotNull(ctx);
                    ColorResolver6 colorResolver = new ColorResolver6(ctx, null);
                    // The PRIMARY_ICON color from the chosen context becomes the tint for the
                    // monochrome icon below.
                    int color = colorResolver.colorFor(BackgroundType.PRIMARY_ICON);
                    Drawable drawable2 = StringResolver.getDrawable(
                            componentContext,
                            themeResolver.resolveAttr(ThemeAttr.Orbit7MonochromeIcon, null)
                    );
                    if (drawable2 == null) {
                        return null;
                    }
                    // mutate() gives this drawable its own state, so the tint does not spread to
                    // other drawables loaded from the same resource. A null drawable or a null
                    // mutate result makes the branch return null.
                    Drawable mutable = drawable2.mutate();
                    if (mutable == null) {
                        return null;
                    }
                    UiHelpers.applyTintColor(mutable, color);
                    return mutable;
                }

                case 6: {
                    Counter counter = (Counter) arg2;
                    // The counter is shared by several actions and decremented on each call; only
                    // the call that brings it to exactly zero logs. Starting from 2, the first
                    // call leaves 1 and logs nothing. The second reaches 0 and logs. Later calls
                    // go to -1 and below and never log again.
                    if (--counter.element == 0) {
                        ResultListener listener = (ResultListener) arg1;
                        Map map = (Map) arg0;
                        // The listener must be an ExtrasSink, because its target supplies both the
                        // logger and the extras that are logged with the map from arg0.
                        ExtrasTarget target = ((ExtrasSink) listener).target;
                        target.logger.logExtras(target.extras, map);
                    }
                    break;
                }

                case 7: {
                    Counter counter2 = (Counter) arg1;
                    // Same countdown as case 6, here with the counter in arg1. On reaching zero,
                    // the shared ExtrasLogger logs the Bundle from arg2 with the map from arg0.
                    if (--counter2.element == 0) {
                        ExtrasLogger extrasLogger = ExtrasLogger.getInstance();
                        Map map2 = (Map) arg0;
                        Bundle bundle = (Bundle) arg2;
                        extrasLogger.logExtras(bundle, map2);
                    }
                    break;
                }

                case 8: {
                    InnerFrameExtensions extensions = (InnerFrameExtensions) arg2;
                    // Performance marking is optional. With no logger, the marker stays null,
                    // start is skipped, and the result callback receives null.
                    PerfLogger perfLogger = extensions.logger;
                    PerfMarker marker = null;
                    if (perfLogger != null) {
                        marker = new PerfMarker(perfLogger, "extract_jsonld_data", null);
                    }
                    JsonLdExtractor jsonldTracer = (JsonLdExtractor) extensions.jsonldTracker.getValue();
                    List list = (List) arg1;
                    JsonLdCallback callback = (JsonLdCallback) arg0;
                    // One fresh id ties together the pending request, the trace entry, the
                    // scheduled blobs and the result callback.
                    String requestId = ProviderFactory.generateRequestId();
                    // A null URL list is treated as empty.
                    if (list == null) {
                        list = EmptyList.INSTANCE;
                    }
                    ArrayList filtered = CollectionFactory.newArrayList();
                    Iterator iter = list.iterator();
                    // Drops empty strings. For ["a", "", "b"] the filtered list is [a, b], and
                    // jsonData becomes that list as a JSON array string. A list holding only ""
                    // leaves jsonData as the empty string.
                    while (iter.hasNext()) {
                        String s = LongListParser.nextString(iter);
                        if (s.length() != 0) {
                            filtered.add(s);
                        }
                    }
                    String jsonData = "";
                    if (!filtered.isEmpty()) {
                        JSONArray jSONArray = new JSONArray(filtered);
                        jsonData = CoroutineErrors.toJsonString(jSONArray);
                    }
                    // The request is stored under its id before the work is scheduled. It is
                    // therefore already in pendingRequests when the scheduled work runs and when
                    // JsonLdResultCallback, which gets the same id, is called.
                    AbstractMap pendingRequests = jsonldTracer.pendingRequests;
                    PendingJsonLdRequest request = new PendingJsonLdRequest();
                    request.requestId = requestId;
                    request.urls = filtered;
                    request.callback = callback;
                    request.marker = marker;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    pendingRequests.put(requestId, request);
                    // Tracing is wrapped so that a failure is only logged and the extraction is
                    // still scheduled. An empty payload is traced as null rather than as an empty
                    // string.
                    try {
                        CheckoutTracer checkoutTracer = jsonldTracer.tracer;
                        TraceEvent traceEvent = JsonLdExtractor.TRACE_EVENT;
                        String method = "extractJSONLDData";
                        String payload = jsonData;
                        if (payload.length() == 0) {
                            payload = null;
                        }
                        CheckoutTracer.trace(traceEvent, checkoutTracer, "jsonld", requestId, method, payload, null);
                    } catch (Throwable e) {
                        Logger4.logError("ExtractJSONLDDataHandler", e, "JSON-LD trace logging failed");
                    }
                    // The marker starts only after registration and tracing, right before
                    // scheduling, so that bookkeeping is not inside the measured span.
                    if (marker != null) {
                        marker.start();
                    }
                    ExpressionScheduler scheduler = jsonldTracer.scheduler;
                    Integer priority = LazyMode.DEFAULT_SIZE;
                    Context jsonldContext = jsonldTracer.context;
                    Preconditions2.checkNotNull(jsonldContext);
                    // The blobs carry jsonData unchanged, so an empty URL list sends the empty
                    // string even though the trace recorded null.
                    InnerFrameExtractJsonldBlobs blobs = new InnerFrameExtractJsonldBlobs();
                    blobs.requestId = requestId;
                    blobs.payload = jsonData;
                    blobs.context = jsonldContext;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // The work is scheduled with LazyMode.DEFAULT_SIZE as its priority, and the
                    // result callback receives the same marker, extractor and request id.
                    scheduler.scheduleWithPriority(
                            new JsonLdResultCallback(
                                    marker,
                                    jsonldTracer,
                                    requestId,
                                    1
                            ),
                            blobs,
                            priority
                    );
                    break;
                }

                case 9: {
                    InnerFrameExtensions extensions2 = (InnerFrameExtensions) arg2;
                    PerfLogger perfLogger2 = extensions2.logger;
                    PerfMarker marker2 = null;
                    if (perfLogger2 != null) {
                        marker2 = new PerfMarker(perfLogger2, "get_structured_field_data", null);
                    }
                    ScanResultReporter reporter = (ScanResultReporter) extensions2.structuredReporter.getValue();
                    StructuredFieldRequest fieldRequest = (StructuredFieldRequest) arg1;
                    StructuredFieldCallback fieldCallback = (StructuredFieldCallback) arg0;
                    String requestId2 = ProviderFactory.generateRequestId();
                    String jsonData2 = "";
                    // With no request the body stays empty. That is always the case for objects
                    // built by the dedicated two-argument constructor.
                    if (fieldRequest != null) {
                        jsonData2 = StructuredFieldSerializer.toJson(fieldRequest);
                    }
                    CheckoutTracer structuredTracer = reporter.tracer;
                    TraceEvent traceEvent2 = ScanResultReporter.TRACE_EVENT;
                    String method2 = "getStructuredFieldData";
                    String payload2 = jsonData2;
                    // The trace shows an empty body as "{}", but fieldData.payload below still
                    // receives the empty string, so the traced and the scheduled payloads differ
                    // in that case.
                    if (payload2.length() == 0) {
                        payload2 = "{}";
                    }
                    // Unlike case 8, this trace call is not wrapped. A tracing failure leaves
                    // through the outer catch, and nothing is scheduled.
                    CheckoutTracer.trace(traceEvent2, structuredTracer, "checkout", requestId2, method2, payload2, null);
                    if (marker2 != null) {
                        marker2.start();
                    }
                    ExpressionScheduler scheduler2 = reporter.scheduler;
                    Context structuredContext = reporter.context;
                    Preconditions2.checkNotNull(structuredContext);
                    InnerFrameGetStructuredFieldData fieldData = new InnerFrameGetStructuredFieldData();
                    fieldData.payload = jsonData2;
                    fieldData.context = structuredContext;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // The result callback receives the caller's callback, the request, the
                    // reporter, the marker and the request id, so it has everything tied to this
                    // one request.
                    scheduler2.schedule(
                            new StructuredFieldResultCallback(
                                    fieldCallback,
                                    fieldRequest,
                                    reporter,
                                    marker2,
                                    requestId2
                            ),
                            fieldData
                    );
                    break;
                }

                case 10: {
                    OnStructuredDataChangeHandler onStructuredDataChangeHandler =
                            (OnStructuredDataChangeHandler) ((InnerFrameExtensions) arg2).structuredDataHandler.getValue();
                    java.util.Set changedFields = (java.util.Set) arg1;
                    StructuredDataCallback callback = (StructuredDataCallback) arg0;
                    // Both arguments are checked before the emptiness test, so a null set fails
                    // even though an empty one would do nothing.
                    Preconditions2.checkNotNull(changedFields);
                    Preconditions2.checkNotNullObject(callback);
                    // An empty set produces no trace and no job.
                    if (!changedFields.isEmpty()) {
                        String requestId3 = ProviderFactory.generateRequestId();
                        CheckoutTracer dataTracer = onStructuredDataChangeHandler.tracer;
                        TraceEvent traceEvent3 = TraceEvent.CATALOG_STRUCTURED_DATA;
                        JSONObject fieldsJson = CollectionFactory.newJsonObject();
                        AbstractCollection nameList = ListCopier2.newListSized(changedFields);
                        Iterator iterator10 = changedFields.iterator();
                        // Collects field names in the set's iteration order. Changed fields A and
                        // B give the trace data {"fields":["A","B"]}.
                        while (iterator10.hasNext()) {
                            Object obj = iterator10.next();
                            StructuredField field = (StructuredField) obj;
                            String fieldName = field.name();
                            nameList.add(fieldName);
                        }
                        JSONArray fieldsArray = new JSONArray(nameList);
                        String traceData = fieldsJson.put("fields", fieldsArray).toString();
                        String debugData = onStructuredDataChangeHandler.session.describe();
                        CheckoutTracer.trace(traceEvent3, dataTracer, "WebContent", requestId3, "onStructuredDataChange", traceData, debugData);
                        // The launched job is stored in pendingJobs under the same id that was
                        // traced.
                        AbstractMap callbacks = onStructuredDataChangeHandler.pendingJobs;
                        CoroutineScope scope10 = onStructuredDataChangeHandler.scope;
                        Job job = CoroutineLauncher2.launch(
                                new StructuredDataChangeTask(
                                        callback,
                                        onStructuredDataChangeHandler,
                                        requestId3,
                                        changedFields,
                                        null
                                ),
                                scope10
                        );
                        callbacks.put(requestId3, job);
                    }
                    break;
                }

                case 11: {
                    Handler mainHandler = CollectionFactory.mainHandler();
                    InnerFrameManager manager = (InnerFrameManager) arg2;
                    BrowserController browserController = (BrowserController) arg1;
                    InnerFrameExtensions extensions = (InnerFrameExtensions) arg0;
                    PostedFrameAction action = new PostedFrameAction(
                            extensions,
                            manager,
                            browserController
                    );
                    // Handler.post only queues the action on the main looper, so the frame action
                    // runs after this call returns, not inside it.
                    mainHandler.post(action);
                    break;
                }

                case 12: {
                    InnerFrameManager frameManager = (InnerFrameManager) arg2;
                    Context frameContext = frameManager.context;
                    String frameId = frameManager.frameId;
                    BrowserController controller = (BrowserController) arg1;
                    ExpressionScheduler scheduler3 = (ExpressionScheduler) arg0;
                    CoroutineScope frameScope = frameManager.scope;
                    CheckoutTracer frameTracer = frameManager.tracer;
                    FrameConfig frameConfig = (FrameConfig) frameManager.frameConfig.getValue();
                    // The frame inputs and the scope inputs are passed through the two argument
                    // checks before any state is built.
                    ViewHelpers.checkFrameArgs(frameContext, frameId, controller, scheduler3);
                    IteratorUtil.checkScopeArgs(frameScope, frameTracer, frameConfig);
                    InnerFrameState state = new InnerFrameState();
                    state.frameId = frameId;
                    state.controller = controller;
                    state.scheduler = scheduler3;
                    state.scope = frameScope;
                    state.tracer = frameTracer;
                    state.config = frameConfig;
                    // The state keeps the application context obtained from the manager's context,
                    // not the manager's context itself.
                    state.appContext = SharedHelpers.applicationContextOrThrow(frameContext);
                    state.channel = ChannelFactory.create(LazyMode.DEFAULT_SIZE, 0, 64);
                    // Each call asks the factories for its own counters, maps and channel instead
                    // of reusing ones held by the manager.
                    state.pendingQueries = CoroutineErrors.newCounter();
                    state.pendingResults = CoroutineErrors.newCounter();
                    state.pendingFills = CoroutineErrors.newCounter();
                    state.listeners = MessagingUtils2.newMap();
                    state.pendingNavigations = CoroutineErrors.newCounter();
                    state.observers = MessagingUtils2.newMap();
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return state;
                }

                case 13: {
                    InnerFrameManager managerC = (InnerFrameManager) arg2;
                    Context contextC = managerC.context;
                    ExpressionScheduler schedulerC = (ExpressionScheduler) arg0;
                    PropertyFilter filterC = managerC.filter;
                    CheckoutTracer tracerC = managerC.tracer;
                    Function0 onFilterChange = (Function0) arg1;
                    Handler handlerC = CollectionFactory.mainHandler();
                    ArgUtils.checkArgs(contextC, schedulerC, onFilterChange);
                    // The normalizer and the reporter share the scheduler and the application
                    // context. The normalizer also gets the filter-change callback, a 2000 ms
                    // delay and the main handler.
                    OriginNormalizer originNormalizer = new OriginNormalizer();
                    originNormalizer.scheduler = schedulerC;
                    originNormalizer.callback = onFilterChange;
                    originNormalizer.delayMs = 2000L;
                    originNormalizer.handler = handlerC;
                    originNormalizer.context = SharedHelpers.applicationContextOrThrow(contextC);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // The filter and the tracer are checked only after the normalizer has been
                    // built, just before the reporter that needs them.
                    Preconditions2.checkNotNullValue(filterC);
                    Preconditions2.checkNotNullRef(tracerC);
                    ScanResultReporter scanResultReporter = new ScanResultReporter();
                    scanResultReporter.scheduler = schedulerC;
                    scanResultReporter.filter = filterC;
                    scanResultReporter.tracer = tracerC;
                    scanResultReporter.normalizer = originNormalizer;
                    scanResultReporter.context = SharedHelpers.applicationContextOrThrow(contextC);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // Returns the reporter, which holds the normalizer built above.
                    return scanResultReporter;
                }

                case 14: {
                    InnerFrameManager managerCf = (InnerFrameManager) arg2;
                    Context contextCf = managerCf.context;
                    ExpressionScheduler schedulerCf = (ExpressionScheduler) arg0;
                    CheckoutTracer tracerCf = managerCf.tracer;
                    Function0 onNavigate = (Function0) arg1;
                    MessagingUtils2.checkArgs(contextCf, schedulerCf, tracerCf, onNavigate);
                    FrameActionHandler actionHandler = new FrameActionHandler();
                    actionHandler.scheduler = schedulerCf;
                    actionHandler.tracer = tracerCf;
                    actionHandler.callback = onNavigate;
                    actionHandler.context = SharedHelpers.applicationContextOrThrow(contextCf);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // The analytics object is read from the manager's lazy value after the other
                    // fields are set. Case 15 builds the navigation handler the same way, but
                    // without analytics.
                    actionHandler.analytics = (FrameAnalytics) managerCf.frameAnalytics.getValue();
                    return actionHandler;
                }

                case 15: {
                    InnerFrameManager managerCpw = (InnerFrameManager) arg2;
                    Context contextCpw = managerCpw.context;
                    ExpressionScheduler schedulerCpw = (ExpressionScheduler) arg0;
                    CheckoutTracer tracerCpw = managerCpw.tracer;
                    Function0 onNavigateCpw = (Function0) arg1;
                    MessagingUtils2.checkArgs(contextCpw, schedulerCpw, tracerCpw, onNavigateCpw);
                    FrameNavigationHandler navigationHandler = new FrameNavigationHandler();
                    navigationHandler.scheduler = schedulerCpw;
                    navigationHandler.tracer = tracerCpw;
                    navigationHandler.callback = onNavigateCpw;
                    navigationHandler.context = SharedHelpers.applicationContextOrThrow(contextCpw);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return navigationHandler;
                }

                case 16: {
                    BooleanRef connectorRef = (BooleanRef) arg1;
                    // Runs the callback at most once per shared pair of flags, and only while
                    // connectorRef is set. handledRef is set before the call, so a call that
                    // re-enters this action from inside the callback finds it already handled and
                    // does nothing.
                    if (connectorRef.element) {
                        BooleanRef handledRef = (BooleanRef) arg2;
                        if (!handledRef.element) {
                            handledRef.element = true;
                            Object callback = arg0;
                            ResultWrapper.callNoArgs(callback);
                        }
                    }
                    break;
                }

                case 17: {
                    BrowserLoggingConfig loggingConfig = (BrowserLoggingConfig) arg2;
                    Intent intent = (Intent) loggingConfig.intentRef.get();
                    // Logging needs three things: an intent still held by intentRef, its logging
                    // extra (taken as true when absent), and a zone policy identical to
                    // ALLOW_ALL_POLICY. The policy comparison is by reference. A missing intent or
                    // any other policy yields a NoOpEventLogger.
                    boolean logEnabled = intent != null && intent.getBooleanExtra("BrowserLiteIntent.EXTRA_IS_LOGGING_ENABLED", true);
                    boolean shouldLog = false;
                    if (logEnabled) {
                        ZonePolicy zonePolicy = loggingConfig.zonePolicy();
                        ZonePolicy allowAllPolicy = ZonePolicy.ALLOW_ALL_POLICY;
                        if (zonePolicy == allowAllPolicy) {
                            shouldLog = true;
                        }
                    }
                    if (!shouldLog) {
                        return new NoOpEventLogger(0);
                    }
                    ExtrasLogger extrasLogger = (ExtrasLogger) arg1;
                    Referrer referrer = loggingConfig.referrer;
                    // A missing referrer is replaced by one built from the empty string.
                    if (referrer == null) {
                        referrer = new Referrer("");
                    }
                    LoggerInterceptor loggerInterceptor = (LoggerInterceptor) arg0;
                    LoggingManager loggingManager = loggingConfig.loggingManager;
                    Function1 onCompleted = loggingConfig.onCompleted;
                    // intentRef is read again instead of reusing intent. If the tracking extra is
                    // absent, or there is no intent at this point, a fresh empty bundle is used.
                    Intent intentC = (Intent) loggingConfig.intentRef.get();
                    Bundle trackingBundle = intentC != null ? intentC.getBundleExtra("BrowserLiteIntent.EXTRA_TRACKING") : null;
                    if (trackingBundle == null) {
                        trackingBundle = CollectionFactory.newBundle();
                    }
                    boolean isSecureWebView = loggingConfig.secureWebView;
                    Preconditions2.checkNotNull(extrasLogger);
                    Preconditions2.checkNotNullFunction(onCompleted);
                    BrowserEventLogger eventLogger = new BrowserEventLogger();
                    eventLogger.extrasLogger = extrasLogger;
                    eventLogger.referrer = referrer;
                    eventLogger.interceptor = loggerInterceptor;
                    eventLogger.loggingManager = loggingManager;
                    eventLogger.onCompleted = onCompleted;
                    eventLogger.tracking = trackingBundle;
                    eventLogger.secureWebView = isSecureWebView;
                    // The logger's clock is UptimeClock.INSTANCE.
                    eventLogger.clock = UptimeClock.INSTANCE;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return eventLogger;
                }

                case 18: {
                    UpsellEntryPoint upsellEntryPoint = (UpsellEntryPoint) arg1;
                    IpcEventSink sink18 = (IpcEventSink) arg2;
                    // Resolves the upsell state for the entry point. DISMISS is logged with empty
                    // params only when a state exists and its config is dismissible. Unlike case
                    // 20, the entry point is passed on even when it is null.
                    UpsellState upsellState = UpsellPrompt.resolve((Context) arg0, upsellEntryPoint, sink18);
                    if (upsellState != null) {
                        QueryParams params18 = MapFactory2.newQueryParams();
                        if (upsellState.config.dismissible) {
                            UpsellLogger upsellLogger = upsellState.logger;
                            UpsellLogger.log(AnalyticsTracker.DISMISS, upsellLogger, params18);
                        }
                    }
                    break;
                }

                case 19: {
                    CaptureSession session = (CaptureSession) arg2;
                    Object lock = session.lock;
                    CaptureTokenResult token = (CaptureTokenResult) arg1;
                    Function1 processor = (Function1) arg0;
                    Boolean processed;
                    // The whole processing step runs while holding the session's lock, so it does
                    // not interleave with other code that locks the same object. The Boolean
                    // result is returned instead of Unit.
                    synchronized (lock) {
                        processed = CaptureSession.process(token, session, processor);
                    }
                    return processed;
                }

                case 20: {
                    UpsellEntryPoint upsellEntryPoint2 = (UpsellEntryPoint) arg1;
                    // A null entry point ends the branch at once; otherwise the branch behaves
                    // like case 18.
                    if (upsellEntryPoint2 == null) {
                        break;
                    }
                    IpcEventSink sink20 = (IpcEventSink) arg2;
                    UpsellState upsellState2 = UpsellPrompt.resolve((Context) arg0, upsellEntryPoint2, sink20);
                    if (upsellState2 != null) {
                        QueryParams params20 = MapFactory2.newQueryParams();
                        if (upsellState2.config.dismissible) {
                            UpsellLogger upsellLogger2 = upsellState2.logger;
                            UpsellLogger.log(AnalyticsTracker.DISMISS, upsellLogger2, params20);
                        }
                    }
                    break;
                }

                case 21: {
                    // Does nothing and returns null when arg1 is null.
                    if (arg1 != null) {
                        MutableStateHolder2 stateHolder21 = (MutableStateHolder2) arg0;
                        LifecycleStateObserver observer = new LifecycleStateObserver(stateHolder21, 2);
                        LifecycleOwnerHolder lifecycleOwner = (LifecycleOwnerHolder) arg2;
                        // The state is seeded with whether the lifecycle is at least STARTED
                        // before the observer is added. It therefore holds the right value even
                        // before the observer receives any event.
                        boolean isStarted = lifecycleOwner.lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED);
                        stateHolder21.setValue(isStarted);
                        lifecycleOwner.lifecycle.addObserver(observer);
                        ObserverRemoval removal = ObserverRemoval.create(
                                observer,
                                lifecycleOwner,
                                38
                        );
                        // The returned wrapper holds an ObserverRemoval built from the same
                        // observer and owner, so whoever keeps the result holds the means to undo
                        // the registration.
                        return new ActionWrapper2(removal);
                    }
                    return null;
                }

                case 22: {
                    // Starts from a config whose positional arguments are mostly empty, false or
                    // zero, with HatchNetwork as the one name set. The calls below then tune it
                    // for specific hosts.
                    TigonHttpClientConfig config = new TigonHttpClientConfig("", null, false, false, 0, 0,
                            null, 0, false, false, false, false, false, false, "HatchNetwork", 0, null,
                            null, null, false, false, false, null, 0L, 0, false, false, 0, 0, null, 0,
                            false, false, 0, 0, 0, false, 0, 0, null, 0, 0, 0, 0, false, false, null, 0L,
                            false, 0, false, false, false, false, 0, false, false, false, false, 0, false,
                            null, false, false, false, null, null, false, false, false, null, 0, 0, 0, 0, 0,
                            0L, 0L, 0, null, false, null, null, 0, 0, false, null, 0, 0, 0, 0, 0, 0, 0,
                            false, false, false, false, -16386, -1, -1, 3, null);
                    // One host pattern selects three things: which hosts are forced onto HTTP/2,
                    // which get the per-connection cap of 64 in-flight requests, and which are
                    // treated as long-lived.
                    String hostsRegex = HatchHosts.REGEX;
                    config.setForceHttp2HostsRegex(hostsRegex);
                    config.setHttp2MaxInFlightRequestsPerConnectionHostsRegex(hostsRegex);
                    config.http2MaxInFlightRequestsPerConnectionForHosts = 64;
                    config.setLongLivedHostsRegex(hostsRegex);
                    // Long-lived hosts are pinged every 15000 ms, with a 15000 ms ping timeout
                    // that restarts on any received frame. The stream-open ping timeout and the
                    // connection establish timeout are both 8000 ms.
                    config.longLivedHostsHttp2PingIntervalMs = 15000;
                    config.longLivedHostsHttp2PingTimeoutMs = 15000;
                    config.longLivedHostsHttp2PingTimeoutRestartsOnAnyFrame = true;
                    config.longLivedHostsHttp2StreamOpenPingTimeoutMs = 8000;
                    config.longLivedHostsEstablishTimeoutMs = 8000;
                    // For those hosts, TCP keepalive starts after 5 s idle, probes every 10 s and
                    // retries 2 times.
                    config.longLivedHostsTcpKeepAliveIdleTimeSeconds = 5;
                    config.longLivedHostsTcpKeepAliveIntervalSeconds = 10;
                    config.longLivedHostsTcpKeepAliveRetryCount = 2;
                    HatchNoiseNetworkClient noiseClient = (HatchNoiseNetworkClient) arg2;
                    String noiseHost = noiseClient.hostName;
                    String serverKey = noiseClient.serverKey;
                    ScheduledExecutorService scheduledExecutor = (ScheduledExecutorService) arg0;
                    ExecutorService executor22 = (ExecutorService) arg1;
                    NoiseChannelManagerHolder channelManagerHolder = (NoiseChannelManagerHolder) noiseClient.channelManager.getValue();
                    // The host name, server key, both executors and the channel manager are each
                    // checked before the holder is built. The holder takes the config, those five
                    // values, and null for its other optional parts.
                    Preconditions2.checkNotNullAt(noiseHost, 1);
                    Preconditions2.checkNotNullAt(serverKey, 2);
                    Preconditions2.checkNotNullAt(scheduledExecutor, 3);
                    Preconditions2.checkNotNullFunction(executor22);
                    Preconditions2.checkNotNullAt(channelManagerHolder, 5);
                    TigonHttpClientWithNoise.TigonHttpClientWithNoiseServiceHolder holder = new TigonHttpClientWithNoise.TigonHttpClientWithNoiseServiceHolder(config,
                            noiseHost, serverKey, scheduledExecutor, executor22, null, null, null, null, null, null, null, channelManagerHolder);
                    // Returns the client wrapping the holder and the scheduled executor, not Unit.
                    return new NoiseHttpClient(holder, scheduledExecutor);
                }

                case 23: {
                    ChatClientHandle clientHandle = (ChatClientHandle) arg2;
                    HatchControlPlaneClient controlPlaneClient = (HatchControlPlaneClient) arg0;
                    AssetDownloader downloader23 = (AssetDownloader) arg1;
                    HatchOnboardingAssetPrefetchRepo repo23 = new HatchOnboardingAssetPrefetchRepo();
                    repo23.controlPlaneClient = controlPlaneClient;
                    repo23.downloader = downloader23;
                    // The repo gets a scope of its own, made from a new ScopeJob and the chat
                    // client's dispatcher, and its inFlight set starts empty.
                    repo23.scope = ComposeHelpers.scopeOf(new ScopeJob(null, 0), ChatDispatcherHolder.dispatcherFor((HatchChatClient) clientHandle));
                    repo23.inFlight = CollectionFactory.newSet();
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return repo23;
                }

                case 24: {
                    // MutableStates.A0U runs on arg2 before the menu-open event is logged and
                    // before the callback in arg1 is called.
                    MutableStates.A0U(arg2);
                    AnalyticsLogger analyticsLogger = (AnalyticsLogger) arg0;
                    AnalyticsSurface surface = AnalyticsSurface.ONBOARDING;
                    AnalyticsSubsurface subsurface = AnalyticsSubsurface.OVERFLOW_MENU;
                    AnalyticsScreen screen = AnalyticsScreen.ONBOARDING;
                    AnalyticsEventName eventName = AnalyticsEventName.ONBOARDING_MENU_OPEN;
                    Map paramsMap = MapFactory.single("trigger", "overflow_menu");
                    AnalyticsLogger.logWithMode(eventName, analyticsLogger, screen, subsurface, surface, LazyMode.TERTIARY, paramsMap);
                    ResultWrapper.callNoArgs(arg1);
                    break;
                }

                case 25: {
                    AnalyticsLogger analyticsLogger = (AnalyticsLogger) arg0;
                    // Logs a tap tagged with the task id from the presentation, then calls the
                    // function in arg1. Case 26 does the same with TASK_SAVE.
                    AnalyticsLogger.logWithParam(AnalyticsEventName.TAP, analyticsLogger, ParamKey.TASK_ID.value, ((BrowserTaskPresentation) arg2).taskId);
                    ResultWrapper.callNoArgs(arg1);
                    break;
                }

                case 26: {
                    AnalyticsLogger analyticsLogger = (AnalyticsLogger) arg0;
                    AnalyticsLogger.logWithParam(AnalyticsEventName.TASK_SAVE, analyticsLogger, ParamKey.TASK_ID.value, ((BrowserTaskPresentation) arg2).taskId);
                    ResultWrapper.callNoArgs(arg1);
                    break;
                }

                case 27: {
                    AnalyticsLogger analyticsLogger = (AnalyticsLogger) arg1;
                    // Cases 27 to 29 come from the state-first constructor, so the logger is in
                    // arg1 and the state in arg0. Case 27 logs DISMISS and passes the state to
                    // A0V; cases 28 and 29 log CLOSE and pass it to A0U.
                    AnalyticsLogger.logWithParam(AnalyticsEventName.DISMISS, analyticsLogger, ParamKey.TASK_ID.value, ((BrowserTaskPresentation) arg2).taskId);
                    MutableStates.A0V(arg0);
                    break;
                }

                case 28: {
                    AnalyticsLogger analyticsLogger = (AnalyticsLogger) arg1;
                    AnalyticsSurface surface = AnalyticsSurface.CHAT;
                    AnalyticsScreen screen = AnalyticsScreen.TASK_RECIPES;
                    // Only case 28 logs against the task recipes screen on the chat surface. Case
                    // 29 uses the shorter logWithParam form.
                    analyticsLogger.log(AnalyticsEventName.CLOSE, screen, null, surface,
                            MapFactory.single(ParamKey.TASK_ID.value, ((BrowserTaskPresentation) arg2).taskId));
                    MutableStates.A0U(arg0);
                    break;
                }

                case 29: {
                    AnalyticsLogger analyticsLogger = (AnalyticsLogger) arg1;
                    AnalyticsLogger.logWithParam(AnalyticsEventName.CLOSE, analyticsLogger, ParamKey.TASK_ID.value, ((BrowserTaskPresentation) arg2).taskId);
                    MutableStates.A0U(arg0);
                    break;
                }

                case 30: {
                    AnalyticsLogger analyticsLogger = (AnalyticsLogger) arg1;
                    // Built by the general branch of the logger-and-presentation constructor, so
                    // the logger is in arg1 and the function is in arg0.
                    AnalyticsLogger.logWithParam(AnalyticsEventName.TAP, analyticsLogger, ParamKey.TASK_ID.value, ((BrowserTaskPresentation) arg2).taskId);
                    ResultWrapper.callNoArgs(arg0);
                    break;
                }

                case 31: {
                    AnalyticsLogger analyticsLogger = (AnalyticsLogger) arg0;
                    HatchConnectorViewModel viewModel = (HatchConnectorViewModel) arg1;
                    HatchSkillOAuthOrigin origin = viewModel.oauthOrigin;
                    AnalyticsEventName eventName = AnalyticsEventName.TAP;
                    String paramName = ParamKey.CONNECTOR.value;
                    ConnectorProfileState profileState = viewModel.profileState;
                    ConnectedProfile connectedProfile;
                    String appName;
                    // Picks the connector name for the event: the connected profile's app name,
                    // else the connector's own name, else the empty string. A profile that is not
                    // a ConnectedProfile, or one with a null app name, falls back to
                    // connector.name.
                    if (!(profileState instanceof ConnectedProfile)
                            || (connectedProfile = (ConnectedProfile) profileState) == null
                            || (appName = connectedProfile.appName) == null) {
                        appName = viewModel.connector.name;
                        if (appName == null) {
                            appName = "";
                        }
                    }
                    analyticsLogger.logOAuth(eventName, origin, MapFactory.single(paramName, appName));
                    // After logging, the screen held in arg2 is popped.
                    ChatMessageStore.popBack(arg2);
                    break;
                }

                case 32: {
                    // Acts only when arg1 is non-null.
                    if (arg1 != null) {
                        HatchConnectorViewModel viewModel = (HatchConnectorViewModel) arg2;
                        LinkOpener linkOpener = (LinkOpener) arg0;
                        // pendingReconnect is raised only for a connector that is not connected
                        // and whose current status is PENDING_AUTH. It is set before the settings
                        // page is handed to the action handler.
                        if (!HatchConnectorViewModel.isConnected(viewModel)
                                && HatchConnectorViewModel.access$currentState(viewModel).status == LazyMode.PENDING_AUTH) {
                            viewModel.pendingReconnect = true;
                        }
                        // A null opener skips opening the page but keeps the flag.
                        if (linkOpener != null) {
                            ((LinkOpenerImpl) linkOpener).actionHandler
                                    .handle(new OpenUrlAction("https://settings.example/connected_experiences/"));
                        }
                    }
                    break;
                }

                case 33: {
                    AnalyticsLogger shareLogger = (AnalyticsLogger) arg2;
                    AnalyticsLogger.logTap(AnalyticsEventName.SHARE_TAP, shareLogger);
                    ChatPanelViewModel panelViewModel = (ChatPanelViewModel) arg1;
                    Object panelState = arg0;
                    // The panel state must be non-null before the suspend work, selector 15, is
                    // launched in the view model's scope.
                    Preconditions2.checkNotNull(panelState);
                    ChatPanelViewModel.launchInScope(panelViewModel, HatchChatSuspendLambda.create(panelState, panelViewModel, null, 15));
                    break;
                }

                case 34: {
                    AnalyticsLogger voiceLogger = (AnalyticsLogger) arg0;
                    AnalyticsSurface surface34 = AnalyticsSurface.VOICE_MODE;
                    AnalyticsSubsurface sub34 = AnalyticsSubsurface.BOTTOM_BAR;
                    AnalyticsScreen screen34 = AnalyticsScreen.CHAT;
                    AnalyticsEventName eventName34 = AnalyticsEventName.VOICE_SELECT;
                    VoiceOptionData voiceOption34 = (VoiceOptionData) arg2;
                    // Logs the voice option id as the target, then hands the same option to the
                    // callback in arg1.
                    AnalyticsLogger.logWithTargetId(eventName34, voiceLogger, screen34, sub34, surface34, voiceOption34.id);
                    ResultWrapper.callWithArg(arg1, voiceOption34);
                    break;
                }

                case 35: {
                    AnalyticsLogger detailLogger35 = (AnalyticsLogger) arg1;
                    AnalyticsEventName eventName35 = AnalyticsEventName.DETAILS_OPEN;
                    AnalyticsScreen screen35 = AnalyticsScreen.PERMISSION_DETAILS;
                    DetailsState detailsState35 = (DetailsState) arg0;
                    ScreenEventLogger.logDetails(eventName35, detailLogger35, screen35, detailsState35);
                    ChatMessageStore store35 = (ChatMessageStore) arg2;
                    String id35 = detailsState35.id;
                    // The sheet key needs a non-null task id. It opens collapsed and is pushed
                    // with false.
                    Preconditions2.checkNotNull(id35);
                    HatchPermissionTaskDetailsSheetKey key35 = new HatchPermissionTaskDetailsSheetKey();
                    key35.taskId = id35;
                    key35.expanded = false;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    store35.push(key35, false);
                    break;
                }

                case 36: {
                    AnalyticsLogger convertLogger = (AnalyticsLogger) arg1;
                    AnalyticsEventName eventName = AnalyticsEventName.CONVERT_TAP;
                    AnalyticsScreen screen = AnalyticsScreen.PERMISSION_DETAILS;
                    DetailsState detailsState = (DetailsState) arg0;
                    ScreenEventLogger.logDetails(eventName, convertLogger, screen, detailsState);
                    // Logs the convert tap and passes the same details state to arg2.
                    ResultWrapper.callWithArg(arg2, detailsState);
                    break;
                }

                case 37: {
                    AnalyticsLogger analyticsLogger37 = (AnalyticsLogger) arg1;
                    AnalyticsSurface surface37 = AnalyticsSurface.CHAT;
                    AnalyticsSubsurface subsurface37 = AnalyticsSubsurface.APPROVAL_BANNER;
                    AnalyticsScreen screen37 = AnalyticsScreen.APPROVALS;
                    AnalyticsEventName eventName37 = AnalyticsEventName.APPROVAL_OPEN;
                    DetailsState detailsState37 = (DetailsState) arg0;
                    AnalyticsLogger.logWithTargetId(eventName37, analyticsLogger37, screen37, subsurface37, surface37, detailsState37.id);
                    ChatMessageStore store37 = (ChatMessageStore) arg2;
                    String approvalId37 = detailsState37.id;
                    // Opens the decision sheet for this approval with true as its second argument.
                    // Case 38 passes false when it opens the sheet from the banner's first
                    // approval.
                    store37.push(new HatchPermissionDecisionSheetKey(approvalId37, true), false);
                    break;
                }

                case 38: {
                    List approvals38 = (List) arg0;
                    // An empty list gives no first approval: the event's target id is null,
                    // approval_count is the list size, and the approvals screen is pushed. With
                    // [a, b], the target id is a's id and the decision sheet for a is pushed.
                    DetailsState firstApproval38 = (DetailsState) ListUtils.firstOrNull(approvals38);
                    AnalyticsLogger analyticsLogger38 = (AnalyticsLogger) arg1;
                    AnalyticsSurface surface38 = AnalyticsSurface.CHAT;
                    AnalyticsSubsurface subsurface38 = AnalyticsSubsurface.APPROVAL_BANNER;
                    AnalyticsScreen screen38 = AnalyticsScreen.APPROVALS;
                    AnalyticsLogger.logWithTargetAndParams(AnalyticsEventName.APPROVAL_OPEN, analyticsLogger38, screen38, subsurface38, surface38,
                            firstApproval38 != null ? firstApproval38.id : null, null,
                            MapFactory.single("approval_count", CollectionFactory.sizeOf(approvals38)));
                    ChatMessageStore store38 = (ChatMessageStore) arg2;
                    ScreenKey nextKey38;
                    if (firstApproval38 == null) {
                        nextKey38 = HatchApprovalsScreenKey.INSTANCE;
                    } else {
                        String id38 = firstApproval38.id;
                        nextKey38 = new HatchPermissionDecisionSheetKey(id38, false);
                    }
                    store38.push(nextKey38, false);
                    break;
                }

                case 39: {
                    AnalyticsLogger analyticsLogger39 = (AnalyticsLogger) arg1;
                    // Only logs, using the screen taken from arg2.
                    ScreenEventLogger.logDetails(AnalyticsEventName.DETAILS_IMPRESSION, analyticsLogger39, (AnalyticsScreen) arg2, (DetailsState) arg0);
                    break;
                }

                case 40: {
                    AnalyticsLogger analyticsLogger40 = (AnalyticsLogger) arg1;
                    // Logs the close on the permission sheet and pops the screen held in arg2.
                    ScreenEventLogger.logDetails(AnalyticsEventName.CLOSE, analyticsLogger40, AnalyticsScreen.PERMISSION_SHEET, (DetailsState) arg0);
                    ChatMessageStore.popBack(arg2);
                    break;
                }

                case 41: {
                    AnalyticsLogger analyticsLogger41 = (AnalyticsLogger) arg1;
                    // Logs the confirm, then closes the controller held in arg2.
                    ScreenEventLogger.logDetails(AnalyticsEventName.CONFIRM, analyticsLogger41, AnalyticsScreen.PERMISSION_CONFIRM, (DetailsState) arg0);
                    ((PermissionSheetController) arg2).close();
                    break;
                }

                case 42:
                case 43: {
                    AnalyticsLogger analyticsLogger43 = (AnalyticsLogger) arg1;
                    ProductCardClick productClick = (ProductCardClick) arg0;
                    ParamsBuilder paramsBuilder43 = SharedHelpers.newParamsBuilder();
                    ShoppingResultProduct product43 = productClick.product;
                    String productId43 = product43.productId;
                    // The product id and the conversation id are added only when present, while
                    // the price range is always added, so one event carries between one and three
                    // parameters.
                    if (productId43 != null) {
                        SharedHelpers.putParam(ParamKey.PRODUCT_ID, productId43, paramsBuilder43);
                    }
                    paramsBuilder43.put(ParamKey.PRICE_RANGE.value, PriceFormatter.format(product43.priceRange));
                    String conversationId43 = productClick.conversationId;
                    if (conversationId43 != null) {
                        SharedHelpers.putParam(ParamKey.CONVERSATION_ID, conversationId43, paramsBuilder43);
                    }
                    ParamsBuilder params43 = paramsBuilder43.build();
                    AnalyticsSurface surface43 = AnalyticsSurface.SHOPPING;
                    // fromChat picks the chat screen; otherwise the shopping results screen is
                    // used.
                    AnalyticsScreen screen43 = productClick.fromChat ? AnalyticsScreen.CHAT : AnalyticsScreen.SHOPPING_RESULTS;
                    analyticsLogger43.log(AnalyticsEventName.TAP, screen43, null, surface43, params43);
                    // The callback in arg2 runs after the event is logged.
                    ResultWrapper.callNoArgs(arg2);
                    break;
                }

                case 44: {
                    ProductShareViewModel viewModel44 = (ProductShareViewModel) arg2;
                    Context ctx44 = (Context) arg0;
                    Object activityRef44 = arg1;
                    // The flag is computed from the context and the activity reference. If an
                    // existing share job reports the same flag, the branch stops without starting
                    // another.
                    boolean flag44 = ArgUtils.checkPair(ctx44, activityRef44);
                    Job existingJob44 = viewModel44.shareJob;
                    if (existingJob44 != null && existingJob44.getFlag() == flag44) {
                        break;
                    }
                    String link44 = ShoppingProductShareKt.shareLink(viewModel44.uiState.product.shareUrl);
                    // Nothing happens when sharing is disabled or when shareLink gives null for
                    // the product's share URL.
                    if (viewModel44.shareEnabled && link44 != null) {
                        // The task is given the application context rather than the context passed
                        // in arg0.
                        Context context44 = ctx44.getApplicationContext();
                        MutableStateHolder state44 = viewModel44.state;
                        Object expected44;
                        Object current44;
                        // Retries until ShareState.trySetShared accepts the value just read. A
                        // concurrent change in between makes it fail, and the loop re-reads and
                        // tries again.
                        do {
                            expected44 = current44 = state44.getValue();
                        } while (!ShareState.trySetShared((ShareState) current44, expected44, state44, flag44));
                        CoroutineScope scope44 = ViewModelKt.getViewModelScope(viewModel44);
                        // The new job replaces shareJob, so the next tap compares its flag against
                        // this job.
                        viewModel44.shareJob = CoroutineLauncher2.launch(
                                new ShareLinkTask(context44, activityRef44, viewModel44, link44, null, 14), scope44);
                    }
                    break;
                }

                case 45: {
                    ProductReplyViewModel vm45 = (ProductReplyViewModel) arg2;
                    ChatMessageStore store45 = (ChatMessageStore) arg0;
                    ComposerReplySink replySink45 = (ComposerReplySink) arg1;
                    // Turns the pair check into the 0 or 1 that the peek and pop calls below use.
                    int keepTop45 = ArgUtils.checkPair(store45, replySink45) ? 1 : 0;
                    ShoppingConfig config45 = vm45.config;
                    // Nothing happens unless replies are enabled and a draft can be built from the
                    // current thread, the product, the config and the source.
                    if (config45.replyEnabled) {
                        ShoppingResultProduct product45 = (ShoppingResultProduct) vm45.product.getValue();
                        ReplyDraft draft45 = ReplyDraftBuilder.build(vm45.chatClient.conversation.currentThreadId(), product45, config45, vm45.source).draft;
                        if (draft45 != null) {
                            ProductReplyViewModel.logEvent(AnalyticsEventName.PRODUCT_REPLY, vm45);
                            // trimTo(Integer.MAX_VALUE) runs first. Then a shopping results key on
                            // top is popped, and only after that is the top compared with the
                            // conversation screen, so a conversation lying under the results
                            // counts as already on top.
                            store45.trimTo(Integer.MAX_VALUE);
                            if (store45.peek(keepTop45 != 0) instanceof HatchShoppingResultsKey) {
                                store45.pop(keepTop45);
                            }
                            ScreenKey current45 = store45.peek(keepTop45 != 0);
                            HatchConversationScreenKey convKey45 = HatchConversationScreenKey.INSTANCE;
                            if (!Preconditions2.areEqual(current45, convKey45)) {
                                // The conversation screen is pushed in POP_TO mode only when it is
                                // not already on top.
                                store45.pushWithMode(convKey45, LazyMode.POP_TO);
                            }
                            // The draft goes to the composer after navigation, tagged
                            // composer_reply:product.
                            replySink45.reply("composer_reply:product", draft45);
                        }
                    }
                    break;
                }

                case 46:
                case 47:
                case 57:
                case 58: {
                    // The scale is clamped to at least 1.0: a read of 0.4 becomes 1.0, while 1.5
                    // passes through unchanged.
                    float scale = FloatStates.read(arg2);
                    if (scale < 1.0F) {
                        scale = 1.0F;
                    }
                    Function1 callback = ConnectorStateHolder.readFunction(arg0);
                    // A missing callback skips the call. Otherwise the callback gets the animation
                    // counter's current element and the clamped scale.
                    if (callback != null) {
                        ColorUtils2.invokeWith(callback, ((AnimationCounter) arg1).element, scale);
                    }
                    break;
                }

                case 48: {
                    AnalyticsLogger analyticsLogger48 = (AnalyticsLogger) arg0;
                    // The tap is logged for every attribution, but only message and widget
                    // attributions reach the callback, each with its message id. Any other type is
                    // logged and otherwise ignored.
                    AnalyticsLogger.logEventWithExtras(AnalyticsEventName.REPLY_ATTRIBUTION_TAP, analyticsLogger48,
                            MapFactory.single(ParamKey.FROM_ATTRIBUTION.value, "true"));
                    ReplyAttribution attribution48 = (ReplyAttribution) arg2;
                    if (attribution48 instanceof MessageReplyAttribution) {
                        Function1 onAction48 = (Function1) arg1;
                        Object target48 = ((MessageReplyAttribution) attribution48).messageId;
                        onAction48.invoke(target48);
                        break;
                    }
                    if (attribution48 instanceof WidgetReplyAttribution) {
                        Function1 onAction48 = (Function1) arg1;
                        Object target48 = ((WidgetReplyAttribution) attribution48).messageId;
                        onAction48.invoke(target48);
                    }
                    break;
                }

                case 49: {
                    MutableState stateHolder49 = (MutableState) arg0;
                    Boolean value49 = CollectionFactory.unitValue();
                    // The same CollectionFactory.unitValue() result is written to the holder in
                    // arg0 and passed through A0W with arg1 before the session starts.
                    stateHolder49.setValue(value49);
                    MutableStates.A0W(arg1, value49);
                    ((HatchChatViewModel) arg2).startSession();
                    break;
                }

                case 50: {
                    MutableState listHolder50 = (MutableState) arg1;
                    ScrollMode modeKey50 = ChatDefaults.SCROLL_MODE;
                    // The jump is logged and timed only when A0Z on the holder is true.
                    // SystemClock.uptimeMillis counts from boot excluding deep sleep, so the
                    // stored time does not move with wall-clock changes. The holder is then passed
                    // to A0T with false.
                    if (MutableStates.A0Z(listHolder50)) {
                        AnalyticsLogger analyticsLogger50 = (AnalyticsLogger) arg2;
                        AnalyticsSurface surface50 = AnalyticsSurface.CHAT;
                        AnalyticsSubsurface subsurface50 = AnalyticsSubsurface.BOTTOM_BAR;
                        AnalyticsScreen screen50 = AnalyticsScreen.CHAT;
                        analyticsLogger50.log(AnalyticsEventName.JUMP_TAP, screen50, subsurface50, surface50, null);
                        ((JumpTracker) arg0).setLastJumpTime(SystemClock.uptimeMillis());
                        MutableStates.A0T(listHolder50, false);
                    }
                    break;
                }

                // Calls setExpanded(false) on arg0 before logging the thread details open and
                // pushing the details screen.
                case 51: {
                    ((FlagResetter) arg0).setExpanded(false);
                    AnalyticsLogger analyticsLogger51 = (AnalyticsLogger) arg1;
                    AnalyticsSurface surface51 = AnalyticsSurface.STATUS;
                    AnalyticsSubsurface subsurface51 = AnalyticsSubsurface.THREAD_HEADER;
                    AnalyticsScreen screen51 = AnalyticsScreen.CHAT;
                    AnalyticsLogger.logWithSurface(AnalyticsEventName.THREAD_DETAILS_OPEN, analyticsLogger51, screen51, subsurface51, surface51);
                    ((ChatMessageStore) arg2).push(HatchThreadDetailsScreenKey.INSTANCE, false);
                    break;
                }

                case 52: {
                    AnalyticsLogger analyticsLogger52 = (AnalyticsLogger) arg1;
                    // Cases 52 and 53 differ only in logging the primary or the secondary event.
                    // Each collapses arg0 through FlagResetter.collapse before calling arg2.
                    AnalyticsLogger.logForSubsurface(AnalyticsEventName.STATUS_ACTION_PRIMARY, analyticsLogger52, AnalyticsSubsurface.THREAD_HEADER);
                    FlagResetter.collapse(arg0);
                    ResultWrapper.callNoArgs(arg2);
                    break;
                }

                case 53: {
                    AnalyticsLogger analyticsLogger53 = (AnalyticsLogger) arg1;
                    AnalyticsLogger.logForSubsurface(AnalyticsEventName.STATUS_ACTION_SECONDARY, analyticsLogger53, AnalyticsSubsurface.THREAD_HEADER);
                    FlagResetter.collapse(arg0);
                    ResultWrapper.callNoArgs(arg2);
                    break;
                }

                case 54: {
                    AnalyticsLogger analyticsLogger54 = (AnalyticsLogger) arg0;
                    AnalyticsLogger.logTap(AnalyticsEventName.CONFIRM, analyticsLogger54);
                    HatchChatViewModel vm54 = (HatchChatViewModel) arg1;
                    // The suspend work, selector 23, receives the view model and arg2 and runs in
                    // the view model's scope.
                    vm54.launch(HatchChatSuspendLambda.create(vm54, arg2, null, 23), ViewModelKt.getViewModelScope(vm54));
                    break;
                }

                case 55: {
                    // Builds a ScrollDecision from the view state read out of arg0, the list state
                    // in arg1 and the scroll state in arg2.
                    ConversationViewState viewState = (ConversationViewState) ConnectorStateHolder.read(arg0);
                    ConversationScrollState scrollState = (ConversationScrollState) arg2;
                    boolean tracking = MutableStates.A0Z(scrollState.trackingEnabled);
                    int defaultOverflow = 0;
                    int hasPending;
                    // hasPending becomes 1 only when tracking is on and the view state has both a
                    // pending key and an anchor key. If any one of the three is missing, it is 0.
                    if (tracking && viewState.pendingKey != null) {
                        String anchor = viewState.anchorKey;
                        hasPending = 1;
                        if (anchor == null) {
                            hasPending = 0;
                        }
                    } else {
                        hasPending = 0;
                    }
                    String pendingKey = null;
                    String anchorKey;
                    // With a pending message, the anchor is the state's anchor key. Without one,
                    // it is the key of the last item, or null for an empty list.
                    if (hasPending != 0) {
                        anchorKey = viewState.anchorKey;
                    } else {
                        MessageItem lastItem = (MessageItem) ListUtils.lastOrNull(viewState.items);
                        if (lastItem != null) {
                            anchorKey = lastItem.getKey();
                        } else {
                            anchorKey = null;
                        }
                    }
                    String candidatePending = viewState.pendingKey;
                    // pendingKey stays null unless hasPending is 1.
                    if (hasPending != 0) {
                        pendingKey = candidatePending;
                    }
                    ViewportSnapshot viewport = HatchConversationViewportKt.snapshotOf((LazyListState) arg1);
                    int itemCount = viewState.items.size();
                    Number pendingNumber;
                    int pendingIndex;
                    // Keys are turned into list positions through keyIndex. A null key, or a key
                    // not in the index, gives -1.
                    if (pendingKey != null && (pendingNumber = CoroutineErrors.indexOfKey(pendingKey, viewState.keyIndex)) != null) {
                        pendingIndex = pendingNumber.intValue();
                    } else {
                        pendingIndex = -1;
                    }
                    Number anchorNumber;
                    int anchorIndex;
                    if (anchorKey != null && (anchorNumber = CoroutineErrors.indexOfKey(anchorKey, viewState.keyIndex)) != null) {
                        anchorIndex = anchorNumber.intValue();
                    } else {
                        anchorIndex = -1;
                    }
                    // XOR with 1 flips 0 and 1, so noPending is 1 exactly when hasPending is 0.
                    int noPending = hasPending ^ 1;
                    LastTurn lastTurn = viewState.lastTurn();
                    int userTurn;
                    // userTurn is 1 only while the last turn is still streaming and was written by
                    // the user.
                    if (lastTurn != null && lastTurn.streaming) {
                        MessageAuthor author = lastTurn.message.author;
                        userTurn = 1;
                        if (author != MessageAuthor.USER) {
                            userTurn = 0;
                        }
                    } else {
                        userTurn = 0;
                    }
                    // pendingChanged is the negation of A0b on the consumed key and this pending
                    // key. Later steps use it to decide whether to scroll to the pending message.
                    boolean pendingChanged = !MutableStates.A0b(scrollState.consumedKey, pendingKey);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    List visibleItems = viewport.visibleItems;
                    VisibleItem lastVisible = (VisibleItem) ListUtils.lastOrNull(visibleItems);
                    // Decide whether to keep the list pinned, scroll to the pending message, or leave it alone.
                    ScrollAction action;
                    decided: {
                        Object result;
                        chosen: {
                            if (lastVisible != null) {
                                int totalCount = viewport.totalCount;
                                // A layout whose item count is 0, or differs from the view state's
                                // count, is out of step with the data, and the result is NoScroll.
                                if (totalCount != 0 && totalCount == itemCount) {
                                    int viewportEnd = viewport.viewportEnd;
                                    int viewportStart = viewport.viewportStart;
                                    // The room for content is the viewport minus both paddings.
                                    // For example, end 1000, start 0 and paddings 40 and 60 give
                                    // 900. With no room left, the result is NoScroll.
                                    int available = viewportEnd - viewportStart - viewport.beforePadding - viewport.afterPadding;
                                    if (available > 0) {
                                        // Measures how far the last visible item's bottom runs
                                        // past the viewport end. With start 0, end 1000, offset
                                        // 900 and size 150 it is 50, which counts as away from the
                                        // bottom. Offset 800 gives -50, which counts only during a
                                        // streaming user turn. Values from -1 to 1 count as
                                        // neither.
                                        int overflow = lastVisible.offset + lastVisible.size + viewportStart - viewportEnd;
                                        int scrolledAway = 0;
                                        boolean awayFromBottom = overflow > 1 || userTurn != 0 && overflow < -1;
                                        // lastIsVisible holds when the last visible index is the
                                        // final position, totalCount - 1.
                                        boolean lastIsVisible = CollectionFactory.isEqual(lastVisible.index, totalCount - 1);
                                        Iterator iterator = visibleItems.iterator();
                                        Object byIndex;
                                        // Finds the visible item at anchorIndex, and the next loop
                                        // finds the visible item whose key is anchorKey. Either
                                        // may be null when the anchor is off screen.
                                        do {
                                            if (!iterator.hasNext()) {
                                                byIndex = null;
                                                break;
                                            }
                                            byIndex = iterator.next();
                                        } while (((VisibleItem) byIndex).index != anchorIndex);
                                        VisibleItem anchorAtIndex = (VisibleItem) byIndex;
                                        Iterator iterator1 = visibleItems.iterator();
                                        Object byKey;
                                        do {
                                            if (!iterator1.hasNext()) {
                                                byKey = null;
                                                break;
                                            }
                                            byKey = iterator1.next();
                                        } while (!Preconditions2.areEqual(((VisibleItem) byKey).key, anchorKey));
                                        VisibleItem anchorByKey = (VisibleItem) byKey;
                                        consistent: {
                                            // The anchor must agree with the layout. Having no
                                            // anchor passes. Otherwise its index must lie in [0,
                                            // totalCount), and any visible item found by index or
                                            // by key must carry the same key and index. A mismatch
                                            // gives NoScroll.
                                            if (anchorKey == null || anchorIndex >= 0 && anchorIndex < totalCount
                                                    && (anchorAtIndex == null || anchorKey.equals(anchorAtIndex.key))
                                                    && (anchorByKey == null || anchorByKey.index == anchorIndex)) {
                                                checked: {
                                                    // Without a pending message, an off-screen last item
                                                    // gives KeepAtBottom. With the last item visible,
                                                    // the decision falls to awayFromBottom.
                                                    if (noPending != 0) {
                                                        if (!lastIsVisible) {
                                                            result = KeepAtBottom.INSTANCE;
                                                            break chosen;
                                                        }
                                                    } else {
                                                        if (pendingKey != null && anchorKey != null) {
                                                            // On the pending path, the pending message is
                                                            // located in the layout the same two ways as the
                                                            // anchor: by index and by key.
                                                            Iterator iterator2 = visibleItems.iterator();
                                                            Object pendingByIndex;
                                                            do {
                                                                if (!iterator2.hasNext()) {
                                                                    pendingByIndex = null;
                                                                    break;
                                                                }
                                                                pendingByIndex = iterator2.next();
                                                            } while (((VisibleItem) pendingByIndex).index != pendingIndex);
                                                            VisibleItem pendingAtIndex = (VisibleItem) pendingByIndex;
                                                            Object pendingMatch = null;
                                                            for (Object candidate : visibleItems) {
                                                                if (pendingKey.equals(((VisibleItem) candidate).key)) {
                                                                    pendingMatch = candidate;
                                                                    break;
                                                                }
                                                            }
                                                            VisibleItem pendingByKey = (VisibleItem) pendingMatch;
                                                            // The pending message must sit at a valid index no
                                                            // later than the anchor, and must agree with the
                                                            // layout by index and by key. Otherwise the result
                                                            // is NoScroll.
                                                            if (pendingIndex < 0 || pendingIndex > anchorIndex
                                                                    || pendingAtIndex != null && !pendingKey.equals(pendingAtIndex.key)
                                                                    || pendingByKey != null && pendingByKey.index != pendingIndex) {
                                                                break consistent;
                                                            }
                                                            // If the anchor is off screen, the decision reduces
                                                            // to pendingChanged: KeepAtBottom when the pending
                                                            // key changed, NoScroll when it did not.
                                                            if (anchorByKey == null) {
                                                                awayFromBottom = pendingChanged;
                                                                break checked;
                                                            }
                                                            int tooTall;
                                                            // The span from the pending message's top to the
                                                            // anchor's bottom decides whether both fit. Pending
                                                            // at offset 100 and anchor at offset 600 with size
                                                            // 300 span 800, which fits in 900. Pending at -200
                                                            // spans 1100 and is too tall. A pending message that
                                                            // is not visible counts as too tall.
                                                            if (pendingByKey != null) {
                                                                int span = anchorByKey.offset + anchorByKey.size - pendingByKey.offset;
                                                                tooTall = 0;
                                                                if (span > available) {
                                                                    tooTall = 1;
                                                                }
                                                            } else {
                                                                tooTall = 1;
                                                            }
                                                            // scrolledAway is set unless the first visible item
                                                            // is the pending one and its offset is at most 1.
                                                            if (viewport.firstVisibleIndex != pendingIndex || viewport.firstVisibleOffset > 1) {
                                                                scrolledAway = 1;
                                                            }
                                                            // When the pair does not fit, the list scrolls to
                                                            // the pending index only if it is scrolled away and
                                                            // the pending key changed. Every other too-tall case
                                                            // is NoScroll.
                                                            if (tooTall != 0) {
                                                                if (scrolledAway != 0 && pendingChanged) {
                                                                    ScrollToIndex scrollToIndex = new ScrollToIndex();
                                                                    action = scrollToIndex;
                                                                    scrollToIndex.index = pendingIndex;
                                                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                                    break decided;
                                                                }
                                                                break consistent;
                                                            }
                                                        }
                                                        // When the pair fits but the last item is off
                                                        // screen, the result is NoScroll. With the last item
                                                        // visible, awayFromBottom decides.
                                                        if (!lastIsVisible) {
                                                            break consistent;
                                                        }
                                                    }
                                                }
                                                // awayFromBottom comes from the overflow test, or
                                                // from pendingChanged when the anchor was off
                                                // screen.
                                                if (awayFromBottom) {
                                                    result = KeepAtBottom.INSTANCE;
                                                    break chosen;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Every path that did not pick another action lands here.
                            result = NoScroll.INSTANCE;
                        }
                        action = (ScrollAction) result;
                    }
                    VisibleItem tail = (VisibleItem) ListUtils.lastOrNull(viewport.visibleItems);
                    // The overflow is recomputed from the current last visible item, or 0 when
                    // nothing is visible. It is stored with the action, both keys and the layout's
                    // total count.
                    int tailOverflow = tail != null ? tail.offset + tail.size + viewport.viewportStart - viewport.viewportEnd : defaultOverflow;
                    int totalNow = viewport.totalCount;
                    ScrollDecision decision = new ScrollDecision();
                    decision.action = action;
                    decision.overflow = tailOverflow;
                    decision.pendingKey = pendingKey;
                    decision.anchorKey = anchorKey;
                    decision.totalCount = totalNow;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return decision;
                }

                case 56: {
                    CoroutineScope coroutineScope2 = (CoroutineScope) arg2;
                    // Launches with arg0 and arg1 in the scope from arg2, under selector 51.
                    ScopeLauncher.launch(arg0, arg1, coroutineScope2, 51);
                    break;
                }

                case 59: {
                    AnalyticsLogger logger59 = (AnalyticsLogger) arg0;
                    // Logs a video open, then pushes the media viewer key held in arg1.
                    AnalyticsLogger.logEventWithMap(AnalyticsEventName.VIDEO_OPEN, logger59, MapFactory.single("media_type", "video"));
                    ((ChatMessageStore) arg2).push((HatchMediaViewerKey) arg1, false);
                    break;
                }

                case 60: {
                    AnalyticsLogger logger = (AnalyticsLogger) arg1;
                    // After the tap is logged, the pager in arg0 is sent to page 1 and the
                    // callback in arg2 runs.
                    AnalyticsLogger.logTap(AnalyticsEventName.FORWARD_SEND, logger);
                    ((PagerController) arg0).scrollTo(1);
                    ResultWrapper.callNoArgs(arg2);
                    break;
                }

                case 61: {
                    AnalyticsLogger logger61 = (AnalyticsLogger) arg0;
                    MutableState isPlaying = (MutableState) arg2;
                    // The event is chosen from isPlaying as read before the final A0T call: PAUSE
                    // when A0Z reports true, PLAY otherwise.
                    AnalyticsLogger.logEventWithMap(MutableStates.A0Z(isPlaying) ? AnalyticsEventName.PAUSE : AnalyticsEventName.PLAY, logger61,
                            MapFactory.single("media_type", "video"));
                    VideoPlayer player61 = (VideoPlayer) arg1;
                    PlaybackState state61 = ((VideoPlayerImpl) player61).playback;
                    // A player whose position equals its duration is sought back to 0, so the next
                    // play starts from the beginning.
                    if (state61.getPosition() == state61.getDuration()) {
                        player61.seekTo(0L);
                    }
                    MutableStates.A0T(isPlaying, !MutableStates.A0Z(isPlaying));
                    break;
                }

                case 62: {
                    // When A0Z on arg0 is true, the function in arg2 gets false through
                    // ProviderFactory.callWithFlag. Otherwise the callback in arg1 runs.
                    if (MutableStates.A0Z((MutableState) arg0)) {
                        ProviderFactory.callWithFlag(false, (Function1) arg2);
                        break;
                    }
                    ResultWrapper.callNoArgs(arg1);
                    break;
                }

                case 63: {
                    AnalyticsLogger logger63 = (AnalyticsLogger) arg1;
                    AnalyticsSurface surface63 = AnalyticsSurface.MEDIA_VIEWER;
                    AnalyticsScreen screen63 = AnalyticsScreen.MEDIA_VIEWER;
                    // The media type is derived from the attachment read out of arg0.
                    logger63.log(AnalyticsEventName.TAP, screen63, null, surface63,
                            MapFactory.single("media_type", MediaTypes.typeOf((HatchAttachmentFile) ConnectorStateHolder.read(arg0))));
                    ResultWrapper.callNoArgs(arg2);
                    break;
                }

                case 64: {
                    AnalyticsLogger logger64 = (AnalyticsLogger) arg0;
                    ChatMessage message64 = (ChatMessage) arg1;
                    AnalyticsLogger.logEventWithMap(AnalyticsEventName.CONFIRM, logger64,
                            MapFactory.single(ParamKey.REACTION.value, ReactionNames.nameOf(message64.reaction)));
                    HatchChatClient client64 = ((HatchChatViewModel) arg2).client;
                    String messageId = message64.id;
                    // The message id must be non-null before the repository is touched.
                    Preconditions2.checkNotNull(messageId);
                    HatchConversationRepository repo64 = client64.conversationRepository;
                    Object lock64 = repo64.lock;
                    // Removing the pending reaction and applying the new one both happen under the
                    // repository lock, so other code holding that lock sees both changes or
                    // neither. Persisting runs after the lock is released.
                    synchronized (lock64) {
                        repo64.pendingReactions.remove(messageId);
                        HatchConversationRepository.applyReaction(repo64, messageId, StringKeyFactory.get(161));
                    }
                    HatchConversationRepository.persist(repo64, messageId);
                    break;
                }

                case 65: {
                    MutableStates.A0T((MutableState) arg2, false);
                    ChatMessageStore store65 = (ChatMessageStore) arg1;
                    String messageId65 = ((ChatMessage) arg0).id;
                    // After A0T on arg2 with false, the reaction picker opens for this message id,
                    // which must be non-null.
                    Preconditions2.checkNotNullAt(messageId65, 0);
                    HatchReactionPickerKey pickerKey65 = new HatchReactionPickerKey();
                    pickerKey65.messageId = messageId65;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    store65.push(pickerKey65, false);
                    break;
                }

                case 66: {
                    HatchChatViewModel vm66 = (HatchChatViewModel) arg1;
                    // A user who has seen the unsend notice goes straight to the unsend work,
                    // selector 25. Anyone else gets the notice sheet for the message first.
                    if (vm66.unsendNuxSeen) {
                        vm66.launch(HatchChatSuspendLambda.create(arg0, vm66, null, 25), ViewModelKt.getViewModelScope(vm66));
                        break;
                    }
                    ChatMessageStore store66 = (ChatMessageStore) arg2;
                    String messageId66 = ((ChatMessage) arg0).id;
                    Preconditions2.checkNotNullAt(messageId66, 0);
                    HatchUnsendNuxKey nuxKey66 = new HatchUnsendNuxKey();
                    nuxKey66.messageId = messageId66;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    store66.push(nuxKey66, false);
                    break;
                }

                case 67: {
                    AnalyticsLogger logger67 = (AnalyticsLogger) arg1;
                    // Logs the reaction on the message in arg2, then runs arg0.
                    AnalyticsLogger.logEventWithMap(AnalyticsEventName.REACTION_ADD, logger67,
                            MapFactory.single(ParamKey.REACTION.value, ReactionNames.nameOf(((ChatMessage) arg2).reaction)));
                    ResultWrapper.callNoArgs(arg0);
                    break;
                }

                case 68: {
                    List messages = ComposeHelpers.stateOf(((HatchChatViewModel) arg1).client).messages;
                    ReplyAttribution replyData = (ReplyAttribution) arg0;
                    // Messages are scanned in order and the first match wins. The reply must be a
                    // ShoppingReplyAttribution, and it is cast on each pass.
                    Iterator iter = messages.iterator();
                    Object found;
                    // Finds the message that holds the shopping results the reply points at.
                    search: while (true) {
                        if (!iter.hasNext()) {
                            found = null;
                            break;
                        }
                        found = iter.next();
                        ChatMessage message = (ChatMessage) found;
                        String targetResultsId = ((ShoppingReplyAttribution) replyData).widget.resultsId;
                        // A null results id matches nothing: every message is skipped, found ends
                        // as null, and the handler is not called.
                        if (targetResultsId == null) {
                            continue;
                        }
                        List presentations = ChatMessage.presentations(message);
                        presentationsChecked: {
                            // Presentations are checked first. A shopping presentation whose
                            // results id equals the target ends the search on this message.
                            if (!(presentations instanceof Collection) || !presentations.isEmpty()) {
                                Iterator presentationIter = presentations.iterator();
                                String resultsId;
                                do {
                                    if (!presentationIter.hasNext()) {
                                        break presentationsChecked;
                                    }
                                    HatchPresentationData presentationData = SharedHelpers.nextPresentation(presentationIter).data;
                                    boolean isShopping = presentationData instanceof ShoppingResultsPresentationData;
                                    resultsId = null;
                                    if (isShopping) {
                                        ShoppingResultsPresentationData shopData = (ShoppingResultsPresentationData) presentationData;
                                        if (shopData != null) {
                                            ShoppingResultsPresentation presentationBlock = shopData.presentation;
                                            if (presentationBlock != null) {
                                                resultsId = presentationBlock.resultsId;
                                            }
                                        }
                                    }
                                } while (!targetResultsId.equals(resultsId));
                                // This break leaves the search loop itself, with found holding the
                                // current message.
                                break;
                            }
                        }
                        List widgets = message.widgets;
                        // When no presentation matched, widgets are tried. A null widget list
                        // counts as empty and moves on to the next message.
                        if (widgets == null) {
                            widgets = EmptyList.INSTANCE;
                        }
                        if (widgets instanceof Collection && widgets.isEmpty()) {
                            continue;
                        }
                        Iterator widgetIter = widgets.iterator();
                        do {
                            if (!widgetIter.hasNext()) {
                                // If no widget matches, the search moves on to the next message.
                                continue search;
                            }
                        } while (!targetResultsId.equals(((HatchWidget) widgetIter.next()).resultsId));
                        break;
                    }
                    ChatMessage widgetMessage = (ChatMessage) found;
                    // Only a found message's id reaches the handler in arg2.
                    if (widgetMessage != null) {
                        Function1 handler68 = (Function1) arg2;
                        Object messageId = widgetMessage.id;
                        handler68.invoke(messageId);
                    }
                    break;
                }

                case 69: {
                    AnalyticsLogger logger69 = (AnalyticsLogger) arg0;
                    AnalyticsSurface surface69 = AnalyticsSurface.CHAT;
                    AnalyticsSubsurface sub69 = AnalyticsSubsurface.THREAD_HEADER;
                    AnalyticsScreen screen69 = AnalyticsScreen.CHAT;
                    // Logs the close with the task id, then sets the state in arg1 to null. Case
                    // 70 logs the same way but passes arg1 and null to A0W.
                    logger69.log(AnalyticsEventName.CLOSE, screen69, sub69, surface69,
                            MapFactory.single(ParamKey.TASK_ID.value, ((BrowserTaskPresentation) arg2).taskId));
                    ((MutableState) arg1).setValue(null);
                    break;
                }

                case 70: {
                    AnalyticsLogger logger70 = (AnalyticsLogger) arg0;
                    AnalyticsSurface surface70 = AnalyticsSurface.CHAT;
                    AnalyticsSubsurface sub70 = AnalyticsSubsurface.THREAD_HEADER;
                    AnalyticsScreen screen70 = AnalyticsScreen.CHAT;
                    AnalyticsLogger.logWithParams(AnalyticsEventName.CLOSE, logger70, screen70, sub70, surface70,
                            MapFactory.single(ParamKey.TASK_ID.value, ((BrowserTaskPresentation) arg2).taskId));
                    MutableStates.A0W(arg1, null);
                    break;
                }

                case 71: {
                    AnalyticsLogger logger71 = (AnalyticsLogger) arg0;
                    AnalyticsSurface surface71 = AnalyticsSurface.CHAT;
                    AnalyticsSubsurface sub71 = AnalyticsSubsurface.THREAD_HEADER;
                    AnalyticsScreen screen71 = AnalyticsScreen.CHAT;
                    // The map from arg2 is logged as is before the callback in arg1 runs.
                    AnalyticsLogger.logWithParams(AnalyticsEventName.DISMISS, logger71, screen71, sub71, surface71, (Map) arg2);
                    ResultWrapper.callNoArgs(arg1);
                    break;
                }

                case 72: {
                    AnalyticsLogger logger72 = (AnalyticsLogger) arg2;
                    AnalyticsSurface surface72 = AnalyticsSurface.CHAT;
                    AnalyticsScreen screen72 = AnalyticsScreen.CODE_BLOCK;
                    CodeBlock codeBlock = (CodeBlock) arg0;
                    String language = codeBlock.language;
                    // A null language is logged as the sanitized empty string.
                    AnalyticsLogger.logWithParams(AnalyticsEventName.COPY, logger72, screen72, null, surface72,
                            MapFactory.single(ParamKey.COMMAND.value, IteratorUtil.sanitize(language == null ? "" : language)));
                    // "clipboard" is the platform's clipboard service name. A service that is not
                    // a ClipboardManager skips the copy without error.
                    Object clipboard72 = ((Context) arg1).getSystemService("clipboard");
                    if (clipboard72 instanceof ClipboardManager) {
                        ClipboardManager clipboardManager = (ClipboardManager) clipboard72;
                        if (clipboardManager != null) {
                            ClipboardHelper.copy(clipboardManager, "code text", codeBlock.code);
                        }
                    }
                    break;
                }

                case 73: {
                    AnalyticsLogger logger73 = (AnalyticsLogger) arg2;
                    AnalyticsSurface surface73 = AnalyticsSurface.CHAT;
                    AnalyticsScreen screen73 = AnalyticsScreen.MERMAID_BLOCK;
                    // Logs the copy without parameters, then copies the diagram source under its
                    // own label.
                    AnalyticsLogger.logWithSurface(AnalyticsEventName.COPY, logger73, screen73, null, surface73);
                    Object clipboard73 = ((Context) arg0).getSystemService("clipboard");
                    if (clipboard73 instanceof ClipboardManager) {
                        ClipboardManager clipboardManager73 = (ClipboardManager) clipboard73;
                        if (clipboardManager73 != null) {
                            ClipboardHelper.copy(clipboardManager73, "mermaid source", ((MermaidBlock) arg1).source);
                        }
                    }
                    break;
                }

                case 74: {
                    ManifestLauncher launcher74 = (ManifestLauncher) arg0;
                    AppManifest manifest74 = (AppManifest) arg2;
                    // The callback in arg1 receives the manifest only when the launcher could not
                    // open it. The branch returns CollectionFactory.unitValue().
                    if (!launcher74.tryOpen(manifest74)) {
                        ResultWrapper.callWithArg(arg1, manifest74);
                    }
                    return CollectionFactory.unitValue();
                }

                case 75: {
                    AnalyticsLogger logger75 = (AnalyticsLogger) arg0;
                    // Logs an image open, then pushes the media viewer key held in arg1.
                    AnalyticsLogger.logTap(AnalyticsEventName.IMAGE_OPEN, logger75);
                    ((ChatMessageStore) arg2).push((HatchMediaViewerKey) arg1, false);
                    break;
                }

                case 76: {
                    VoiceSettingsViewModel viewModel76 = (VoiceSettingsViewModel) arg0;
                    Function1 nameResolver = ((VoiceStrings) arg2).nameResolver;
                    Preconditions2.checkNotNull(nameResolver);
                    MutableStateHolder busyState = viewModel76.busy;
                    // Nothing happens while the view model is busy or when no voice is selected.
                    if (!ColorUtils2.isTrue(busyState)) {
                        String voiceOptionId = (String) viewModel76.selectedVoice.getValue();
                        if (voiceOptionId != null) {
                            VoiceLogger logger76 = viewModel76.logger;
                            AnalyticsEventName event76 = AnalyticsEventName.VOICE_CHANGE_START;
                            QueryParams analyticsParams = MapFactory2.newQueryParams();
                            // START and CONFIRM are logged back to back with the same params
                            // object.
                            logger76.log(event76, voiceOptionId, analyticsParams);
                            logger76.log(AnalyticsEventName.VOICE_CHANGE_CONFIRM, voiceOptionId, analyticsParams);
                            VoiceController controller = viewModel76.controller;
                            StateSource settings = controller.settings;
                            Iterator voiceIter = ((VoiceSettingsState) settings.getValue()).options.iterator();
                            Object match;
                            // Finds the option whose id is the selected one. A match is used only
                            // when it differs from the settings' current selection, so picking the
                            // voice already in use goes no further.
                            do {
                                if (!voiceIter.hasNext()) {
                                    match = null;
                                    break;
                                }
                                match = voiceIter.next();
                            } while (!voiceOptionId.equals(((VoiceOptionData) match).id));
                            VoiceOptionData option = (VoiceOptionData) match;
                            switched: {
                                if (option != null && !voiceOptionId.equals(((VoiceSettingsState) settings.getValue()).selectedId)) {
                                    try {
                                        HatchChatClient client76 = controller.chatClient;
                                        String voiceName = (String) nameResolver.invoke(option.voiceName);
                                        client76.updateSettings(new ChatSettingsUpdate(null, null, voiceName, null, null, null, null, 16382));
                                    } catch (IllegalStateException e) {
                                        break switched;
                                    }
                                    // On success the session restarts, busy is updated with true,
                                    // and the screen in arg1 is popped.
                                    controller.session.restart();
                                    ColorUtils2.update(busyState, null, true);
                                    ChatMessageStore.popBack(arg1);
                                }
                            }
                        }
                    }
                    // Returns Unit.INSTANCE directly instead of breaking.
                    return Unit.INSTANCE;
                }

                case 77: {
                    AnalyticsLogger logger77 = (AnalyticsLogger) arg2;
                    // Logs the tap, then hands the tap action in arg0 to the handler in arg1.
                    AnalyticsLogger.logTap(AnalyticsEventName.ACTION_TAP, logger77);
                    ((ActionHandler) arg1).handle((TapAction) arg0);
                    break;
                }

                case 78: {
                    ResultAction result = (ResultAction) arg0;
                    // A null result is ignored, and nothing is logged.
                    if (result != null) {
                        AnalyticsLogger logger78 = (AnalyticsLogger) arg2;
                        ActionHandler host78 = (ActionHandler) arg1;
                        AnalyticsLogger.logTap(AnalyticsEventName.RESULT_TAP, logger78);
                        host78.handle(result);
                    }
                    break;
                }

                // Passes the group id and the option id to the callback. Case 118 passes arg2 and
                // arg0 to the same kind of callback without reading any ids.
                case 79: {
                    ((VariantSelectionCallback) arg1).invoke(((PdpVariantGroup) arg0).id, ((PdpVariantOption) arg2).id);
                    break;
                }

                case 80: {
                    ProductFilter filter80 = (ProductFilter) ConnectorStateHolder.read(arg0);
                    String query80 = (String) ConnectorStateHolder.read(arg1);
                    ProductSelectionState selection80 = (ProductSelectionState) arg2;
                    java.util.Set selected80 = (java.util.Set) selection80.selected.getValue();
                    // Returns whether the catalog matches the query, the selected set and the
                    // filter, as a Boolean rather than Unit.
                    boolean matched = ProductMatcher.match((ProductCatalog) selection80.catalog.getValue(), query80, selected80, filter80).matched;
                    return matched;
                }

                case 81: {
                    // Runs arg1 after a recovery and arg0 otherwise.
                    ResultWrapper.callNoArgs(((RecoveryState) arg2).recovered ? arg1 : arg0);
                    return CollectionFactory.unitValue();
                }

                case 82: {
                    AnalyticsLogger logger82 = (AnalyticsLogger) arg2;
                    AnalyticsLogger.logTap(AnalyticsEventName.AVATAR_TAP, logger82);
                    ActionHandler host82 = (ActionHandler) arg0;
                    AvatarSharePresentationData avatarData82 = (AvatarSharePresentationData) (HatchPresentationData) arg1;
                    // The presentation data must be non-null before it is wrapped in a share
                    // action for the handler in arg0.
                    Preconditions2.checkNotNull(avatarData82);
                    AvatarShareAction share82 = new AvatarShareAction();
                    share82.data = avatarData82;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    host82.handle(share82);
                    break;
                }

                case 83: {
                    FloatSink onboardingState = (FloatSink) arg1;
                    Uri videoUri83 = OnboardingAssets.VIDEO_URI;
                    // Resets the sink in arg1 to page 0, passes false to A0X on arg2, and hides
                    // the sink in arg0.
                    onboardingState.setPage(0);
                    MutableStates.A0X(arg2, false);
                    FloatSink.hide((FloatSink) arg0);
                    break;
                }

                case 84: {
                    AnalyticsLogger logger84 = (AnalyticsLogger) arg2;
                    AnalyticsLogger.logTap(AnalyticsEventName.CONFIRM, logger84);
                    MutableState showModal = (MutableState) arg1;
                    Uri videoUri84 = OnboardingAssets.VIDEO_URI;
                    // After the confirm is logged, A0T gets the modal state with false and the
                    // sink in arg0 is hidden.
                    MutableStates.A0T(showModal, false);
                    FloatSink.hide((FloatSink) arg0);
                    break;
                }

                case 85: {
                    FloatSink sink85 = (FloatSink) arg1;
                    Uri videoUri85 = OnboardingAssets.VIDEO_URI;
                    // Below page 1, that is on page 0, both sinks are hidden. On page 1 or later,
                    // A0X on arg2 gets true instead.
                    if (sink85.getPage() < 1) {
                        FloatSink.hide(sink85);
                        FloatSink.hide((FloatSink) arg0);
                        break;
                    }
                    MutableStates.A0X(arg2, true);
                    break;
                }

                case 86: {
                    AnalyticsLogger logger86 = (AnalyticsLogger) arg1;
                    // The share target comes from the file id in the screen key held in arg2.
                    AnalyticsLogger.logFileEvent(AnalyticsEventName.SHARE, logger86);
                    ((FileViewerActions) arg0).onShare.invoke(HatchFileRepository.shareTarget(((HatchFileViewerScreenKey) arg2).fileId));
                    break;
                }

                case 87: {
                    AnalyticsLogger logger87 = (AnalyticsLogger) arg0;
                    Publication publication87 = ((FileViewerState) ConnectorStateHolder.read(arg2)).publication;
                    // The event is UNPUBLISH for a published file and PUBLISH otherwise, including
                    // when there is no publication. It reads the state in arg2, while the toggle
                    // below reads the view model's own state.
                    AnalyticsLogger.logFileEvent(publication87 != null && publication87.published
                            ? AnalyticsEventName.UNPUBLISH
                            : AnalyticsEventName.PUBLISH, logger87);
                    HatchFileViewerViewModel vm87 = (HatchFileViewerViewModel) arg1;
                    Publication current87 = ((FileViewerState) vm87.state.getValue()).publication;
                    if (current87 != null) {
                        Publisher publisher87 = vm87.publisher;
                        // The toggle starts only for an existing publication that has a publisher,
                        // and only while the view model is not busy.
                        if (publisher87 != null && !HatchFileViewerViewModel.isBusy(vm87)) {
                            CoroutineScope scope87 = ViewModelKt.getViewModelScope(vm87);
                            CoroutineLauncher2.start(new TogglePublishTask(current87, publisher87, vm87, null), scope87);
                        }
                    }
                    break;
                }

                case 88: {
                    AnalyticsLogger logger88 = (AnalyticsLogger) arg0;
                    AnalyticsSurface surface88 = AnalyticsSurface.LIBRARY;
                    AnalyticsScreen screen88 = (AnalyticsScreen) arg1;
                    // Logs the edit on the screen from arg1, then pops the screen held in arg2.
                    AnalyticsLogger.logWithSurface(AnalyticsEventName.EDIT, logger88, screen88, null, surface88);
                    ChatMessageStore.popBack(arg2);
                    break;
                }

                case 89: {
                    AnalyticsLogger logger89 = (AnalyticsLogger) arg0;
                    String spaceId89 = ((HatchPublishDisclosureSheetKey) arg1).spaceId;
                    AnalyticsScreen screen89 = AnalyticsScreen.PUBLISH_DISCLOSURE;
                    PublishLogger.log(AnalyticsEventName.DISCLOSURE_VIEW, logger89, screen89, spaceId89, true);
                    PublishSheetModel model89 = (PublishSheetModel) arg2;
                    MutableStateHolder flow89 = model89.state;
                    // Publishing starts only from the DISCLOSURE step, while no publish is in
                    // progress and a space id is known. The state is read twice for these checks.
                    if (((PublishState) flow89.getValue()).step == PublishStep.DISCLOSURE
                            && !((PublishState) flow89.getValue()).inProgress) {
                        String spaceId = model89.spaceId;
                        if (spaceId != null) {
                            PublishSheetModel.publish(model89, spaceId);
                        }
                    }
                    break;
                }

                case 90: {
                    // While a publish is in progress the tap does nothing. Otherwise the model is
                    // cancelled before the screen is popped.
                    if (!((PublishState) ConnectorStateHolder.read(arg2)).inProgress) {
                        ((PublishSheetModel) arg1).cancel();
                        ChatMessageStore.popBack(arg0);
                    }
                    break;
                }

                case 91: {
                    AnalyticsLogger logger91 = (AnalyticsLogger) arg0;
                    AnalyticsScreen screen91 = AnalyticsScreen.PUBLISH_SHEET;
                    PublishLogger.log(AnalyticsEventName.TAP, logger91, screen91, null, false);
                    // The callback in arg2 runs before the screen in arg1 is popped.
                    ResultWrapper.callNoArgs(arg2);
                    ChatMessageStore.popBack(arg1);
                    break;
                }

                case 92: {
                    AnalyticsLogger logger92 = (AnalyticsLogger) arg2;
                    String ideaKey92 = ParamKey.IDEA_ID.value;
                    IdeaWidgetData idea92 = (IdeaWidgetData) arg1;
                    TaskEntry idEntry92 = TaskEntry.of(ideaKey92, idea92.id);
                    // The event carries the position "0" alongside the idea id.
                    AnalyticsLogger.logEventWithMap(AnalyticsEventName.IDEA_TAP, logger92, ParamsMapper.mapWith(ParamKey.POSITION.value, "0", idEntry92));
                    ActionHandler host92 = (ActionHandler) arg0;
                    Preconditions2.checkNotNull(idea92);
                    IdeaOpenAction action92 = new IdeaOpenAction();
                    action92.idea = idea92;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    host92.handle(action92);
                    break;
                }

                case 93: {
                    AnalyticsLogger logger93 = (AnalyticsLogger) arg1;
                    String ideaKey93 = ParamKey.IDEA_ID.value;
                    IdeaWidgetData idea93 = (IdeaWidgetData) arg0;
                    AnalyticsLogger.logEventWithMap(AnalyticsEventName.IDEA_SHOP, logger93, MapFactory.single(ideaKey93, idea93.id));
                    ShoppingLauncher launcher93 = (ShoppingLauncher) arg2;
                    String ideaId93 = idea93.id;
                    List items93 = idea93.items;
                    // Product ids are collected in item order. No items gives null rather than an
                    // empty list, so [] becomes null while two items give their two ids.
                    AbstractCollection productIds93 = ListCopier2.newListSized(items93);
                    for (IdeaWidgetItemData item : (List<IdeaWidgetItemData>) items93) {
                        productIds93.add(item.productId);
                    }
                    List asList93 = ListUtils.toList(productIds93);
                    List products93 = asList93.isEmpty() ? null : asList93;
                    launcher93.open(ShoppingSource.CHAT, ideaId93, null, products93);
                    break;
                }

                case 94: {
                    AnalyticsLogger logger94 = (AnalyticsLogger) arg1;
                    // Logs the open with the idea id, then runs the onOpen action of the actions
                    // in arg2. Case 95 does the same with the map from arg0 on the ideas screen.
                    AnalyticsLogger.logEventWithMap(AnalyticsEventName.OPEN, logger94,
                            MapFactory.single(ParamKey.IDEA_ID.value, ((IdeaWidgetData) arg0).id));
                    ((IdeaActions) arg2).onOpen.invoke();
                    break;
                }

                case 95: {
                    AnalyticsLogger logger95 = (AnalyticsLogger) arg1;
                    AnalyticsSurface surface95 = AnalyticsSurface.IDEAS;
                    AnalyticsScreen screen95 = AnalyticsScreen.IDEAS;
                    AnalyticsLogger.logOnScreen(AnalyticsEventName.OPEN, logger95, screen95, surface95, (Map) arg0);
                    ((IdeaActions) arg2).onOpen.invoke();
                    break;
                }

                // Reports SEND through arg1 before the payload in arg0 reaches the sender in arg2.
                case 97: {
                    ((Function1) arg1).invoke(AnalyticsEventName.SEND);
                    Function1 sender97 = (Function1) arg2;
                    Object payload97 = arg0;
                    sender97.invoke(payload97);
                    break;
                }

                case 99: {
                    AnalyticsLogger logger99 = (AnalyticsLogger) arg0;
                    AnalyticsSurface surface99 = AnalyticsSurface.NAV_BAR;
                    AnalyticsSubsurface sub99 = AnalyticsSubsurface.NAV_ITEM;
                    AnalyticsScreen screen99 = AnalyticsScreen.NAV_BAR;
                    String threadId99 = ((SpaceItem) arg1).threadId;
                    // The thread id parameter is added only when a thread id exists; otherwise no
                    // params are passed.
                    AnalyticsLogger.logWithParams(AnalyticsEventName.NAV_TAP, logger99, screen99, sub99, surface99,
                            threadId99 != null ? MapFactory.single(ParamKey.THREAD_ID.value, threadId99) : null);
                    MutableStates.A0V(arg2);
                    break;
                }

                // Only installs a new click handler on the section, built from arg1 and arg2 with
                // selector 23. Nothing runs until that handler is called.
                case 100: {
                    ((SettingsSection) arg0).onClick = SettingsLambda.create(arg1, arg2, 23);
                    break;
                }

                case 101: {
                    AnalyticsLogger logger101 = (AnalyticsLogger) arg1;
                    AnalyticsSurface surface101 = AnalyticsSurface.ONBOARDING;
                    AnalyticsSubsurface sub101 = AnalyticsSubsurface.PROMPT_LIST;
                    AnalyticsScreen screen101 = AnalyticsScreen.ONBOARDING_PROMPTS;
                    OnboardingPrompt prompt101 = (OnboardingPrompt) arg0;
                    // Logs the prompt id as the target, then emits the same id through the
                    // function in arg2.
                    AnalyticsLogger.logWithTargetId(AnalyticsEventName.PROMPT_SELECT, logger101, screen101, sub101, surface101, prompt101.id);
                    Function1 emitter101 = (Function1) arg2;
                    Object promptId101 = prompt101.id;
                    emitter101.invoke(promptId101);
                    break;
                }

                case 102: {
                    PlaybackSession session102 = (PlaybackSession) MutableStates.A0J(arg1);
                    boolean reached = false;
                    // Without a session the result is false and progress is never read. Otherwise,
                    // progress 30 against a threshold of 25 gives true, and 20 gives false.
                    if (session102 != null) {
                        Function0 progress102 = (Function0) arg0;
                        ThresholdProvider thresholds = (ThresholdProvider) arg2;
                        if (CoroutineErrors.asInt(progress102.invoke()) >= thresholds.thresholdFor(session102.media.id)) {
                            reached = true;
                        }
                    }
                    return reached;
                }

                case 103: {
                    AnalyticsLogger logger103 = (AnalyticsLogger) arg0;
                    AnalyticsSurface surface103 = AnalyticsSurface.SETTINGS;
                    AnalyticsSubsurface sub103 = AnalyticsSubsurface.CATEGORY_LIST;
                    AnalyticsScreen screen103 = AnalyticsScreen.CONNECTORS;
                    ConnectorCategoryRow row103 = (ConnectorCategoryRow) arg2;
                    AnalyticsLogger.logWithTargetId(AnalyticsEventName.CATEGORY_OPEN, logger103, screen103, sub103, surface103, row103.category.id);
                    ChatMessageStore store103 = (ChatMessageStore) arg1;
                    String categoryId103 = row103.category.id;
                    // The category id must be non-null before the category screen key is built and
                    // pushed.
                    Preconditions2.checkNotNullAt(categoryId103, 0);
                    HatchConnectorCategoryScreenKey categoryKey103 = new HatchConnectorCategoryScreenKey();
                    categoryKey103.categoryId = categoryId103;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    store103.push(categoryKey103, false);
                    break;
                }

                case 104: {
                    MutableState visible104 = (MutableState) arg0;
                    // The expand event is logged only when A0Z reports the state as false. This
                    // happens before the callback in arg2 runs and before A0T is called with the
                    // negated reading.
                    if (!MutableStates.A0Z(visible104)) {
                        AnalyticsLogger logger104 = (AnalyticsLogger) arg1;
                        AnalyticsLogger.logImpression(AnalyticsEventName.TOGGLE_EXPAND, logger104);
                    }
                    ResultWrapper.invokeCallback(arg2);
                    MutableStates.A0T(visible104, !MutableStates.A0Z(visible104));
                    break;
                }

                case 105: {
                    AnalyticsLogger logger105 = (AnalyticsLogger) arg0;
                    AnalyticsLogger.logEventWithAttributes(AnalyticsEventName.AUTH_CONTINUE, logger105,
                            ComposeHelpers.pairsToMap(TaskEntry.of(ParamKey.AUTH_TYPE.value, "native"),
                                    TaskEntry.of(ParamKey.CONNECTOR.value, ((HatchConnectorNativeAuthSheetKey) arg1).connectorId)));
                    HatchConnectorNativeAuthViewModel authVm105 = (HatchConnectorNativeAuthViewModel) arg2;
                    MutableStateHolder authFlow105 = authVm105.state;
                    NativeAuthState authState105 = StateUtils.currentState(authFlow105);
                    // Submission starts only when nothing is being submitted yet, at least one
                    // account exists, and the connector is known and supports native auth.
                    if (!authState105.submitting && !authState105.accounts.isEmpty()) {
                        ConnectorInfo connectorInfo105 = ConnectorRegistry.find(authVm105.sheetKey.connectorId);
                        if (connectorInfo105 != null && connectorInfo105.nativeAuth) {
                            // The state is marked submitting before the task launches. A second
                            // tap that reads the state after this write fails the check above and
                            // does not launch again.
                            authFlow105.setValue(NativeAuthState.asSubmitting(authState105));
                            CoroutineScope scope105 = ViewModelKt.getViewModelScope(authVm105);
                            CoroutineLauncher2.start(new ConnectorTask(authState105, authVm105, null, 40), scope105);
                        }
                    }
                    break;
                }

                case 106: {
                    AnalyticsLogger logger106 = (AnalyticsLogger) arg0;
                    TaskEntry authEntry106 = TaskEntry.of(ParamKey.AUTH_TYPE.value, "native");
                    // Cases 106 and 107 log cancel or learn more with the native auth type and the
                    // connector id, then pop the screen held in arg2.
                    AnalyticsLogger.logEventWithAttributes(AnalyticsEventName.AUTH_CANCEL, logger106,
                            ParamsMapper.mapWith(ParamKey.CONNECTOR.value, ((HatchConnectorNativeAuthSheetKey) arg1).connectorId, authEntry106));
                    ChatMessageStore.popBack(arg2);
                    break;
                }

                case 107: {
                    AnalyticsLogger logger107 = (AnalyticsLogger) arg0;
                    TaskEntry authEntry107 = TaskEntry.of(ParamKey.AUTH_TYPE.value, "native");
                    AnalyticsLogger.logEventWithAttributes(AnalyticsEventName.AUTH_LEARN_MORE, logger107,
                            ParamsMapper.mapWith(ParamKey.CONNECTOR.value, ((HatchConnectorNativeAuthSheetKey) arg1).connectorId, authEntry107));
                    ChatMessageStore.popBack(arg2);
                    break;
                }

                case 108:
                case 109: {
                    AnalyticsLogger logger108 = (AnalyticsLogger) arg1;
                    AnalyticsLogger.logEventWithAttributes(AnalyticsEventName.OPEN_MESSENGER, logger108,
                            MapFactory.single(ParamKey.CONNECTOR.value, "messenger"));
                    // Launches an external app by package name with an entry from StringTable3,
                    // then pops the screen held in arg2.
                    ExternalLauncher.launch((Context) arg0, "com.facebook.orca", StringTable3.get(621));
                    ChatMessageStore.popBack(arg2);
                    break;
                }

                case 110: {
                    CredentialLogger credentialLogger110 = (CredentialLogger) arg1;
                    AnalyticsScreen screen110 = AnalyticsScreen.CREDENTIAL_DETAILS;
                    AnalyticsSurface surface110 = AnalyticsSurface.SETTINGS;
                    AnalyticsSubsurface sub110 = AnalyticsSubsurface.CREDENTIAL_ACTIONS;
                    AnalyticsLogger.logWithTargetAndParams(AnalyticsEventName.DISCONNECT, credentialLogger110.logger, screen110, sub110, surface110, null, null, null);
                    ChatMessageStore store110 = (ChatMessageStore) arg2;
                    HatchCredentialCustomConnectorKey connectorKey110 = (HatchCredentialCustomConnectorKey) arg0;
                    String connectorId110 = connectorKey110.connectorId;
                    String displayName110 = connectorKey110.displayName;
                    // Both the id and the display name must be non-null before the disconnect
                    // sheet is shown through pushSheet rather than push.
                    Preconditions2.checkNotNull(connectorId110);
                    Preconditions2.checkNotNullObject(displayName110);
                    HatchCredentialDisconnectSheetKey disconnectKey = new HatchCredentialDisconnectSheetKey();
                    disconnectKey.connectorId = connectorId110;
                    disconnectKey.displayName = displayName110;
                    ChatMessageStore.pushSheet(disconnectKey, store110);
                    break;
                }

                case 111:
                case 114: {
                    ChatMessageStore store111 = (ChatMessageStore) arg2;
                    // Acts only when the key in arg1 is on top of the store.
                    if (Preconditions2.areEqual(ChatMessageStore.top(store111), arg1)) {
                        MutableStateHolder sheetCell = ((SheetVisibility) arg0).state;
                        SheetState sheetState = (SheetState) sheetCell.getValue();
                        int hidden;
                        // The sheet is hidden by swapping in an all-false SheetState.
                        // store.dismiss runs only when that swap returns true, so an invisible
                        // sheet or a failed swap leaves the store alone.
                        if (sheetState.visible) {
                            boolean swapped = AtomicCell.swap(sheetState, new SheetState(false, false, false), (AtomicCell) sheetCell);
                            hidden = 1;
                            if (!swapped) {
                                hidden = 0;
                            }
                        } else {
                            hidden = 0;
                        }
                        if (hidden != 0) {
                            store111.dismiss();
                        }
                    }
                    break;
                }

                case 112: {
                    CredentialLogger credentialLogger112 = (CredentialLogger) arg1;
                    String connectorId112 = ((HatchCredentialDetailsKey) arg0).connectorId;
                    Preconditions2.checkNotNull(connectorId112);
                    // Logs the visibility toggle for this connector, then passes the open state
                    // and its negated A0Z reading to A0T.
                    credentialLogger112.logForCredential(AnalyticsEventName.TOGGLE_VISIBILITY, connectorId112);
                    MutableState isOpen112 = (MutableState) arg2;
                    MutableStates.A0T(isOpen112, !MutableStates.A0Z(isOpen112));
                    break;
                }

                case 113: {
                    CredentialLogger credentialLogger113 = (CredentialLogger) arg1;
                    HatchCredentialDetailsKey detailsKey113 = (HatchCredentialDetailsKey) arg0;
                    String connectorId113 = detailsKey113.connectorId;
                    Preconditions2.checkNotNull(connectorId113);
                    credentialLogger113.logForCredential(AnalyticsEventName.DISCONNECT, connectorId113);
                    ChatMessageStore store113 = (ChatMessageStore) arg2;
                    // The details key is read again for the delete sheet, which needs a non-null
                    // connector id and display name.
                    String deleteConnectorId = detailsKey113.connectorId;
                    String deleteDisplayName = detailsKey113.displayName;
                    Preconditions2.checkNotNull(deleteConnectorId);
                    Preconditions2.checkNotNullObject(deleteDisplayName);
                    HatchCredentialDeleteSheetKey deleteKey = new HatchCredentialDeleteSheetKey();
                    deleteKey.connectorId = deleteConnectorId;
                    deleteKey.displayName = deleteDisplayName;
                    ChatMessageStore.pushSheet(deleteKey, store113);
                    break;
                }

                case 115: {
                    String connectorId115 = ((HatchCredentialDetailsKey) arg1).connectorId;
                    HatchCredentialsRepository repository115 = (HatchCredentialsRepository) arg2;
                    AnalyticsLogger logger115 = (AnalyticsLogger) arg0;
                    // The initial flag placed in the state comes from the argument check.
                    boolean initialFlag115 = ViewHelpers.checkCredentialArgs(connectorId115, repository115, logger115);
                    CredentialDetailsViewModel vm115 = new CredentialDetailsViewModel();
                    vm115.connectorId = connectorId115;
                    vm115.repository = repository115;
                    vm115.logger = new CredentialLogger(logger115);
                    // The public state is exposed from mutableState, which starts with null
                    // values, empty strings, the initial flag and two false flags.
                    vm115.state = SharedHelpers.asStateFlow(vm115.mutableState = MutableFlows.create(
                            new CredentialDetailsState(null, null, null, "", "", initialFlag115, false, false)));
                    // load() runs before the view model is returned to the caller.
                    vm115.load();
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return vm115;
                }

                case 116: {
                    AnalyticsLogger logger116 = (AnalyticsLogger) arg1;
                    AnalyticsSurface surface = AnalyticsSurface.SETTINGS;
                    AnalyticsSubsurface sub = AnalyticsSubsurface.CONNECTOR_LIST;
                    AnalyticsScreen screen = AnalyticsScreen.CONNECTOR_ROW;
                    String connectorId116 = ((ConnectorRow) arg0).connectorId;
                    // Logs the toggle with the row's connector id and LazyMode.DEFAULT_SIZE, then
                    // passes arg2 to A0V.
                    AnalyticsLogger.logWithModeAndTarget(AnalyticsEventName.CONNECTOR_TOGGLE, logger116, screen, sub, surface, LazyMode.DEFAULT_SIZE, connectorId116, null, null);
                    MutableStates.A0V(arg2);
                    break;
                }

                case 117: {
                    AnalyticsLogger logger117 = (AnalyticsLogger) arg1;
                    AnalyticsSurface surface117 = AnalyticsSurface.SETTINGS;
                    AnalyticsSubsurface sub117 = AnalyticsSubsurface.CONNECTOR_LIST;
                    AnalyticsScreen screen117 = AnalyticsScreen.CONNECTOR_ROW;
                    ConnectorRow row117 = (ConnectorRow) arg0;
                    // Logs the toggle with enabled set to false, then passes the row to arg2.
                    AnalyticsLogger.logWithTargetAndParams(AnalyticsEventName.CONNECTOR_TOGGLE, logger117, screen117, sub117, surface117, row117.connectorId, null,
                            MapFactory.single(ParamKey.ENABLED.value, "false"));
                    ResultWrapper.callWithArg(arg2, row117);
                    break;
                }

                case 118: {
                    ((VariantSelectionCallback) arg1).invoke(arg2, arg0);
                    break;
                }

                case 119: {
                    AnalyticsLogger logger119 = (AnalyticsLogger) arg1;
                    AnalyticsSurface surface119 = AnalyticsSurface.SETTINGS;
                    AnalyticsSubsurface sub119 = AnalyticsSubsurface.CONNECTOR_MENU;
                    AnalyticsScreen screen119 = AnalyticsScreen.CONNECTOR_SETTINGS;
                    ConnectorSummary summary119 = (ConnectorSummary) arg0;
                    AnalyticsLogger.logWithParams(AnalyticsEventName.PERMISSIONS_OPEN, logger119, screen119, sub119, surface119,
                            MapFactory.single(ParamKey.CONNECTOR.value, summary119.id));
                    ChatMessageStore store119 = (ChatMessageStore) arg2;
                    String connectorId119 = summary119.id;
                    String connectorName119 = summary119.name;
                    boolean managed119 = summary119.managed;
                    // Opens the connector's permissions screen with fromTask false and the managed
                    // flag copied from the summary.
                    Preconditions2.checkNotNull(connectorId119);
                    Preconditions2.checkNotNullObject(connectorName119);
                    HatchConnectorPermissionsScreenKey nextScreen119 = new HatchConnectorPermissionsScreenKey();
                    nextScreen119.connectorId = connectorId119;
                    nextScreen119.connectorName = connectorName119;
                    nextScreen119.fromTask = false;
                    nextScreen119.managed = managed119;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    store119.push(nextScreen119, false);
                    break;
                }

                case 120: {
                    AnalyticsLogger logger120 = (AnalyticsLogger) arg1;
                    ErrorLogger.log(AnalyticsEventName.SUBMIT, logger120, AnalyticsScreen.ERROR);
                    RetryViewModel viewModel120 = (RetryViewModel) arg2;
                    Object newData = arg0;
                    MutableStateHolder flow120 = viewModel120.state;
                    Object current120 = flow120.getValue();
                    LoadingState loading120 = LoadingState.INSTANCE;
                    // A tap while loading is ignored. Null data sets EmptyState. Other data sets
                    // the loading state first and then launches the retry task, so a tap that
                    // arrives after that write is ignored.
                    if (!Preconditions2.areEqual(current120, loading120)) {
                        if (newData == null) {
                            flow120.setValue(EmptyState.INSTANCE);
                        } else {
                            flow120.setValue(loading120);
                            CoroutineScope scope120 = ViewModelKt.getViewModelScope(viewModel120);
                            CoroutineLauncher2.start(new ConnectorTask(newData, viewModel120, null, 42), scope120);
                        }
                    }
                    break;
                }

                case 121: {
                    // A0U runs on arg2 before the error dismiss is logged and the callback in arg1
                    // runs.
                    MutableStates.A0U(arg2);
                    AnalyticsLogger logger121 = (AnalyticsLogger) arg0;
                    ErrorLogger.log(AnalyticsEventName.SUBMIT, logger121, AnalyticsScreen.ERROR_DISMISS);
                    ResultWrapper.callNoArgs(arg1);
                    break;
                }

                case 122: {
                    AnalyticsLogger logger122 = (AnalyticsLogger) arg0;
                    AnalyticsSubsurface sub122 = AnalyticsSubsurface.ENTRY_POINT_BANNER;
                    AnalyticsScreen screen122 = AnalyticsScreen.ENTRY_POINT;
                    AnalyticsLogger.logWithSubsurface(AnalyticsEventName.ENTRY_POINT_DISMISS, logger122, screen122, sub122);
                    MutableStateHolder flow122 = ((EntryPointViewModel) arg2).state;
                    Object expected122;
                    EntryPointState state122;
                    String userId122;
                    boolean visible122;
                    // Retries until compareAndSet succeeds, replacing the state with a copy that
                    // has null as its first value and keeps the items, the user id and the
                    // visibility. A concurrent update makes the loop re-read and copy again.
                    do {
                        Object value122;
                        expected122 = value122 = flow122.getValue();
                        state122 = (EntryPointState) value122;
                        userId122 = state122.userId;
                        visible122 = state122.visible;
                    } while (!flow122.compareAndSet(expected122, EntryPointState.copy(null, state122.items, userId122, visible122)));
                    // The callback runs only after the state change has been applied.
                    ResultWrapper.callNoArgs(arg1);
                    break;
                }

                case 123: {
                    AnalyticsLogger logger123 = (AnalyticsLogger) arg0;
                    AnalyticsLogger.logImpression(AnalyticsEventName.TASK_START, logger123);
                    TaskStarter starter123 = (TaskStarter) arg2;
                    BrowserTaskPresentation presentation123 = (BrowserTaskPresentation) arg1;
                    Preconditions2.checkNotNull(presentation123);
                    TaskQuota quota123 = starter123.quota;
                    // Starts the task only when the quota allows it, and consumes the quota before
                    // the listener is told.
                    if (quota123.canStart(presentation123)) {
                        quota123.consume(presentation123);
                        starter123.listener.onTaskStarted(presentation123);
                    }
                    break;
                }

                case 124: {
                    AnalyticsLogger logger124 = (AnalyticsLogger) arg0;
                    AnalyticsSurface surface124 = AnalyticsSurface.STATUS;
                    AnalyticsSubsurface sub124 = AnalyticsSubsurface.STATUS_LIST;
                    AnalyticsScreen screen124 = AnalyticsScreen.STATUS;
                    // Logs the edit with the map from arg2, then pops the screen held in arg1.
                    // Case 125 does the same through logEventWithAttributes.
                    logger124.log(AnalyticsEventName.EDIT, screen124, sub124, surface124, (Map) arg2);
                    ChatMessageStore.popBack(arg1);
                    break;
                }

                case 125: {
                    AnalyticsLogger logger125 = (AnalyticsLogger) arg0;
                    AnalyticsLogger.logEventWithAttributes(AnalyticsEventName.EDIT, logger125, (Map) arg2);
                    ChatMessageStore.popBack(arg1);
                    break;
                }

                case 126: {
                    AnalyticsLogger logger126 = (AnalyticsLogger) arg0;
                    String typeKey126 = ParamKey.TASK_TYPE.value;
                    ScheduledTask task126 = (ScheduledTask) arg2;
                    AnalyticsLogger.logEventWithAttributes(AnalyticsEventName.TASK_PERMISSIONS_OPEN, logger126,
                            ComposeHelpers.pairsToMap(TaskEntry.of(typeKey126, ComposeHelpers.nameOf(task126.type)),
                                    TaskEntry.of(ParamKey.SOURCE.value, "scheduled_tasks")));
                    ChatMessageStore store126 = (ChatMessageStore) arg1;
                    String taskId126 = task126.id;
                    String taskTitle126 = task126.title;
                    Preconditions2.checkNotNull(taskId126);
                    Preconditions2.checkNotNullAt(taskTitle126, 1);
                    HatchTaskPermissionsScreenKey permScreen = new HatchTaskPermissionsScreenKey();
                    permScreen.taskId = taskId126;
                    permScreen.taskTitle = taskTitle126;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // Pushed with true. Every other push call in this class passes false.
                    store126.push(permScreen, true);
                    break;
                }

                case 127: {
                    // Both IPC messages must carry a value under EXECUTE_IPC. A missing one throws
                    // IllegalStateException with "Required value was null.".
                    Object operationValue = ((IpcMessage) arg1).get("EXECUTE_IPC");
                    if (operationValue == null) {
                        throw CollectionFactory.illegalState("Required value was null.");
                    }
                    GetFeatureEligibilityOperation getEligibility = (GetFeatureEligibilityOperation) operationValue;
                    Object resultValue = ((IpcMessage) arg2).get("EXECUTE_IPC");
                    if (resultValue == null) {
                        throw CollectionFactory.illegalState("Required value was null.");
                    }
                    GetFeatureEligibilityResultSuccess eligibilityResult = (GetFeatureEligibilityResultSuccess) resultValue;
                    EligibilityReporter.INSTANCE.prepare();
                    boolean unpauseCheck = MessagingUtils2.isTrue(getEligibility.contextualUnpauseCheck);
                    IpcEventSink events127 = (IpcEventSink) arg0;
                    IpcFeature feature = getEligibility.feature;
                    boolean enabled = eligibilityResult.enabled;
                    // The first report carries the contextual unpause result and the link-steal
                    // eligibility.
                    EligibilityReporter.report(events127, eligibilityResult.contextualUnpauseResult, feature,
                            eligibilityResult.contextualLinkStealEligible, enabled, unpauseCheck);
                    // When the unpause check was requested, a second report follows with those
                    // extras null and the check flag false, so the sink receives two reports.
                    if (unpauseCheck) {
                        EligibilityReporter.report(events127, null, getEligibility.feature, null, eligibilityResult.enabled, false);
                    }
                    break;
                }

                default: {
                    ((Function1) arg1).invoke(AnalyticsEventName.OPEN);
                    // Reports OPEN through arg1, then pushes the publish sheet for the space in
                    // arg0. The id and the title must be non-null, while a null thread id is
                    // allowed.
                    ChatMessageStore store = (ChatMessageStore) arg2;
                    SpaceItem spaceItem = (SpaceItem) arg0;
                    String spaceId = spaceItem.spaceId;
                    String title = spaceItem.title;
                    String threadId = spaceItem.threadId;
                    Preconditions2.checkNotNull(spaceId);
                    Preconditions2.checkNotNullObject(title);
                    HatchSpacePublishSheetKey publishScreen = new HatchSpacePublishSheetKey();
                    publishScreen.spaceId = spaceId;
                    publishScreen.title = title;
                    publishScreen.threadId = threadId;
                    ChatMessageStore.pushSheet(publishScreen, store);
                    break;
                }
            }
            // Reached by every branch that ends with break.
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // The caught throwable is rethrown as itself, and sneakyThrow never returns normally.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged. The declared
        // RuntimeException return type only lets callers write throw sneakyThrow(...) to satisfy
        // Java's definite-return rules.
        throw (T) thrown;
    }
}
