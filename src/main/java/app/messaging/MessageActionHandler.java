/*
 * A no-argument callback with three behaviors chosen by kind. Kind 0 ends a performance marker and
 * dispatches a freshly built animation event to an environment. Kind 1 logs a message action bar
 * click under an action name mapped from the action type. Any other kind handles a quiz answer
 * state and, when a listener exists, publishes thread admin data. index is a marker instance key
 * in kind 0 and a list position in kind 1. Each branch that completes returns Unit; kind 1 throws
 * for an unmapped action type.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

import kotlin.jvm.internal.Lambda;

public final class MessageActionHandler extends Lambda implements Function0 {
    public final int kind;
    public final Object owner;
    public final Object argument;
    public final Object scope;
    public final Object state;
    public final int index;

    /**
     * index comes first in this constructor, before kind.
     */
    public MessageActionHandler(int index, int kind, Object owner, Object argument, Object scope, Object state) {
        super(0);
        this.kind = kind;
        this.owner = owner;
        this.index = index;
        this.state = state;
        this.scope = scope;
        this.argument = argument;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                MarkerLogger2 markerLogger2 = (MarkerLogger2) this.owner;
                int instanceKey = this.index;
                // The marker is ended only when the flag is set and the logger is non-null.
                if (RuntimeHelpers.isFlagSet((AtomicBoolean) this.state) && markerLogger2 != null) {
                    try {
                        ((QuickPerformanceLogger) markerLogger2.loggerProvider.get()).markerEnd(67181386, instanceKey, (short) 4);
                    } catch (NullPointerException ignored) {
                    }
                }
                // Dispatch runs whether or not the marker was ended.
                GarvoriaStateHandler.dispatch((BkGarvoriaEnvironment) this.argument, new AnimationEventBuilder().build(), (CallbackFunction1) this.scope);
                return Unit.INSTANCE;
            case 1:
                MessageThreadInfo messageThreadInfo = (MessageThreadInfo) this.state;
                int position = this.index;
                Preconditions2.checkNotNull(messageThreadInfo);
                String key = SurveyMessageFilter.getKey(messageThreadInfo);
                // An empty key is treated like a missing one and passed as null.
                MessageActionPayload payload = MessageActionPayload.of(messageThreadInfo, (key == null || key.length() <= 0) ? null : key);
                // Without a payload nothing is logged or dispatched.
                if (payload != null) {
                    String payloadId = payload.payloadId;
                    // Negative positions become null; for example -1 gives null and 3 gives 3L.
                    Long positionValue = position >= 0 ? Long.valueOf((long) position) : null;
                    String eventName = StringPool.get(131);
                    MessageActionEvent event = new MessageActionEvent();
                    event.surface = "message_action_bar";
                    event.eventName = eventName;
                    event.payloadId = payloadId;
                    event.position = positionValue;
                    event.detail = null;
                    event.payload = payload;
                    // Volatile write after the event's fields are set and before the event is
                    // handed on for dispatch.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    ActionController actionController = (ActionController) this.owner;
                    ComponentScope componentScope = (ComponentScope) this.scope;
                    // The scope is checked before the cache service is fetched from it.
                    Preconditions2.checkRegistered(componentScope, 1);
                    SynchronizedCache synchronizedCache = (SynchronizedCache) componentScope.getService(83554);
                    MessageActionType messageActionType = (MessageActionType) this.argument;
                    String actionName = null;
                    // Ordinals 0 to 5 map to action names, and any other ordinal throws.
                    switch (MessagingHelpers2.ordinalOf(messageActionType)) {
                        case 0:
                            actionName = StringTable3.lookupString(158);
                            break;
                        case 1:
                            actionName = StringTable3.lookupString(157);
                            break;
                        case 2:
                            actionName = "copy_message";
                            break;
                        case 3:
                            actionName = "forward_message";
                            break;
                        case 4:
                            actionName = StringTable11.getString(823);
                            break;
                        case 5:
                            actionName = "reply";
                            break;
                        default:
                            throw CoroutineErrors.createError();
                    }
                    Preconditions2.checkNotNull(actionController);
                    Preconditions2.checkArgumentNotNull(synchronizedCache);
                    // The click is dispatched with the cache and a lambda carrying the action name
                    // and the event.
                    actionController.dispatch(EventType.CLICK, synchronizedCache, null, ActionDispatcher2.of(new TextActionLambda(actionName, 1), event, 28));
                }
                return Unit.INSTANCE;
            default:
                // True when the quiz state has no answer; it controls both the callback flag and
                // cache invalidation below.
                boolean unanswered = !((QuizState) this.state).hasAnswer;
                if (unanswered) {
                    ThreadRenderFlags threadRenderFlags = StudyQuizComponent.TRANSITION_SPEC;
                }
                // Registered on every call, whether or not a listener is present.
                MultiFunction2.register((MutableStateHolder2) this.argument, 89);
                IntegerListener2 integerListener2 = (IntegerListener2) this.scope;
                // A null listener ends the branch after the registration.
                if (integerListener2 != null) {
                    // The listener is cast to ThreadSheetEvent, so any other implementation fails
                    // here.
                    ThreadSheetEvent threadSheetEvent = (ThreadSheetEvent) integerListener2;
                    SheetController sheetController = threadSheetEvent.sheetController;
                    SheetKey2 sheetKey2 = SheetController.DEFAULT_KEY;
                    FbUserSession fbUserSession = sheetController.userSession;
                    ThreadRepository threadRepository = (ThreadRepository) ServiceLocator4.get(fbUserSession, 82149);
                    ThreadKey threadKey = threadSheetEvent.threadKey;
                    ThreadSummary3 summary = threadRepository.getSummary(threadKey);
                    WeakValueHolder weakValueHolder = summary.holder;
                    long msysId = threadKey.getMsysId();
                    Preconditions2.checkArgumentNotNull(weakValueHolder);
                    AdminMessageGroup adminMessageGroup = threadSheetEvent.wrapper.group;
                    Preconditions2.checkNotNull(adminMessageGroup);
                    // The publish call receives the unanswered flag through the callback it is
                    // given.
                    EventPublisher.publish(fbUserSession, adminMessageGroup, weakValueHolder, summary, new FlagCallback(unanswered, 15), msysId);
                    if (unanswered) {
                        // The admin group's cache entry is invalidated only when the quiz was
                        // unanswered.
                        sheetController.store.invalidate(adminMessageGroup.groupId);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
