/*
 * A single Function1 type that switches on caseIndex to build themed contexts, fill a debug
 * attribute map, signal that a tail fetch is loading, track touch gestures, and annotate a
 * flow-start marker. Cases 0 and 1 fall out of the switch to the shared ContextThemeWrapper
 * construction at the end, and every other case returns from inside its branch. The owner and
 * state fields are cast to a different type in each case, so the caseIndex and the captured
 * objects must be chosen together.
 */
package app.messaging;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;

import com.facebook.quicklog.MarkerEditor;
import com.facebook.xapp.messaging.threadlist.events.OnThreadListTailFetchLoading;

import dalvik.annotation.optimization.NeverInline;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MiscDispatchLambda extends LambdaBase implements Function1 {
    public final int caseIndex;
    /**
     * The second captured object. Depending on the case it is a ReaderNode, TailFetchState,
     * ThreadItemClickState or FlowLogger2, and it is not used in cases 0, 1 and 4.
     */
    public final Object state;
    public final Object owner;

    @NeverInline
    public MiscDispatchLambda(Object owner, Object state, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.state = state;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object o) {
        Context context;
        int themeRes;
        switch (caseIndex) {
            case 0:
                try {
                    ServiceLocator7.ensureOpen(FlagsGate.enabledFlag);
                } catch (Throwable e) {}
                context = (Context) owner;
                // Cases 0 and 1 differ only in the theme resource that is applied to the owner
                // context.
                themeRes = 2132869447;
                break;
            case 1:
                try {
                    ServiceLocator7.ensureOpen(FlagsGate.enabledFlag);
                } catch (Throwable e) {}
                context = (Context) owner;
                themeRes = 2132869448;
                break;
            case 2:
                {
                    Map map = (Map) o;
                    Preconditions2.checkNotNull(map);
                    StateNode stateNode = (StateNode) owner;
                    map.put("state.treeId", stateNode.treeId);
                    map.put("state.hookKey", stateNode.hookKey.key);
                    // The "state.owner" key is always present, but its value is set to null.
                    map.put("state.owner", null);
                    ReaderNode readerNode = (ReaderNode) state;
                    map.put("reader.treeId", readerNode.treeId);
                    String description = readerNode.description;
                    // The reader description is added only when it exists, so consumers must allow
                    // for the key being absent.
                    if (description != null) {
                        map.put("reader.description", description);
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    TailFetchState tailFetchState = (TailFetchState) state;
                    EventLogger15 eventLogger = tailFetchState.eventLogger;
                    Function0 function = tailFetchState.loadingCallback;
                    // The optional loading callback runs before the loading event is posted, and
                    // the event is posted even when no callback is set.
                    if (function != null) {
                        function.invoke();
                    }
                    eventLogger.post(new OnThreadListTailFetchLoading(0));
                    return Unit.INSTANCE;
                }
            case 4:
                return Unit.INSTANCE;
            case 5:
                {
                    ClickEvent clickEvent = (ClickEvent) o;
                    Preconditions2.checkNotNullAt(clickEvent, 0);
                    ThreadItemClickState clickState = (ThreadItemClickState) state;
                    ThreadData threadData = clickState.threadData;
                    ClickContext clickContext = clickState.clickContext;
                    clickEvent.prepare();
                    MotionEvent motionEvent = clickEvent.getMotionEvent();
                    Preconditions2.checkNotNullAt(threadData, 0);
                    // Keeps the down time only while the touch stays within the slop radius.
                    if (!threadData.pressLatch.isSet()) {
                        int actionMasked = motionEvent.getActionMasked();
                        // Action 0 (down) records the down time and position. Actions 1 (up), 3
                        // (cancel) and 5 (pointer down) clear the down time, and action 2 (move)
                        // clears it only once the touch has left the slop radius.
                        if (actionMasked == 0) {
                            TouchState.downTime = motionEvent.getDownTime();
                            clickContext.downX = motionEvent.getX();
                            clickContext.downY = motionEvent.getY();
                        } else if (actionMasked != 1) {
                            if (actionMasked != 2) {
                                if (actionMasked == 3 || actionMasked == 5) {
                                    TouchState.downTime = 0L;
                                }
                            } else {
                                float deltaX = motionEvent.getX() - clickContext.downX;
                                float deltaY = motionEvent.getY() - clickContext.downY;
                                float slop = clickContext.touchSlop;
                                // Squared distances are compared, so no square root is needed.
                                // With a slop of 8, a move of (6, 6) gives 72, which is more than
                                // 64, and the down time is cleared.
                                if (deltaX * deltaX + deltaY * deltaY > slop * slop) {
                                    TouchState.downTime = 0L;
                                }
                            }
                        } else {
                            TouchState.downTime = 0L;
                        }
                    } else {
                        TouchState.downTime = 0L;
                    }
                    // Always returns Boolean false, whatever the action.
                    return false;
                }
            default:
                {
                    MarkerEditor editor = (MarkerEditor) o;
                    Preconditions2.checkNotNull(editor);
                    // The marker records whether the app was in the background at start, the start
                    // reason from the owner, the unmet conditions from the state logger, and a
                    // fixed connectivity stage.
                    editor.annotate("is_app_backgrounded_debugging_on_start", CoroutineUtils.isAppInBackground());
                    editor.annotate("start_reason", ((FlowStartSource) owner).reason);
                    editor.annotate("unmet_conditions", ((FlowLogger2) state).conditions.describe());
                    editor.annotate("dgw_connectivity_on_start", "pre_setup");
                    return Unit.INSTANCE;
                }
        }
        return new ContextThemeWrapper(context, themeRes);
    }
}
