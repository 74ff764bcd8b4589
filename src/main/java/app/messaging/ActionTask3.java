/*
 * Bundles one click or UI callback into a no-argument function that stores a kind code, a string
 * label and two operands, and runs the matching action when invoke() is called. Each kind casts
 * the two operands to the types it needs, usually logs an analytics event first, then navigates,
 * updates shared state flows, launches a coroutine or calls back. Callers must pair the operands
 * with the kind they pass, because a mismatch only fails as a ClassCastException at invoke time.
 * The create helpers build an instance and register it with a ComposerHost before returning it.
 */
package app.messaging;

import kotlinx.coroutines.flow.StateFlow;

import kotlinx.coroutines.flow.MutableStateFlow;
import android.content.ClipboardManager;
import android.os.Parcel;
import android.text.Annotation;
import android.text.SpannableString;
import android.util.Base64;
import android.webkit.WebView;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.TextUnit;
import androidx.lifecycle.ViewModelKt;
import androidx.webkit.WebViewCompat;

import com.meta.hatch.ui.chat.actions.HatchBrowserController;
import com.meta.hatch.ui.chat.permissionview.HatchPermissionMessageEditorViewModel;
import com.meta.hatch.ui.settings.bugreport.HatchBugReportScreenKey;
import com.meta.hatch.ui.settings.connectors.HatchConnectorConnectSheetKey;
import com.meta.hatch.ui.settings.connectors.HatchConnectorManageAccountsSheetKey;
import com.meta.hatch.ui.settings.connectors.HatchConnectorNativeAuthSheetKey;
import com.meta.hatch.ui.settings.connectors.HatchConnectorSearchScreenKey;
import com.meta.hatch.ui.settings.permissions.HatchPermissionsSettingsRepository;
import com.meta.hatch.ui.status.upcoming.HatchUpcomingScreenKey;

import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;
import androidx.compose.ui.unit.TextUnitKt;

/**
 * Dispatches on kind inside a single invoke(). Most kinds return Unit; kind 3 returns the
 * WebViewCompat result, kind 10 returns a list index or null, and kind 32 returns a new
 * ListRefresher.
 */
public final class ActionTask3 extends LambdaBase implements Function0 {
    /**
     * Selects the branch in invoke(). The values 0 to 37 have their own cases, and any other value
     * falls to the default dismiss branch.
     */
    public final int kind;
    public final String label;
    /**
     * The role depends on kind. Many kinds hold the analytics logger here, but kinds 6, 8, 12, 22,
     * 33 and the default branch read the logger from secondary instead.
     */
    public final Object primary;
    public final Object secondary;

    /**
     * General constructor used by createPair. The operands are stored in argument order with no
     * checks, so primary and secondary must already be in the positions that the chosen kind
     * expects.
     */
    public ActionTask3(Object primary, Object secondary, String s, int i) {
        super(0);
        this.kind = i;
        this.primary = primary;
        this.label = s;
        this.secondary = secondary;
    }

    /**
     * Stores the logger as primary and the opener as secondary whatever kind is given, which is
     * the layout kind 30 reads: it opens a fixed page through the opener.
     */
    public ActionTask3(AnalyticsLogger logger, String s, BiCallback opener, int i) {
        super(0);
        this.kind = i;
        if (30 - i != 0) {
            this.primary = logger;
            this.secondary = opener;
            this.label = s;
            return;
        }
        this.label = s;
        this.primary = logger;
        this.secondary = opener;
    }

    /**
     * Stores the logger as primary and the navigator as secondary for every kind. This matches the
     * connector and upcoming-screen cases, which cast them in that order.
     */
    public ActionTask3(AnalyticsLogger logger, ChatNavigator navigator, String s, int i) {
        super(0);
        this.kind = i;
        this.primary = logger;
        switch (i) {
            case 14:
            case 18:
            case 19:
            case 21:
            case 23:
            case 24:
            case 26:
                this.label = s;
                this.secondary = navigator;
                return;
            default:
                this.secondary = navigator;
                this.label = s;
                return;
        }
    }

    /**
     * Always produces kind 11 with a fixed label constant, so invoke passes that constant to the
     * given function after updating the mode setter.
     */
    public ActionTask3(ModeSetter modeSetter, Function1 function) {
        super(0);
        this.kind = 11;
        this.primary = modeSetter;
        this.secondary = function;
        this.label = "\u2764\ufe0f";
    }

    /**
     * Builds a logger-and-navigator task and registers it with the host before returning it, so
     * the host holds the same instance that the caller gets back.
     */
    public static ActionTask3 create(ComposerHost host, AnalyticsLogger logger, ChatNavigator navigator, String s, int i) {
        ActionTask3 task = new ActionTask3(logger, navigator, s, i);
        ComposerHost.registerTask(host, task);
        return task;
    }

    /**
     * Same as create but for arbitrary operand pairs. The registration step is identical.
     */
    public static ActionTask3 createPair(ComposerHost host, Object obj, Object obj2, String s, int i) {
        ActionTask3 task = new ActionTask3(obj, obj2, s, i);
        ComposerHost.registerTask(host, task);
        return task;
    }

    @Override
    public Object invoke() {
        // Each case reads only the fields its kind needs. Cases that break out fall through to the
        // final return of Unit.INSTANCE.
        switch (this.kind) {
            case 0: {
                ((BiCallback) this.secondary).invoke(this.label, this.primary);
                break;
            }
            // Consumes primary only when the label is a key in the owner's registry. A missing key
            // does nothing, and a null label fails the not-null check first.
            case 1: {
                Registry registry = ((RegistryOwner) this.secondary).registry;
                String key = this.label;
                Preconditions2.checkNotNull(key);
                if (registry.entries.containsKey(key)) {
                    ResultWrapper.consume(this.primary);
                }
                break;
            }
            // A null element logger is skipped, but the failure trace for the onClick script is
            // still recorded, with the label as the trace subject.
            case 2: {
                CheckElementLogger elementLogger = (CheckElementLogger) this.primary;
                if (elementLogger != null) {
                    elementLogger.invoke();
                }
                CheckoutTracer tracer = ((ClickContext) this.secondary).tracer;
                CheckoutTracer.trace(ScriptType.JS, TraceEvent.UNKNOWN, tracer, "WebContent", this.label, "onClick", "JS execution failed for onClick listener", false);
                break;
            }
            // Returns the WebViewCompat result directly instead of Unit, using the label and the
            // callback held by secondary.
            case 3:
                return WebViewCompat.A00((WebView) this.primary, this.label, ((CallbackHolder) this.secondary).getCallback());
            case 4: {
                AnalyticsLogger logger = (AnalyticsLogger) this.primary;
                logger.logEvent(AnalyticsEventName.ITEM_CLICK, AnalyticsScreen.CHAT_SCREEN, null, AnalyticsSurface.CHAT, ParamMaps.of(ParamKey.TARGET.value, this.label));
                ResultWrapper.consume(this.secondary);
                break;
            }
            case 5: {
                AnalyticsLogger logger = (AnalyticsLogger) this.primary;
                AnalyticsLogger.logSimple(AnalyticsEventName.ITEM_CLICK, logger, ParamKey.TARGET.value, this.label);
                ResultWrapper.consume(this.secondary);
                break;
            }
            // Logs the retry, then retries only while the controller is open and its repository
            // has not finished fetching. Resetting retryCount to 0 before posting the resume
            // runnable gives the resumed attempt a fresh retry budget.
            case 6: {
                AnalyticsLogger logger = (AnalyticsLogger) this.secondary;
                AnalyticsLogger.logSimple(AnalyticsEventName.BROWSER_RETRY, logger, ParamKey.TARGET.value, this.label);
                HatchBrowserController controller = (HatchBrowserController) this.primary;
                if (!HatchBrowserController.isClosed(controller) && !controller.repository.fetchCompleted) {
                    controller.retryCount = 0;
                    PackedValues.applyConfig(false, controller.resumeSignal);
                    controller.uiHandler.post(new ResumeRunnable(controller));
                }
                break;
            }
            // Validates the editor's current config before approving. The checks run in order: the
            // subject is limited to 2048 bytes, then the body to 65536 bytes, then the content is
            // checked. For example, a 3000-byte subject reports SUBJECT_TOO_LONG even when the
            // body is empty. Sizes are counted in bytes of the default charset, not in characters.
            case 7: {
                AnalyticsLogger logger = (AnalyticsLogger) this.primary;
                String approvalId = this.label;
                AnalyticsLogger.logWithParams(AnalyticsEventName.PERMISSION_APPROVE, logger, AnalyticsScreen.PERMISSION_EDITOR, AnalyticsSubsurface.APPROVE_BUTTON, AnalyticsSurface.CHAT, approvalId, null,
                        ComposeHelpers.mapOfTwo(Pair2.of("approval_count", "1"), Pair2.of("approval_id", approvalId)));
                HatchPermissionMessageEditorViewModel model = (HatchPermissionMessageEditorViewModel) this.secondary;
                HatchPermissionMessageEditorViewModel.refresh(model);
                MutableStateFlow state = model.state;
                Config2 config = (Config2) state.getValue();
                // An invalid config does nothing beyond the analytics event and the refresh above.
                if (config.isValid()) {
                    String subject = config.subject;
                    Charset charset = CharsetConstants.DEFAULT_CHARSET;
                    Integer error;
                    if (subject.getBytes(charset).length > 2048) {
                        error = LazyMode.SUBJECT_TOO_LONG;
                    } else {
                        String body = config.body;
                        if (body.getBytes(charset).length > 65536) {
                            error = LazyMode.BODY_TOO_LONG;
                        } else {
                            Attachment attachment = config.attachment;
                            // The empty-content error is raised only when an attachment exists and
                            // is non-empty, the body is blank, and the attachments list is empty.
                            // Every other combination proceeds.
                            if (attachment == null || attachment.isEmpty() || !StringChecks.isBlank(body) || !config.attachments.isEmpty()) {
                                // The state is updated before the coroutine is launched, so
                                // observers see the changed copy before the submission task
                                // starts.
                                state.setValue(Config2.copy(config, null, null, null, 223, false, true, false));
                                CoroutineLauncher2.launch(new HatchSuspendTask2(config, model, null, 13), ViewModelKt.getViewModelScope(model));
                                break;
                            }
                            error = LazyMode.EMPTY_CONTENT;
                        }
                    }
                    HatchPermissionMessageEditorViewModel.showError(model, error);
                }
                break;
            }
            case 8: {
                AnalyticsLogger logger = (AnalyticsLogger) this.secondary;
                AnalyticsLogger.logSubsurface(AnalyticsEventName.LINK_BUTTON_CLICK, logger, AnalyticsSubsurface.LINK_BUTTON);
                TextAction.perform((ChatMessageStore) this.primary, this.label);
                break;
            }
            // Toggles the label in the selected set and also removes it from the holder's list, so
            // the two pieces of state are updated together on each click.
            case 9: {
                MutableState state = (MutableState) this.primary;
                java.util.Set set = (java.util.Set) state.getValue();
                String item = this.label;
                state.setValue(SelectionSets.toggle(item, set));
                MutableState selection = ((SelectionHolder) this.secondary).state;
                selection.setValue(ListUtils2.withoutElement((Iterable) selection.getValue(), item));
                break;
            }
            // Returns the stored index for the label key only when the list layout still agrees
            // with the session. If the key is absent from the session map, it returns null.
            case 10: {
                VoiceSessionState session = (VoiceSessionState) LayoutHelpers.invokeFunction0(this.primary);
                Map values = session.values;
                String key = this.label;
                Number number = MapLookup.find(key, values);
                if (number != null) {
                    int intValue = number.intValue();
                    LazyItemInfo layoutInfo = UiHelpers2.extractLazyItemInfo((LazyListState) this.secondary);
                    // Both scans walk only the visible items from the layout info, and each keeps
                    // the first match or null when nothing matches.
                    List items = layoutInfo.items;
                    // First visible item at the stored index.
                    Iterator iterator = items.iterator();
                    Object byIndex;
                    do {
                        if (!iterator.hasNext()) {
                            byIndex = null;
                            break;
                        }
                        byIndex = iterator.next();
                    } while (((ItemBase) (VisibleItem) byIndex).index != intValue);
                    VisibleItem itemAtIndex = (VisibleItem) byIndex;
                    // First visible item with the stored key.
                    Iterator keyIterator = items.iterator();
                    Object byKey;
                    do {
                        if (!keyIterator.hasNext()) {
                            byKey = null;
                            break;
                        }
                        byKey = keyIterator.next();
                    } while (!Preconditions2.areEqual(((ItemBase) (VisibleItem) byKey).key, key));
                    VisibleItem itemWithKey = (VisibleItem) byKey;
                    // Requires the layout item count to equal the session's item count, the item
                    // at the stored index (if visible) to carry the key, and the item with the key
                    // (if visible) to sit at that index. Example: key k is stored at 3. If visible
                    // index 3 has key k, the method returns 3. If index 3 shows another key, it
                    // returns null. If neither is visible but the counts match, it still returns
                    // 3.
                    if (layoutInfo.count == session.items.size() && (itemAtIndex == null || Preconditions2.areEqual(((ItemBase) itemAtIndex).key, key))
                            && (itemWithKey == null || ((ItemBase) itemWithKey).index == intValue)) {
                        return number;
                    }
                    return null;
                }
                return null;
            }
            // Updates the mode setter before invoking the function with the label.
            case 11: {
                ModeSetter.setModeStatic(this.primary);
                ((Function1) this.secondary).invoke(this.label);
                break;
            }
            case 12: {
                AnalyticsLogger logger = (AnalyticsLogger) this.secondary;
                AnalyticsLogger.log(AnalyticsEventName.LINK_CLICK, logger);
                TextAction.perform((ChatMessageStore) this.primary, this.label);
                break;
            }
            case 13: {
                ((BiCallback) this.primary).invoke(this.label, this.secondary);
                break;
            }
            // Emits a timer start, holding the label and the current nanoTime, into the shared
            // lastStart flow before navigating. The measured interval therefore begins before the
            // upcoming screen is pushed.
            case 14: {
                AnalyticsLogger logger = (AnalyticsLogger) this.primary;
                String key = this.label;
                AnalyticsLogger.logPlain(AnalyticsEventName.UPCOMING_OPEN, logger, AnalyticsScreen.STATUS_PREVIEW, AnalyticsSubsurface.UPCOMING_BUTTON, AnalyticsSurface.CHAT, key);
                StateFlow current = TimerHolder.current;
                MutableStateFlow lastStart = TimerHolder.lastStart;
                long nanoTime = System.nanoTime();
                TimerStart start = new TimerStart();
                start.key = key;
                start.startNanos = nanoTime;
                // The volatile write comes after the start object's field stores, which orders
                // them before the object is emitted to other readers.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                FlowWriter.emit(lastStart, start);
                ((ChatNavigator) this.secondary).navigate(HatchUpcomingScreenKey.INSTANCE, false);
                break;
            }
            // Reports the sheet action through secondary first, then hands the label to the
            // callback held by primary.
            case 15: {
                ((Function1) this.secondary).invoke(AnalyticsEventName.SHEET_ACTION);
                ((SheetCallbacks) this.primary).callback.invoke(this.label);
                break;
            }
            // Clears the three pending fields before releasing the web view pooled under the
            // label, so a later reuse starts without stale content.
            case 16: {
                HtmlSpaceState spaceState = (HtmlSpaceState) this.secondary;
                spaceState.pendingUrl = null;
                spaceState.pendingTitle = null;
                spaceState.pendingHtml = null;
                ((HtmlWebViewPool) this.primary).release(this.label, false);
                break;
            }
            // Opens the connector search screen with the label as the query.
            case 17: {
                AnalyticsLogger logger = (AnalyticsLogger) this.primary;
                AnalyticsLogger.logTagged(AnalyticsEventName.CONNECTOR_SEARCH, logger, AnalyticsScreen.CONNECTORS, AnalyticsSubsurface.CONNECTOR_ROW);
                ChatNavigator navigator = (ChatNavigator) this.secondary;
                HatchConnectorSearchScreenKey key = new HatchConnectorSearchScreenKey(0);
                key.query = this.label;
                ChatNavigator.push(key, navigator);
                break;
            }
            // Cases 18, 19, 24 and 26 differ only in the event logged, with the label as item id;
            // each then refreshes the navigator.
            case 18: {
                AnalyticsLogger logger = (AnalyticsLogger) this.primary;
                AnalyticsLogger.logWithValue(AnalyticsEventName.CONNECTOR_BACK, logger, ParamMaps.of(ParamKey.ITEM_ID.value, this.label));
                ChatNavigator.refresh(this.secondary);
                break;
            }
            case 19: {
                AnalyticsLogger logger = (AnalyticsLogger) this.primary;
                AnalyticsLogger.logWithValue(AnalyticsEventName.CONNECTOR_CANCEL, logger, ParamMaps.of(ParamKey.ITEM_ID.value, this.label));
                ChatNavigator.refresh(this.secondary);
                break;
            }
            // Opens the connect sheet for the connector named by the label. The boolean flags here
            // differ from the reconnect case below.
            case 20: {
                AnalyticsLogger logger = (AnalyticsLogger) this.primary;
                AnalyticsLogger.logTagged(AnalyticsEventName.CONNECTOR_ADD, logger, AnalyticsScreen.CONNECTORS, AnalyticsSubsurface.CONNECTOR_ROW);
                ChatNavigator navigator = (ChatNavigator) this.secondary;
                navigator.navigate(new HatchConnectorConnectSheetKey(this.label, null, null, "SETTINGS", true, false, false), false);
                break;
            }
            // Pushes the manage-accounts sheet for this connector. The volatile write follows the
            // key's field store and comes before navigation.
            case 21: {
                AnalyticsLogger logger = (AnalyticsLogger) this.primary;
                String connectorId = this.label;
                AnalyticsLogger.logWithValue(AnalyticsEventName.CONNECTOR_MANAGE, logger, ParamMaps.of(ParamKey.ITEM_ID.value, connectorId));
                ChatNavigator navigator = (ChatNavigator) this.secondary;
                HatchConnectorManageAccountsSheetKey key = new HatchConnectorManageAccountsSheetKey();
                key.connectorId = connectorId;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                navigator.navigate(key, false);
                break;
            }
            // Reads the logger from secondary and the page arguments from primary, then opens a
            // fixed accounts page through the router's navigator.
            case 22: {
                AnalyticsLogger logger = (AnalyticsLogger) this.secondary;
                AnalyticsLogger.logWithValue(AnalyticsEventName.ACCOUNTS_CENTER_OPEN, logger, ParamMaps.of(ParamKey.ITEM_ID.value, this.label));
                ((Router) (ConnectorPageArgs) this.primary).navigator.open(new TextAction("https://accounts.vendor.example/connected_experiences/"));
                break;
            }
            // One connector id, the literal in the check, is routed to the native auth sheet.
            // Every other id reopens the connect sheet with the reconnect flag set instead of the
            // flag used by case 20.
            case 23: {
                AnalyticsLogger logger = (AnalyticsLogger) this.primary;
                String connectorId = this.label;
                AnalyticsLogger.logWithValue(AnalyticsEventName.CONNECTOR_RECONNECT, logger, ParamMaps.of(ParamKey.ITEM_ID.value, connectorId));
                ChatNavigator navigator = (ChatNavigator) this.secondary;
                ScreenKey screenKey;
                if (connectorId.equals("messenger")) {
                    HatchConnectorNativeAuthSheetKey key = new HatchConnectorNativeAuthSheetKey();
                    screenKey = key;
                    key.connectorId = connectorId;
                    key.provider = "messenger";
                    key.payload = null;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                } else {
                    screenKey = new HatchConnectorConnectSheetKey(connectorId, null, null, "SETTINGS", false, true, false);
                }
                navigator.navigate(screenKey, false);
                break;
            }
            case 24: {
                AnalyticsLogger logger = (AnalyticsLogger) this.primary;
                AnalyticsLogger.logWithValue(AnalyticsEventName.CONNECTOR_CANCEL, logger, ParamMaps.of(ParamKey.ITEM_ID.value, this.label));
                ChatNavigator.refresh(this.secondary);
                break;
            }
            // Starts a connect coroutine only while the current chip state is active; otherwise
            // only the retry event is logged.
            case 25: {
                AnalyticsLogger logger = (AnalyticsLogger) this.primary;
                AnalyticsLogger.logWithValue(AnalyticsEventName.CONNECTOR_RETRY, logger, ParamMaps.of(ParamKey.ITEM_ID.value, this.label));
                ConnectorRequest request = (ConnectorRequest) this.secondary;
                ChipListState chipState = (ChipListState) request.state.getValue();
                if (chipState.isActive()) {
                    ConnectorRequest.dispatch(request, ConnectCoroutine.create(chipState, request, null, 33));
                }
                break;
            }
            case 26: {
                AnalyticsLogger logger = (AnalyticsLogger) this.primary;
                AnalyticsLogger.logWithValue(AnalyticsEventName.CONNECTOR_CONFIRM, logger, ParamMaps.of(ParamKey.ITEM_ID.value, this.label));
                ChatNavigator.refresh(this.secondary);
                break;
            }
            // Cases 27 to 29 parse the label into a flag and pass it with the event to the delete
            // controller.
            case 27: {
                ConnectorDeleteController controller = (ConnectorDeleteController) this.primary;
                ConnectorDeleteController.dispatch(AnalyticsEventName.CONNECTOR_CANCEL, controller, null, CollectionFactory.parseFlag(this.label));
                ResultWrapper.consume(this.secondary);
                break;
            }
            // Computes the new switch value from the current state before logging, then flips the
            // state. The logged value is therefore the one written: a false state logs true and
            // becomes true.
            case 28: {
                ConnectorDeleteController controller = (ConnectorDeleteController) this.primary;
                boolean flag = CollectionFactory.parseFlag(this.label);
                MutableState state = (MutableState) this.secondary;
                boolean newState = !MutableStates.A0Z(state);
                ConnectorDeleteController.dispatch(AnalyticsEventName.TOGGLE_SWITCH, controller, ParamMaps.of(ParamKey.NEW_STATE.value, String.valueOf(newState)), flag);
                MutableStates.A0T(state, !MutableStates.A0Z(state));
                break;
            }
            case 29: {
                ConnectorDeleteController controller = (ConnectorDeleteController) this.primary;
                boolean flag = CollectionFactory.parseFlag(this.label);
                ConnectorDeleteController.dispatch(AnalyticsEventName.CONNECTOR_CONFIRM, controller, null, flag);
                ResultWrapper.consume(this.secondary);
                break;
            }
            // Logs the privacy-guide event, then passes a fixed page address and the label to the
            // opener.
            case 30: {
                AnalyticsLogger logger = (AnalyticsLogger) this.primary;
                BiCallback opener = (BiCallback) this.secondary;
                String s = this.label;
                AnalyticsLogger.logTagged(AnalyticsEventName.PRIVACY_GUIDE_OPEN, logger, AnalyticsScreen.PRIVACY, AnalyticsSubsurface.PRIVACY_LINK);
                opener.invoke("https://www.vendor.example/privacy/guide/genai/", s);
                break;
            }
            // Starts a refresh only when an item is present and the state is neither loading nor
            // failed, so repeated taps during a refresh are ignored.
            case 31: {
                AnalyticsLogger logger = (AnalyticsLogger) this.primary;
                AnalyticsLogger.logWithFlags(AnalyticsEventName.PERMISSIONS_RETRY, logger, AnalyticsScreen.PERMISSIONS, AnalyticsSubsurface.LIST_ROW, AnalyticsSurface.SETTINGS, ParamMaps.of(ParamKey.ITEM_ID.value, this.label));
                ListRefresher refresher = (ListRefresher) this.secondary;
                MutableStateFlow state = refresher.state;
                RefreshItem item = ((RefreshState) state.getValue()).item;
                if (item != null && !((RefreshState) state.getValue()).loading && !((RefreshState) state.getValue()).failed) {
                    // The incremented counter is captured before the state change and passed to
                    // the task, so each launched refresh carries its own number.
                    int count = ++refresher.refreshCount;
                    Object expected;
                    RefreshItem currentItem;
                    boolean failed;
                    boolean paused;
                    boolean enabled;
                    String token;
                    do {
                        Object value;
                        expected = value = state.getValue();
                        RefreshState current = (RefreshState) value;
                        currentItem = current.item;
                        failed = current.failed;
                        paused = current.paused;
                        enabled = current.enabled;
                        token = current.token;
                    } while (!state.compareAndSet(expected, new RefreshState(null, currentItem, token, failed, true, paused, false, enabled, true)));
                    CoroutineLauncher2.launch(new HatchRefreshTask(refresher, item, null, count), ViewModelKt.getViewModelScope(refresher));
                }
                break;
            }
            // Builds and returns a new refresher. The repository check on the token seeds the six
            // boolean positions of the initial state, so all of them start equal.
            case 32: {
                String token = this.label;
                HatchPermissionsSettingsRepository repository = (HatchPermissionsSettingsRepository) this.secondary;
                StateFlow source = (StateFlow) this.primary;
                boolean matches = BooleanUtils2.check(token, repository);
                ListRefresher refresher = new ListRefresher();
                refresher.token = token;
                refresher.repository = repository;
                refresher.mirror = refresher.state = DrawableFactory.createStateFlow(new RefreshState(null, null, null, matches, matches, matches, matches, matches, matches));
                // A null source skips watching. Otherwise its current value is captured as a long
                // before the watcher task starts, giving that task a starting value to compare
                // against.
                if (source != null) {
                    LongHolder ref = new LongHolder(0);
                    ref.element = CollectionFactory.asLong(source.getValue());
                    CoroutineLauncher2.launch(HatchSuspendTask2.createTask(source, ref, refresher, null, 41), ViewModelKt.getViewModelScope(refresher));
                }
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return refresher;
            }
            // Copies the label to the clipboard. With no spans it copies the plain string; with
            // spans, each span's style is encoded into an annotation on a SpannableString.
            case 33: {
                AnalyticsLogger logger = (AnalyticsLogger) this.secondary;
                AnalyticsLogger.logTagged(AnalyticsEventName.COPY_TEXT, logger, AnalyticsScreen.MESSAGE_MENU, AnalyticsSubsurface.MENU_ITEM);
                ClipboardOwner clipboardOwner = (ClipboardOwner) this.primary;
                String text = this.label;
                List emptyList = EmptyList2.EMPTY;
                SelectionAnchor anchor = new SelectionAnchor(text, emptyList);
                ClipboardManager clipboard = ((ClipboardHolder) clipboardOwner).clipboard;
                List spans = anchor.spans;
                if (spans == null) {
                    spans = emptyList;
                }
                CharSequence sequence;
                // Only a non-empty span list takes the encoding path below; plain text is copied
                // unchanged.
                if (spans.isEmpty()) {
                    sequence = anchor.text;
                } else {
                    SpannableString spannableString = new SpannableString(anchor.text);
                    sequence = spannableString;
                    // Each span style is written to a parcel and attached as a Base64 annotation.
                    Parcel parcel = Parcel.obtain();
                    int size = spans.size();
                    for (int i = 0; i < size; i++) {
                        TextSpanHolder holder = LayoutHelpers.itemAt(spans, i);
                        SpanStyleData style = (SpanStyleData) holder.span;
                        int start = holder.start;
                        int end = holder.end;
                        // A fresh parcel is used for each span, so each annotation holds only that
                        // span's fields. Each field that is set is written after a tag byte from 1
                        // to 12.
                        parcel.recycle();
                        parcel = Parcel.obtain();
                        long color = style.color.getPacked();
                        long unspecifiedColor = ColorValue.UNSPECIFIED;
                        if (color != unspecifiedColor) {
                            parcel.writeByte((byte) 1);
                            long packed = style.color.getPacked();
                            // If the low six bits of the packed color are 16 or more, they are
                            // lowered by one before writing. For example, low bits 20 are written
                            // as 19, while 5 stays 5. The same adjustment is applied to the
                            // background and shadow colors.
                            long lowBits = 0x3fL & packed;
                            if (UnsignedMath.compare(lowBits, 16L) >= 0) {
                                packed = packed & ~0x3fL | lowBits - 1L;
                            }
                            parcel.writeLong(packed);
                        }
                        long fontSize = style.fontSize;
                        long unspecifiedUnit = TextUnitKt.pack(0L, Float.NaN);
                        if (fontSize != unspecifiedUnit) {
                            parcel.writeByte((byte) 2);
                            long sizeValue = style.fontSize;
                            long unitType = TextUnit.A00(sizeValue);
                            // Type bits equal to 1<<32 give code 1, 2<<32 give code 2, and
                            // anything else gives 0. The float value follows only when the type
                            // bits are non-zero.
                            boolean noType = CollectionFactory.isZero(unitType < 0L ? -1 : unitType == 0L ? 0 : 1);
                            int typeCode = 0;
                            if (!noType) {
                                if (unitType == 4294967296L) {
                                    typeCode = 1;
                                } else if (unitType == 8589934592L) {
                                    typeCode = 2;
                                }
                            }
                            parcel.writeByte((byte) typeCode);
                            if (TextUnit.A00(sizeValue) != 0L) {
                                parcel.writeFloat(PackedValues.lowFloat(sizeValue));
                            }
                        }
                        FontWeightB fontWeight = style.fontWeight;
                        if (fontWeight != null) {
                            parcel.writeByte((byte) 3);
                            parcel.writeInt(fontWeight.weight);
                        }
                        FontStyleValue fontStyle = style.fontStyle;
                        if (fontStyle != null) {
                            int styleValue = fontStyle.value;
                            parcel.writeByte((byte) 4);
                            // A style value of 0 writes code 0; otherwise the code comes from the
                            // IntChecks test, giving 1 or 0.
                            boolean isZero = CollectionFactory.intEquals(styleValue, 0);
                            int styleCode = 0;
                            if (!isZero) {
                                styleCode = IntChecks.matches(styleValue, false) ? 1 : 0;
                            }
                            parcel.writeByte((byte) styleCode);
                        }
                        FontWeightD fontSynthesis = style.fontSynthesis;
                        if (fontSynthesis != null) {
                            int synthesisValue = fontSynthesis.value;
                            parcel.writeByte((byte) 5);
                            boolean isZero = CollectionFactory.intEquals(synthesisValue, 0);
                            int synthesisCode = 0;
                            if (!isZero) {
                                // The synthesis value maps as follows: 65535 to 1, 1 to 2, 2 to 3,
                                // and anything else, including 0, to 0.
                                if (synthesisValue == 65535) {
                                    synthesisCode = 1;
                                } else if (synthesisValue == 1) {
                                    synthesisCode = 2;
                                } else if (synthesisValue == 2) {
                                    synthesisCode = 3;
                                }
                            }
                            parcel.writeByte((byte) synthesisCode);
                        }
                        String fontFamily = style.fontFamily;
                        if (fontFamily != null) {
                            parcel.writeByte((byte) 6);
                            parcel.writeString(fontFamily);
                        }
                        // Letter spacing uses the same unspecified marker and the same unit-code
                        // scheme as the font size above.
                        if (style.letterSpacing != unspecifiedUnit) {
                            parcel.writeByte((byte) 7);
                            long spacing = style.letterSpacing;
                            long unitType = TextUnit.A00(spacing);
                            boolean noType = CollectionFactory.isZero(unitType < 0L ? -1 : unitType == 0L ? 0 : 1);
                            int typeCode = 0;
                            if (!noType) {
                                if (unitType == 4294967296L) {
                                    typeCode = 1;
                                } else if (unitType == 8589934592L) {
                                    typeCode = 2;
                                }
                            }
                            parcel.writeByte((byte) typeCode);
                            if (TextUnit.A00(spacing) != 0L) {
                                parcel.writeFloat(PackedValues.lowFloat(spacing));
                            }
                        }
                        ShiftValue baselineShift = style.baselineShift;
                        if (baselineShift != null) {
                            float f = baselineShift.amount;
                            parcel.writeByte((byte) 8);
                            parcel.writeFloat(f);
                        }
                        RoomMember geometricTransform = style.geometricTransform;
                        if (geometricTransform != null) {
                            parcel.writeByte((byte) 9);
                            parcel.writeFloat(geometricTransform.first);
                            parcel.writeFloat(geometricTransform.second);
                        }
                        if (style.background != unspecifiedColor) {
                            parcel.writeByte((byte) 10);
                            long packed = style.background;
                            long lowBits = 0x3fL & packed;
                            if (UnsignedMath.compare(lowBits, 16L) >= 0) {
                                packed = packed & ~0x3fL | lowBits - 1L;
                            }
                            parcel.writeLong(packed);
                        }
                        SpanFlags localeList = style.localeList;
                        if (localeList != null) {
                            parcel.writeByte((byte) 11);
                            parcel.writeInt(localeList.bits);
                        }
                        ShadowSpec shadow = style.shadow;
                        if (shadow != null) {
                            parcel.writeByte((byte) 12);
                            long packed = shadow.color;
                            long lowBits = 0x3fL & packed;
                            if (UnsignedMath.compare(lowBits, 16L) >= 0) {
                                packed = packed & ~0x3fL | lowBits - 1L;
                            }
                            parcel.writeLong(packed);
                            long offset = shadow.offset;
                            // The packed offset is split into two floats, high half first,
                            // followed by the blur radius.
                            parcel.writeFloat(PackedValues.highFloat(offset));
                            parcel.writeFloat(PackedValues.lowFloat(offset));
                            parcel.writeFloat(shadow.radius);
                        }
                        // Base64 flag 0 is Base64.DEFAULT. Span flag 33 is
                        // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge of a span
                        // does not extend it.
                        String encoded = Base64.encodeToString(parcel.marshall(), 0);
                        spannableString.setSpan(new Annotation("androidx.compose.text.SpanStyle", encoded), start, end, 33);
                    }
                }
                ClipboardHelper.setText(clipboard, "plain text", sequence);
                break;
            }
            // The label must be non-null. The state is marked only when the import is not done and
            // its source is a URL source.
            case 34: {
                AnalyticsLogger logger = (AnalyticsLogger) this.primary;
                AnalyticsLogger.logTagged(AnalyticsEventName.IMPORT_START, logger, AnalyticsScreen.MESSAGE_MENU, AnalyticsSubsurface.MENU_ITEM);
                ImportViewModel viewModel = (ImportViewModel) this.secondary;
                String input = this.label;
                Preconditions2.checkNotNull(input);
                MutableStateFlow stateFlow = viewModel.stateFlow;
                Object expected;
                ImportState current;
                boolean done;
                ImportState updated;
                // The compare-and-set loop retries on concurrent change, and 'done' and 'current'
                // keep the values from the attempt that succeeded. The launch below therefore
                // decides from the same snapshot that was written.
                do {
                    Object value;
                    expected = value = stateFlow.getValue();
                    current = (ImportState) value;
                    done = current.done;
                    if (!done && current.source instanceof UrlSource) {
                        String text = current.text;
                        ImportSource source = current.source;
                        updated = ImportState.create(current.origin, source, text, true);
                    } else {
                        updated = current;
                    }
                } while (!stateFlow.compareAndSet(expected, updated));
                // A task is launched only for a URL source that was not done, so a second tap
                // after completion changes nothing.
                if (!done) {
                    ImportSource source = current.source;
                    if (source instanceof UrlSource && source != null) {
                        CoroutineLauncher2.launchWith(viewModel.repository, new HatchTask(viewModel, input, source, null, 23), ViewModelKt.getViewModelScope(viewModel));
                    }
                }
                break;
            }
            // Opens a fixed help page through the callback, with the label as the second argument.
            case 35: {
                AnalyticsLogger logger = (AnalyticsLogger) this.primary;
                ClickLogger.logEvent(AnalyticsEventName.HELP_OPEN, logger, AnalyticsScreen.HELP, null);
                ((BiCallback) this.secondary).invoke("https://www.vendor.example/help/artificial-intelligence/1303670544995562/", this.label);
                break;
            }
            // Pushes the bug report screen with the label as its entry point. The final true
            // argument differs from the false that the other navigations pass.
            case 36: {
                AnalyticsLogger logger = (AnalyticsLogger) this.primary;
                AnalyticsLogger.logTagged(AnalyticsEventName.BUG_REPORT_OPEN, logger, AnalyticsScreen.HELP, AnalyticsSubsurface.BUG_REPORT_ROW);
                ChatNavigator navigator = (ChatNavigator) this.secondary;
                HatchBugReportScreenKey key = new HatchBugReportScreenKey(0);
                key.entryPoint = this.label;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                navigator.navigate(key, true);
                break;
            }
            // Only logs. Nothing is navigated or changed, and the status text comes from the
            // holder in secondary.
            case 37: {
                AnalyticsLogger logger = (AnalyticsLogger) this.primary;
                AnalyticsLogger.logWithParams(AnalyticsEventName.STATUS_ITEM_CLICK, logger, AnalyticsScreen.PERMISSIONS, AnalyticsSubsurface.LIST_ROW, AnalyticsSurface.STATUS, ((StatusHolder) this.secondary).statusText, null, ParamMaps.of(ParamKey.ITEM_ID.value, this.label));
                break;
            }
            // Handles every kind outside 0 to 37. A null label logs the dismiss event without
            // parameters, and primary is updated through MutableStates afterward.
            default: {
                AnalyticsLogger logger = (AnalyticsLogger) this.secondary;
                String source = this.label;
                AnalyticsLogger.logNullable(AnalyticsEventName.DISMISS, logger, source != null ? ParamMaps.of(ParamKey.SOURCE.value, source) : null);
                MutableStates.A0V(this.primary);
                break;
            }
        }
        // Reached by every case that breaks, so only kinds 3, 10 and 32 return something other
        // than Unit.
        return Unit.INSTANCE;
    }
}
