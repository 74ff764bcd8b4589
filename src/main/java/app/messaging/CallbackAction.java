/*
 * Implements one Function1 that dispatches on kind. key is the string the branch needs (a
 * description, thread id, widget id, URL or goal id), and payload is the object the branch acts
 * on. The branches set accessibility semantics, notify listeners, store search results, update a
 * map of lists, load a thread's messages, evict cache entries by value, merge widget state, open a
 * sheet, log analytics, acquire or start session work and select a goal. Branches that break
 * return Unit; the others return their own result, such as the updated map or item, a Boolean, a
 * result code or a disposer. Kind 8 creates a kind 7 instance as its callback, chaining the two
 * steps.
 */
package app.messaging;

import kotlin.collections.EmptyList;

import androidx.compose.runtime.Composer;

import android.webkit.WebView;

import com.facebook.messaging.aibot.psi.util.PsiUtil;
import com.meta.hatch.model.HatchWidget;
import com.meta.hatch.model.HatchWidgetPresentation;
import com.meta.hatch.model.JSONState;
import com.meta.hatch.ui.chat.permissionview.HatchApprovalHistoryDetailsSheetKey;
import com.meta.hatch.ui.status.activity.GoalStepsViewModel;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;
import kotlinx.coroutines.CoroutineScope;

public final class CallbackAction extends LambdaBase implements Function1 {
    public final int kind;
    public final String key;
    public final Object payload;

    /**
     * The arguments arrive in the order key, payload, kind.
     */
    public CallbackAction(String str, Object obj, int i) {
        super(1);
        this.kind = i;
        this.key = str;
        this.payload = obj;
    }

    /**
     * Builds the action and passes it to updateRememberedValue before returning that same
     * instance.
     */
    public static CallbackAction createAndRegister(Composer composerImpl, Object obj, String str, int i) {
        CallbackAction action = new CallbackAction(str, obj, i);
        composerImpl.updateRememberedValue(action);
        return action;
    }

    @Override
    public Object invoke(Object p1) {
        SemanticsReceiver receiver;
        Function0 function;
        ThreadState threadState;
        List list;
        Object result;
        switch (this.kind) {
            case 0:
                receiver = (SemanticsReceiver) p1;
                // Sets a float value of 1.0, a description taken from key, and a click handler
                // built from payload through CallbackFactory variant 4.
                receiver.set(SemanticsKeys.FLOAT_VALUE, 1.0F);
                SemanticsHelpers.setDescription(receiver, this.key);
                function = CallbackFactory.create(this.payload, 4);
                SemanticsHelpers.setOnClick(receiver, null, function);
                break;
            case 1:
                {
                    UpdateEvent event = (UpdateEvent) p1;
                    // A null event is ignored; otherwise each registered listener receives the
                    // event together with key, in list order.
                    if (event != null) {
                        ListenerRegistry registry = (ListenerRegistry) this.payload;
                        String s = this.key;
                        for (UpdateListener listener : (List<UpdateListener>) registry.listeners) {
                            listener.onUpdate(event, s);
                        }
                    }
                    break;
                }
            case 2:
                {
                    List items = (List) p1;
                    // Kinds 2 and 3 write into the same results store under key: kind 2 stores the
                    // list as received, and kind 3 stores it after PsiUtil.parseSearchThreads.
                    ThreadSearchStore.resultsOf((ThreadSearchStore) this.payload).storeRaw(this.key, items);
                    break;
                }
            case 3:
                {
                    List items = (List) p1;
                    ThreadSearchStore.resultsOf((ThreadSearchStore) this.payload)
                            .storeParsed(this.key, PsiUtil.parseSearchThreads(items));
                    break;
                }
            case 4:
                {
                    Map map = (Map) p1;
                    result = map;
                    String s = this.key;
                    Object current = map.get(s);
                    // A missing entry counts as an empty list, so giving an empty values list for
                    // an absent key leaves the map as it is.
                    Object existing = current == null ? EmptyList.INSTANCE : current;
                    List values = (List) this.payload;
                    // only rebuild the map when the stored list actually changes
                    if (!existing.equals(values)) {
                        // An empty replacement removes the key instead of storing an empty list;
                        // for example, an existing [a] with values [] yields the map without that
                        // key.
                        if (values.isEmpty()) {
                            return MapRemovals.minus(s, map);
                        }
                        return MapHelpers.plus(s, values, map);
                    }
                    // When the lists are equal, the same map instance is returned.
                    return result;
                }
            case 5:
                {
                    ((KeyedCallback) this.payload).invoke(this.key, p1);
                    break;
                }
            case 6:
                receiver = (SemanticsReceiver) p1;
                SemanticsHelpers.setDescription(receiver, this.key);
                SemanticsHelpers.setRole(receiver, 0);
                function = ActionFactory.create(this.payload, 77);
                SemanticsHelpers.setOnClick(receiver, null, function);
                break;
            case 7:
                {
                    List messages = (List) p1;
                    MessageLoader loader = (MessageLoader) this.payload;
                    // Results are applied only if the loader is still on the thread the request
                    // was made for, so a reply for a thread that is no longer open is dropped.
                    if (Preconditions2.areEqual(loader.threadState.threadId, this.key)) {
                        MessageLoader.getTracer(loader).markerPoint(544418043, loader.markerId, "open_messages_loaded");
                        threadState = loader.threadState;
                        // The parsed messages replace the thread's list, and then refresh is
                        // called on the thread state.
                        list = PsiUtil.parseSearchThreads(messages);
                        threadState.messages = list;
                        ThreadState.refresh(threadState);
                    }
                    break;
                }
            case 8:
                {
                    List messages = (List) p1;
                    MessageLoader loader = (MessageLoader) this.payload;
                    String currentThreadId = loader.threadState.threadId;
                    String requestedThreadId = this.key;
                    if (Preconditions2.areEqual(currentThreadId, requestedThreadId)) {
                        MessageLoader.getTracer(loader).markerPoint(544418043, loader.markerId, "relevant_open_messages_received");
                        // An empty result clears the messages directly without running the query.
                        if (messages.isEmpty()) {
                            threadState = loader.threadState;
                            list = EmptyList.INSTANCE;
                            threadState.messages = list;
                            ThreadState.refresh(threadState);
                            break;
                        }
                        // Non-empty results go to queryFtsForEncryptedMessages with a kind 7
                        // action bound to the same thread id and loader, so the thread-id check is
                        // repeated when the query answers.
                        PsiUtil.queryFtsForEncryptedMessages(loader.db, messages,
                                new CallbackAction(requestedThreadId, loader, 7));
                    }
                    break;
                }
            case 9:
                {
                    Map.Entry entry = (Map.Entry) p1;
                    Object entryKey = entry.getKey();
                    Object value = entry.getValue();
                    // Matching uses the entry's value, not its key; on a match the entry's key is
                    // removed from the owner's entries, and the Boolean result tells the caller
                    // whether it matched.
                    boolean equals = value.equals(this.key);
                    result = equals;
                    CacheEvictor evictor = (CacheEvictor) this.payload;
                    if (equals) {
                        evictor.owner.entries.remove(entryKey);
                        return result;
                    }
                    return result;
                }
            case 10:
                {
                    ConversationItem item = (ConversationItem) p1;
                    List widgets = item.widgets;
                    ArrayList updatedPresentations = null;
                    ArrayList updatedWidgets;
                    if (widgets != null) {
                        String s = this.key;
                        JSONState state = (JSONState) this.payload;
                        // Each list is rebuilt into a new list of the same size, keeping order and
                        // replacing only the matching entries.
                        updatedWidgets = CollectionFactory.sizedFor(widgets);
                        for (HatchWidget widget : (List<HatchWidget>) widgets) {
                            // apply the new state only to the matching widget and only if it is not older
                            if (Preconditions2.areEqual(widget.id, s) && state.version >= widget.state.version) {
                                widget = widget.withState(state);
                            }
                            updatedWidgets.add(widget);
                        }
                    } else {
                        updatedWidgets = null;
                    }
                    List presentations = item.widgetPresentations;
                    if (presentations != null) {
                        String s = this.key;
                        JSONState state = (JSONState) this.payload;
                        updatedPresentations = CollectionFactory.sizedFor(presentations);
                        Iterator iterator = presentations.iterator();
                        while (iterator.hasNext()) {
                            HatchWidgetPresentation presentation = ValueUtils.nextPresentation(iterator);
                            // Uses the same rule as for widgets, with matching done by
                            // PresentationMatcher; because the check is greater than or equal, a
                            // state with an equal version still replaces the current one.
                            if (PresentationMatcher.matches(presentation, s) && state.version >= presentation.getState().version) {
                                presentation = presentation.withState(state);
                            }
                            updatedPresentations.add(presentation);
                        }
                    }
                    // A null widgets or presentations list stays null in the copy; the mask
                    // constant is passed to copyWithWidgets as it is.
                    return ConversationItem.copyWithWidgets(item, null, null, null, updatedWidgets, updatedPresentations, -402653185);
                }
            case 11:
                {
                    ApprovalEntry approval = (ApprovalEntry) p1;
                    SheetNavigator navigator = (SheetNavigator) this.payload;
                    String approvalId = approval.approvalId;
                    String contextId = this.key;
                    // The sheet key carries the approval id from the argument and the context id
                    // from key; show is then called with false.
                    HatchApprovalHistoryDetailsSheetKey sheetKey = new HatchApprovalHistoryDetailsSheetKey();
                    sheetKey.approvalId = approvalId;
                    sheetKey.contextId = contextId;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    navigator.show(sheetKey, false);
                    break;
                }
            case 12:
                {
                    String s = this.key;
                    // A null key adds nothing; the result code is returned either way.
                    if (s != null) {
                        StringCollector collector = (StringCollector) this.payload;
                        collector.values.add(s);
                    }
                    return OperationResult.of(31);
                }
            case 13:
                {
                    String s = this.key;
                    Closeable closeable = null;
                    // A closeable is acquired from the session context's registry only when both
                    // key and handle are non-null; otherwise DisposeDispatcher receives null.
                    if (s != null) {
                        SessionHandle handle = (SessionHandle) this.payload;
                        if (handle != null) {
                            closeable = ExtensionUtils.registryOf(((SessionController) handle).context).acquire(s);
                        }
                    }
                    return new DisposeDispatcher(closeable, 21);
                }
            case 14:
                {
                    DisposableScope scope = (DisposableScope) p1;
                    String s = this.key;
                    if (s != null) {
                        SessionHandle handle = (SessionHandle) this.payload;
                        if (handle != null) {
                            SessionController controller = (SessionController) handle;
                            CoroutineScope coroutineScope = controller.scope;
                            // Launches a SessionTask for key on the controller's scope; a
                            // DisposableResult wrapping the argument scope is returned even when
                            // nothing was launched.
                            CoroutineLauncher.launchDefault(new SessionTask(controller, s, null, 5, true), coroutineScope);
                        }
                    }
                    return new DisposableResult(scope, 4);
                }
            case 15:
                {
                    IdeaSource source = (IdeaSource) p1;
                    IdeasLogger logger = (IdeasLogger) this.payload;
                    LoggingSurface surface = LoggingSurface.IDEAS;
                    LoggingAction action = LoggingAction.IDEAS_ENTRY;
                    LoggingEvent event = LoggingEvent.IDEA_SELECTED;
                    // Logs IDEA_SELECTED with two parameters: the source's analytics value and the
                    // idea id from key.
                    KeyValue ideaId = KeyValue.of(LoggingParam.IDEA_ID.value, this.key);
                    IdeasLogger.log(event, logger, action, surface,
                            MapHelpers.mapOf(LoggingParam.SOURCE.value, source.analyticsValue, ideaId));
                    break;
                }
            case 16:
                {
                    VisibilityEvent visibility = (VisibilityEvent) p1;
                    // An impression is logged only when the visibility event reports the idea as
                    // visible.
                    if (visibility.isVisible()) {
                        IdeasLogger logger = (IdeasLogger) this.payload;
                        LoggingSurface surface = LoggingSurface.IDEAS;
                        LoggingAction action = LoggingAction.IDEAS_ENTRY;
                        IdeasLogger.log(LoggingEvent.IDEA_IMPRESSION, logger, action, surface,
                                SingletonMaps.of(LoggingParam.IDEA_ID.value, this.key));
                    }
                    break;
                }
            case 17:
                {
                    SemanticsReceiver labelReceiver = (SemanticsReceiver) p1;
                    // The label value is set only when the payload config has labelEnabled.
                    if (((ItemConfig) this.payload).labelEnabled) {
                        String s = this.key;
                        labelReceiver.set(SemanticsKeys.STRING_VALUE, s);
                    }
                    break;
                }
            case 18:
                {
                    SemanticsReceiver actionReceiver = (SemanticsReceiver) p1;
                    String s = this.key;
                    Object target = this.payload;
                    // Adds a custom action labelled by key, whose callback is built from payload
                    // with ActionCallback variant 11.
                    SemanticsReceiver.addCustomAction(actionReceiver, s, new ActionCallback(target, 11));
                    break;
                }
            // Loads key as a URL into the payload WebView and returns a fixed result code.
            case 19:
                ((WebView) this.payload).loadUrl(this.key);
                return OperationResult.of(91);
            default:
                {
                    GoalStepsViewModel model = (GoalStepsViewModel) this.payload;
                    String s = this.key;
                    // selectGoal is skipped when the goal is already selected, so repeated calls
                    // with the same id do nothing; the disposer is returned in both cases.
                    if (!s.equals(((GoalStepsState) model.uiState.getValue()).selectedGoalId)) {
                        GoalStepsViewModel.selectGoal(model, s);
                    }
                    return new DisposeDispatcher(model, 38);
                }
        }
        return Unit.INSTANCE;
    }
}
