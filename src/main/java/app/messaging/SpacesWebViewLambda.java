/*
 * Packs fourteen unrelated one-argument callbacks, selected by caseIndex, for chat actions,
 * impression logging, action checks, the web view's setup, binding and permission results,
 * permission and settings toggles, lazy list rows and task detail state. All branches share five
 * untyped fields whose meaning changes per case. The main constructor also stores its arguments in
 * fields with other names, so callers must pass values in the slots each case casts. Most branches
 * return Unit; case 2 returns a Boolean, case 4 the new web view, and the default branch a
 * disposable.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.collections.immutable.ImmutableList;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.webkit.ValueCallback;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;

import com.meta.hatch.analytics.HatchOrigin;
import com.meta.hatch.model.JSONState;
import com.meta.hatch.ui.status.upcoming.HatchTaskDetailSheetKey;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class SpacesWebViewLambda extends LambdaBase implements Function1 {
    public final int caseIndex;
    public final Object target;
    public final Object context;
    public final Object gate;
    public final Object dataSource;
    public final Object onResult;

    /**
     * The constructor swaps three slots: the context argument goes to target, dataSource to
     * context and target to dataSource.
     */
    public SpacesWebViewLambda(int ordinal, Object dataSource, Object gate, Object target, Object context, Object onResult) {
        super(1);
        this.caseIndex = ordinal;
        this.target = context;
        this.context = dataSource;
        this.gate = gate;
        this.onResult = onResult;
        this.dataSource = target;
    }

    public Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                String str = (String) obj;
                // A null string means no action, so nothing is handled.
                if (str != null) {
                    ChatScreenModel chatScreenModel = (ChatScreenModel) this.target;
                    List list = (List) this.dataSource;
                    Set set = (Set) this.onResult;
                    Set set2 = (Set) this.gate;
                    ((ViewModelRef) chatScreenModel.actionHandler.getValue()).handle((ChatSession) this.context, null, str, list, set, set2);
                }
                return Unit.INSTANCE;
            case 1:
                if (MutableStates.A0Z((MutableState) this.gate)) {
                    List list2 = (List) this.context;
                    Set set3 = (Set) this.onResult;
                    ChatEventLogger chatEventLogger = (ChatEventLogger) this.dataSource;
                    AnalyticsScreen analyticsScreen = (AnalyticsScreen) this.target;
                    // Each item is logged only the first time its id is seen.
                    for (DetailsState detailsState : (List<DetailsState>) list2) {
                        // Set.add returns false for an id already in the set, so the set shared
                        // across calls keeps each impression to one log per id; the list size goes
                        // into the extras.
                        if (set3.add(detailsState.id)) {
                            chatEventLogger.logEvent(AnalyticsEventName.CHAT_ITEM_IMPRESSION, HatchOrigin.CHAT, analyticsScreen, AnalyticsSubsurface.CHAT_ITEMS, AnalyticsSurface.CHAT, null, detailsState.id, ScreenEventLogger.itemExtras(detailsState, list2.size()));
                        }
                    }
                }
                // This case returns ResultCode.of(26) instead of Unit, unlike the other
                // side-effect branches.
                return ResultCode.of(26);
            case 2:
                Preconditions2.checkNotNull(obj);
                ConnectorStateHolder connectorStateHolder = (ConnectorStateHolder) this.target;
                AnalyticsEventMap analyticsEventMap = CallbackRow.DEFAULT;
                boolean locked = ((ConnectorState) connectorStateHolder.getValue()).locked;
                // MUTE is always allowed, even when locked. Any other action needs an unlocked
                // state and at least one of these: a map entry, support from the gate, or an
                // OpenMuseAction message in the store. That last check does not depend on the
                // action, so a present message allows every action while unlocked.
                return Boolean.valueOf(obj == ActionKind2.MUTE || (!locked && ProviderFactory.isTrue(((Map) this.dataSource).containsKey((ActionKind2) obj) || ((ActionSupport) this.gate).supports((ActionKind2) obj) || ((ChatMessageStore) this.context).containsMessage(OpenMuseAction.INSTANCE))));
            case 3:
                ComposerHolder composerHolder = (ComposerHolder) obj;
                Preconditions2.checkNotNull(composerHolder);
                ((WebViewTracker) this.dataSource).webView = composerHolder;
                composerHolder.callbacks = (ComposerCallbacks) this.context;
                Object obj2 = composerHolder.source;
                Object obj3 = this.gate;
                // When the holder already shows this source, its JSONState is restored instead of
                // loading again; otherwise the new source is recorded before loadUrl, so the next
                // bind with the same gate takes the restore path.
                if (Preconditions2.areEqual(obj2, obj3)) {
                    WebUriConstant.applyState(composerHolder, (JSONState) this.target);
                } else {
                    composerHolder.source = obj3;
                    composerHolder.loadUrl(this.onResult.toString());
                }
                return Unit.INSTANCE;
            case 4:
                Context context = (Context) obj;
                Preconditions2.checkNotNullParameter(context, 0);
                SpacesWebView webView = new SpacesWebView(context, null, 0);
                WebViewHolder webViewHolder = (WebViewHolder) this.target;
                PageClient pageClient = (PageClient) this.context;
                BrowserClient browserClient = (BrowserClient) this.gate;
                Object obj4 = this.onResult;
                MutableState mutableState = (MutableState) this.dataSource;
                ProviderFactory.setLayoutSize(webView, -1);
                // The view is stored in the holder and the state before it is configured, so
                // readers of either get this instance.
                webViewHolder.webView = webView;
                mutableState.setValue(webView);
                webView.getSettings().setJavaScriptEnabled(true);
                webView.getSettings().setSupportMultipleWindows(true);
                webView.config.enabled = true;
                webView.setPageClient(pageClient);
                webView.setBrowserClient(browserClient);
                // The object in onResult is exposed to the page's JavaScript under the name
                // "NativeBridge", with JavaScript enabled just above.
                webView.addJavascriptInterface(obj4, "NativeBridge");
                return webView;
            case 5:
                boolean permissionGranted = CollectionFactory.toBoolean(obj);
                HtmlSpaceState htmlSpaceState = (HtmlSpaceState) this.target;
                // The pending intent is taken and cleared before branching, so a second permission
                // result cannot launch it again; with no pending intent nothing happens.
                Intent intent = htmlSpaceState.pendingIntent;
                htmlSpaceState.pendingIntent = null;
                if (intent != null) {
                    if (!permissionGranted) {
                        Activity activity = (Activity) this.context;
                        // shouldShowRequestPermissionRationale returning false after a denial is
                        // taken as the case where asking again is pointless, so the error is
                        // reported and an intent for this app's package is launched; with no
                        // activity this step is skipped.
                        if (activity != null && !activity.shouldShowRequestPermissionRationale("android.permission.CAMERA")) {
                            PickerError pickerError = PickerError.CAMERA_PERMISSION_DENIED;
                            htmlSpaceState.errorReporter.report(pickerError);
                            Context context2 = (Context) this.gate;
                            Preconditions2.checkNotNullParameter(context2, 0);
                            Uri fromParts = Uri.fromParts("package", context2.getPackageName(), null);
                            String lookupString = StringTable2.lookupString(4);
                            Intent intent2 = new Intent(lookupString, fromParts);
                            ComposeHelpers.getDefaultHw().launchActivity(context2, intent2);
                        }
                        ValueCallback valueCallback = htmlSpaceState.fileCallback;
                        if (valueCallback != null) {
                            // Delivering an empty Uri array ends the page's pending file request
                            // with no files, so the page is not left waiting.
                            valueCallback.onReceiveValue(new Uri[0]);
                        }
                        ((Function0) this.onResult).invoke();
                    } else {
                        ResultHandler4 resultHandler4 = (ResultHandler4) this.dataSource;
                        Object launchResult;
                        try {
                            // The launch runs inside try so that any Throwable becomes a failure
                            // result rather than escaping; onResult is then invoked only if the
                            // launch failed.
                            resultHandler4.onResult(null, intent);
                            launchResult = Unit.INSTANCE;
                        } catch (Throwable th) {
                            launchResult = ResultUtils.createFailure(th);
                        }
                        Function0 onFailure = (Function0) this.onResult;
                        Throwable failure = ResultUnwrapper.exceptionOrNull(launchResult);
                        if (failure != null) {
                            Logger4.error("SpacesWebViewHost", Strings2.concatStrings("post-permission camera launch failed: ", failure.getMessage()), failure);
                            PickerError pickerError2 = PickerError.PICKER_FAILED;
                            htmlSpaceState.errorReporter.report(pickerError2);
                            ValueCallback valueCallback2 = htmlSpaceState.fileCallback;
                            if (valueCallback2 != null) {
                                valueCallback2.onReceiveValue(new Uri[0]);
                            }
                            onFailure.invoke();
                        }
                    }
                }
                return Unit.INSTANCE;
            case 6:
                ConnectorListCollector connectorListCollector = (ConnectorListCollector) obj;
                Preconditions2.checkNotNullParameter(connectorListCollector, 0);
                // Exactly two rows are built, in this order, each keyed "permission:" plus the
                // permission's wire value.
                List<AgentPermission> asList = Arrays.asList(AgentPermission.ALLOW_FOR_ORIGIN, AgentPermission.ASK);
                Object obj5 = this.onResult;
                Object obj6 = this.dataSource;
                Object obj7 = this.target;
                Object obj8 = this.gate;
                Object obj9 = this.context;
                for (AgentPermission agentPermission : asList) {
                    connectorListCollector.item(Strings2.concatStrings("permission:", agentPermission.wireValue), null, ComposableHelpers.lambdaInstance(new SectionFactory3(12, obj9, agentPermission, obj8, obj5, obj7, obj6), 214305447, true));
                }
                return Unit.INSTANCE;
            case 7:
                boolean granted = CollectionFactory.toBoolean(obj);
                AnalyticsLogger.logToggle(AnalyticsEventName.PERMISSION_TOGGLED, (AnalyticsLogger) this.gate, AnalyticsScreen.PERMISSION_SETTINGS, AnalyticsSubsurface.PERMISSION_SWITCH, AnalyticsSurface.SETTINGS, null, granted);
                // Turning the switch off opens an intent for this app's package. Turning it on
                // calls the launcher only on SDK 33 and above; below that nothing follows the log.
                if (!granted) {
                    Context context3 = (Context) this.context;
                    Preconditions2.checkNotNull(context3);
                    Uri fromParts2 = Uri.fromParts("package", context3.getPackageName(), null);
                    String lookupString2 = StringTable2.lookupString(4);
                    ComposeHelpers.getDefaultHw().launchActivity(context3, new Intent(lookupString2, fromParts2));
                } else if (Build.VERSION.SDK_INT >= 33) {
                    ((ResultHandler4) this.dataSource).onResult(null, StringTable10.lookupString(36));
                }
                return Unit.INSTANCE;
            case 8:
                ConnectorListCollector connectorListCollector2 = (ConnectorListCollector) obj;
                Preconditions2.checkNotNull(connectorListCollector2);
                ItemGroup itemGroup = (ItemGroup) this.gate;
                String str2 = "scheduled_tasks";
                // Rows get the tag "artifacts" for SPACE groups and "scheduled_tasks" otherwise;
                // keys join group name and entry id, so ids need only be unique within a group.
                if (itemGroup.header.kind == GroupKind.SPACE) {
                    str2 = "artifacts";
                }
                for (ItemEntry itemEntry : (List<ItemEntry>) itemGroup.entries) {
                    connectorListCollector2.item(Strings2.concatThreeStrings(itemGroup.header.name, ":", itemEntry.id), null, ComposableHelpers.lambda(new ItemRowLambda(this.target, this.context, this.onResult, itemEntry, this.dataSource, str2, 5), 409822134));
                }
                return Unit.INSTANCE;
            case 9:
                ConnectorListCollector connectorListCollector3 = (ConnectorListCollector) obj;
                Preconditions2.checkNotNull(connectorListCollector3);
                for (ItemEntry itemEntry2 : (List<ItemEntry>) this.gate) {
                    // Rows are keyed by entry id alone, so ids must be unique across the whole
                    // list.
                    connectorListCollector3.item(itemEntry2.id, null, ComposableHelpers.lambda(new EntryRowLambda(11, this.context, this.target, this.onResult, this.dataSource, itemEntry2), -563523886));
                }
                return Unit.INSTANCE;
            case 10:
                Boolean bool = (Boolean) obj;
                // Unboxing makes a null argument fail here, before any comparison.
                bool.booleanValue();
                Boolean bool2 = (Boolean) this.gate;
                // A value equal to the current one does nothing, so the else branch below runs
                // only for a change from false to true.
                if (!bool.equals(bool2)) {
                    AnalyticsLogger.logToggle(AnalyticsEventName.SETTING_TOGGLED, (AnalyticsLogger) this.onResult, AnalyticsScreen.FEATURE_SETTINGS, AnalyticsSubsurface.SETTING_SWITCH, AnalyticsSurface.SETTINGS, null, bool.booleanValue());
                    if (bool2.booleanValue() && !bool.booleanValue()) {
                        MutableStates.A0V(this.target);
                    } else {
                        HatchUiSuspendLambda.launchCoroutine(this.context, (CoroutineScope) this.dataSource, 3);
                    }
                }
                return Unit.INSTANCE;
            case 11:
                SuggestionItem suggestionItem = (SuggestionItem) obj;
                Preconditions2.checkNotNull(suggestionItem);
                MutableState mutableState2 = (MutableState) this.dataSource;
                // The whole tap is ignored when MutableStates.A0Z reports true for dataSource.
                if (!MutableStates.A0Z(mutableState2)) {
                    // Without forceOpen, the item needs some non-blank text to be opened.
                    if (!suggestionItem.forceOpen) {
                        String primaryText = suggestionItem.primaryText;
                        if (primaryText == null || StringUtils.isBlank(primaryText)) {
                            String secondaryText = suggestionItem.secondaryText;
                            if (secondaryText == null || StringUtils.isBlank(secondaryText)) {
                                return Unit.INSTANCE;
                            }
                        }
                    }
                    AnalyticsLogger.log(AnalyticsEventName.SUGGESTION_TAPPED, (AnalyticsLogger) this.onResult);
                    MutableState mutableState3 = (MutableState) this.gate;
                    SelectedItemHolder selectedItemHolder = new SelectedItemHolder();
                    selectedItemHolder.item = suggestionItem;
                    // The volatile write orders the plain write of item before the holder is
                    // published through setValue.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    mutableState3.setValue(selectedItemHolder);
                    // The selection is stored and A0P is applied to dataSource before the action
                    // coroutine starts, which receives that same state.
                    MutableStates.A0P(mutableState2);
                    CoroutineLauncher2.launch(new HatchActionCoroutine(mutableState2, (ItemActionHandler) this.target, null, 8), (CoroutineScope) this.context);
                }
                return Unit.INSTANCE;
            case 12:
                ComposeBridge2 composeBridge2 = (ComposeBridge2) obj;
                Preconditions2.checkNotNull(composeBridge2);
                BrowserState browserState = (BrowserState) this.dataSource;
                Object obj10 = this.gate;
                Object obj11 = this.target;
                Object obj12 = this.onResult;
                // The header is bound first, then the items are rendered with their count.
                composeBridge2.bindComposable("browser_header", "header", ComposableHelpers.lambda(new HeaderLambda(11, browserState, obj11, obj10, obj12), 1447867544));
                List list3 = ((BrowserStateBase) browserState).items;
                HatchMultiLambda hatchMultiLambda = new HatchMultiLambda(47);
                HatchMultiLambda hatchMultiLambda2 = new HatchMultiLambda(48);
                Object obj13 = this.context;
                ComposeBridge2.renderComposableA(composeBridge2, new BrowserItemLambda(1, obj13, obj10, obj11, list3), new ResourceLookup(list3, hatchMultiLambda, 75), new ResourceLookup(list3, hatchMultiLambda2, 76), list3.size());
                return Unit.INSTANCE;
            default:
                Object obj14 = this.target;
                if (obj14 != null) {
                    DetailController detailController = (DetailController) this.onResult;
                    String taskId = ((HatchTaskDetailSheetKey) this.gate).taskId;
                    Preconditions2.checkNotNull(taskId);
                    List taskRuns = ((TaskRunList) detailController.repository.runs.getValue()).items;
                    ArrayList matchingRuns = CollectionFactory.newArrayList();
                    // Only runs whose taskId matches the sheet's task are kept.
                    for (Object run : taskRuns) {
                        ListHelpers.addIfMatches(((TaskRunItem) run).taskId, run, taskId, matchingRuns);
                    }
                    ImmutableList itemState = DetailController.buildItemState(detailController, matchingRuns);
                    // An empty built state falls back to the cached state for the task, which may
                    // be null when nothing is cached.
                    if (itemState.isEmpty()) {
                        itemState = (ImmutableList) detailController.cachedStates.get(taskId);
                    }
                    MutableStateFlow stateFlowHolder = detailController.state;
                    // compareAndSet retries until no other writer changed the state in between, so
                    // a concurrent update is not lost; a null state shows EMPTY and sets the last
                    // flag true.
                    while (true) {
                        Object value = stateFlowHolder.getValue();
                        DetailState detailState = (DetailState) value;
                        ImmutableList shownState = itemState == null ? EmptyState8.EMPTY : itemState;
                        if (stateFlowHolder.compareAndSet(value, DetailState.copy(detailState.source, taskId, detailState.config, shownState, itemState == null))) {
                            break;
                        }
                    }
                    if (itemState == null) {
                        // Only when neither the runs nor the cache gave a state is an archive load
                        // started in the view model's scope.
                        ArchiveLoadCoroutine.start(detailController, taskId, ViewModelKt.getViewModelScope(detailController), 49);
                    }
                }
                // The disposable is returned even when target is null and no state was set.
                return new TaskDetailDisposable(2, obj14, this.dataSource, this.context, this.gate, this.onResult);
        }
    }

    /**
     * Builds case 7: gate holds the logger, dataSource the launcher and context the context;
     * target stays null.
     */
    public SpacesWebViewLambda(Context context, PermissionLauncher permissionLauncher, AnalyticsLogger analyticsLogger, Function1 function1) {
        super(1);
        this.caseIndex = 7;
        this.gate = analyticsLogger;
        this.target = null;
        this.onResult = function1;
        this.dataSource = permissionLauncher;
        this.context = context;
    }
}
